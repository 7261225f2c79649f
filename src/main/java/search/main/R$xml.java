/*
 * Holds constant identifiers for the app's XML resources; callers inline them and they must match
 * the compiled resource table.
 */
package search.main;

public final class R$xml {
    public static final int file_paths = 2132082691;
    public static final int jz_network_security_config = 2132082692;
    public static final int network_security_config = 2132082695;
    public static final int standalone_badge = 2132082699;
    public static final int standalone_badge_gravity_bottom_end = 2132082700;
    public static final int standalone_badge_gravity_bottom_start = 2132082701;
    public static final int standalone_badge_gravity_top_start = 2132082702;
    public static final int standalone_badge_offset = 2132082703;
    public static final int util_code_provider_paths = 2132082704;

    /**
     * Private, so the class only holds these static values.
     */
    private R$xml() {
    }
}
