/*
 * Saves, loads and clears one RssToken per provider in a private SharedPreferences file named
 * "token" plus providerId, so each provider's account is kept apart. getToken and saveToken must
 * use the same keys, including the spelling "accoutType"; renaming a key on one side only loses
 * that field. The presence of the account-type key marks that an account is saved.
 */
package com.renvavel.feedme.logic.profile.sp;

import android.app.Activity;
import android.content.SharedPreferences;

import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.lib.rss.bo.RssToken;
import com.renvavel.feedme.logic.profile.BaseIO;

/**
 * The account of the provider, kept in the shared preferences "token" plus the provider id.
 */
public class TokenIO extends BaseIO {

    private static final String SHARED_PREFS_TOKEN = "token";

    public TokenIO(Core core) {
        super(core);
    }

    /**
     * The file name is resolved on every call, so it always follows the current providerId.
     */
    private SharedPreferences getSp() {
        return core.getSharedPreferences(SHARED_PREFS_TOKEN + providerId, Activity.MODE_PRIVATE);
    }

    /**
     * Never null: with nothing saved the token is empty (no account type).
     */
    public RssToken getToken() {
        SharedPreferences sp = getSp();
        RssToken token = new RssToken();
        token.setId(sp.getString("id", null));
        // The account type falls back to "" rather than null, and a missing expiry reads as 0.
        token.setAccoutType(sp.getString("accoutType", ""));
        token.setHost(sp.getString("host", null));
        token.setUsername(sp.getString("username", null));
        token.setPassword(sp.getString("password", null));
        token.setHttpUsername(sp.getString("httpUsername", null));
        token.setHttpPassword(sp.getString("httpPassword", null));
        token.setEmail(sp.getString("email", null));
        token.setAuth(sp.getString("auth", null));
        token.setAccessToken(sp.getString("accessToken", null));
        token.setRefreshToken(sp.getString("refreshToken", null));
        token.setExpiresTimestamp(sp.getLong("expiresTimestamp", 0L));
        return token;
    }

    public boolean hasToken() {
        // putString with a null value removes its key, so a token saved with a null account type
        // reads as having no token.
        return getSp().contains("accoutType");
    }

    public void saveToken(RssToken token) {
        // All fields are written in one apply: memory is updated at once and the disk write
        // happens asynchronously. A null field removes its key, and getToken then reads the
        // default back.
        getSp().edit().putString("id", token.getId()).putString("accoutType", token.getAccoutType())
                .putString("host", token.getHost()).putString("username", token.getUsername())
                .putString("password", token.getPassword()).putString("httpUsername", token.getHttpUsername())
                .putString("httpPassword", token.getHttpPassword()).putString("email", token.getEmail())
                .putString("auth", token.getAuth()).putString("accessToken", token.getAccessToken())
                .putString("refreshToken", token.getRefreshToken())
                .putLong("expiresTimestamp", token.getExpiresTimestamp()).apply();
    }

    public void removeToken() {
        // Clears only this provider's file; other providers' accounts stay.
        getSp().edit().clear().apply();
    }
}
