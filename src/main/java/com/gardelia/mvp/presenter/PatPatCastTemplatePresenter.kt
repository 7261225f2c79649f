/*
 * Empty presenter typed on the generic IModel and IView, built with no arguments; onDestroy only
 * calls the base.
 */
package com.gardelia.mvp.presenter

import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

class PatPatCastTemplatePresenter : BasePresenter<IModel, IView>() {

    override fun onDestroy() {
        super.onDestroy()

    }
}
