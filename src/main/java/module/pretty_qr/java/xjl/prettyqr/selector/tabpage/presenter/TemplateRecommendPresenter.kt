/*
 * Loads recommendation tabs and builds their page-indicator adapter in the same flow as the main
 * tab presenter: it observes under the view's lifecycle, passes each list to the view, then hands
 * the view a new navigator adapter. There is no null or empty check here, so every emission goes
 * to both onTab and createTabAdapter.
 */
package module.pretty_qr.java.xjl.prettyqr.selector.tabpage.presenter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.utils.ifNotNull
import module.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract.TemplateRecommendContract
import module.pretty_qr.java.xjl.prettyqr.selector.tabpage.model.TemplateRecommendModel
import mvp.ljb.kt.presenter.BaseMvpPresenter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import velmera.bean.TabBean

class TemplateRecommendPresenter :
    BaseMvpPresenter<TemplateRecommendContract.IView, TemplateRecommendContract.IModel>(),
    TemplateRecommendContract.IPresenter {
    override fun registerModel(): Class<TemplateRecommendModel> {
        return TemplateRecommendModel::class.java
    }

    override fun getTab() {
        // Runs only when both the model and the view are available
        ifNotNull(model, mvpView) { model, view ->
            model.tab.observe(mvpView as LifecycleOwner,
                Observer<MutableList<TabBean>> { tab ->
                    view.onTab(tab)
                    // A fresh adapter is built for every emission, and the view receives each one
                    // through onCommonNavigatorAdapter.
                    createTabAdapter(tab)
                })
        }
    }

    /**
     * getCount reads the list's current size, so an empty list yields an indicator with no titles.
     */
    fun createTabAdapter(mutableList: MutableList<TabBean>) {
        val adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mutableList.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // A null context throws at this assertion. All four sizes come from dimension
                // resources and are converted to pixels.
                indicator.lineHeight = context!!.resources.getDimension(R.dimen.dp_3)
                indicator.lineWidth = context.resources.getDimension(R.dimen.dp_30)
                indicator.roundRadius = context.resources.getDimension(R.dimen.dp_6)
                indicator.yOffset = context.resources.getDimension(R.dimen.dp_2)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#FF7685"))
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val title = ColorTransitionPagerTitleView(context)
                // Every hyphen is dropped, so "Hot-New" shows as "HotNew". replace returns a new
                // string, so the TabBean keeps its original title.
                title.text = mutableList[index].tabTitle.replace("-", "")
                title.normalColor = Color.parseColor("#A9ACAC")
                title.typeface = Typeface.DEFAULT_BOLD
                title.selectedColor = Color.parseColor("#FF7685")
                // The float textSize setter uses scaled pixels, so this is 13sp.
                title.textSize = 13F
                title.setOnClickListener {
                    // Each title sends its own index to the view on tap. After the view detaches,
                    // the safe call does nothing.
                    mvpView?.onPagerSelect(index)
                }
                return title
            }
        }
        mvpView?.onCommonNavigatorAdapter(adapter)
    }
}
