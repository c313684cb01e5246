/*
 * Fixed integer keys, 0 to 4, naming the properties that data-binding layouts can bind; viewModel
 * and viewmodel get separate keys.
 */
package com.ch999.baselib;

public class BR {
  public static final int _all = 0;

  public static final int event = 1;

  public static final int statusBarHeight = 2;

  public static final int viewModel = 3;

  public static final int viewmodel = 4;
}
