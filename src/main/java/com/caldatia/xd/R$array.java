/*
 * Holds int ids for 22 array resources in static fields whose values run without gaps, 2130903040
 * to 2130903061, in name order.
 */
package com.caldatia.xd;

public final class R$array {
  /**
   * Most names pair with a _value twin on the next id, as native_ad_unified_ad 2130903040 and
   * native_ad_unified_ad_value 2130903041; each twin is its own array.
   */
  public static int native_ad_unified_ad = 2130903040;

  public static int native_ad_unified_ad_value = 2130903041;

  public static int native_express_video_ad = 2130903042;

  public static int native_express_video_ad_value = 2130903043;

  public static int play_video_mute = 2130903044;

  public static int play_video_network = 2130903045;

  /**
   * The pixel_format and player ids split entries, entry_summaries and entry_values into three
   * separate arrays.
   */
  public static int pref_entries_pixel_format = 2130903046;

  public static int pref_entries_player = 2130903047;

  public static int pref_entry_summaries_pixel_format = 2130903048;

  public static int pref_entry_summaries_player = 2130903049;

  public static int pref_entry_values_pixel_format = 2130903050;

  public static int pref_entry_values_player = 2130903051;

  public static int reward_video = 2130903052;

  public static int reward_video_value = 2130903053;

  public static int splash_ad = 2130903054;

  public static int splash_ad_value = 2130903055;

  public static int unified_banner = 2130903056;

  public static int unified_banner_value = 2130903057;

  public static int unified_interstitial = 2130903058;

  public static int unified_interstitial_value = 2130903059;

  public static int unified_interstitial_video = 2130903060;

  public static int unified_interstitial_video_value = 2130903061;

  private R$array() {}
}
