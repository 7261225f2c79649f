/*
 * Contract with one inject method that takes a CirclePowerDialogFragment.
 */
package circle.main.di

import circle.main.mvp.ui.dialog.CirclePowerDialogFragment

interface CirclePowerDialogInjector {
    fun inject(fragment: CirclePowerDialogFragment)
}
