/*
 * Gives each data-binding variable or property name a fixed int id, numbered consecutively from 0
 * in alphabetical order. Binding classes compare an incoming id against these constants in
 * setVariable and pass them to notifyPropertyChanged. The values are compile-time constants, so
 * code that uses them embeds the numbers.
 */
package com.dalrevik;

public class BR {
  /**
   * Id 0 is the data-binding library's wildcard meaning every property changed, not a named
   * variable.
   */
  public static final int _all = 0;

  public static final int activeTabIndex = 1;

  public static final int areTopButtonsVisible = 2;

  public static final int availableCoins = 3;

  public static final int breakdown = 4;

  public static final int carImage = 5;

  public static final int currentIncome = 6;

  public static final int date = 7;

  public static final int driverModel = 8;

  public static final int inTop = 9;

  public static final int isAnimationVisible = 10;

  public static final int isCashbackFieldVisible = 11;

  public static final int isChildChairPriceVisible = 12;

  public static final int isDriverInfoVisible = 13;

  public static final int isFromLogin = 14;

  public static final int isLast = 15;

  public static final int isShowComment = 16;

  /**
   * Both address list item bindings accept only this id in setVariable and return false for any
   * other.
   */
  public static final int item = 17;

  public static final int levels = 18;

  public static final int model = 19;

  public static final int myPlace = 20;

  public static final int myReferredAmount = 21;

  public static final int notification = 22;

  public static final int onSubmitClick = 23;

  public static final int order = 24;

  public static final int orderEntity = 25;

  public static final int paymentMethod = 26;

  public static final int priceMinimum = 27;

  public static final int profile = 28;

  public static final int profileEntity = 29;

  public static final int shouldShowChips = 30;

  public static final int showBottomRatingInfo = 31;

  public static final int stats = 32;

  public static final int tariffEntity = 33;

  public static final int taximeter = 34;

  public static final int tip = 35;

  public static final int title = 36;

  public static final int type = 37;
}
