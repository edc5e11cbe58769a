/*
 * Reports an asynchronous outcome: any number of results on success, or an error code and
 * exception on failure.
 */
package com.renvavel.feedme.bookmark;

public interface Callback {

    void onSuccess(Object... results);

    void onFailed(String code, Exception e);


}
