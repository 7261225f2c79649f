/*
 * Shows a user's titles and level: a header with avatar, name and an animated experience bar above
 * a three-column grid of honors grouped under type headings. Identity comes from ARouter-injected
 * fields or, when those are empty, from the extras that Launcher.start puts. initDataContinue then
 * decides whether the viewer owns the page and asks the presenter to load honors for targetUid.
 * The presenter answers through showHonor, which rebuilds the list, stores levelInfo and builds
 * the header, or through onFail. Only the owner can open an honor's detail dialog, whose wear or
 * remove choice reaches the presenter's useTitle through onHonorAction.
 */
package mine.main.mvp.ui.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.SpannableStringUtils
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.loggerE
import com.pelletia.library.image.loadCircleImage
import com.pelletia.library.image.loadImage
import com.blankj.utilcode.util.BarUtils
import mine.main.R
import mine.main.contract.HonorView
import mine.main.databinding.ActivityMyTitleBinding
import mine.main.databinding.LayoutMyTitleHeaderBinding
import mine.main.di.MineComponent
import mine.main.di.module.MyTitleModule
import mine.main.mvp.presenter.MyTitlePresenter
import mine.main.mvp.ui.adapter.HonorAdapter
import mine.main.mvp.ui.dialog.HonorDetailDialog
import mine.main.net.HonorAdapterBean
import mine.main.net.LevelInfoBean
import mine.main.net.MineHonorBean
import java.util.Locale

/**
 * description: 头衔
 */

