/**
 * Stand-in for the maker's callback interface (not served): an answer, or why there is none.
 */
package com.gardevex.mylib.http.iface;

public interface DataResponse {
    void onSucc(Object response);

    void onFail(String msg);
}
