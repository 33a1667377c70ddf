/*
 * Holds int ids for views and other id resources, one public static field each, in a class whose
 * private constructor prevents instances. Values rise with the ASCII order of the names, so
 * capitalised names come first, as btn_Draw_back 2131296353 and btn_FD_back 2131296354 before
 * btn_adapter_back 2131296356, and gaps appear, as 2131296579 to 2131297243. The fields are not
 * final, so they are not constant expressions and cannot be switch case labels; each read goes
 * through the field.
 */
package com.caldatia.xd;

public final class R$id {
  public static int action = 2131296299;

  public static int ad_contentPanel = 2131296320;

  public static int ad_layout = 2131296321;

  public static int ad_title_creative_btn_layout = 2131296322;

  public static int app_info = 2131296327;

  /**
   * app_name, 2131296328, and appname, 2131296329, are different ids, and R$string.app_name,
   * 2131755050, is a third number of another resource type.
   */
  public static int app_name = 2131296328;

  public static int appname = 2131296329;

  public static int appversion = 2131296330;

  public static int author_name = 2131296332;

  public static int banner = 2131296334;

  public static int banner_container = 2131296335;

  public static int base_setting = 2131296338;

  public static int base_setting_indication = 2131296339;

  public static int bottom = 2131296343;

  public static int bt_csj_ad_show = 2131296344;

  public static int bt_load = 2131296345;

  public static int bt_load_ad = 2131296346;

  public static int bt_load_show = 2131296347;

  public static int bt_pause_play = 2131296348;

  public static int bt_play_ad = 2131296349;

  public static int bt_resume_play = 2131296350;

  public static int bt_show = 2131296351;

  public static int bt_start_play = 2131296352;

  public static int btn_Draw_back = 2131296353;

  public static int btn_FD_back = 2131296354;

  public static int btn_adapter_back = 2131296356;

  public static int btn_admob = 2131296357;

  public static int btn_aip_back = 2131296358;

  public static int btn_ane_back = 2131296359;

  public static int btn_anel_back = 2131296360;

  public static int btn_anw_back = 2131296361;

  public static int btn_arv_back = 2131296362;

  public static int btn_as_back = 2131296363;

  public static int btn_banner_back = 2131296364;

  public static int btn_banner_download = 2131296365;

  public static int btn_banner_landingpage = 2131296366;

  public static int btn_banner_size = 2131296367;

  public static int btn_check_tool = 2131296368;

  public static int btn_clear_ip = 2131296369;

  public static int btn_eb_back = 2131296370;

  public static int btn_express_load = 2131296371;

  public static int btn_express_load_video = 2131296372;

  public static int btn_fl_back = 2131296373;

  public static int btn_fr_back = 2131296374;

  public static int btn_fsv_back = 2131296375;

  public static int btn_fullscreen_back = 2131296376;

  public static int btn_half_size_splash = 2131296377;

  public static int btn_init = 2131296378;

  public static int btn_ip_port = 2131296379;

  public static int btn_listitem_creative = 2131296380;

  public static int btn_listitem_remove = 2131296381;

  public static int btn_listitem_stop = 2131296382;

  /**
   * btn_main_Reward, 2131296383, and btn_main_reward, 2131296397, differ only in case but are
   * separate ids, so neither can stand in for the other.
   */
  public static int btn_main_Reward = 2131296383;

  /**
   * btn_main_Splash is 2131296384 and btn_mian_splash is 2131296401; the two names refer to
   * different ids.
   */
  public static int btn_main_Splash = 2131296384;

  public static int btn_main_banner = 2131296385;

  public static int btn_main_banner_native = 2131296386;

  public static int btn_main_draw = 2131296387;

  public static int btn_main_draw_native = 2131296388;

  public static int btn_main_feed = 2131296389;

  /**
   * btn_main_feed_listview 2131296390 and btn_main_feed_lv 2131296391 are separate ids, as are
   * btn_main_feed_recyclerview 2131296392 and btn_main_feed_rv 2131296393.
   */
  public static int btn_main_feed_listview = 2131296390;

  public static int btn_main_feed_lv = 2131296391;

  public static int btn_main_feed_recyclerview = 2131296392;

