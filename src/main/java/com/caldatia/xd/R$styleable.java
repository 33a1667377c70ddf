/*
 * Maps view attribute sets to arrays of R$attr ids plus index constants into them;
 * RadioButtonView[RadioButtonView_strokeWidth] is RadioButtonView[2], 2130969249, the value of
 * R$attr.strokeWidth.
 */
package com.caldatia.xd;

public final class R$styleable {
  public static int[] RadioButtonView = {
    2130968881, 2130969128, 2130969249, 2130969310
  };

  public static int RadioButtonView_frameColor = 0;

  public static int RadioButtonView_margin = 1;

  public static int RadioButtonView_strokeWidth = 2;

  public static int RadioButtonView_textColor = 3;

  public static int[] SwipCardsView = {
    2130968620, 2130969200, 2130969363
  };

  /**
   * Indexes 0 to 2 follow the SwipCardsView array order.
   */
  public static int SwipCardsView_alphaOffsetStep = 0;

  public static int SwipCardsView_scaleOffsetStep = 1;

  public static int SwipCardsView_yOffsetStep = 2;

  private R$styleable() {}
}
