/*
 * Reusable RxJava Action that does nothing, passed where a completion callback is required.
 */
package mvp.view.act

import io.reactivex.functions.Action

object EmptyAction: Action {
    override fun run() {
        // do nothing.
    }

}
