/*
 * Supplies a new WidgetBorderAdapter on every call, as a no-argument function.
 */
package widget.main.mvp.ui.activity

import widget.main.adapter.WidgetBorderAdapter

internal object WidgetBorderAdapterFactory : () -> WidgetBorderAdapter {
    override fun invoke(): WidgetBorderAdapter {
        return WidgetBorderAdapter()
    }
}
