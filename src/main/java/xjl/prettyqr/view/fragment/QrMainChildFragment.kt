/*
 * Lists the QR style modules for one type id in a paged list. The presenter does the loading, and
 * its results come back through onRefresh, onLoadMore, onNoMore and onError. The first non-empty
 * refresh also fills the companion's defaultStyle, which is shared by every instance. EventBus
 * handlers mark a goods item usable and reload the list after a QQ login succeeds.
 */
package xjl.prettyqr.view.fragment

import android.os.Bundle
import com.android.valmevik.lordador.R
import com.velmetia.EventMessage
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent
import kotlinx.android.synthetic.main.fragment_qr_main_child.*
import module.pretty_qr.java.xjl.prettyqr.contract.QrMainChildContract
import module.pretty_qr.java.xjl.prettyqr.presenter.QrMainChildPresenter
import mvp.ljb.kt.fragment.BaseMvpFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xjl.prettyqr.adapter.QrModeAdapter
import xjl.prettyqr.adapter.UpdateQrModuleBean
import xjl.prettyqr.bean.QrCodeStyle
import xjl.prettyqr.bean.QrModuleBean

/**
 * description: 二维码 二级fragment
 */
class QrMainChildFragment : BaseMvpFragment<QrMainChildContract.IPresenter>(), QrMainChildContract.IView {

    /**
     * Falls back to 1 when the fragment was created without getInstance's arguments.
     */
    private val typeId by lazy { if (arguments != null) arguments!!.getInt("type_id") else 1 }
    /**
     * Needs an attached context the first time it is used.
     */
    private val adapter by lazy { QrModeAdapter(context!!) }


    override fun registerPresenter(): Class<QrMainChildPresenter> = QrMainChildPresenter::class.java


    override fun initView() {
        super.initView()
        // Runs before the first refresh call, so that request uses this type.
        presenter.setRequestType(typeId)
        // Pull-to-refresh is off, so only load-more gestures reach the presenter.
        refresh.setEnableRefresh(false)
        refresh.setOnLoadMoreListener { presenter.loadMore() }
        doRefresh()
        rv.adapter = adapter
    }

    private fun doRefresh() {
        presenter.refresh()
    }

    override fun errorClick() {
        super.errorClick()
        doRefresh()
    }

    override fun onRefresh(data: MutableList<QrModuleBean>?) {
        if (data != null) {
            adapter.setmDatas(data)
            // Set only while still null, so the first module's first child wins. For example,
            // [A(child=[s1,s2]), B] gives s1, and later refreshes in any instance never replace
            // it.
            if (defaultStyle == null && data.size > 0 && !data[0].child.isEmpty()) {
                defaultStyle = data[0].child[0]
            }
        }
        // A non-null but empty list is still handed to the adapter before the error view shows.
        if (data.isNullOrEmpty()) showErrorView()
    }

    override fun onLoadMore(data: MutableList<QrModuleBean>?) {
        // Stops the loading indicator even when data is null.
        refresh.finishLoadMore()
        if (data != null) {
            adapter.addDatas(data)
        }
    }

    override fun onNoMore() {
        refresh.setNoMoreData(true)
    }

    override fun onError() {
        showErrorView()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCanUse(event: EventMessage<UpdateQrModuleBean>) {
        if (event.data == null) return
        // Only the first item with a matching goods_id is updated. Its position is looked up again
        // for the change notification.
        for (bean in adapter.datas) {
            if (bean.goods_id == event.data.goodsId) {
                bean.can_use = 1
                adapter.notifyItemChanged(adapter.datas.indexOf(bean))
                break
            }
        }
    }

    /**
     * qq登录成功后，去刷新一次
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openQQLoginEvent(event: OpenQQLoginEvent?) {
        // A null event or a failed login is ignored.
        if (event?.isLoginSuccess == true) {
            presenter.refresh()
        }
    }

    companion object {
        //默认的预览风格
        var defaultStyle: QrCodeStyle? = null

        fun getInstance(typeId: Int): QrMainChildFragment {
            val fragment = QrMainChildFragment()
            val bundle = Bundle()
            bundle.putInt("type_id", typeId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_qr_main_child

    override fun isRegisterEventBus(): Boolean = true
}
