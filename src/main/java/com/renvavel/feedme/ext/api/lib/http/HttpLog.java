/*
 * Writes one HTTP request to the debug log as a block of lines: thread name, method, URL, then any
 * parameters, headers and body.
 */
package com.renvavel.feedme.ext.api.lib.http;

import com.renvavel.feedme.ext.api.lib.utils.LogUtils;

import java.util.List;
import java.util.Map;

public class HttpLog {

    /**
     * Any null params, header or body section is skipped entirely, so a bare GET logs only three
     * lines.
     */
    public static void log(HttpMethod method, String url, List<NameValuePair> params, Map<String, String> header,
                           String body) {
        // The thread name marks each block, so blocks from concurrent threads can be told apart.
        LogUtils.debug("[" + Thread.currentThread().getName() + "]================");
        LogUtils.debug("method:" + method);
        LogUtils.debug("url:" + url);
        if (params != null) {
            LogUtils.debug("params:");
            for (NameValuePair param : params) {
                LogUtils.debug(param.getName() + ":" + param.getValue());
            }
        }
        if (header != null) {
            LogUtils.debug("header:");
            for (String name : header.keySet()) {
                // keep auth tokens out of the log
                String value = "Authorization".equalsIgnoreCase(name) ? "***" : header.get(name);
                LogUtils.debug(name + ":" + value);
            }
        }
        if (body != null) {
            LogUtils.debug("body:" + body);
        }
    }
}
