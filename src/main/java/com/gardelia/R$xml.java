/*
 * Holds named int constants in the same way: static final literals with no state, and a private
 * constructor so nothing is created.
 */
package com.gardelia;

public final class R$xml {
  public static final int file_paths = 2132082691;
  
  public static final int jz_network_security_config = 2132082692;
  
  public static final int matisse_xml = 2132082693;
  
  /**
   * The values span 2132082691 to 2132082704. 2132082694 is skipped before this field and
   * 2132082698 before standalone_badge.
   */
  public static final int network_security_config = 2132082695;
  
  public static final int pat_big_app_widget_provider = 2132082696;
  
  public static final int pat_small_app_widget_provider = 2132082697;
  
  public static final int standalone_badge = 2132082699;
  
  public static final int standalone_badge_gravity_bottom_end = 2132082700;
  
  public static final int standalone_badge_gravity_bottom_start = 2132082701;
  
  public static final int standalone_badge_gravity_top_start = 2132082702;
  
  public static final int standalone_badge_offset = 2132082703;
  
  public static final int util_code_provider_paths = 2132082704;
  
  private R$xml() {}
}
