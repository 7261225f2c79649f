/*
 * Wraps a given list of bh values in a zero-argument function that returns it unchanged.
 */
package kotlin.reflect.jvm.internal.impl.types.checker

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.types.bh

internal class `l$3`(internal val supertypes: List<bh>) : Lambda<List<bh>>(0), () -> List<bh> {

    override fun invoke(): List<bh> {
        return supertypes
    }
}
