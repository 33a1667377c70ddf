/*
 * Holds int ids for layout resources, one static field each, with values rising in name order and
 * a private constructor so the class has no instances. Numbers jump in places, as listitem_normal
 * 2131493135, load_more_view 2131493137, locker_setting_item 2131493139 and then
 * mediation_activity_banner 2131493187.
 */
package com.caldatia.xd;

public final class R$layout {
  public static int activity_all_express_ad = 2131492892;

  public static int activity_all_test_tool = 2131492893;

  public static int activity_auth = 2131492894;

  public static int activity_banner = 2131492895;

  public static int activity_banner_main = 2131492896;

  public static int activity_draw = 2131492897;

  public static int activity_draw_native_video = 2131492898;

  public static int activity_ec_mall = 2131492899;

  /**
   * activity_feed 2131492900, activity_feed_listview 2131492901, activity_feed_recycler 2131492902
   * and activity_feed_video 2131492903 are four distinct layouts.
   */
  public static int activity_feed = 2131492900;

  public static int activity_feed_listview = 2131492901;

  public static int activity_feed_recycler = 2131492902;

  public static int activity_feed_video = 2131492903;

  public static int activity_full_screen = 2131492904;

  public static int activity_full_screen_video = 2131492905;

  public static int activity_ip_port_tool = 2131492906;

  public static int activity_locker = 2131492907;

  /**
   * activity_main, activity_main2 and activity_main3 are consecutive ids, 2131492908 to
   * 2131492910, each a separate layout.
   */
  public static int activity_main = 2131492908;

  public static int activity_main2 = 2131492909;

  public static int activity_main3 = 2131492910;

  /**
   * activity_mediation_feed 2131492911 differs from mediation_activity_feed 2131493188.
   */
  public static int activity_mediation_feed = 2131492911;

  public static int activity_mediation_start = 2131492912;

  public static int activity_native_express = 2131492913;

  public static int activity_native_express_banner = 2131492914;

  public static int activity_native_express_icon = 2131492915;

  public static int activity_native_express_listview = 2131492916;

  public static int activity_native_waterfall = 2131492917;

  public static int activity_new_interaction = 2131492918;

  public static int activity_reward = 2131492919;

  public static int activity_reward_video = 2131492920;

  /**
   * activity_splash 2131492921 and activity_splash_main 2131492922 differ from
   * mediation_activity_splash 2131493194 and mediation_activity_splash_start 2131493195.
   */
  public static int activity_splash = 2131492921;

  public static int activity_splash_main = 2131492922;

  public static int activity_start = 2131492923;

  public static int activity_stream = 2131492924;

  public static int adapter_activity = 2131492925;

  public static int dlg_dislike_custom = 2131492943;

  public static int download_notification_layout_demo = 2131492944;

  public static int express_banner_list_item = 2131492945;

  public static int item_other_layout = 2131492946;

  public static int listitem_ad_compliance_layout = 2131493123;

  public static int listitem_ad_download_btn_layout = 2131493124;

  /**
   * listitem_ad_express 2131493125 and listitem_ad_native_express 2131493130 are different
   * layouts.
   */
  public static int listitem_ad_express = 2131493125;

  /**
   * Eight listitem_ad_ layouts have a mediation_ twin with a higher id, e.g. listitem_ad_group_pic
   * 2131493126 and mediation_listitem_ad_group_pic 2131493198; the two never share a number.
   */
  public static int listitem_ad_group_pic = 2131493126;

  public static int listitem_ad_icon_source_layout = 2131493127;

  public static int listitem_ad_large_pic = 2131493128;

  public static int listitem_ad_large_video = 2131493129;

  public static int listitem_ad_native_express = 2131493130;

  public static int listitem_ad_small_pic = 2131493131;

  public static int listitem_ad_title_creative_btn_layout = 2131493132;

  public static int listitem_ad_vertical_live = 2131493133;

  public static int listitem_ad_vertical_pic = 2131493134;

  public static int listitem_normal = 2131493135;

  public static int load_more_view = 2131493137;

  public static int locker_setting_item = 2131493139;

  public static int mediation_activity_banner = 2131493187;

  public static int mediation_activity_feed = 2131493188;

  public static int mediation_activity_feed_listview = 2131493189;

  public static int mediation_activity_feed_recyclerview = 2131493190;

  public static int mediation_activity_interstitial_full = 2131493191;

  /**
   * mediation_activity_main, 2131493192, is a separate layout from activity_main, 2131492908.
   */
  public static int mediation_activity_main = 2131493192;

  public static int mediation_activity_reward = 2131493193;

  public static int mediation_activity_splash = 2131493194;

  public static int mediation_activity_splash_start = 2131493195;

  /**
   * mediation_activity_start 2131493196 and activity_mediation_start 2131492912 use the same words
   * in another order and are two layouts.
   */
  public static int mediation_activity_start = 2131493196;

  public static int mediation_listitem_ad_download_btn_layout = 2131493197;

  public static int mediation_listitem_ad_group_pic = 2131493198;

  public static int mediation_listitem_ad_icon_source_layout = 2131493199;

  public static int mediation_listitem_ad_large_pic = 2131493200;

  public static int mediation_listitem_ad_large_video = 2131493201;

  public static int mediation_listitem_ad_small_pic = 2131493202;

  public static int mediation_listitem_ad_title_creative_btn_layout = 2131493203;

  public static int mediation_listitem_ad_vertical_pic = 2131493204;

  public static int native_ad = 2131493234;

  public static int native_draw_action_item = 2131493235;

  /**
   * native_insert_ad_layout, 2131493236, is the largest layout id here.
   */
  public static int native_insert_ad_layout = 2131493236;

  /**
   * Private so the class is never instantiated.
   */
  private R$layout() {}
}