  public static int btn_main_feed_rv = 2131296393;

  /**
   * btn_main_full, btn_main_full_interaction and btn_main_fullscreen take three consecutive ids,
   * 2131296394 to 2131296396.
   */
  public static int btn_main_full = 2131296394;

  public static int btn_main_full_interaction = 2131296395;

  public static int btn_main_fullscreen = 2131296396;

  public static int btn_main_reward = 2131296397;

  public static int btn_main_stream = 2131296398;

  public static int btn_main_tool = 2131296399;

  public static int btn_mall = 2131296400;

  public static int btn_mian_splash = 2131296401;

  public static int btn_mopub = 2131296402;

  public static int btn_native_creative = 2131296403;

  public static int btn_nb_back = 2131296404;

  public static int btn_preserve = 2131296405;

  public static int btn_reward_back = 2131296406;

  public static int btn_reward_load = 2131296407;

  public static int btn_reward_load_vertical = 2131296408;

  public static int btn_reward_show = 2131296409;

  public static int btn_splash_ad_hand = 2131296410;

  public static int btn_splash_ad_shake = 2131296411;

  public static int btn_splash_ad_slideup = 2131296412;

  public static int btn_splash_ad_twist = 2131296413;

  public static int btn_splash_back = 2131296414;

  public static int btn_start = 2131296415;

  public static int btn_test_page = 2131296416;

  public static int btn_test_tool = 2131296417;

  public static int btn_tools_back = 2131296418;

  public static int btn_waterfall = 2131296419;

  public static int button_creative = 2131296423;

  public static int cb_switch = 2131296427;

  public static int clear_token = 2131296438;

  public static int content = 2131296445;

  public static int ctrl = 2131296451;

  public static int desc = 2131296460;

  public static int developername = 2131296466;

  public static int douyin_account_btn = 2131296473;

  public static int download_size = 2131296474;

  public static int download_status = 2131296475;

  public static int download_success = 2131296476;

  public static int download_success_size = 2131296477;

  public static int download_success_status = 2131296478;

  public static int download_text = 2131296479;

  /**
   * edit_ip and edit_port, 2131296481 and 2131296482, are distinct from ip 2131296562, port
   * 2131297539, and test_ip_edit and test_port_edit, 2131297717 and 2131297718.
   */
  public static int edit_ip = 2131296481;

  public static int edit_port = 2131296482;

  /**
   * The fifteen express_ ids from express_banner_ad to express_width_layout are consecutive,
   * 2131296491 to 2131296505, with express_height at 2131296497 and express_width at 2131296504.
   */
  public static int express_banner_ad = 2131296491;

  public static int express_container = 2131296492;

  public static int express_draw_video_ad = 2131296493;

  public static int express_full_interaction_ad = 2131296494;

  public static int express_full_screen_video_ad = 2131296495;

  public static int express_half_interaction_ad = 2131296496;

  public static int express_height = 2131296497;

  public static int express_height_layout = 2131296498;

  public static int express_native_ad = 2131296499;

  public static int express_native_ad_list = 2131296500;

  public static int express_native_icon_ad = 2131296501;

  public static int express_rewarded_video_ad = 2131296502;

  public static int express_splash_ad = 2131296503;

  public static int express_width = 2131296504;

  public static int express_width_layout = 2131296505;

  public static int feed_listview = 2131296507;

  /**
   * The thirteen feed_live_ ids run without gaps from feed_live_ad_img 2131296508 to
   * feed_live_feed_watch 2131296520.
   */
  public static int feed_live_ad_img = 2131296508;

  public static int feed_live_btn = 2131296509;

  public static int feed_live_feed_avatar = 2131296510;

  public static int feed_live_feed_close = 2131296511;

  public static int feed_live_feed_desc = 2131296512;

  public static int feed_live_feed_fans = 2131296513;

  public static int feed_live_feed_icon = 2131296514;

  public static int feed_live_feed_layout = 2131296515;

  public static int feed_live_feed_logo = 2131296516;

  public static int feed_live_feed_logo_desc = 2131296517;

  public static int feed_live_feed_title = 2131296518;

  public static int feed_live_feed_video = 2131296519;

  public static int feed_live_feed_watch = 2131296520;

