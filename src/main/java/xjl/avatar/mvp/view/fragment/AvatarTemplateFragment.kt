/*
 * Shows avatar templates as tabs under a MagicIndicator with one ViewPager page per tab. initView
 * asks the presenter for the templates, and onTabCreate then has the presenter build the tabs and
 * the pager from the child fragment manager.
 */
package xjl.avatar.mvp.view.fragment

import androidx.viewpager.widget.ViewPager
import com.android.valmevik.lordador.R
import mvp.ljb.kt.fragment.BaseMvpFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import velmera.bean.TabBean
import xjl.avatar.mvp.contract.AvatarTemplateContract
import xjl.avatar.mvp.presenter.AvatarTemplatePresenter

class AvatarTemplateFragment : BaseMvpFragment<AvatarTemplateContract.IPresenter>(), AvatarTemplateContract.IView {

    companion object {
        fun newInstance() = AvatarTemplateFragment()
    }

    override fun getLayoutId() = R.layout.fragment_avatar_recommend

    override fun registerPresenter() = AvatarTemplatePresenter::class.java

    override fun isAdjust() = false

    override fun initView() {
        super.initView()
        presenter.avatarTemps()
        // Up to five pages on each side of the current one stay alive instead of being destroyed
        // and rebuilt when swiping.
        view!!.findViewById<ViewPager>(R.id.pager).offscreenPageLimit = 5
    }

    override fun getMagicIndicator(): MagicIndicator = view!!.findViewById(R.id.magicIndicator)


    override fun onTabCreate(tabs: MutableList<TabBean>) {
        super.onTabCreate(tabs)
        // The tabs are created before the pager is set up.
        presenter.createTab()
        presenter.initViewPager(childFragmentManager)
    }

    override fun getPager(): ViewPager = view!!.findViewById(R.id.pager)
}
