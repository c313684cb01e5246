/**
 * Stand-in for the maker's base-resource library (not served): the MVP view contract a
 * presenter reports to (loading started, success with a value, failure with a message).
 */
package com.ch999.baseres;

public interface BaseView {
    void onLoading();

    void onSucc(Object value);

    void onFail(String msg);
}
