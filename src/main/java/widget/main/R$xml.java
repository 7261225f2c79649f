/*
 * Gives int identifiers to thirteen xml resources as compile-time constants that javac copies into
 * the classes reading them, and its private constructor keeps the class a pure namespace. The
 * values rise in the order of declaration from 2132082689 to 2132082704, with occasional gaps.
 */
package widget.main;

public final class R$xml {
  public static final int big_app_widget_provider = 2132082689;

  public static final int file_paths = 2132082691;

  public static final int jz_network_security_config = 2132082692;

  public static final int matisse_xml = 2132082693;

  public static final int middle_app_widget_provider = 2132082694;

  public static final int network_security_config = 2132082695;

  public static final int small_app_widget_provider = 2132082698;

  public static final int standalone_badge = 2132082699;

  public static final int standalone_badge_gravity_bottom_end = 2132082700;

  public static final int standalone_badge_gravity_bottom_start = 2132082701;

  public static final int standalone_badge_gravity_top_start = 2132082702;

  public static final int standalone_badge_offset = 2132082703;

  public static final int util_code_provider_paths = 2132082704;

  private R$xml() {
  }
}
