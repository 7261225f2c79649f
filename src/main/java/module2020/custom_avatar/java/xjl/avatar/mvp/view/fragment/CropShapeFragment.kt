/*
 * Lets the user pick a crop shape from a radio group with square, oval and stroke buttons. Square
 * and oval report type 1 or 2 through EventCall and are remembered as the last shape. Stroke calls
 * onStroke and then checks the remembered shape again, so stroke never stays selected once a shape
 * has been picked. The file defines the RESET code; on that event the fragment checks square
 * again.
 */
package module2020.custom_avatar.java.xjl.avatar.mvp.view.fragment

import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup

import com.android.valmevik.lordador.R
import com.velmetia.EventMessage

import module2020.custom_avatar.java.xjl.avatar.mvp.contract.CropShapePresenterContract
import module2020.custom_avatar.java.xjl.avatar.mvp.contract.CropShapeViewContract
import module2020.custom_avatar.java.xjl.avatar.mvp.presenter.CropShapePresenter

import mvp.ljb.kt.fragment.BaseMvpFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CropShapeFragment : BaseMvpFragment<CropShapePresenterContract>(), CropShapeViewContract {


    var eventCall: EventCall? = null

    override fun registerPresenter(): Class<CropShapePresenter> {
        return CropShapePresenter::class.java
    }

    fun setCallBack(call: EventCall) {
        this.eventCall = call
    }


    override fun initView() {
        super.initView()
        // shape button that gets the check back after the stroke button is tapped
        var lastChecked: RadioButton? = null
        view!!.findViewById<RadioGroup>(R.id.rb)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    when (checkedId) {
                        R.id.btnSquare -> {
                            lastChecked = view!!.findViewById<RadioButton>(R.id.btnSquare)
                            eventCall?.choseType(1)
                        }
                        R.id.btnOval -> {
                            lastChecked = view!!.findViewById<RadioButton>(R.id.btnOval)
                            eventCall?.choseType(2)
                        }
                        R.id.btnStroke -> {
                            eventCall?.onStroke()
                            // Checking the shape again makes the group listener run once more with
                            // that shape's id, so choseType is called again. If no shape has been
                            // picked yet, stroke stays checked.
                            lastChecked?.isChecked = true
                        }
                    }
                }
            })
        view!!.findViewById<RadioButton>(R.id.btnOval)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                // Records oval as the last shape whenever it becomes checked, including when it is
                // checked from code.
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    if (isChecked) {
                        lastChecked = view!!.findViewById<RadioButton>(R.id.btnOval)
                    }
                }
            })
    }


    override fun getLayoutId() = R.layout.fragment_crop_shape

    override fun isRegisterEventBus(): Boolean {
        // Turns on EventBus delivery, which the RESET handler below needs.
        return true
    }

    interface EventCall {
        fun choseType(type: Int)
        fun onStroke()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMessage: EventMessage<Int>) {
        if (eventMessage.code == RESET) {
            // This checked change reaches the group listener, so the host gets choseType(1) and
            // square becomes the last shape.
            view!!.findViewById<RadioButton>(R.id.btnSquare).isChecked = true
        }
    }

    companion object {
        /**
         * Both fragments compare EventMessage.code against this value.
         */
        const val RESET = 31850
    }

}
