/*
 * Holds int ids for dimension resources; the fields are not final, so they are not constant
 * expressions.
 */
package com.caldatia.xd;

public final class R$dimen {
  public static int activity_horizontal_margin = 2131165263;

  public static int rippleRadius = 2131165749;

  public static int rippleStrokeWidth = 2131165750;

  public static int splash_app_logo_width = 2131165751;

  public static int splash_holder_text_height = 2131165752;

  public static int splash_holder_text_top = 2131165753;

  public static int splash_holder_text_width = 2131165754;

  /**
   * No field here holds the ids between 2131165754 and 2131165759.
   */
  public static int swipe_card_offset = 2131165759;

  private R$dimen() {}
}
