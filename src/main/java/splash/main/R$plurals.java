/*
 * Holds three compile-time int constants naming plural string resources; the private constructor
 * blocks instantiation.
 */
package splash.main;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 2131755009;
    public static final int exo_controls_rewind_by_amount_description = 2131755010;
    public static final int mtrl_badge_content_description = 2131755011;

    private R$plurals() {
    }
}
