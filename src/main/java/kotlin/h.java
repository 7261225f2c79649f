/*
 * A final ClassCastException subtype, constructible with or without a detail message.
 */
package kotlin;

public final class h extends ClassCastException {
    public h() {
    }

    public h(String str) {
        super(str);
    }
}
