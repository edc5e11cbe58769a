/*
 * Gives self-hosted APIs defaults: a null default host, and onHostSet returns its input unchanged.
 */
package com.renvavel.feedme.lib.rss.service;

public interface SelfHostedRssApi {
    default String getDefaultHost() {
        return null;
    }

    default String onHostSet(String str) {
        return str;
    }

    final class DefaultImpls {
    }
}
