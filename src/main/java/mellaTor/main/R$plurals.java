/*
 * Holds int IDs of quantity strings, which Resources.getQuantityString resolves to the plural form
 * that matches a given count.
 */
package mellaTor.main;

public final class R$plurals {
  public static final int exo_controls_fastforward_by_amount_description = 2131755009;

  public static final int exo_controls_rewind_by_amount_description = 2131755010;

  public static final int mtrl_badge_content_description = 2131755011;

  private R$plurals() {}
}
