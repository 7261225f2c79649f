/*
 * Declares an injector whose single method fills dependencies into a DialogActivity.
 */
package widget.main.di

import widget.main.mvp.ui.activity.DialogActivity

interface DialogActivityInjector {
    fun inject(activity: DialogActivity)
}