@Route(path = "/Mine/ShowMyTitleActivity")
class MyTitleActivity :
    BaseMvpActivity<MyTitlePresenter, ActivityMyTitleBinding>(), HonorView,
    HonorDetailDialog.HonorActionListener {

    companion object Launcher {
        fun start(context: Context, targetUid: Int, headUrl: String, nickName: String) {
            val intent = Intent(context, MyTitleActivity::class.java)
            intent.putExtra("tuid", targetUid)
            intent.putExtra("headurl", headUrl)
            intent.putExtra("nickname", nickName)
            context.startActivity(intent)
        }
    }

    @JvmField
    @Autowired(name = "headUrl")
    var headUrl: String? = null

    /**
     * Zero means unset; initDataContinue treats any value <= 0 as missing.
     */
    @JvmField
    @Autowired(name = "tuiId")
    var targetUid: Int = 0

    @JvmField
    @Autowired(name = "nickName")
    var nickName: String? = null
    /**
     * Null until the first showHonor, and read only by bindLevelInfo.
     */
    private var levelInfo: LevelInfoBean? = null
    private val honorAdapter: HonorAdapter by lazy { HonorAdapter() }
    /**
     * Set in initDataContinue by comparing targetUid with the logged-in user id, and it decides
     * the title text and whether items can be clicked.
     */
    private var isSelf: Boolean = true

    override fun initTitle() {

    }

    /**
     * Runs on every showHonor, so each call inflates a fresh header, swaps out the old one through
     * removeAllHeaderView, and sets the click and scroll listeners again.
     */
    private fun initHeaderView() {
        val inflate = LayoutMyTitleHeaderBinding.inflate(layoutInflater)
        val header = inflate.root
        inflate.ivHead.loadCircleImage(headUrl)
        inflate.tvName.text = nickName
        // The activity is the click listener, so these clicks arrive in onViewClick.
        inflate.tvStrategy.setOnClickListener(this)
        inflate.ivBack.setOnClickListener(this)
        // Pads the header's title area by the status bar height so its content starts below the
        // status bar.
        inflate.title.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        inflate.tvTitle.text =
            if (!isSelf) {
                "${nickName}的头衔&等级"
            } else {
                resources.getString(R.string.string_honor_mine)
            }

        // Depends on levelInfo, which showHonor assigns just before calling this method.
        header.bindLevelInfo()

        mBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 3)
            honorAdapter.apply {
                removeAllHeaderView()
                addHeaderView(header)
                setEmptyView(R.layout.layout_empty)
                // Keeps the header visible alongside the empty view when there are no honors.
                headerWithEmptyEnable = true
                setOnItemClickListener { _, _, position ->
                    getItemOrNull(position)?.also {
                        // Visitors cannot open the dialog, and rows with isHeader true or no honor
                        // are ignored.
                        if (!isSelf) return@setOnItemClickListener
                        if (it.isHeader || it.honor == null) {
                            return@setOnItemClickListener
                        }
                        HonorDetailDialog.show16(it.honor!!, supportFragmentManager, this@MyTitleActivity)
                    }
                }
            }
            adapter = this@MyTitleActivity.honorAdapter

            setOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The cast works because GridLayoutManager extends LinearLayoutManager.
                    val position =
                        (recyclerView.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition()
                    loggerE("rv位置：$position")
                    // Position 0 is the header, so the pinned titleLayout appears once the header
                    // scrolls away: first visible position 3 gives VISIBLE and 0 gives GONE.
                    position?.let { mBinding.titleLayout.visibility = if (it >= 1) View.VISIBLE else View.GONE }
                }
            })
        }

    }

    /**
     * Fills the level card inside the given header view from levelInfo, reading every field
     * null-safely.
     */
    private fun View.bindLevelInfo() {
        val ivBg: ImageView = findViewById(R.id.ivBg)
        val tv: TextView = findViewById(R.id.tv)
        val tvRank: TextView = findViewById(R.id.tv_rank)
        val tvNextRank: TextView = findViewById(R.id.tv_next_rank)
        val viewNextLevel: ImageView = findViewById(R.id.view_next_level)
        val gdV050: Guideline = findViewById(R.id.gd_v_050)
        val ivLevel: ImageView = findViewById(R.id.ivLevel)
        val tvLevelName: TextView = findViewById(R.id.tvLevelName)
        val mRootView: ConstraintLayout = findViewById(R.id.mRootView)

        ivLevel.loadImage(levelInfo?.level_icon)
        tvLevelName.text = levelInfo?.level_desc
        // Levels are banded in threes to pick the background image and colour: level 5 falls in
        // 4..6 and gets the second pair, and levels outside 1..15 keep the layout defaults.
        levelInfo?.level?.also {
            if (it in 1..3) {
                ivBg.loadImage(R.mipmap.bg_mine_my_title_leve_1)
                mRootView.setBackgroundColor(resources.getColor(R.color.color_D6FFBC))
            } else if (it in 4..6) {
                ivBg.loadImage(R.mipmap.bg_mine_my_title_leve_2)
                mRootView.setBackgroundColor(resources.getColor(R.color.color_CEE4FF))
            } else if (it in 7..9) {
                ivBg.loadImage(R.mipmap.bg_mine_my_title_leve_3)
                mRootView.setBackgroundColor(resources.getColor(R.color.color_FFECCE))
            } else if (it in 10..12) {
                ivBg.loadImage(R.mipmap.bg_mine_my_title_leve_4)
                mRootView.setBackgroundColor(resources.getColor(R.color.color_FFD7E0))
            } else if (it in 13..15) {
                ivBg.loadImage(R.mipmap.bg_mine_my_title_leve_5)
                mRootView.setBackgroundColor(resources.getColor(R.color.color_FFD7F2))
            }
        }

        tv.text = SpannableStringUtils.getBuilder("当前经验值" + levelInfo?.experience, this@MyTitleActivity)
            .setTextSize(22).setForegroundColor(resources.getColor(R.color.color_white)).append("\n")
            .append("距离下个等级需要${levelInfo?.next_experience}点经验")
            .setTextSize(22)
            .setForegroundColor(resources.getColor(R.color.color_white))
            .create()

        tvRank.text = String.format(
            Locale.CHINA,
            "lv%d",
            levelInfo?.level
        )
        // A next_level of 0 shows the current level on both ends, e.g. level 15 with next_level 0
        // shows lv15 twice.
        val nextLv = if (levelInfo?.next_level == 0)
            levelInfo?.level else levelInfo?.next_level
        tvNextRank.text = String.format(
            Locale.CHINA,
            "lv%d",
            nextLv
        )
        // progress within the current level, from 0 to 1
        var percent: Float? = 0f
        // percent = (experience - level_experience) / (next_experience - level_experience); e.g.
        // 150 experience, a level start of 100 and a next value of 300 give 50 / 200 = 0.25. It
        // stays 0 if any of the three is null.
        levelInfo?.experience
            ?.let { exp ->
                levelInfo?.level_experience?.let {
                    levelInfo?.next_experience?.let { next -> percent = (exp - it).toFloat() / (next - it) }
                }
            }

        // A next_level of 0 with non-zero experience is treated as the top level: the bar is
        // filled and the next-rank label and marker are hidden.
        if (levelInfo?.experience != 0L &&
            levelInfo?.next_level == 0
        ) {
            percent = 1f
            tvNextRank.visibility = View.INVISIBLE
            viewNextLevel.visibility = View.INVISIBLE
        } else {
            tvNextRank.visibility = View.VISIBLE
            tvNextRank.visibility = View.VISIBLE
        }

        // Moves the guideline from 0.123 to 0.181 + percent × 0.638, so percent 0 ends at 0.181,
        // percent 1 at 0.819 and percent 0.25 at 0.3405.
        val anim = ObjectAnimator.ofFloat(
            gdV050,
            "guidelinePercent",
            0.123f,
            percent!! * 0.638f + 0.181f
        )
        anim.duration = 1000
        anim.interpolator = DecelerateInterpolator()
        anim.start()
    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            // Both the header's back button and the pinned bar's back button close the screen.
            R.id.ivTitleBack,
            R.id.ivBack,
            -> finish()
            R.id.tvStrategy -> {
                // tvStrategy opens the upgrade strategy screen.
                UpgradeStrategyActivity.start(this)
            }
        }


    }

    /**
     * Runs after ARouter injection. Each field is refilled from the Launcher keys only when empty,
     * or for targetUid when it is <= 0, so both ways of opening the screen supply the user.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        if (headUrl.isNullOrEmpty())
            headUrl = intent.getStringExtra("headurl")
        if (targetUid <= 0)
            targetUid = intent.getIntExtra("tuid", 0)
        if (nickName.isNullOrEmpty())
            nickName = intent.getStringExtra("nickname")
        // isSelf has to be set here, before the title text below and before any header is built.
        isSelf = UserInfoExt.userId == targetUid


        if (!isSelf) {
            mBinding.tvTitle.text = "${nickName}的头衔&等级"
        } else {
            mBinding.tvTitle.text = resources.getString(R.string.string_honor_mine)
        }
        mBinding.titleLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        mBinding.titleBack.setOnClickListener(this)


        // The loading page stays up until showHonor or onFail replaces it.
        showLoadingPage()
        mPresenter?.loadHonor(targetUid)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_my_title

    override fun setupActivityComponent(appComponent: AppComponent) {
        MineComponent
            .builder()
            .appComponent(appComponent)
            .myTitleModule(MyTitleModule(this))
            .build()
            .inject(this)
    }

    override fun showHonorEmpty() {
        // Called after a title was worn or taken off: the list loads again to show the change.
        showLoadingPage()
        mPresenter?.loadHonor(targetUid)
    }

    /**
     * Turns honor_info into one flat list in which each group adds an optional heading row and
     * then one row per honor. For example, a group with a type and two honors yields three rows. A
     * null or empty list shows the empty view instead. The header is rebuilt last, after levelInfo
     * is updated.
     */
    override fun showHonor(bean: MineHonorBean?) {
        showContentPage()
        val honorInfo = bean?.honor_info
        if (honorInfo.isNullOrEmpty()) {
            honorAdapter.apply {
                headerWithEmptyEnable = true
                setEmptyView(R.layout.layout_empty)
            }
        } else {
            if (bean?.honor_info?.size == 0) {
                honorAdapter.headerWithEmptyEnable = true
                honorAdapter.setEmptyView(R.layout.layout_empty)
            } else {
                val data = bean?.let { mutableListOf<HonorAdapterBean>() }
                    ?: mutableListOf<HonorAdapterBean>()
                honorInfo.forEach { honorList ->
//                当HonorType不为null时为标题，后续跟着所有的成就
                    honorList.honor_type?.let { data.add(HonorAdapterBean(title = it, honor = null)) }
                    honorList.honor_list?.forEach {
                        data.add(HonorAdapterBean(title = null, honor = it))
                    }
                }
                honorAdapter.setNewInstance(data)
            }
        }

        levelInfo = bean?.level_info
        initHeaderView()
    }

    /**
     * Shows the error page, and onReload then retries with the same targetUid.
     */
    override fun onFail(errorMsg: String?) {
        showErrorPage()
    }

    override fun onReload() {
        mPresenter?.loadHonor(targetUid)
    }

    override fun onHonorAction(honorId: Int, isOwn: Boolean, isWear: Boolean) {
        // isWear true sends action 2 to useTitle, and false sends 1.
        mPresenter?.useTitle(honorId, if (isWear) 2 else 1)
    }
}
