/*
 * Fetches the QR style list from StyleQrModel and forwards each list it emits to the view's
 * onStyles. Observation uses the view as the LifecycleOwner, so the view must implement that
 * interface, or the cast in getStyles fails.
 */
package module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import bean.SolidQrStyle1
import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract.StyleQrContract.IModel
import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract.StyleQrContract.IPresenter
import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract.StyleQrContract.IView
import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.model.StyleQrModel
import mvp.ljb.kt.presenter.BaseMvpPresenter

class StyleQrPresenter : BaseMvpPresenter<IView, IModel>(), IPresenter {
    override fun registerModel(): Class<StyleQrModel> {
        return StyleQrModel::class.java
    }

    override fun getStyles() {
        model?.getStyles()?.observe(mvpView as LifecycleOwner, object : Observer<List<SolidQrStyle1>> {
            override fun onChanged(t: List<SolidQrStyle1>?) {
                showQrStyles(t)
            }

            private fun showQrStyles(t: List<SolidQrStyle1>?) {
                // Precondition: the model posts a non-null list, because t!! throws on null. If
                // mvpView is null, nothing is delivered.
                mvpView?.onStyles(t!!)
            }

        })
    }
}
