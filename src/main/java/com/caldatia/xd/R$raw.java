/*
 * Holds the one int id for the raw resource named keep.
 */
package com.caldatia.xd;

public final class R$raw {
  public static int keep = 2131689472;

  private R$raw() {}
}
