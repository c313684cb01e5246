/*
 * Integer ids for data-binding variables, numbered from zero with _all first.
 */
package com.ch999.upgrade;

public class BR {
  public static final int _all = 0;

  public static final int event = 1;

  public static final int statusBarHeight = 2;

  public static final int viewModel = 3;

  public static final int viewmodel = 4;
}
