/*
 * Holds int ids for string resources, one public static field each; values rise with the ASCII
 * order of the names, so the capitalised FreeformWindow fields, 2131755008 to 2131755012, come
 * before ad_mediation_id at 2131755040. Each field is the id of a string, not its text, and is not
 * final, so it is not a constant expression and cannot be a switch case label.
 */
package com.caldatia.xd;

public final class R$string {
  public static int FreeformWindowOrientation_landscape = 2131755008;

  public static int FreeformWindowOrientation_portrait = 2131755009;

  public static int FreeformWindowSize_maximize = 2131755010;

  public static int FreeformWindowSize_phone = 2131755011;

  public static int FreeformWindowSize_tablet = 2131755012;

  public static int ad_mediation_id = 2131755040;

  /**
   * The admob_adapter_ and admob_ id fields are nine consecutive ids, 2131755041 to 2131755049,
   * with admob_app_id at 2131755045.
   */
  public static int admob_adapter_banner = 2131755041;

  public static int admob_adapter_full = 2131755042;

  public static int admob_adapter_interstitial = 2131755043;

  public static int admob_adapter_reward = 2131755044;

  public static int admob_app_id = 2131755045;

  public static int admob_banner_id = 2131755046;

  public static int admob_full_video_id = 2131755047;

  public static int admob_interstitial_id = 2131755048;

  public static int admob_reward_video_id = 2131755049;

  /**
   * app_name here, 2131755050, is a string id; R$id.app_name, 2131296328, is an id of another type
   * with the same name.
   */
  public static int app_name = 2131755050;

  /**
   * banner_bidding_media_id 2131755052 and banner_media_id 2131755053 are separate strings.
   */
  public static int banner_bidding_media_id = 2131755052;

  public static int banner_media_id = 2131755053;

  public static int demo_ad = 2131755065;

  public static int demo_reward_feedback = 2131755066;

  public static int draw_express_media_id = 2131755067;

  public static int draw_native_media_id = 2131755068;

  public static int express_native_ad = 2131755088;

  public static int feed_express_media_id = 2131755091;

  public static int feed_native_media_id = 2131755092;

  public static int full_media_id = 2131755093;

  /**
   * i is a single string id, 2131755096, placed between full_media_id and init_csj_sdk by name
   * order.
   */
  public static int i = 2131755096;

  /**
   * init_csj_sdk 2131755100 and init_mediation_csj_sdk 2131755101 are separate strings.
   */
  public static int init_csj_sdk = 2131755100;

  public static int init_mediation_csj_sdk = 2131755101;

  /**
   * interstitial_full_full_media_id 2131755102 and interstitial_full_interstitial_media_id
   * 2131755103 are two different strings.
   */
  public static int interstitial_full_full_media_id = 2131755102;

  public static int interstitial_full_interstitial_media_id = 2131755103;

  public static int live_fans_text = 2131755144;

  public static int live_feed_btn = 2131755145;

  public static int live_watch_text = 2131755148;

  /**
   * load_full_interaction_horizontal and load_full_interaction_vertical, 2131755149 and
   * 2131755150, are followed by load_horizontal_fullscreen_video and
   * load_vertical_fullscreen_video at 2131755151 and 2131755152.
   */
  public static int load_full_interaction_horizontal = 2131755149;

  public static int load_full_interaction_vertical = 2131755150;

  public static int load_horizontal_fullscreen_video = 2131755151;

  public static int load_vertical_fullscreen_video = 2131755152;

  public static int main_menu_adapter = 2131755159;

  /**
   * Many main_menu_ names come in variants with a _kotlin, _native or _webview suffix, each its
   * own id, as main_menu_banner 2131755160, main_menu_banner_kotlin 2131755161,
   * main_menu_banner_native 2131755162 and main_menu_banner_webview 2131755163.
   */
  public static int main_menu_banner = 2131755160;

  public static int main_menu_banner_kotlin = 2131755161;

  public static int main_menu_banner_native = 2131755162;

  public static int main_menu_banner_webview = 2131755163;

  public static int main_menu_csj_splash = 2131755164;

  public static int main_menu_draw = 2131755165;

  public static int main_menu_draw_kotlin = 2131755166;

  public static int main_menu_draw_native = 2131755167;

  public static int main_menu_draw_webview = 2131755168;

  public static int main_menu_feed = 2131755169;

  public static int main_menu_feed_ec_mall = 2131755170;

  public static int main_menu_feed_icon_ad = 2131755171;

  public static int main_menu_feed_kotlin = 2131755172;

  /**
   * main_menu_feed_list_view 2131755173 and main_menu_feed_listview 2131755174 differ only by an
   * underscore and are two strings; the same holds for main_menu_feed_recycler_view 2131755175 and
   * main_menu_feed_recyclerview 2131755176.
   */
  public static int main_menu_feed_list_view = 2131755173;

  public static int main_menu_feed_listview = 2131755174;

  public static int main_menu_feed_recycler_view = 2131755175;

  public static int main_menu_feed_recyclerview = 2131755176;

  public static int main_menu_feed_webview = 2131755177;

  public static int main_menu_feed_webview_list = 2131755178;

  public static int main_menu_full = 2131755179;

  public static int main_menu_full_interaction = 2131755180;

  public static int main_menu_full_interaction_half = 2131755181;

  public static int main_menu_full_native = 2131755182;

  public static int main_menu_full_webview = 2131755183;

  public static int main_menu_interaction = 2131755184;

  public static int main_menu_interaction_native = 2131755185;

  public static int main_menu_interaction_webview = 2131755186;

