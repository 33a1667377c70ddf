/*
 * Holds int ids for integer resources; each field is the resource id, not the stored number, so
 * charge_battery_anim_frame_duration reads 2131361797.
 */
package com.caldatia.xd;

public final class R$integer {
  public static int charge_battery_anim_frame_duration = 2131361797;

  public static int charge_drag_anim_frame_duration = 2131361798;

  public static int charge_slide_torch_duration = 2131361799;

  public static int google_play_services_version = 2131361803;

  public static int lock_cross_duration = 2131361805;

  private R$integer() {}
}
