package com.ch999.marketing;

/**
 * Ids of the binding variables, the same across all modules; 0 (_all) stands for every property.
 */
public class BR {
  public static final int _all = 0;

  public static final int event = 1;

  public static final int statusBarHeight = 2;

  public static final int viewModel = 3;

  /**
   * viewModel and viewmodel are separate ids, since names are case-sensitive.
   */
  public static final int viewmodel = 4;
}
