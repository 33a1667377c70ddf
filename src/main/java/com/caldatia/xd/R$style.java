/*
 * Holds int ids for style resources in static fields, in ASCII name order, so native_insert_dialog
 * comes last at 2131821273.
 */
package com.caldatia.xd;

public final class R$style {
  public static int AppTheme = 2131820553;

  public static int BaseUnityTheme = 2131820763;

  public static int EditTextStyle = 2131820780;

  public static int InputBoxStyle = 2131820783;

  public static int PrimaryButton = 2131820811;

  public static int Theme_Dialog_TTDownload = 2131820974;

  /**
   * Theme_Light 2131820977 and Theme_Light_NoActionBar 2131820978 are separate styles, as are
   * UnityThemeSelector and UnityThemeSelector_Translucent.
   */
  public static int Theme_Light = 2131820977;

  public static int Theme_Light_NoActionBar = 2131820978;

  public static int Theme_Splash = 2131821028;

  public static int UnityThemeSelector = 2131821075;

  public static int UnityThemeSelector_Translucent = 2131821076;

  public static int native_insert_dialog = 2131821273;

  private R$style() {}
}
