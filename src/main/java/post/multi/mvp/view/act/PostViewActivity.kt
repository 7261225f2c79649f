/*
 * Shows a titled screen with two swipeable tabs, each a RevealTypeChildFragment built from the
 * same launch extras and differing only by a leading order argument of 1 or 2. openActivity packs
 * the extras into the Intent, and the private getters read them back under the same keys. initView
 * sets the top bar, then builds the pager, its tab strip and the sliding underline, and binds them
 * together.
 */
package post.multi.mvp.view.act

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager.widget.ViewPager
import com.android.valmevik.lordador.R
import lordador.ui.adapter.FragmentTabAdapter
import home.ui.effects.BoldTranstionPagerTitleView
import mvp.ljb.kt.act.BaseMvpFragmentActivity
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.valmevik.box.corelibrary.utils.DensityUtil
import post.multi.mvp.contract.IPostViewPresenter
import post.multi.mvp.contract.IPostViewView
import post.multi.mvp.presenter.PostViewPresenter
import post.multi.mvp.view.fragment.RevealTypeChildFragment

class PostViewActivity : BaseMvpFragmentActivity<IPostViewPresenter>(), IPostViewView {

    override fun registerPresenter(): Class<PostViewPresenter> {
        return PostViewPresenter::class.java
    }

    /**
     * Lazy so the fragment manager is only read after the activity exists; the same instance is
     * handed to the ViewPager.
     */
    private val adapter: FragmentTabAdapter by lazy { FragmentTabAdapter(supportFragmentManager) }

    /**
     * A missing extra falls back to 1 here and in getType, and to false in getIsIDou.
     */
    private fun getTagId() = intent.getIntExtra("tagId", 1)

    private fun getType() = intent.getIntExtra("type", 1)

    /**
     * Declared non-null, so the extra must be present; openActivity always sets it, as it does for
     * mComeFrom.
     */
    private fun getTitleX(): String = intent.getStringExtra("title")

    private fun getComeFrom(): String = intent.getStringExtra("mComeFrom")

    private fun getIsIDou() = intent.getBooleanExtra("isIDou", false)

    override fun initView() {
        super.initView()
        showTop().setLeftImage(R.drawable.ic_back).setTitle(getTitleX())
        initTileIndicator(listOf<String>("热门", "最新"))
    }

    private fun initTileIndicator(titles: List<String>?) {
        // The list order matches titles: the fragment with argument 1 sits under titles[0] and the
        // one with 2 under titles[1].
        adapter.setFragments(listOf(
            RevealTypeChildFragment.newInstance(1, getTagId(), getType(), getIsIDou(), getComeFrom()),
            RevealTypeChildFragment.newInstance(2, getTagId(), getType(), getIsIDou(), getComeFrom())
        ).toMutableList(), titles)
        findViewById<ViewPager>(R.id.viewPager).apply { setAdapter(this@PostViewActivity.adapter) }

        val magicIndicator = findViewById<MagicIndicator>(R.id.magicIndicator)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            // A null list yields zero tabs, so getTitleView is never asked for a position and the
            // !! below is not reached.
            override fun getCount(): Int = titles?.size ?: 0
            override fun getTitleView(context: Context, position: Int): IPagerTitleView {
                return BoldTranstionPagerTitleView(context).apply {
                    text = titles!![position]
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    // Normal and selected colors are the same value, so a tab's text color does
                    // not change on selection.
                    setNormalColor(Color.parseColor("#2B262F"))
                    setSelectedColor(Color.parseColor("#2B262F"))
                    // Tapping a tab jumps the pager to that tab's index, for example the second
                    // title selects page 1.
                    setOnClickListener {
                        this@PostViewActivity.findViewById<ViewPager>(R.id.viewPager).currentItem = position
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // In exact mode the underline keeps the fixed 24dp width set below instead of
                    // following the title's width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    setLineWidth(DensityUtil.dp2px(24).toFloat())
                    setXOffset(UIUtil.dip2px(context, 20.0).toFloat())
                    setLineHeight(DensityUtil.dp2px(3).toFloat())
                    setRoundRadius(UIUtil.dip2px(context, 3.0).toFloat())
                    // With different interpolators the underline's two ends move at different
                    // rates during a swipe, so it stretches and then contracts.
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(Color.parseColor("#FF7685"))
                }
            }
        })
        // Adjust mode spreads the titles evenly across the navigator width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true)
        magicIndicator.apply {
            navigator = commonNavigator
        }
        // Forwards the pager's scroll and selection events to the indicator so the underline
        // follows swipes.
        ViewPagerHelper.bind(magicIndicator, findViewById<ViewPager>(R.id.viewPager))
    }

    override fun getLayoutId(): Int = R.layout.activity_type_child_detail

    companion object {
        @JvmStatic
        fun openActivity(mContext: Context, tagId: Int, type: Int, title: String, isIDou: Boolean, mComeFrom: String) {
            // Each key must match the one read by the getters above, or they fall back to
            // defaults.
            mContext.startActivity(Intent(mContext, PostViewActivity::class.java).also {
                it.putExtra("tagId", tagId)
                it.putExtra("type", type)
                it.putExtra("title", title)
                it.putExtra("isIDou", isIDou)
                it.putExtra("mComeFrom", mComeFrom)
            })
        }
    }
}
