/*
 * Builds the tab strip for the QR color page. getTab observes the tab list from StyleQrColorModel,
 * hands it to the view, then turns it into a MagicIndicator navigator adapter for the view to
 * install. Each emission calls onTab first and createTabAdapter second, so the view gets a new
 * adapter every time a new list arrives. The adapter creates the title views and the line
 * indicator when asked, and tapping a title sends its index back through onPagerSelect.
 */
package module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.presenter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.utils.alsoEt
import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract.StyleQrColorContract.IModel
import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract.StyleQrColorContract.IPresenter
import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract.StyleQrColorContract.IView
import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.model.StyleQrColorModel
import mvp.ljb.kt.presenter.BaseMvpPresenter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import velmera.bean.CommTabBean

class StyleQrColorPresenter : BaseMvpPresenter<IView, IModel>(), IPresenter {
    override fun registerModel(): Class<StyleQrColorModel> {
        return StyleQrColorModel::class.java
    }

    override fun getTab() {
        // The observer is bound to mvpView cast to LifecycleOwner, so the view must implement it.
        // The lambda's model and view are the values it works on.
        alsoEt(model, mvpView) { model, view ->
            model.getTab().observe(mvpView as LifecycleOwner, object : Observer<List<CommTabBean>> {
                override fun onChanged(t: List<CommTabBean>?) {
                    showTabs(t)
                }

                private fun showTabs(t: List<CommTabBean>?) {
                    // Precondition: the model never posts null, since t!! throws on it. The view
                    // receives the raw list through onTab before any navigator adapter exists for
                    // it.
                    view.onTab(t!!)
                    createTabAdapter(t)
                }
            })
        }
    }

    /**
     * The adapter closes over mutableList, so getCount and getTitleView stay in step with this
     * list. For example, three tabs give a count of 3 and title indexes 0 to 2.
     */
    fun createTabAdapter(mutableList: List<CommTabBean>) {
        mvpView?.onCommonNavigatorAdapter(object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    text = mutableList[index].tabTitle
                    setNormalColor(Color.parseColor("#A9ACAC"))
                    typeface = Typeface.DEFAULT_BOLD
                    // The same "#FF7685" string is passed to the indicator's setColors() below. Change
                    // both together to keep them matching.
                    setSelectedColor(Color.parseColor("#FF7685"))
                    textSize = 13f
                    // Each title captures its own index, so tapping the third title calls
                    // onPagerSelect(2).
                    setOnClickListener { mvpView?.onPagerSelect(index) }
                }
            }

            override fun getCount(): Int {
                return mutableList.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    setMode(2)
                    // getDimension returns pixel values for the current screen density. The
                    // context!! here forces context to be non-null, and the next two lines then
                    // use it as non-null through a smart cast.
                    setLineHeight(context!!.resources.getDimension(R.dimen.dp_3))
                    setLineWidth(context.resources.getDimension(R.dimen.dp_30))
                    setRoundRadius(context.resources.getDimension(R.dimen.dp_2))
                    // The start and the end of the line animate with different easing while the
                    // pages scroll.
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(Color.parseColor("#FF7685"))
                }
            }
        })
    }
}
