/*
 * A horizontal color strip built on a RecyclerView. Clicking position 0 opens the custom color
 * dialog, and when isShowVipTip is set this requires the user to be a VIP; otherwise it opens the
 * buy-VIP route. Clicking any other position selects it and passes its color to the listener. The
 * dialog's result comes back as an EventBus message tagged "EVENT_COLOR_PICKER". It is accepted
 * only while the view is attached and only when its from value matches the key given to
 * setColorData, so call setColorData before the dialog can be opened.
 */
package com.pelletia.library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.R
import com.pelletia.library.adapter.CommonColorAdapter
import com.pelletia.library.api.CommColor
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.loggerE
import com.pelletia.library.databinding.LayoutColorPickerViewBinding
import com.pelletia.library.widget.colorPicker.ColorPicker
import com.pelletia.library.widget.colorPicker.ColorPickerDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ColorPickerView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr){
    /**
     * Starts as false before the init block runs, because property initializers run in declaration
     * order. initRecyclerView then reads it with !!.
     */
    private var mIsShowVipTip: Boolean? = false
    private var mColorAdapter: CommonColorAdapter? = null
    private var mFrom = ""
    var mBinding: LayoutColorPickerViewBinding
    /**
     * Passed to the buy-VIP route when a non-VIP user taps the custom color entry; setColorData
     * can replace it.
     */
    private var mComeFrom: String? = "颜色选择器"
    private var mMiddleFrom: String? = "颜色选择器"
    init {
        mBinding = LayoutColorPickerViewBinding.inflate(LayoutInflater.from(this.context), this, true)

        val ta = context?.obtainStyledAttributes(attrs, R.styleable.ColorPickerView)
        mIsShowVipTip = ta?.getBoolean(R.styleable.ColorPickerView_isShowVipTip,false)
        ta?.recycle()

        initRecyclerView()
        loggerE("mIsShowVipTip:${mIsShowVipTip}","GLJ1")
    }

    fun initRecyclerView() {
        // Built once with the VIP flag fixed; later changes to mIsShowVipTip do not reach the
        // adapter.
        mColorAdapter = CommonColorAdapter(mIsShowVipTip!!)
        mBinding.rvColor.run {
            (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mColorAdapter.run {
                this?.setOnItemClickListener { adapter, view, position ->
                    if (position == 0) {
                        //选择你自己的颜色
                        if (mIsShowVipTip == true){
                            if (UserInfoExt.isVip()){
                                // The cast requires the view to be hosted directly in a
                                // FragmentActivity context.
                                ColorPickerDialog.showColorPicker(mFrom, (context as FragmentActivity).supportFragmentManager)
                            }else{
                                RouterHelper.showBuyVipActivity(mComeFrom!!,mMiddleFrom!!)
                            }
                        }else{
                            ColorPickerDialog.showColorPicker(mFrom, (context as FragmentActivity).supportFragmentManager)
                        }

                    } else {
                        mColorAdapter?.updateSelectPosition(position)

                        // A missing data list or a null color skips the listener silently.
                        mColorAdapter?.data?.get(position)?.color?.run { mListener?.onColorPicker(this) }
                    }
                }
            }
            adapter = mColorAdapter
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with onDetachedFromWindow, so events are received only while the
        // view is attached.
        EventBusManager.getInstance().register(this)
    }

    /**
     * Delivered on the main thread, so the listener and adapter updates may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChoiceColor(eventMessage: EventMessage<ColorPicker>) {
        when (eventMessage.tag) {
            "EVENT_COLOR_PICKER" -> {
                val data = eventMessage.data
                // Filtering on from keeps several pickers sharing one dialog from reacting to each
                // other's results.
                if (data.from == mFrom) {

                    mListener?.onColorPicker(data.color);
                    // Marks position 0 as selected, showing that the current color came from the
                    // custom picker.
                    mColorAdapter?.updateSelectPosition(0)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusManager.getInstance().unregister(this)
    }

    fun setColorData(from: String, list: MutableList<CommColor>, isDefSelectFirst: Boolean = false, comeFrom:String? = "颜色选择器", middleFrom:String? = "颜色选择器") {
        mFrom = from
        mComeFrom = comeFrom
        mMiddleFrom = middleFrom
        if (isDefSelectFirst) {
            // Inserts the placeholder into the caller's own list, so that list grows by one each
            // time this runs.
            list.add(0, CommColor(null, 0))
        }
        mColorAdapter?.setNewInstance(list)
        if (isDefSelectFirst) {
            // With the placeholder at 0, index 1 is the first real color in the list that was
            // passed in.
            mColorAdapter?.updateSelectPosition(1)
        }
    }


    /**
     * Declared after the init block, but it is only read from click and event callbacks, which run
     * later.
     */
    private var mListener: ColorPickerListener? = null
    interface ColorPickerListener {
        fun onColorPicker(color:String)
    }

    fun setColorListener(listener: ColorPickerListener) {
        this.mListener = listener
    }


}
