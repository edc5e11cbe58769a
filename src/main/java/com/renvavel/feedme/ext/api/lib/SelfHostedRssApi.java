/*
 * Declares the host hooks for a self-hosted RSS backend.
 */
package com.renvavel.feedme.ext.api.lib;

public interface SelfHostedRssApi {


    String getDefaultHost();
    String onHostSet(String host);
}