  /**
   * main_menu_mediation_feed_list_view, 2131755187, is a third feed list string, separate from
   * both above.
   */
  public static int main_menu_mediation_feed_list_view = 2131755187;

  public static int main_menu_new_interaction = 2131755188;

  public static int main_menu_new_interaction_kotlin = 2131755189;

  public static int main_menu_reward = 2131755190;

  public static int main_menu_reward_kotlin = 2131755191;

  public static int main_menu_reward_native = 2131755192;

  public static int main_menu_reward_webview = 2131755193;

  public static int main_menu_splash = 2131755194;

  public static int main_menu_splash_half = 2131755195;

  public static int main_menu_splash_hand = 2131755196;

  public static int main_menu_splash_horizontal = 2131755197;

  public static int main_menu_splash_kotlin = 2131755198;

  public static int main_menu_splash_native = 2131755199;

  public static int main_menu_splash_shake = 2131755200;

  public static int main_menu_splash_slideup = 2131755201;

  public static int main_menu_splash_twist = 2131755202;

  public static int main_menu_splash_webview = 2131755203;

  public static int main_menu_splash_webview_horizontal = 2131755204;

  public static int main_menu_stream = 2131755205;

  public static int main_menu_tools = 2131755206;

  public static int main_sdk_version_tip = 2131755207;

  /**
   * The four mopub_adapter_ ids, 2131755255 to 2131755258, share suffixes with the admob_adapter_
   * ids but no numbers.
   */
  public static int mopub_adapter_banner = 2131755255;

  public static int mopub_adapter_full = 2131755256;

  public static int mopub_adapter_interstitial = 2131755257;

  public static int mopub_adapter_reward = 2131755258;

  /**
   * The pref_ strings form key, summary and title sets per option, e.g. pref_key_using_opensl_es
   * 2131755311, pref_summary_using_opensl_es 2131755322 and pref_title_using_opensl_es 2131755340;
   * the sets are linked only by name.
   */
  public static int pref_key_enable_background_play = 2131755298;

  public static int pref_key_enable_detached_surface_texture = 2131755299;

  public static int pref_key_enable_no_view = 2131755300;

  public static int pref_key_enable_surface_view = 2131755301;

  public static int pref_key_enable_texture_view = 2131755302;

  /**
   * pref_key_last_directory has neither summary nor title field, and pref_key_pixel_format and
   * pref_key_player have titles but no summaries.
   */
  public static int pref_key_last_directory = 2131755303;

  public static int pref_key_media_codec_handle_resolution_change = 2131755304;

  public static int pref_key_pixel_format = 2131755305;

  public static int pref_key_player = 2131755306;

  public static int pref_key_using_android_player = 2131755307;

  public static int pref_key_using_media_codec = 2131755308;

  public static int pref_key_using_media_codec_auto_rotate = 2131755309;

  public static int pref_key_using_mediadatasource = 2131755310;

  public static int pref_key_using_opensl_es = 2131755311;

  public static int pref_summary_enable_background_play = 2131755312;

  public static int pref_summary_enable_detached_surface_texture = 2131755313;

  public static int pref_summary_enable_no_view = 2131755314;

  public static int pref_summary_enable_surface_view = 2131755315;

  public static int pref_summary_enable_texture_view = 2131755316;

  public static int pref_summary_media_codec_handle_resolution_change = 2131755317;

  public static int pref_summary_using_android_player = 2131755318;

  public static int pref_summary_using_media_codec = 2131755319;

  public static int pref_summary_using_media_codec_auto_rotate = 2131755320;

  public static int pref_summary_using_mediadatasource = 2131755321;

  public static int pref_summary_using_opensl_es = 2131755322;

  public static int pref_title_enable_background_play = 2131755323;

  public static int pref_title_enable_detached_surface_texture = 2131755324;

  public static int pref_title_enable_no_view = 2131755325;

  public static int pref_title_enable_surface_view = 2131755326;

  public static int pref_title_enable_texture_view = 2131755327;

  /**
   * pref_title_general, pref_title_ijkplayer_audio, pref_title_ijkplayer_video, pref_title_misc
   * and pref_title_render_view have no matching pref_key_ field.
   */
  public static int pref_title_general = 2131755328;

  public static int pref_title_ijkplayer_audio = 2131755329;

  public static int pref_title_ijkplayer_video = 2131755330;

  public static int pref_title_media_codec_handle_resolution_change = 2131755331;

  public static int pref_title_misc = 2131755332;

  public static int pref_title_pixel_format = 2131755333;

  public static int pref_title_player = 2131755334;

  public static int pref_title_render_view = 2131755335;

  public static int pref_title_using_android_player = 2131755336;

  public static int pref_title_using_media_codec = 2131755337;

  public static int pref_title_using_media_codec_auto_rotate = 2131755338;

  public static int pref_title_using_mediadatasource = 2131755339;

  public static int pref_title_using_opensl_es = 2131755340;

  /**
   * pull_canceled, release_to_unlock and slide_up_to_unlock are three separate strings,
   * 2131755341, 2131755342 and 2131755365.
   */
  public static int pull_canceled = 2131755341;

  public static int release_to_unlock = 2131755342;

  public static int reward_media_id = 2131755343;

  /**
   * show_full_interaction 2131755352 and show_fullscreen_video 2131755353 are adjacent but
   * distinct.
   */
  public static int show_full_interaction = 2131755352;

  public static int show_fullscreen_video = 2131755353;

  public static int slide_up_to_unlock = 2131755365;

  public static int splash_media_id = 2131755366;

  /**
   * start_show_ad, 2131755367, is the largest string id here.
   */
  public static int start_show_ad = 2131755367;

  /**
   * Private so no instance is made; all members are static.
   */
  private R$string() {}
}
