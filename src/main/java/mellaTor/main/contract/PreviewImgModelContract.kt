/*
 * Model contract for the preview screen, adding nothing beyond IModel.
 */
package mellaTor.main.contract

import com.jess.arms.mvp.IModel

interface PreviewImgModelContract : IModel
