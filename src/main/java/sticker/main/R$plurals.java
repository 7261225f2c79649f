/*
 * Holds three named int identifiers with high half 0x7f10, inlined into callers at compile time.
 */
package sticker.main;

public final class R$plurals {
  public static final int exo_controls_fastforward_by_amount_description = 0x7f100001;

  public static final int exo_controls_rewind_by_amount_description = 0x7f100002;

  public static final int mtrl_badge_content_description = 0x7f100003;

  private R$plurals() {}
}
