/*
 * Runs an editor screen where the user types two short lines, picks text and background colours,
 * or draws a random phrase pair, all shown live in two preview text views. The presenter loads the
 * colour options, which arrive in showColors and fill both pickers. Saving shows a loading dialog
 * and makes sure the "cushu" font is applied (downloading it if needed). It then renders the
 * preview layout to a JPEG on an Rx stream and opens ObliqueShareActivity with the file path.
 * Event bus messages can close the screen or reset the fontApplied flag.
 */
package lanleVik.main.mvp.ui.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.FileDown.FontDownloader
import com.pelletia.library.adapter.TextWatcherAdapter
import com.pelletia.library.api.CommColor
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.getShareImgDirPath
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.parseColor
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.widget.ColorPickerView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.Random
import lanleVik.main.R
import lanleVik.main.contract.LanleVikViewContract
import lanleVik.main.databinding.ActivityLanleVikBinding
import lanleVik.main.di.DaggerLanleVikComponent
import lanleVik.main.di.module.LanleVikModule
import lanleVik.main.mvp.presenter.LanleVikPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *@desc：斜看图
 */
@Route(path = "/oblique/img")
class LanleVikActivity :
    BaseMvpActivity<LanleVikPresenter, ActivityLanleVikBinding>(),
    LanleVikViewContract {

    /**
     * The two lists are paired by index: the random button uses one index for both. They must stay
     * the same length, which is 14 each now, or leftToSeeList could be indexed out of range.
     */
    companion object {

        private val bottomToSeeList =
            arrayListOf(
                "嘴甜是因为心甜", "万物皆可甜", "可爱不是长久之计", "我愿意好好私藏你不共享",
                "我愿意为你付出我的全部甚至一切", "遇见你一眼着迷满是爱意", "不管结局如何", "我想在五十年之后",
                "我是很喜欢你", "半途而废可不好", "遇见你是的故事开始", "我是一个无趣的人", "我是铃儿你是叮当",
                "耀眼的人很多"
            )
        private val leftToSeeList =
            arrayListOf(
                "心甜是因为你在里面", "而你胜过万物", "可爱我是长久之计", "我愿意陪在你身边做一个傻瓜",
                "我愿意与你共同走进婚姻的礼堂", "我爱的故事里有你", "我的世界不允许你消失", "我一定还是像现在一样爱你",
                "一眼心动两眼沦陷", "所以我建议你喜欢我到底", "走到底是余生的欢喜", "却总想着招你开心",
                "因为铃儿想叮当", "可闪到我的只有你"
            )
    }

    /**
     * Set true by text edits, colour picks, view clicks, colour loading and a successful font
     * load. It is set back to false only when EVENT_TOOL_SAVE_SUCCESS arrives.
     */
    private var fontApplied = false
    private var hintsCleared = false

    /**
     * A one-shot step: the first text change wipes both preview views, and every later call
     * returns at once. The other preview stays empty until its own field changes.
     */
    private fun clearHints() {
        if (hintsCleared) return
        hintsCleared = true
        mBinding.tvBottomToSee.text = ""
        mBinding.tvLeftToSee.text = ""
    }


    override fun initTitle() {
        headerBuild
            .setTitle("斜看图")
            .setRightFirstBgDrawable(R.mipmap.bg_core_ff8a9b_r20)
            .setRightFirstColor(R.color.color_white)
            .setRightFirstText("做完了")
            .setBgColorId(R.color.color_fff3f6f9)
            .setRightFirstTextSize(12)
            .build()
    }


    /**
     * Returns the layout resource id for the base class to inflate, not a view.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_oblique_img
    }


    /**
     * 保存图片
     */
    private fun saveImage() {
        // Captures constraintLanleVik as a bitmap and writes it to a fixed file name in the share
        // directory, so each save overwrites the last. On success it emits the path; on failure it
        // emits an error.
        Observable.create<String> {
            val fileName = getShareImgDirPath() + "lanleVik.jpg"

            //将布局转为图片并保存为 JPEG
            if (ImageUtils.save(
                    ImageUtils.view2Bitmap(mBinding.constraintLanleVik),
                    fileName,
                    Bitmap.CompressFormat.JPEG
                )
            ) {
                it.onNext(fileName)
                it.onComplete()
            } else {
                it.onError(Throwable("生成图片出错"))
            }
        }.applyIoSchedulers()
            .subscribe(object : Observer<String> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                // Hides the loading dialog opened in prepareAndSave, then opens the share screen
                // with the saved path and mToolSaveType.
                override fun onNext(t: String) {
                    com.pelletia.library.custom.hideLoading()
                    ObliqueShareActivity.start(getActivity(), t, mToolSaveType)
                }

                // Uses the exception message, or the default text when that is null, then hides
                // the loading dialog so it does not stay on screen.
                override fun onError(e: Throwable) {
                    showToastShort(e.message ?: "生成图片出错")
                    com.pelletia.library.custom.hideLoading()
                }
            })
    }

    /**
     * Shows a loading dialog that cannot be cancelled; saveImage's observer hides it. If the font
     * is present it is applied before saving. Otherwise the font is downloaded first, and a failed
     * download still saves with the current typeface.
     */
    private fun prepareAndSave() {
        showLoading(getActivity(), "图片处理中...", false)
        if (FontDownloader.isExistFont(getActivity(), "cushu")) {
            loadFont()
            saveImage()
        } else {
            FontDownloader.startDownload(
                getActivity(),
                "cushu",
                object : FontDownloader.downloadCallback {
                    override fun onSuccess(result: File) {
                        loadFont()
                        saveImage()
                    }

                    override fun onError(ex: Throwable, isOnCallback: Boolean) {
                        saveImage()
                    }
                })
        }
    }

    private fun applyBgColor(color: Int) {
        mBinding.constraintLanleVik.setBackgroundColor(color)

    }

    /**
     * Watchers are bound before the default texts are set, so these setText calls fire them. The
     * first call clears the hints and copies its text into the bottom preview; the second fills
     * the left preview. setSelection moves the cursor to the end of each field.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        mBinding.tvRandomText.setOnClickListener(this)
        loadFont()
        bindTextWatchers()

        mBinding.etInputBottomToSeeText.setText("你是我患得患失的梦")
        mBinding.etInputBottomToSeeText.setSelection(mBinding.etInputBottomToSeeText.text.length)
        mBinding.etInputLeftToSeeText.setText("我是你可有可无的人")
        mBinding.etInputLeftToSeeText.setSelection(mBinding.etInputLeftToSeeText.text.length)
        // The colour list arrives later, through showColors.
        mPresenter?.loadCommonColors()
        mBinding.pickBgColor.setOnClickListener(this)
        mBinding.pickTextColor.setOnClickListener(this)
        mBinding.course.setOnClickListener(this)
        bindColorPickers()
    }


    /**
     * 绑定文字
     */
    private fun bindTextWatchers() {
        // Each watcher copies the whole field text into its preview view on every change, rather
        // than applying the delta.
        mBinding.etInputBottomToSeeText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                fontApplied = true
                clearHints()
                mBinding.tvBottomToSee.text = mBinding.etInputBottomToSeeText.text.toString()
            }
        })
        mBinding.etInputLeftToSeeText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                fontApplied = true
                clearHints()
                mBinding.tvLeftToSee.text = mBinding.etInputLeftToSeeText.text.toString()
            }
        })
    }

    /**
     * 加载字体
     */
    private fun loadFont() {
        // Does nothing if the font file is absent. A failure in createFromFile is caught and
        // printed, and the old typeface is kept.
        if (FontDownloader.isExistFont(getActivity(), "cushu")) {
            try {
                val tf = Typeface.createFromFile(
                    FontDownloader.getPath(
                        getActivity(),
                        "cushu"
                    )
                )
                mBinding.tvBottomToSee.typeface = tf
                mBinding.tvLeftToSee.typeface = tf
                fontApplied = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 绑定背景颜色与文字颜色
     */
    private fun bindColorPickers() {
        // Pickers report colours as strings; parseColor turns them into colour ints before they
        // reach the views.
        mBinding.pickTextColor.setColorListener(object : ColorPickerView.ColorPickerListener {
            override fun onColorPicker(color: String) {
                fontApplied = true
                applyTextColor(parseColor(color))
            }
        })

        mBinding.pickBgColor.setColorListener(object : ColorPickerView.ColorPickerListener {
            override fun onColorPicker(color: String) {
                fontApplied = true
                applyBgColor(parseColor(color))
            }
        })
    }

    /**
     * 设置文字颜色
     */
    private fun applyTextColor(color: Int) {
        mBinding.tvBottomToSee.setTextColor(color)
        mBinding.tvLeftToSee.setTextColor(color)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLanleVikComponent //如找不到该类,请完整编译一下项目
            .builder()
            .appComponent(appComponent)
            .lanleVikModule(LanleVikModule(this))
            .build()
            .inject(this)
    }

    /**
     * Inserts a transparent entry at index 0 of the presenter's list, changing that list, so the
     * first option in both pickers is transparent. The same list instance goes to both pickers,
     * told apart only by the tag.
     */
    override fun showColors(list: MutableList<CommColor>) {
        fontApplied = true
        list.add(0, CommColor("", Color.TRANSPARENT))
        mBinding.pickBgColor.setColorData("PICKER_FOR_BG", list)
        mBinding.pickTextColor.setColorData("PICKER_FOR_TEXT", list)
    }

    override fun onFirstClick() {
        super<BaseMvpActivity>.onFirstClick()
        // Starts the font check and the save after the base class has handled the click.
        prepareAndSave()
    }

    /**
     * Both subscribers receive every EventMessage<Int?> and act only on their own tag; this one
     * closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJalroZaFinish(messageEvent: EventMessage<Int?>) {
        if (messageEvent.tag == "EVENT_GO_TOOL") {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToolSaveSuccess(messageEvent: EventMessage<Int?>) {
        if (messageEvent.tag == "EVENT_TOOL_SAVE_SUCCESS") {
            fontApplied = false
        }
    }

    /**
     * Filled from the intent by the generated ARouter injector; it keeps "" when the extra is
     * missing.
     */
    @Autowired
    @JvmField
    var mComeFrom: String = ""

    @Autowired
    @JvmField
    var mToolSaveType = 0


    /**
     * fontApplied is set for every click, including clicks that match no branch below.
     */
    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        fontApplied = true
        when (v?.id) {
            R.id.tv_random_text -> {
                // A single index drives both lists. For example, index 2 gives "可爱不是长久之计" and
                // "可爱我是长久之计". Setting the edit fields then fires the watchers, which write the
                // same text into the previews again.
                val random = Random()
                val randomIndex = random.nextInt(bottomToSeeList.size)
               val bottom= bottomToSeeList[randomIndex]
                val left= leftToSeeList[randomIndex]
                mBinding.tvBottomToSee.text = bottom
                mBinding.tvLeftToSee.text = left
                mBinding.etInputBottomToSeeText.setText(bottom)
                mBinding.etInputBottomToSeeText.setSelection(bottom.length)
                mBinding.etInputLeftToSeeText.setText(left)
                mBinding.etInputLeftToSeeText.setSelection(left.length)

            }
            R.id.pickBgColor -> {
                "bg color".loggerE("dev")
            }
            R.id.pickTextColor -> {
                "text color".loggerE("dev")
            }
            R.id.course -> RouterHelper.showWebViewActivity("")
        }
    }
}
