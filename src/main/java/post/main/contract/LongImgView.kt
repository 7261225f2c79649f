/*
 * Marker view contract for the long image screen; it adds nothing to IView.
 */
package post.main.contract

import com.jess.arms.mvp.IView

interface LongImgView : IView
