/*
 * Holds one name.b_2 built from "kotlin.internal.PlatformDependent" at class load; a() returns
 * that same instance every call.
 */
package kotlin.reflect.jvm.internal.impl.descriptors.a;

public final class d_2 {
    private static final kotlin.reflect.jvm.internal.impl.name.b_2 a = new kotlin.reflect.jvm.internal.impl.name.b_2("kotlin.internal.PlatformDependent");

    public static final kotlin.reflect.jvm.internal.impl.name.b_2 a() {
        return a;
    }
}
