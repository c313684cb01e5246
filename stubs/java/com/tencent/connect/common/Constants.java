/**
 * Stand-in for the QQ open SDK (not served): the keys of the sign-in JSON and the request code of
 * the sign-in screen.
 */
package com.tencent.connect.common;

public final class Constants {
    public static final String PARAM_OPEN_ID = "openid";
    public static final String PARAM_ACCESS_TOKEN = "access_token";
    public static final String PARAM_EXPIRES_IN = "expires_in";
    public static final int REQUEST_LOGIN = 11101;

    private Constants() {
    }
}
