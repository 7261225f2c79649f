/*
 * Lays out the navigator's tab titles with a fixed horizontal gap between them, in place of
 * CommonNavigator's default title layout. For each index the adapter supplies a title view. In
 * adjust mode the title view is stretched by its weight. Otherwise it wraps its content and gets
 * half of `margin` on each side. The adapter's indicator is then added to fill the indicator
 * container. Results that are not Views are skipped.
 */
package xjl.avatar.tabsintarface

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.valmevik.box.corelibrary.utils.DensityUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * `margin` is passed to DensityUtil.dp2px, and each side gets half of it.
 */
class MarginNavigator(context: Context, val margin:Int):CommonNavigator(context) {
    override fun initTitlesAndIndicator() {
      val count = mNavigatorHelper.totalCount
      for (i in 0 until count){
          val tv = adapter.getTitleView(context,i)
            if (tv is View){
                val titleView = tv as View
                val lp:LinearLayout.LayoutParams
                // Adjust mode uses width 0 plus a weight, so the container shares its width by
                // weight and `margin` is not applied.
                if (mAdjustMode){
                    lp= LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                    lp.weight = adapter.getTitleWeight(context,i)
                }else{
                    lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    // Integer division: a margin of 15 gives 7 on each side, so adjacent titles
                    // sit 14 apart and each outer edge gets 7.
                    lp.rightMargin  = DensityUtil.dp2px(margin/2).toInt()
                    lp.leftMargin = DensityUtil.dp2px(margin/2).toInt()
                }
                mTitleContainer.addView(titleView,lp)
            }
      }
        // The indicator is added after all titles, into its own FrameLayout container, and sized
        // to fill it.
        if (adapter!=null){
            mIndicator = adapter.getIndicator(context)
            if (mIndicator is View){
                val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
                mIndicatorContainer.addView(mIndicator as View,lp)
            }
        }
    }
}
