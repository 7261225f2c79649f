package selroZo.main.dagger

import selroZo.main.mvp.ui.fragment.ToolUseCourseDialogFragment

/**
 * Implemented by a component to fill the injected fields of a ToolUseCourseDialogFragment.
 */
interface ToolUseCourseDialogFragmentInjector {
    fun inject(fragment: ToolUseCourseDialogFragment)
}
