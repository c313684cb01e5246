/** Stand-in for the Tencent LBS search SDK (not served): answer of a search request (status 0 = OK). */
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T object);

    /** responseString and throwable are never null. */
    void onFailure(int statusCode, String responseString, Throwable throwable);
}
