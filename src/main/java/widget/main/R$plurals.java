/*
 * Gives int identifiers to three plurals resources as compile-time constants, on a class that
 * cannot be instantiated.
 */
package widget.main;

public final class R$plurals {
  public static final int exo_controls_fastforward_by_amount_description = 2131755009;

  public static final int exo_controls_rewind_by_amount_description = 2131755010;

  public static final int mtrl_badge_content_description = 2131755011;

  private R$plurals() {
  }
}
