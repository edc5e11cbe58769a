/*
 * Exposes an id, an auth value, refresh and access tokens, and an expiry timestamp.
 */
package com.renvavel.feedme.ext.api.lib.bo;

public interface Token {

    public String getId();

    public String getAuth();

    public String getRefreshToken();

    public String getAccessToken();

    public long getExpiresTimestamp();
}
