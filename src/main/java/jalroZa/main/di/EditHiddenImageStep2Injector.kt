/*
 * Declares one inject method that takes an EditHiddenImageStep2Activity as its argument.
 */
package jalroZa.main.di

import jalroZa.main.mvp.ui.activity.EditHiddenImageStep2Activity

interface EditHiddenImageStep2Injector {
    fun inject(minAppEditHiddenImageActivity: EditHiddenImageStep2Activity)
}
