/*
 * Integer ids for the bindable variables and properties that the data binding code uses to name
 * them.
 */
package com.ch999.classify;

public class BR {
  public static final int _all = 0;

  public static final int event = 1;

  public static final int statusBarHeight = 2;

  public static final int viewModel = 3;

  public static final int viewmodel = 4;
}
