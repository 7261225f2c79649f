/*
 * Shows two seek bars, size and radius, and posts each change on the event bus as a fraction: code
 * 3192 for size and 3193 for radius. The fragment subscribes to the bus only between onStart and
 * onStop, so a reset event sent while it is stopped is lost. A RESET_ADJUST event puts the radius
 * bar back to 0 and leaves size untouched.
 */
package xjl.avatar.mvp.view.fragment

import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import kotlinx.android.synthetic.main.fragment_avatar_adjust.*
import mvp.ljb.kt.fragment.BaseMvpFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xjl.avatar.mvp.contract.AvatarAdjustIPresenter
import xjl.avatar.mvp.contract.AvatarAdjustIView
import xjl.avatar.mvp.presenter.AvatarAdjustPresenter

class AvatarAdjustFragment : BaseMvpFragment<AvatarAdjustIPresenter>(), OnRangeChangedListener, AvatarAdjustIView {

    companion object {
        /**
         * Only the radius bar reacts to this code; the size bar keeps its current value.
         */
        const val RESET_ADJUST = 13584
        fun newInstance(): AvatarAdjustFragment {
            return AvatarAdjustFragment()
        }
    }

    override fun registerPresenter(): Class<AvatarAdjustPresenter> {
        return AvatarAdjustPresenter::class.java
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps a repeated onStart from registering twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    override fun initData() {
        super.initData()
        // Size starts full (100, posted as 1.0) and radius starts at 0. The listeners are attached
        // only after these values are set, so the defaults are not posted through this fragment's
        // listener.
        rsbSize.setProgress(100f)
        rsbRdius.setProgress(0f)
        rsbSize.setOnRangeChangedListener(this)
        rsbRdius.setOnRangeChangedListener(this)
    }

    override fun onRangeChanged(bar: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
        // Seek bar values run 0..100 and are posted as a 0..1 fraction
        if (bar == rsbSize) {
            // Only leftValue is used. For example, a size bar at 40 posts 0.4 under code 3192.
            EventBusHelper.post(EventMessage(3192, leftValue / 100))
        } else if (bar == rsbRdius) {
            EventBusHelper.post(EventMessage(3193, leftValue / 100))
        }
    }

    override fun onStartTrackingTouch(bar: RangeSeekBar?, isLeft: Boolean) {
    }

    override fun onStopTrackingTouch(bar: RangeSeekBar?, isLeft: Boolean) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMessage: EventMessage<Int>) {
        if (eventMessage.code == RESET_ADJUST) {
            rsbRdius.setProgress(0f)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_avatar_adjust
    }

}
