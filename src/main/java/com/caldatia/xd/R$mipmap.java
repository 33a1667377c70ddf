/*
 * Holds int ids for mipmap resources in static fields, in name order.
 */
package com.caldatia.xd;

public final class R$mipmap {
  public static int add_bg = 2131558400;

  public static int add_icon = 2131558401;

  /**
   * app_icon, 2131558402, is not the drawable app_icon, 2131230816; the class chosen sets the
   * resource type.
   */
  public static int app_icon = 2131558402;

  public static int header_icon_2 = 2131558403;

  public static int heart_icon = 2131558404;

  public static int ic_launcher = 2131558405;

  public static int ic_launcher_round = 2131558406;

  public static int icon = 2131558407;

  public static int img_video_2 = 2131558408;

  public static int msg_icon = 2131558411;

  public static int search_icon = 2131558412;

  public static int share_icon = 2131558413;

  /**
   * video11 to video14 are consecutive, 2131558414 to 2131558417.
   */
  public static int video11 = 2131558414;

  public static int video12 = 2131558415;

  public static int video13 = 2131558416;

  public static int video14 = 2131558417;

  private R$mipmap() {}
}
