/*
 * Declares the injection entry point for PreviewImgActivity's dependencies.
 */
package mellaTor.main.component

import mellaTor.main.mvp.ui.activity.PreviewImgActivity

interface PreviewImgComponent {
    fun inject(activity: PreviewImgActivity)
}
