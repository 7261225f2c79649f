/*
 * Home screen view contract; it adds nothing to the base IView.
 */
package findimage.main.contract

import com.jess.arms.mvp.IView

interface FindImgHomeView : IView
