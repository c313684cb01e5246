/*
 * Integer identifiers for data-binding variable names, numbered consecutively from zero.
 */
package com.ch999.user;

public class BR {
    public static final int _all = 0;

    public static final int event = 1;

    public static final int statusBarHeight = 2;

    public static final int viewModel = 3;

    public static final int viewmodel = 4;
}
