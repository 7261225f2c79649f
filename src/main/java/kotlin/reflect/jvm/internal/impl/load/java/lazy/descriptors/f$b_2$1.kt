package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.aq
import kotlin.reflect.jvm.internal.impl.descriptors.ar
import kotlin.reflect.jvm.internal.impl.descriptors.g

/**
 * Each invocation calls ar.a again; nothing is stored here.
 */
internal class `f$b_2$1`(internal val owner: f.b_2) : Lambda<List<aq>>(0), () -> List<aq> {

    // Resolves the parameters from the enclosing descriptor of the owner
    override fun invoke(): List<aq> {
        // The cast throws ClassCastException if owner's outer instance is not a g.
        return ar.a(owner.`this$0` as g)
    }
}
