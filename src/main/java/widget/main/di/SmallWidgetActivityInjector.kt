/*
 * Declares an injector whose single method fills dependencies into a SmallWidgetActivity.
 */
package widget.main.di

import widget.main.mvp.ui.activity.SmallWidgetActivity

interface SmallWidgetActivityInjector {
    fun inject(activity: SmallWidgetActivity)
}
