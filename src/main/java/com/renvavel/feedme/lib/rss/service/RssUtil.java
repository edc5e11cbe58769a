/*
 * Chooses a concrete RssApi client from the account type string in an RssToken, through the single
 * shared instance RssUtil.INSTANCE. newApi logs the requested type, matches it exactly against
 * fixed names, and builds a new client on every call. Most clients receive the token, while
 * Feedly, Folo and Local RSS are constructed without it.
 */
package com.renvavel.feedme.lib.rss.service;

import com.renvavel.feedme.lib.rss.bo.RssToken;
import com.renvavel.feedme.lib.rss.service.bazqux.BazquxApi;
import com.renvavel.feedme.lib.rss.service.feedbin.FeedbinApi;
import com.renvavel.feedme.lib.rss.service.feedly.FeedlyApi;
import com.renvavel.feedme.lib.rss.service.fever.FeverApi;
import com.renvavel.feedme.lib.rss.service.folo.FoloApi;
import com.renvavel.feedme.lib.rss.service.freshrss.FreshRssApi;
import com.renvavel.feedme.lib.rss.service.gr.GReaderApi;
import com.renvavel.feedme.lib.rss.service.inoreader.InoreaderApi;
import com.renvavel.feedme.lib.rss.service.inoreader.InoreaderOldApi;
import com.renvavel.feedme.lib.rss.service.localrss.LocalRssApi;
import com.renvavel.feedme.lib.rss.service.theoldreader.TheoldreaderApi;
import com.renvavel.feedme.lib.rss.service.ttrss.TtrssApi;

import unnamed.Log;

public final class RssUtil {
    /**
     * This is the only instance, because the private constructor blocks any other.
     */
    public static final RssUtil INSTANCE = new RssUtil();

    private RssUtil() {
    }

    public final RssApi newApi(RssToken token) {
        // The logged value is the raw account type, and it may be null.
        Log.logger.info("get api: " + token.getAccoutType());
        String str = token.getAccoutType();
        // The null check comes first because a switch on a null String throws
        // NullPointerException.
        if (str != null) {
            switch (str) {
                case "Feedbin":
                    return new FeedbinApi(token);
                case "BazQux Reader":
                    return new BazquxApi(token);
                // Miniflux accounts get a FeverApi, the same client class that the Fever case
                // returns.
                case "Miniflux":
                    return new FeverApi(token);
                case "Feedly":
                    return new FeedlyApi();
                case "InoReaderOAuth2":
                    return new InoreaderApi(token);
                case "Local RSS":
                    return new LocalRssApi();
                case "InoReader":
                    return new InoreaderOldApi(token);
                case "Google Reader API":
                    return new GReaderApi(token);
                case "Folo":
                    return new FoloApi();
                case "Fever":
                    return new FeverApi(token);
                case "Tiny Tiny RSS":
                    return new TtrssApi(token);
                case "The Old Reader":
                    return new TheoldreaderApi(token);
                case "FreshRSS":
                    return new FreshRssApi(token);
                default:
                    break;
            }
        }
        // An unknown name or a null type falls through to a Local RSS client instead of failing.
        // Matching is exact, so a value such as "feedbin" in lowercase also ends here.
        return new LocalRssApi();
    }
}
