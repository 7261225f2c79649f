/*
 * Declares three overloads of a: from an fqName a collection of descriptors.d_2, from a classId a
 * single d_2, and from an fqName plus name a boolean.
 */
package kotlin.reflect.jvm.internal.impl.descriptors.a;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.f;

public interface b_2 {
    Collection<kotlin.reflect.jvm.internal.impl.descriptors.d_2> a(kotlin.reflect.jvm.internal.impl.name.b_2 fqName);

    kotlin.reflect.jvm.internal.impl.descriptors.d_2 a(kotlin.reflect.jvm.internal.impl.name.a_2 classId);

    boolean a(kotlin.reflect.jvm.internal.impl.name.b_2 fqName, f name);
}
