/*
 * Builds a tabbed template picker whose pages and indicator are supplied by the presenter.
 * initView asks the presenter for tabs, and the presenter answers through onTab and
 * onCommonNavigatorAdapter. onTab turns each tab into a child fragment that shares this fragment's
 * mSelector, then gives them to the ViewPager. As the page listener, this fragment forwards swipe
 * events to magicIndicator and shows or hides the cancel button. Cancel sends an empty selection
 * to the selector, clears the static current styles of two child fragment classes, and broadcasts
 * message code 1.
 */
package module.pretty_qr.java.xjl.prettyqr.selector.tabpage.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.prettyqr.selector.BaseSelectorFragment
import app.prettyqr.selector.SelectorEvent
import app.prettyqr.selector.TemplateSelector
import xjl.prettyqr.selector.tabpage.view.fragment.TemplateAutoFragment
import bean.QrCates
import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import kotlinx.android.synthetic.main.fragment_template_recommend.*
import module.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract.TemplateRecommendContract
import module.pretty_qr.java.xjl.prettyqr.selector.tabpage.presenter.TemplateRecommendPresenter
import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.view.fragment.TemplateChoosedFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import velmera.bean.TabBean

class TemplateRecommendFragment : BaseSelectorFragment<TemplateRecommendContract.IPresenter, TemplateSelector>()
    , ViewPager.OnPageChangeListener, TemplateRecommendContract.IView {
    override fun registerPresenter(): Class<TemplateRecommendPresenter> {
        return TemplateRecommendPresenter::class.java
    }

    companion object {
        // 0需要显示'自定义'，1无需显示
        fun getInstance(type: Int = 1): TemplateRecommendFragment {
            return TemplateRecommendFragment().apply {
                val bundle = Bundle()
                bundle.putInt("type", type)
                arguments = bundle
            }
        }
    }

    /**
     * True when there are no arguments or type is anything but 1; for example getInstance(0) gives
     * true and getInstance() gives false.
     */
    private val isAutoType: Boolean
        get() = arguments == null || arguments!!.getInt("type") != 1

    override fun initView() {
        super.initView();
        // In auto mode page 0 is the custom tab, so cancel starts hidden, matching what
        // setFirstPage(0) would do.
        if (isAutoType) {
            tvCancel.visibility = View.GONE;
        }
        presenter.getTab()
        tvCancel.setOnClickListener {
            // A SelectorEvent with both fields null tells the selector nothing is chosen, and the
            // two static styles are reset so child pages stop marking a selection.
            mSelector?.onEvent(EventMessage(0, SelectorEvent(null,null)))
            TemplateRecommendChildFragment.currentStyle = null
            TemplateChoosedFragment.currentStyle = null
            EventBusHelper.post(EventMessage<Any>(1))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_template_recommend
    }

    override fun onError() {
    }

    /**
     * The three page callbacks are forwarded so the tab indicator follows swipes and selections.
     */
    override fun onPageScrollStateChanged(state: Int) {
        magicIndicator.onPageScrollStateChanged(state);
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        magicIndicator.onPageSelected(position)
        setFirstPage(position)
    }

    private fun setFirstPage(index: Int) {
        // Only auto mode hides cancel, and only on page 0, because onTab puts the custom tab at
        // index 0 there.
        if (isAutoType) {
            tvCancel.visibility = if (index == 0) View.GONE else View.VISIBLE
        }
    }

    override fun onCommonNavigatorAdapter(adapter: CommonNavigatorAdapter) {
        var commonNavigator = CommonNavigator(context);
        commonNavigator.adapter = adapter;
        // Passing false to setAdjustMode keeps the tabs at their own widths instead of stretching
        // them to fill the bar.
        commonNavigator.setAdjustMode(false)
        magicIndicator.navigator = commonNavigator;
    }

    override fun onPagerSelect(index: Int) {
        // If the index differs from the current page, this fires onPageSelected, which moves the
        // indicator and updates cancel.
        pager.currentItem = index
    }

    override fun onTab(mutableList: MutableList<TabBean>) {
        if (isAutoType) {
            // The presenter's list is changed in place so the custom entry becomes page 0.
            mutableList.add(0, QrCates(-1, "自定义", 0, 0, 0, 0))
        }
        val fragments = ArrayList<Fragment>()
        mutableList.forEach {
            // Entries with tabType -1 get TemplateAutoFragment. Every other entry is cast to
            // QrCates, so any other TabBean subtype would throw here.
            if (it.tabType==-1) {
                fragments.add(TemplateAutoFragment.getInstance(1).setSelector(mSelector))
            } else {
                fragments.add(TemplateRecommendChildFragment.getInstance(it as QrCates).setSelector(mSelector))
            }
        }
        // The fragments are built in advance and getItem returns them by position; the child
        // manager keeps them tied to this fragment's lifecycle.
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments.get(position);
            }

            override fun getCount(): Int {
                return fragments.size;
            }
        }
        pager.addOnPageChangeListener(this)
    }

}
