/*
 * Injection contract with one inject method taking a ToolsFragment.
 */
package tools.main.di

import tools.main.mvp.ui.fragment.ToolsFragment

interface ToolsFragmentInjector {
    fun inject(fragment: ToolsFragment)
}
