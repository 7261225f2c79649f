/*
 * View contract for the preview screen, adding nothing beyond IView.
 */
package mellaTor.main.contract

import com.jess.arms.mvp.IView

interface PreviewImgViewContract : IView
