/*
 * Holds int ids for drawable resources, one public static field each, in a class that cannot be
 * instantiated because its only constructor is private. Values rise with the ASCII order of the
 * field names, with gaps between some neighbours, such as 2131230829 for background_circle_blue
 * then 2131230919 for border_input_box. Because the fields are not final they are not constant
 * expressions: they cannot be switch case labels, and every use reads the field at run time.
 */
package com.caldatia.xd;

public final class R$drawable {
  public static int ad_cover_btn_bg = 2131230813;

  public static int alipay_logo = 2131230814;

  public static int app_banner = 2131230815;

  /**
   * app_icon here is 2131230816, a different id from R$mipmap.app_icon, 2131558402, so the two
   * name different resources.
   */
  public static int app_icon = 2131230816;

  /**
   * The six apptheme_btn_default ids are consecutive, 2131230817 to 2131230822, in name order.
   */
  public static int apptheme_btn_default_disabled_focused_holo_light = 2131230817;

  public static int apptheme_btn_default_disabled_holo_light = 2131230818;

  public static int apptheme_btn_default_focused_holo_light = 2131230819;

  public static int apptheme_btn_default_holo_light = 2131230820;

  public static int apptheme_btn_default_normal_holo_light = 2131230821;

  public static int apptheme_btn_default_pressed_holo_light = 2131230822;

  public static int arror_foreground = 2131230823;

  public static int background_bottom_immersive_content = 2131230826;

  public static int background_button = 2131230827;

  public static int background_circle = 2131230828;

  public static int background_circle_blue = 2131230829;

  public static int border_input_box = 2131230919;

  public static int btn_bg_blue = 2131230920;

  public static int btn_bg_blue_playable = 2131230921;

  public static int btn_bg_check = 2131230922;

  public static int btn_bg_creative = 2131230923;

  public static int btn_bg_red = 2131230924;

  public static int btn_bg_state = 2131230925;

  public static int call = 2131230934;

  public static int cat = 2131230935;

  public static int circle_big_red = 2131230936;

  public static int circle_solid_main = 2131230937;

  public static int com_tencent_ysdk_icon_h5_close_button = 2131230938;

  public static int common_lock_bg = 2131230939;

  public static int common_sticker_header_bg_shape = 2131230940;

  public static int delete = 2131230941;

  public static int demo_adapter = 2131230942;

  /**
   * dislike_icon (2131230955), demo_dislike_icon (2131230943) and tt_dislike (2131231529) are
   * three distinct drawable ids.
   */
  public static int demo_dislike_icon = 2131230943;

  public static int demo_icon = 2131230944;

  public static int demo_mute = 2131230945;

  public static int demo_native = 2131230946;

  public static int demo_tools = 2131230947;

  public static int demo_video = 2131230948;

  public static int dislike_icon = 2131230955;

  public static int download_confirm_background_confirm = 2131230956;

  public static int download_confirm_background_landscape = 2131230957;

  public static int download_confirm_background_portrait = 2131230958;

  public static int downloadicon = 2131230959;

  public static int draw_back = 2131230960;

  public static int draw_forward = 2131230961;

  public static int feed_live_ad_status_icon = 2131230962;

  public static int feed_live_icon_red = 2131230963;

  public static int game_bg = 2131230964;

  public static int gdt_icon = 2131230967;

  /**
   * gdt_logo, 2131230968, and gdt_logo_white, 2131230969, are separate drawables.
   */
  public static int gdt_logo = 2131230968;

  public static int gdt_logo_white = 2131230969;

  public static int gdt_splash_holder = 2131230970;

  public static int gdt_splash_text = 2131230971;

  public static int ggtc = 2131230972;

  public static int ic_action_back = 2131230973;

  public static int ic_download_confirm_close = 2131230976;

  public static int ic_keyboard_arrow_down_black_24dp = 2131230978;

  public static int ic_launcher_background = 2131230981;

  public static int ic_launcher_foreground = 2131230982;

  /**
   * The four ic_lock_charge ids follow name order, not count order: four is 2131230983, one
   * 2131230984, three 2131230985 and two 2131230986, so stepping from one by +1 lands on three.
   */
  public static int ic_lock_charge_four = 2131230983;

  public static int ic_lock_charge_one = 2131230984;

  public static int ic_lock_charge_three = 2131230985;

  public static int ic_lock_charge_two = 2131230986;

  public static int ic_lock_cross_one = 2131230987;

  public static int ic_lock_icon = 2131230988;

  public static int ic_lock_logo = 2131230989;

  public static int ic_lock_setting = 2131230990;

  public static int icon_download_gray = 2131230998;

  public static int icon_link = 2131230999;

  public static int icon_to_link = 2131231000;

  /**
   * The three lock_battery_charging ids are consecutive, 2131231248 to 2131231250, matching 30, 60
   * and 90 in order.
   */
  public static int lock_battery_charging_30 = 2131231248;

  public static int lock_battery_charging_60 = 2131231249;

  public static int lock_battery_charging_90 = 2131231250;

  public static int mediation_btn_bg_creative = 2131231418;

  public static int msp_icon = 2131231419;

  public static int play_arrow = 2131231442;

  public static int radio_button = 2131231443;

  public static int radio_button_checked = 2131231444;

  public static int radio_button_normal = 2131231445;

  public static int sample_yuanbao = 2131231446;

  public static int splash_banner = 2131231469;

  public static int splash_bg = 2131231470;

  public static int splash_icon = 2131231471;

  /**
   * The tex ids sort as strings, so tex10 to tex15 sit between tex1 and tex2: tex0 + 2 gives
   * 2131231475, which is tex10, not tex2 (2131231481). To pick the nth texture, go through the
   * named fields rather than adding n to tex0.
   */
  public static int tex0 = 2131231473;

  public static int tex1 = 2131231474;

  public static int tex10 = 2131231475;

  public static int tex11 = 2131231476;

  public static int tex12 = 2131231477;

  public static int tex13 = 2131231478;

  public static int tex14 = 2131231479;

  public static int tex15 = 2131231480;

  public static int tex2 = 2131231481;

  public static int tex3 = 2131231482;

  public static int tex4 = 2131231483;

  public static int tex5 = 2131231484;

  public static int tex6 = 2131231485;

  public static int tex7 = 2131231486;

  public static int tex8 = 2131231487;

  public static int tex9 = 2131231488;

  public static int tt_ad_cover_btn_begin_bg = 2131231491;

  public static int tt_appdownloader_app_icon = 2131231512;

  public static int tt_dislike = 2131231529;

  /**
   * tt_mute, 2131231557, is the last and largest drawable id here.
   */
  public static int tt_mute = 2131231557;

  /**
   * Private so no instance is made; all members are static.
   */
  private R$drawable() {}
}