  public static int feed_recyclerview = 2131296521;

  public static int fl_container = 2131296529;

  public static int fl_content = 2131296530;

  public static int function_desc_url = 2131296532;

  public static int global_setting = 2131296535;

  public static int global_setting_indication = 2131296536;

  /**
   * horizontal_express_splash_ad, 2131296544, is a separate id from express_splash_ad, 2131296503.
   */
  public static int horizontal_express_splash_ad = 2131296544;

  public static int horizontal_splash_ad = 2131296545;

  /**
   * icon, 2131296546, is distinct from iv_native_icon 2131296578, iv_listitem_icon 2131296571 and
   * img_logo 2131296551.
   */
  public static int icon = 2131296546;

  public static int icon_source_layout = 2131296548;

  public static int img_logo = 2131296551;

  public static int img_native_dislike = 2131296552;

  public static int imgbtn_end = 2131296553;

  public static int imgbtn_start = 2131296554;

  public static int imgbtn_ysxy = 2131296555;

  public static int imgv_BatteryIcon = 2131296556;

  public static int imgv_LockIcon = 2131296557;

  public static int imgv_LockTitle = 2131296558;

  public static int interstitial = 2131296560;

  public static int ip = 2131296562;

  public static int iv_listitem_dislike = 2131296568;

  public static int iv_listitem_dislike_layout = 2131296569;

  public static int iv_listitem_express = 2131296570;

  public static int iv_listitem_icon = 2131296571;

  public static int iv_listitem_image = 2131296572;

  /**
   * iv_listitem_image1 to iv_listitem_image3 are 2131296573 to 2131296575, each one above the
   * last, and iv_listitem_image is 2131296572.
   */
  public static int iv_listitem_image1 = 2131296573;

  public static int iv_listitem_image2 = 2131296574;

  public static int iv_listitem_image3 = 2131296575;

  public static int iv_listitem_video = 2131296576;

  public static int iv_native_ad_logo = 2131296577;

  public static int iv_native_icon = 2131296578;

  public static int iv_native_image = 2131296579;

  /**
   * layout_image_group, 2131297243, follows iv_native_image, 2131296579, after a jump of 664.
   */
  public static int layout_image_group = 2131297243;

  public static int linel_ChargeContainer = 2131297249;

  public static int linel_LockTime = 2131297250;

  /**
   * listitem_ad_compliance_layout here, 2131297253, is a view id;
   * R$layout.listitem_ad_compliance_layout is 2131493123, a different number of another resource
   * type. The same holds for listitem_ad_express: 2131297254 here, 2131493125 in R$layout.
   */
  public static int listitem_ad_compliance_layout = 2131297253;

  public static int listitem_ad_express = 2131297254;

  /**
   * llBtns 2131297256 and llBtns1 2131297257 are two separate ids.
   */
  public static int llBtns = 2131297256;

  public static int llBtns1 = 2131297257;

  public static int ll_main = 2131297259;

  public static int lv_dislike_custom = 2131297260;

  /**
   * mSlideContainer 2131297261 sorts before main_container 2131297262 because capital S comes
   * before a in ASCII.
   */
  public static int mSlideContainer = 2131297261;

  public static int main_container = 2131297262;

  /**
   * my_list, 2131297497, follows main_container after a jump of 235.
   */
  public static int my_list = 2131297497;

  public static int nativeExpress = 2131297498;

  /**
   * nativeSelf 2131297499 and nativeSelfMp 2131297500 are separate ids.
   */
  public static int nativeSelf = 2131297499;

  public static int nativeSelfMp = 2131297500;

  public static int nativeVideo = 2131297501;

  public static int native_btn_ec_mall = 2131297502;

  public static int native_insert_ad_img = 2131297503;

  public static int native_insert_ad_logo = 2131297504;

  public static int native_insert_ad_root = 2131297505;

  public static int native_insert_close_icon_img = 2131297506;

  public static int native_insert_dislike_text = 2131297507;

  /**
   * ngrewardVideo, 2131297510, and rewardVideo, 2131297562, are separate ids despite the shared
   * suffix.
   */
  public static int ngrewardVideo = 2131297510;

  public static int no_auth_provided = 2131297512;

  public static int package_size = 2131297523;

