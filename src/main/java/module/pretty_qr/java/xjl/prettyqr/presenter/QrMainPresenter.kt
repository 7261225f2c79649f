/*
 * Turns the model's tab list into a page-indicator adapter for the main screen and reports the
 * result to the view. getTab observes the model's tab LiveData under the view's lifecycle. Each
 * emitted list goes to the view and then to createTabAdapter, which builds a new navigator adapter
 * and hands it back to the view.
 */
package module.pretty_qr.java.xjl.prettyqr.presenter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import bean.QrTab
import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.utils.ifNotNull
import module.pretty_qr.java.xjl.prettyqr.contract.QrMainContract
import module.pretty_qr.java.xjl.prettyqr.model.QrMainModel
import mvp.ljb.kt.presenter.BaseMvpPresenter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class QrMainPresenter : BaseMvpPresenter<QrMainContract.IView, QrMainContract.IModel>(),
    QrMainContract.IPresenter {

    override fun registerModel(): Class<QrMainModel> {
        return QrMainModel::class.java
    }

    /**
     * The view is cast to LifecycleOwner, so it must implement it or the cast throws. Each call
     * registers one more observer.
     */
    override fun getTab() {
        // Runs only when both the model and the view are available
        ifNotNull(model, mvpView) { model, view ->
            model.tab.observe(
                mvpView as LifecycleOwner,
                Observer<MutableList<QrTab>> { tabs ->
                    if (tabs != null) {
                        view.onTab(tabs)
                        createTabAdapter(tabs)
                        // An empty list still reaches onTab and gets an adapter with zero titles,
                        // so the view receives both onTab and onError.
                        if (tabs.isEmpty()) {
                            view.onError()
                        }
                    }
                    // A null emission skips the view and the adapter and only reports an error.
                    if (tabs == null) {
                        view.onError()
                    }
                }
            )
        }
    }

    /**
     * The adapter keeps this list reference and reads it on every getCount and getTitleView call.
     */
    fun createTabAdapter(mutableList: MutableList<QrTab>) {
        val adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mutableList.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // A null context throws here. getDimension returns pixels for the current density.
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
                title.text = mutableList[index].tabTitle
                title.normalColor = Color.parseColor("#A9ACAC")
                title.typeface = Typeface.DEFAULT_BOLD
                // The selected colour is the same value as the indicator line, so the active title
                // matches its underline.
                title.selectedColor = Color.parseColor("#FF7685")
                title.setOnClickListener {
                    // Each title captures its own index, so tapping index 2 asks the view for page
                    // 2. The safe call does nothing once the view is gone.
                    mvpView?.onPagerSelect(index)
                }
                return title
            }
        }
        mvpView?.onCommonNavigatorAdapter(adapter)
    }
}
