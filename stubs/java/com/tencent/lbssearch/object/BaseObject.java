/** Stand-in for the Tencent LBS search SDK (not served): status (0 = OK) and message of an answer. */
package com.tencent.lbssearch.object;

public class BaseObject {
    public int status;
    public String message;
}
