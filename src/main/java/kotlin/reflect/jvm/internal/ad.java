/*
 * Looks up an enum constant by exact name through Enum.valueOf; unmatched names throw
 * IllegalArgumentException.
 */
package kotlin.reflect.jvm.internal;

class ad {
    public static Object a(Class<? extends Enum<?>> cls, String str) {
        return Enum.valueOf((Class) cls, str);
    }
}
