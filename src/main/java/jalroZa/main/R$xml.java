/*
 * Holds ten integer constants for names, in a final class that cannot be instantiated. Their
 * values rise with alphabetical order and all exceed every value in R$string.
 */
package jalroZa.main;

public final class R$xml {
    private R$xml() {
    }

    /**
     * file_paths, 2132082691, is 195846 above R$string's largest value, 2131886845, so no value
     * here equals one there.
     */
    public static final int file_paths = 2132082691;
    public static final int jz_network_security_config = 2132082692;
    public static final int matisse_xml = 2132082693;
    public static final int network_security_config = 2132082695;
    public static final int standalone_badge = 2132082699;
    public static final int standalone_badge_gravity_bottom_end = 2132082700;
    public static final int standalone_badge_gravity_bottom_start = 2132082701;
    public static final int standalone_badge_gravity_top_start = 2132082702;
    public static final int standalone_badge_offset = 2132082703;
    public static final int util_code_provider_paths = 2132082704;
}
