/*
 * Holds int ids for color resources in static fields whose values rise with the character order of
 * the names.
 */
package com.caldatia.xd;

public final class R$color {
  public static int colorAccent = 2131099692;

  public static int colorPrimary = 2131099693;

  public static int colorPrimaryDark = 2131099694;

  public static int colorTransparentBlack = 2131099695;

  public static int colorTransparentWhite = 2131099696;

  /**
   * colorWhite, common_white, demo_white and white are four distinct ids, 2131099697, 2131099699,
   * 2131099702 and 2131100033, so each names its own resource.
   */
  public static int colorWhite = 2131099697;

  public static int common_half_alpha = 2131099698;

  public static int common_white = 2131099699;

  public static int default_window_bg = 2131099700;

  public static int demo_draw_btn_back = 2131099701;

  public static int demo_white = 2131099702;

  public static int ijk_transparent_dark = 2131099752;

  public static int radio_button_text_color = 2131099939;

  public static int title = 2131099956;

  public static int tt_trans_half_black = 2131100022;

  public static int white = 2131100033;

  public static int xad_color_border_yellow = 2131100034;

  public static int xad_color_gray = 2131100035;

  public static int xad_color_navy_blue = 2131100036;

  public static int xad_color_orange = 2131100037;

  /**
   * xad_color_transparent_black, 2131100038, is not the same id as colorTransparentBlack,
   * 2131099695.
   */
  public static int xad_color_transparent_black = 2131100038;

  public static int xad_color_transparent_yellow = 2131100039;

  public static int xad_color_yellow = 2131100040;

  /**
   * The private constructor keeps the class from being instantiated.
   */
  private R$color() {}
}
