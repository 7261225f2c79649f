/*
 * Supplies a new WidgetDetailAdapter on every call, as a no-argument function.
 */
package widget.main.mvp.ui.activity

import widget.main.adapter.WidgetDetailAdapter

internal object WidgetDetailAdapterFactory : () -> WidgetDetailAdapter {
    override fun invoke(): WidgetDetailAdapter {
        return WidgetDetailAdapter()
    }
}
