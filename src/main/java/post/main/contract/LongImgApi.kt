/*
 * Marker model contract for the long image screen; it adds nothing to IModel.
 */
package post.main.contract

import com.jess.arms.mvp.IModel

interface LongImgApi : IModel
