/*
 * Declares an injector whose single method fills dependencies into a Widget23Activity.
 */
package widget.main.di

import widget.main.mvp.ui.activity.Widget23Activity

interface Widget23ActivityInjector {
    fun inject(activity: Widget23Activity)
}