  public static int pb_load_more_progress = 2131297530;

  public static int permissionlist = 2131297534;

  public static int permissions_content = 2131297535;

  /**
   * permissions_url 2131297536 and permissionurl 2131297537 differ only by an underscore and an s
   * and are two ids; privacyurl 2131297542 likewise differs from privacy_agreement 2131297540.
   */
  public static int permissions_url = 2131297536;

  public static int permissionurl = 2131297537;

  public static int port = 2131297539;

  public static int privacy_agreement = 2131297540;

  public static int privacyurl = 2131297542;

  public static int radio_group_layout = 2131297552;

  /**
   * The five rb_fra_ ids are consecutive, 2131297553 to 2131297557, and rg_fra_group and
   * rg_fra_group_orientation follow at 2131297563 and 2131297564.
   */
  public static int rb_fra_grid = 2131297553;

  public static int rb_fra_linear = 2131297554;

  public static int rb_fra_orientation_h = 2131297555;

  public static int rb_fra_orientation_v = 2131297556;

  public static int rb_fra_staggered = 2131297557;

  public static int recycler = 2131297558;

  public static int reg_url = 2131297559;

  public static int relel_ContentContainer = 2131297560;

  public static int relel_LockTitle = 2131297561;

  public static int rewardVideo = 2131297562;

  public static int rg_fra_group = 2131297563;

  public static int rg_fra_group_orientation = 2131297564;

  public static int rl_video_ad_layout = 2131297568;

  public static int root = 2131297569;

  public static int s_mediation_open = 2131297575;

  public static int safe_container = 2131297576;

  public static int settings = 2131297600;

  public static int showBanner = 2131297602;

  /**
   * splash, 2131297684, comes 82 above showBanner, 2131297602; splash_container 2131297685 and
   * splash_container_half_size 2131297686 follow directly.
   */
  public static int splash = 2131297684;

  public static int splash_container = 2131297685;

  public static int splash_container_half_size = 2131297686;

  public static int splash_half_size_image = 2131297689;

  public static int splash_half_size_layout = 2131297690;

  /**
   * tag_view_binder, 2131297714, and tt_id_render_tag, 2131297757, are plain id values like the
   * rest of the class.
   */
  public static int tag_view_binder = 2131297714;

  public static int test_ip_edit = 2131297717;

  public static int test_port_edit = 2131297718;

  public static int text = 2131297719;

  public static int text_idle = 2131297725;

  /**
   * top is 2131297736 and bottom 2131296343; name order, not position, sets which is larger.
   */
  public static int top = 2131297736;

  public static int tt_ad_logo = 2131297744;

  public static int tt_id_render_tag = 2131297757;

  public static int tulv_UnlockView = 2131297771;

  /**
   * tvHand 2131297772 precedes the tv_ names because H sorts before the underscore.
   */
  public static int tvHand = 2131297772;

  public static int tv_card_tag = 2131297778;

  public static int tv_desc = 2131297779;

  public static int tv_listitem_ad_desc = 2131297782;

  public static int tv_listitem_ad_source = 2131297783;

  public static int tv_listitem_ad_title = 2131297784;

  public static int tv_load_more_tip = 2131297785;

  public static int tv_media_id = 2131297786;

  public static int tv_native_ad_desc = 2131297787;

  public static int tv_native_ad_title = 2131297788;

  public static int tv_personalize_prompt = 2131297791;

  public static int tv_source_desc_layout = 2131297792;

  public static int tv_title = 2131297793;

  public static int tv_version = 2131297794;

  /**
   * The four txtv_ ids, txtv_ChargePercent to txtv_LockerSetting, run from 2131297795 to
   * 2131297798.
   */
  public static int txtv_ChargePercent = 2131297795;

  public static int txtv_LockDate = 2131297796;

  public static int txtv_LockTime = 2131297797;

  public static int txtv_LockerSetting = 2131297798;

  public static int unitySurfaceView = 2131297801;

  public static int version_name = 2131297805;

  public static int view_pager = 2131297809;

  /**
   * web1, 2131297813, is the largest id in the class.
   */
  public static int web1 = 2131297813;

  /**
   * Private so no instance is ever made; every member is static.
   */
  private R$id() {}
}
