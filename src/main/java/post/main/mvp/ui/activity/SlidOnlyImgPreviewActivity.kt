/*
 * Shows a full-screen, swipeable preview of images whose paths and start index arrive as routed
 * extras for the path in @Route. After Dagger wires the presenter, initDataContinue makes the
 * status bar transparent and moves the back button and counter below it. It then attaches the
 * pager adapter and jumps to the start index, and a page-change callback keeps the "current /
 * total" counter in step while swiping.
 */
package post.main.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.dp2px
import post.main.R
import post.main.contract.SlidOnlyImgPreviewView
import post.main.databinding.ActivitySlidOnlyImgPreviewBinding
import post.main.component.DaggerSlidOnlyImgPreviewComponent
import post.main.module.SlidOnlyImgPreviewModule
import post.main.mvp.presenter.SlidOnlyImgPreviewPresenter
import post.main.mvp.ui.adapter.PagerImageAdapter

@Route(path = "/slide/onlyImgPreview")
class SlidOnlyImgPreviewActivity :
    BaseMvpActivity<SlidOnlyImgPreviewPresenter, ActivitySlidOnlyImgPreviewBinding>(),
    SlidOnlyImgPreviewView {

    private val mAdapter by lazy { PagerImageAdapter() }

    @JvmField
    @Autowired
    var imgPaths: ArrayList<String>? = null

    /**
     * Zero-based index of the first image shown; the counter displays it plus one.
     */
    @JvmField
    @Autowired
    var position = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSlidOnlyImgPreviewComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .module(SlidOnlyImgPreviewModule(this))
            .build()
            .injectSlidOnlyImgPreview(this)
    }

    override fun initTitle() {

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_slid_only_img_preview //设置View
    }


    @SuppressLint("SetTextI18n")
    override fun initDataContinue(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false, 0.2f)
            .init()

        // 15dp in pixels; the top padding of the back button and counter also adds the status bar
        // height so both clear the transparent bar, e.g. 45px plus a 72px bar gives 117px.
        val padding15 = 15.dp2px().toInt()

        mBinding.ivBack.run {
                setPadding(
                    padding15,
                    padding15 + BarUtils.getStatusBarHeight(),
                    padding15,
                    padding15
                )
                setOnClickListener { onBackPressed() }
            }
            mBinding.tvNumber.setPadding(0, padding15 + BarUtils.getStatusBarHeight(), 0, 0)


        setupViewPager()

        // Runs after setupViewPager so the adapter already holds the images when the pager jumps
        // to position without animation; with position 2 and five paths the counter reads 3 / 5.
        mBinding.run {
            tvNumber.text = "${position + 1} / ${imgPaths?.size ?: 0}"
            viewPager.setCurrentItem(position, false)
        }
    }



    private fun setupViewPager() {
            mAdapter.setNewInstance(imgPaths)
            mBinding.viewPager.adapter = mAdapter

        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.tvNumber.text = "${position + 1} / ${imgPaths?.size ?: 0}"
            }
        })
    }
}
