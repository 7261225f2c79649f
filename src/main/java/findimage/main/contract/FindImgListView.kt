/*
 * Model contract for the home screen; it adds no methods to IModel.
 */
package findimage.main.contract

import com.jess.arms.mvp.IModel

interface FindImgListView : IModel
