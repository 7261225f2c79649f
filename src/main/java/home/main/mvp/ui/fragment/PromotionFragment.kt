package home.main.mvp.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.valmevik.comm.selector.BigSmallBoldTranstionPagerTitleView
import home.main.R
import home.main.b.inject.PromotionComponent
import home.main.b.module.PromotionModule
import home.main.c.contract.SceneContractView
import home.main.databinding.FragmentPromotionBinding
import home.main.helper.SceneHelper
import home.main.mvp.presenter.PromotionPresenter
import home.main.net.SceneResp
import home.main.net.Tag
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 首页：服务端配置的场景（图片、轮播，点击跳转）+ 标签页
 */
@Route(path = "/Home/homeFragment")
class PromotionFragment : BaseMvpFragment<PromotionPresenter, FragmentPromotionBinding>(), SceneContractView {
    companion object {
        fun newInstance(): PromotionFragment = PromotionFragment()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        PromotionComponent
            .builder()
            .appComponent(appComponent)
            .promotionModule(PromotionModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_promotion, container, false)
    }

    override fun isUseLoadingPage() = false

    override fun initView() {
        mBinding.retryText.setOnClickListener { loadScene() }
        loadScene()
    }

    private fun loadScene() {
        mPresenter?.loadSceneConfig()
    }

    override fun showSceneConfig(config: SceneResp) {
        mBinding.emptyPage.visibility = View.GONE
        mBinding.contentLayout.visibility = View.VISIBLE
        mBinding.container.removeAllViews()
        // the scene is scaled by its last type 2 widget; without one there is no scene to lay out
        if (config.widgets.any { it.type == 2 }) {
            mBinding.container.addView(SceneHelper.buildScene(config.widgets, requireContext(), this))
        }
        setupTags(config.tags)
    }

    override fun showSceneConfigError() {
        mBinding.contentLayout.visibility = View.GONE
        mBinding.emptyPage.visibility = View.VISIBLE
    }

    /**
     * 标签：每个标签一页该话题的帖子
     */
    private fun setupTags(tags: List<Tag>) {
        mBinding.constraintIndicator.visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tags.size

            override fun getIndicator(context: Context): IPagerIndicator? = null

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = BigSmallBoldTranstionPagerTitleView(context)
                title.text = tags[index].name
                title.setPadding(
                    resources.getDimension(R.dimen.qb_px_13).toInt(), 0,
                    resources.getDimension(R.dimen.qb_px_13).toInt(), 0
                )
                title.defaultTextSize = resources.getDimension(R.dimen.qb_px_16).toInt()
                title.bigTextSize = resources.getDimension(R.dimen.qb_px_16).toInt()
                title.normalColor = ContextCompat.getColor(context, R.color.color_ff58595f)
                title.selectedColor = ContextCompat.getColor(context, R.color.color_ff292a2d)
                title.setOnClickListener { mBinding.viewPager.currentItem = index }
                return title
            }
        }
        mBinding.magicIndicator.navigator = commonNavigator
        val fragments = tags.map { RouterHelper.showTopicFragment(it.t_id.toString(), it.type.toString()) }
        mBinding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment = fragments[position]

            override fun getItemCount(): Int = fragments.size
        }
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
        val selected = tags.indexOfFirst { it.select }
        if (selected > 0) {
            mBinding.viewPager.setCurrentItem(selected, false)
        }
    }

    override fun setData(data: Any?) {}

    override fun initData(savedInstanceState: Bundle?) {}
}
