/*
 * Holds the int ids of three plurals resources as static constants in a class that cannot be
 * instantiated.
 */
package jalroZa.main;

/** Resource ids of the plurals resources. */
public final class R$plurals {
  private R$plurals() {}

  public static final int exo_controls_fastforward_by_amount_description = 2131755009;

  public static final int exo_controls_rewind_by_amount_description = 2131755010;

  public static final int mtrl_badge_content_description = 2131755011;
}
