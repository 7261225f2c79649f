/*
 * Declares the injection entry point for PictureToTextActivity's dependencies.
 */
package mellaTor.main.component

import mellaTor.main.mvp.ui.activity.PictureToTextActivity

interface PictureToTextComponent {
    fun inject(activity: PictureToTextActivity)
}
