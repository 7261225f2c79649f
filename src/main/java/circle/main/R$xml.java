/*
 * Android XML resource IDs as int constants, one per resource name, looked up like the string IDs.
 */
package circle.main;

public final class R$xml {
    /**
     * 2132082691 is 0x7F150003, with type byte 0x15 rather than 0x12, so no XML ID equals a string
     * ID.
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

    private R$xml() {
    }
}
