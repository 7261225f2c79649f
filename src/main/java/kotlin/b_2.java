/*
 * A final NullPointerException subtype with only the default constructor, adding no state.
 */
package kotlin;

public final class b_2 extends NullPointerException {
}
