/*
 * Supplies a new WidgetBgAdapter on every call, as a no-argument function.
 */
package widget.main.mvp.ui.activity

import widget.main.adapter.WidgetBgAdapter

internal object WidgetBgAdapterFactory : () -> WidgetBgAdapter {
    override fun invoke(): WidgetBgAdapter {
        return WidgetBgAdapter()
    }
}
