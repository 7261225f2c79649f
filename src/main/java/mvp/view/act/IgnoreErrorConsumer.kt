/*
 * Shared RxJava error consumer that discards every Throwable, null included, so subscribers can
 * supply an error callback.
 */
package mvp.view.act

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer: Consumer<Throwable> {
    override fun accept(it: Throwable?) {
        ignoreError(it)
    }

    private fun ignoreError(e: Throwable?) {
        // do nothing.
    }

}
