/*
 * Loads the color styles for a given type from StyleQrColorChildModel and passes each list the
 * model emits to the view. getStyle observes the model's result with the view as the lifecycle
 * owner, so the view must implement LifecycleOwner. The model class used is the one named in
 * registerModel.
 */
package module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import bean.SolidQrStyle2
import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract.StyleQrColorChildContract.IModel
import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract.StyleQrColorChildContract.IPresenter
import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract.StyleQrColorChildContract.IView
import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.model.StyleQrColorChildModel
import mvp.ljb.kt.presenter.BaseMvpPresenter

class StyleQrColorChildPresenter : BaseMvpPresenter<IView, IModel>(), IPresenter {
    override fun registerModel(): Class<StyleQrColorChildModel> {
        return StyleQrColorChildModel::class.java
    }

    /**
     * type goes to the model unchanged. The cast of mvpView to LifecycleOwner fails if the view
     * does not implement that interface.
     */
    override fun getStyle(type: Int) {
        model?.getStyle(type)?.observe(mvpView as LifecycleOwner, object : Observer<List<SolidQrStyle2>> {

            override fun onChanged(t: List<SolidQrStyle2>?) {
                showColorStyles(t)
            }

            private fun showColorStyles(t: List<SolidQrStyle2>?) {
                // Precondition: the model posts a non-null list, because t!! throws on null. If
                // the view is already gone, mvpView?. skips the call.
                mvpView?.onStyles(t!!)
            }

        })
    }
}
