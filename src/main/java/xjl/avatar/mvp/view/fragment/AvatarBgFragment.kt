/*
 * A background editor with tabbed pages on a child-fragment pager, plus a blur seek bar whose
 * value is posted on the event bus with code 3197. The blur label and bar are hidden on page index
 * 1 and shown on every other page. Both the base index callback and the page-change callback drive
 * this, so visibility follows the page whichever one reports it. A RESET_BLUR event sets the blur
 * bar back to 0; delivery depends on the registration requested through isRegisterEventBus.
 */
package xjl.avatar.mvp.view.fragment

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import kotlinx.android.synthetic.main.fragment_avatar_bg.*
import mvp.ljb.kt.fragment.BaseMvpFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xjl.avatar.mvp.contract.AvatarBgContract
import xjl.avatar.mvp.presenter.AvatarBgPresenter

class AvatarBgFragment : BaseMvpFragment<AvatarBgContract.IPresenter>(), OnRangeChangedListener, AvatarBgContract.IView {

    companion object {
        //重置
        const val RESET_BLUR = 13583
        /**
         * RESET_BLUR is the event code that onEvent answers by calling rsbBlur.setProgress(0f).
         */
        fun newInstance(): AvatarBgFragment {
            return AvatarBgFragment()
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun isAdjust(): Boolean {
        return true
    }

    override fun registerPresenter(): Class<AvatarBgPresenter> {
        return AvatarBgPresenter::class.java
    }

    override fun getPager(): ViewPager? {
        return pager
    }

    override fun onPagerIndex(index: Int) {
        super.onPagerIndex(index)
        // Pages 0 and 2 would show the blur controls; only page 1 hides them.
        setBarViewState(index)
    }

    /**
     * Both the label and the bar are toggled together, so they never appear apart.
     */
    private fun setBarViewState(position: Int) {
        if (position == 1) {
            tv.visibility = View.GONE
            rsbBlur.visibility = View.GONE
        } else {
            tv.visibility = View.VISIBLE
            rsbBlur.visibility = View.VISIBLE
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        setBarViewState(position)
    }

    override fun getMagicIndicator(): MagicIndicator? {
        return magicIndicator
    }

    override fun initView() {
        super.initView()
        // Tabs are created before the pager is initialised. The child fragment manager is used
        // because the pages are nested inside this fragment.
        presenter.createTab()
        presenter.initViewPager(childFragmentManager)
        // No initial progress is set here, so the bar starts from its layout value.
        rsbBlur.setOnRangeChangedListener(this)
    }

    override fun onRangeChanged(bar: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
        // Unlike the adjust sliders, the value is posted unscaled, so a bar at 25 posts 25. The
        // bar is not checked because rsbBlur is the only bar given this listener.
        EventBusHelper.post(EventMessage(3197, leftValue))
    }

    override fun onStartTrackingTouch(bar: RangeSeekBar?, isLeft: Boolean) {
    }

    override fun onStopTrackingTouch(bar: RangeSeekBar?, isLeft: Boolean) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMessage: EventMessage<Int>) {
        // Any other code arriving as EventMessage<Int> is ignored.
        if (eventMessage.code == RESET_BLUR) {
            rsbBlur.setProgress(0f)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_avatar_bg
    }

}
