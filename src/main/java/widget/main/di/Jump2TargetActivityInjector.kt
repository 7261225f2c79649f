/*
 * Declares an injector whose single method fills dependencies into a Jump2TargetActivity.
 */
package widget.main.di

import widget.main.mvp.ui.activity.Jump2TargetActivity

interface Jump2TargetActivityInjector {
    fun inject(activity: Jump2TargetActivity)
}
