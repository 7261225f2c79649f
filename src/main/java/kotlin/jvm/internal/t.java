/*
 * Final class whose only constructor is private, so other classes cannot instantiate it.
 */
package kotlin.jvm.internal;

public final class t {
    private t() {
    }
}
