/*
 * Holds int ids for two animation resources, one static field each.
 */
package com.caldatia.xd;

public final class R$anim {
  public static int download_confirm_dialog_slide_right_in = 2130772009;

  public static int download_confirm_dialog_slide_up = 2130772010;

  private R$anim() {}
}
