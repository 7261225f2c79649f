/*
 * Named int identifiers for three plural-form text entries, held in a final class that cannot be
 * instantiated.
 */
package circle.main;

public final class R$plurals {
    private R$plurals() {
    }

    public static final int exo_controls_fastforward_by_amount_description = 2131755009;
    public static final int exo_controls_rewind_by_amount_description = 2131755010;
    public static final int mtrl_badge_content_description = 2131755011;
}
