/*
 * Entry screen for the QR feature. It asks the presenter for tabs, fills the pager with one child
 * fragment per tab, and attaches the navigator adapter the presenter supplies to the indicator.
 * Pager callbacks are forwarded to the indicator, and onPagerSelect drives the pager in the other
 * direction. Two buttons open the content editor or the preview screen with type 1 and log a
 * tracking event tagged with the comeFrom extra. The screen closes itself on a QrFinishBean event.
 */
package module.pretty_qr.java.xjl.prettyqr.view.act

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import bean.QrTab

import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage

import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import lordador.ui.activity.WebViewActivity

import kotlinx.android.synthetic.main.activity_qr_main.*

import module.pretty_qr.java.xjl.prettyqr.contract.QrMainContract
import module.pretty_qr.java.xjl.prettyqr.presenter.QrMainPresenter

import mvp.ljb.kt.act.BaseMvpFragmentActivity

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xjl.prettyqr.view.act.QrFinishBean
import xjl.prettyqr.view.fragment.QrMainChildFragment

class QrMainActivity:BaseMvpFragmentActivity<QrMainContract.IPresenter>(),QrMainContract.IView,ViewPager.OnPageChangeListener{
    override fun registerPresenter(): Class<QrMainPresenter> = QrMainPresenter::class.java

    /**
     * A missing extra becomes an empty string, so the tracking params never receive null.
     */
    private fun getFrom():String =intent.getStringExtra("comeFrom")?:""

    override fun initView() {
        super.initView()
        getDate()
        ivBack.setOnClickListener{
            finish()
        }

        ivQrNew.setOnClickListener {
            QrContentEditActivity.openMe(1, this)
            // Both buttons log the same event name; only the choose_type value tells them apart.
            val map = EventParams.buildParams(getFrom())
            map["choose_type"] = "二维码生成"
            EventTracker.trackEvent("QR_edit_next", map)
        }

        ivQrOrigin.setOnClickListener {
            PreviewPrettyQrActivity.openMe(1,this)
            val map = EventParams.buildParams(getFrom())
            map["choose_type"] = "二维码美化"
            EventTracker.trackEvent("QR_edit_next", map)
        }

        ivTutorial.setOnClickListener {
            WebViewActivity.start(this,"二维码美化教程","https://help.example/course/code.html")
        }
        // Logged on every initView, before the event bus registration.
        EventTracker.trackEvent("QR_code", EventParams.buildParams(getFrom()))
        EventBusHelper.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    // Closes this screen once the QR flow reports it has finished
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: EventMessage<QrFinishBean>){
        // Any other payload is ignored and the screen stays open.
        if((event.data as Any?) !is QrFinishBean)return
        finish()
    }

    /**
     * Shows the loading page after asking for tabs. Both onTab and onError hide it again.
     */
    private fun getDate(){
        presenter?.getTab()
        showLoadingPage()
    }

    /**
     * A retry from the error page repeats the same request.
     */
    override fun errorClick() {
        super.errorClick()
        getDate()
    }
    override fun getLayoutId(): Int = R.layout.activity_qr_main

    /**
     * Fragments are built in list order, so pager position i shows the i-th tab. For example,
     * three tabs give a count of 3 with positions 0 to 2.
     */
    override fun onTab(mutableList: MutableList<QrTab>) {
        hideLoadingPage()
        val b = mutableListOf<Fragment>()
        mutableList.forEach {
            b.add(QrMainChildFragment.getInstance(it.tabType))
        }
        pager.adapter = object:FragmentPagerAdapter(supportFragmentManager){
            // Returns the prebuilt fragment rather than creating one per call.
            override fun getItem(position: Int) = b[position]
            override fun getCount() = b.size
        }

        // Needed for the forwarding methods below; without it the indicator would not follow
        // swipes.
        pager.addOnPageChangeListener(this)
    }

    override fun onError() {
        hideLoadingPage()
        showError()
    }

    override fun onCommonNavigatorAdapter(adapter: CommonNavigatorAdapter) {
        val navigator= CommonNavigator(this)
        navigator.adapter= adapter
        // With adjust mode off, tabs keep their own widths instead of being stretched to fill the
        // indicator.
        navigator.setAdjustMode(false)
        magicIndicator.navigator= navigator
    }

    override fun onPagerSelect(index: Int) {
        // Setting the item triggers onPageSelected, which then updates the indicator.
        pager.currentItem=index
    }
    override fun onPageScrollStateChanged(state: Int) {
        // This and the next two methods pass pager events through unchanged, so the indicator
        // tracks drags and settles.
        magicIndicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }
    override fun onPageSelected(position: Int) {
        magicIndicator.onPageSelected(position)
    }

    companion object {
        /**
         * The stored comeFrom value is what getFrom reads for every tracking event.
         */
        fun openActivity(context: Context,comeFrom:String){
            val intent= Intent(context,QrMainActivity::class.java)
            intent.putExtra("comeFrom",comeFrom)
            context.startActivity(intent)
        }
    }
}
