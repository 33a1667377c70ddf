/*
 * Holds int ids for custom view attributes; R$styleable repeats these same numbers as the entries
 * of its arrays.
 */
package com.caldatia.xd;

public final class R$attr {
  /**
   **卡片偏移的alpha变化步长系数
   **
   */
  public static int alphaOffsetStep = 2130968620;

  public static int frameColor = 2130968881;

  public static int margin = 2130969128;

  /**
   * scaleOffsetStep, 2130969200, is entry 1 of the SwipCardsView array.
   */
  public static int scaleOffsetStep = 2130969200;

  public static int strokeWidth = 2130969249;

  public static int textColor = 2130969310;

  /**
   **卡片偏移的y偏移系数
   **
   */
  public static int yOffsetStep = 2130969363;

  private R$attr() {}
}
