/*
 * Names one int constant, pipi, and a private constructor blocks instances.
 */
package post.main;

public final class R$raw {
  public static final int pipi=0x7f110000;

  private R$raw() {}
}
