/*
 * Shows a tip popup with a fixed image near the right edge of the screen, placed vertically
 * relative to an anchor view. The constructor inflates and measures the content once, so show can
 * read its size before the window is attached. Tapping the content stores a preference flag and
 * dismisses the window.
 */
package find.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import cn.valmevik.bubble.util.PreferenceHelper

import com.android.valmevik.lordador.R
import com.bigkoo.ninetonbanner.util.DensityUtils
import com.common.ActivityContextProvider
import com.common.AppContextHolder

class MineAllCircleSortWindow : PopupWindow(ActivityContextProvider.currentActivity()),View.OnClickListener {
    private var mContentView: View? = null

    init{
        mContentView = LayoutInflater.from(AppContextHolder.getContext()).inflate(R.layout.pop_guide_sort, null)
        contentView = mContentView
        mContentView?.findViewById<ImageView>(R.id.iv_bg)?.setImageResource(R.drawable.ic_mine_all_circle_sort_tips)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = false
        isFocusable = false
        // Measuring with unspecified specs gives the content's natural size, which show reads.
        mContentView?.measure(0, 0)

        //点击关闭功能
        mContentView?.setOnClickListener(this)
    }
    override fun onClick(v: View?) {
        // The flag is written only when the content is tapped, not when the window is dismissed
        // another way.
        PreferenceHelper.getInstance().putBoolean("isShowMineCircleSortTips", true)
        dismiss()
    }

    fun show(v: View, offsetHeight: Int) {
        val popupWidth = mContentView!!.measuredWidth
        val popupHeight = mContentView!!.measuredHeight
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        // Nothing is shown if measuring gave no size or if the anchor's top is at or above the
        // screen's top edge.
        if (popupWidth > 0 && popupHeight > 0 && location[1] > 0) {
            val margin= DensityUtils.dp2px(AppContextHolder.getContext(), 10f)
            //靠屏幕右侧显示
            val x = DensityUtils.getScreenWidth(ActivityContextProvider.currentActivity()) - margin - popupWidth
            showAtLocation(v, Gravity.NO_GRAVITY, x, location[1] + offsetHeight)
        }
    }

}
