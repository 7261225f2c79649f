/*
 * Declares an injector whose single method fills dependencies into a DeskPopAnimActivity.
 */
package widget.main.di

import widget.main.mvp.ui.activity.DeskPopAnimActivity

interface DeskPopAnimActivityInjector {
    fun inject(activity: DeskPopAnimActivity)
}
