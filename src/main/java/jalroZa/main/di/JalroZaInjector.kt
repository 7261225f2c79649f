/*
 * Declares one inject method that takes a JalroZaActivity as its argument.
 */
package jalroZa.main.di

import jalroZa.main.mvp.ui.activity.JalroZaActivity

interface JalroZaInjector {
    fun inject(jalroZaActivity: JalroZaActivity)
}
