/*
 * Declares one inject method that takes a PreviewHiddenImageActivity as its argument.
 */
package jalroZa.main.di

import jalroZa.main.mvp.ui.activity.PreviewHiddenImageActivity

interface PreviewHiddenImageInjector {
    fun inject(previewHiddenImageActivity: PreviewHiddenImageActivity)
}
