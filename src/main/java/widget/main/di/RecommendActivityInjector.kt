/*
 * Declares an injector whose single method fills dependencies into a WidgetRecommendActivity.
 */
package widget.main.di

import widget.main.mvp.ui.activity.WidgetRecommendActivity

interface RecommendActivityInjector {
    fun inject(activity: WidgetRecommendActivity)
}
