/*
 * Supplies a new FastCodeAdapter on every call, as a no-argument function.
 */
package widget.main.mvp.ui.activity

import widget.main.adapter.FastCodeAdapter

internal object FastCodeAdapterFactory : () -> FastCodeAdapter {
    override fun invoke(): FastCodeAdapter {
        return FastCodeAdapter()
    }
}
