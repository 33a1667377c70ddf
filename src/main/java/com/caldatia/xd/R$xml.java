/*
 * Holds int ids for XML resources in static fields, in name order.
 */
package com.caldatia.xd;

public final class R$xml {
  public static int anythink_bk_gdt_file_path = 2131951616;

  public static int anythink_bk_klevin_file_path = 2131951617;

  public static int anythink_bk_tt_file_path = 2131951618;

  public static int bd_file_paths = 2131951619;

  /**
   * file_paths 2131951620, filepaths 2131951621 and bd_file_paths 2131951619 are three separate
   * XML resources.
   */
  public static int file_paths = 2131951620;

  public static int filepaths = 2131951621;

  public static int gdt_file_path = 2131951622;

  public static int klevin_provider_paths = 2131951623;

  /**
   * mb_provider_paths 2131951625 follows klevin_provider_paths 2131951623, leaving 2131951624
   * unassigned here.
   */
  public static int mb_provider_paths = 2131951625;

  public static int mtg_provider_paths = 2131951626;

  /**
   * network_config 2131951627 and network_security_config 2131951628 are likewise distinct.
   */
  public static int network_config = 2131951627;

  public static int network_security_config = 2131951628;

  public static int pangle_file_paths = 2131951629;

  public static int sigmob_provider_paths = 2131951630;

  public static int xiaomi_provider_paths = 2131951635;

  private R$xml() {}
}
