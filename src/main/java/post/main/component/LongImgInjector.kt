/*
 * Declares the single hook that injects dependencies into a LongImgActivity instance.
 */
package post.main.component

import post.main.mvp.ui.activity.LongImgActivity

interface LongImgInjector {
    fun injectLongImg(activity: LongImgActivity)
}
