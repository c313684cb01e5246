/**
 * Stand-in for the China UMS unified pay SDK (not served): receives the outcome of a payment
 * request: resultCode "0000" paid, any other code not paid.
 */
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
