/*
 * Declares one inject method that takes an EditHiddenImageStep1Activity as its argument.
 */
package jalroZa.main.di

import jalroZa.main.mvp.ui.activity.EditHiddenImageStep1Activity

interface EditHiddenImageStep1Injector {
    fun inject(activity: EditHiddenImageStep1Activity)
}
