/*
 * Holds one int id per bindable property or variable name, numbered from 0 to 28 in the
 * alphabetical order of the names, so each name has its own value.
 */
package com.priretia.mvvmhabit;

public class BR {
  /**
   * Zero is kept for _all, a value no named property shares, so it can stand for every property at
   * once rather than one of them.
   */
  public static final int _all = 0;

  public static final int accountType = 1;

  public static final int baseCurrency = 2;

  public static final int binding = 3;

  public static final int charHeightOnLandscape = 4;

  public static final int chartHeightOnPortrait = 5;

  public static final int coinMarket = 6;

  public static final int coinName = 7;

  public static final int data = 8;

  public static final int dataModel = 9;

  public static final int dataModel2 = 10;

  public static final int entity = 11;

  public static final int handler = 12;

  public static final int hintStatus = 13;

  public static final int inputClick = 14;

  public static final int isClickEnable = 15;

  public static final int isLogin = 16;

  public static final int isNeedRefresh = 17;

  public static final int isPortrait = 18;

  public static final int isSendClickable = 19;

  public static final int noButton = 20;

  public static final int outputClick = 21;

  public static final int payCoin = 22;

  public static final int showTitleBar = 23;

  public static final int uidShowContent = 24;

  public static final int userInfo = 25;

  public static final int valueCurrency = 26;

  /**
   * viewModel and vm are separate ids (27 and 28), so a binding that uses one name does not
   * receive a value set under the other.
   */
  public static final int viewModel = 27;

  public static final int vm = 28;
}
