/*
 * Runs a meme editor: a four-tab pager offers pickers for templates, emoji, pasters and text, and
 * each pick becomes a sticker on a StickerView canvas. Image picks come in two ways. Content beans
 * are loaded by URL through getImageDrawable, and paths are loaded with Glide into one of three
 * CustomTarget inner classes; both ways post addSticker onto the StickerView. Only one template
 * sticker is kept, tracked in templateSticker and swapped out when a new one arrives. Text
 * stickers are created or replaced by addTextSticker, which reuses stickerMatrix so edited text
 * keeps its placement. Saving renders the canvas to a PNG in the album and opens
 * EmojiShareActivity.
 */
package sticker.main.emojiSticker.mvp.ui.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Layout
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.api.MemeContentBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.getImageDrawable
import com.pelletia.library.custom.okCancelDialog
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.utils.PermissionUtil
import common.base.lib.core.utils.DisplayUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sticker.main.R
import sticker.main.adapter.TabPagerAdapter
import sticker.main.databinding.ActivityMemeBinding
import sticker.main.di.MemeActivityComponent
import sticker.main.di.module.MemeModule
import sticker.main.dialog.EmojiInputDialog
import sticker.main.contract.MemeViewContract
import sticker.main.emojiSticker.mvp.presenter.MemePresenter
import sticker.main.emojiSticker.mvp.ui.fragment.EmojiFragment
import sticker.main.emojiSticker.mvp.ui.fragment.MemeTextFragment
import sudoku.main.net.EmojiBean
import sticker.main.widget.BitmapStickerIcon
import sticker.main.widget.DeleteIconEvent
import sticker.main.widget.FlipHorizontallyEvent
import sticker.main.widget.MemeEmojiSticker
import sticker.main.widget.MemePasterSticker
import sticker.main.widget.MemeTemplateSticker
import sticker.main.widget.Sticker
import sticker.main.widget.StickerIconEvent
import sticker.main.widget.StickerView
import sticker.main.widget.TextSticker
import sticker.main.widget.ZoomIconEvent
import talvilia.lib.utils.LogUtils

/**
 * Reached through the "/Sticker/emoji" route; the generated syringe fills toolSaveType and from
 * out of the launching intent's extras.
 */
@Route(path = "/Sticker/emoji")
class MemeActivity :
    BaseMvpActivity<MemePresenter, ActivityMemeBinding>(),
    MemeViewContract,
    TabPagerAdapter.TabFragmentProvider,
    EmojiInputDialog.TextSubmitListener,
    EmojiFragment.MemePickCallback,
    MemeTextFragment.MemeTextInterface {

    /**
     * Creates the five icons that the operation listener and addTextSticker later pass to
     * setIcons; until this runs those fields are null and the icon lists would hold null entries,
     * so initStickerListener calls it first.
     */
    private fun initStickerIcons() {
        deleteIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(this, R.mipmap.icon_sticker_delete),
            0
        )
        deleteIcon?.setIconEvent(object : DeleteIconEvent() {
            override fun onActionUp(view: StickerView?, event: MotionEvent?) {
                hasUnsavedChanges = true
                // Deleting the template sticker also clears templateSticker, so a later template
                // pick does not try to remove a sticker that is already gone; this check runs
                // before the default delete in super.
                if (view?.currentSticker is MemeTemplateSticker) {
                    hasTemplate = false
                    templateSticker = null
                }
                super.onActionUp(view, event)
            }
        })

        zoomIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(this, R.mipmap.icon_sticker_drag),
            3
        )
        // Zoom and flip use the stock event handlers with no extra bookkeeping here.
        zoomIcon?.setIconEvent(ZoomIconEvent())

        flipIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(this, R.mipmap.icon_sticker_flip),
            1
        )
        flipIcon?.setIconEvent(FlipHorizontallyEvent())

        editIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(this, R.mipmap.icon_meme_sticker_edt),
            1
        )
        // Editing only reacts to text stickers. It opens EmojiInputDialog seeded with the current
        // text and this activity as listener, so the submitted string returns through onTextSubmit
        // and replaces the sticker.
        editIcon?.setIconEvent(object : StickerIconEvent {
            override fun onActionDown(stickerView: StickerView, event: MotionEvent) {}

            override fun onActionMove(stickerView: StickerView, event: MotionEvent) {}

            override fun onActionUp(stickerView: StickerView, event: MotionEvent) {
                if (stickerView.currentSticker is TextSticker) {
                    hasUnsavedChanges = true
                    val textSticker = stickerView.currentSticker as TextSticker
                    EmojiInputDialog(activity, textSticker.text, this@MemeActivity).show()
                    // Captures the sticker's transform so the replacement built in addTextSticker
                    // lands in the same place and rotation.
                    stickerMatrix = textSticker.matrix
                }
            }
        })

        orientationIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(this, R.mipmap.icon_sticker_orientation),
            2
        )
        orientationIcon?.setIconEvent(object : StickerIconEvent {
            override fun onActionUp(view: StickerView?, event: MotionEvent?) {
                hasUnsavedChanges = true
                if (view?.currentSticker is TextSticker) {
                    val sticker = view.currentSticker as TextSticker
                    // Toggles between 1 and 0: a value of 1 becomes 0 and any other value becomes
                    // 1; the view is then redrawn and the sticker re-centred vertically.
                    sticker.orientation = if (sticker.orientation == 1) 0 else 1
                    mBinding.stickerView.invalidate()
                    mBinding.stickerView.setStickerCenterVertical()
                }
            }

            override fun onActionMove(view: StickerView?, event: MotionEvent?) {}

            override fun onActionDown(view: StickerView?, event: MotionEvent?) {}
        })

    }

    /**
     * Chooses which icon set the selected sticker shows: text stickers get delete, zoom, edit and
     * orientation, and every other sticker gets delete, zoom and flip.
     */
    private fun initStickerListener() {
        initStickerIcons()
        mBinding.stickerView.setOnStickerOperationListener(object :
            StickerView.OnStickerOperationListener {
            override fun onClickStickerOut() {
                Log.e("sticker", "onClickStickerOut")
            }

            override fun onStickerAdded(sticker: Sticker) {
                hasUnsavedChanges = true
                Log.e("sticker", "onStickerAdded")
                currentSticker = sticker
                // For an added text sticker only the matrix is recorded, because addTextSticker
                // has already installed the text icon set before calling addSticker.
                if (sticker is TextSticker) {
                    stickerMatrix = sticker.matrix
                } else {
                    mBinding.stickerView.setIcons(listOf(deleteIcon, zoomIcon, flipIcon))
                }
            }

            override fun onStickerClicked(sticker: Sticker) {
                hasUnsavedChanges = true
                Log.e("sticker", "onStickerClicked")
                if (sticker is TextSticker) {
                    mBinding.stickerView.setIcons(
                        listOf(deleteIcon, zoomIcon, editIcon, orientationIcon)
                    )
                    LogUtils.log("TextSticker++" + sticker.text)
                    stickerMatrix = sticker.matrix
                } else {
                    mBinding.stickerView.setIcons(listOf(deleteIcon, zoomIcon, flipIcon))
                }
                // Updated after the icons are chosen; addTextSticker reads it to decide whether a
                // non-new text edit has a sticker to replace.
                currentSticker = sticker
            }

            override fun onStickerDeleted(sticker: Sticker) {
                Log.e("sticker", "onStickerDeleted")
            }

            override fun onStickerDragFinished(sticker: Sticker) {
                Log.e("sticker", "onStickerDragFinished")
            }

            override fun onStickerDoubleTapped(sticker: Sticker) {
                Log.e("sticker", "onStickerDoubleTapped")
            }

            override fun onStickerZoomFinished(sticker: Sticker) {
                Log.e("sticker", "onStickerZoomFinished")
            }

            override fun onStickerFlipped(sticker: Sticker) {
                Log.e("sticker", "onStickerFlipped")
            }

            override fun onStickerTouchedDown(sticker: Sticker) {
                Log.e("sticker", "onStickerTouchedDown")
            }
        })
    }

    /**
     * Filled from the "toolSaveType" extra by the ARouter syringe, defaulting to 0, and handed
     * unchanged to EmojiShareActivity after a save.
     */
    @Autowired
    @JvmField
    var toolSaveType: Int = 0

    override fun initDataContinue(savedInstanceState: Bundle?) {
        initTabsAndListeners()
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_meme


    /**
     * Position 3 yields the text fragment; positions 0, 1 and 2 yield an EmojiFragment whose
     * selection listener stores the bean in selectedTemplate, selectedEmoji or selectedSticker
     * respectively. Each EmojiFragment built overwrites templateFragment, so it refers to the most
     * recent one.
     */
    override fun createTabFragment(position: Int): Fragment = when (position) {
        3 -> MemeTextFragment.newInstance().apply {
            textFragment = this
            setTextInterface(this@MemeActivity)
        } as Fragment
        else -> EmojiFragment.newInstance(
            position,
            object : EmojiFragment.TemplateSelectListener {
                override fun onTemplateSelected(emojiBean: EmojiBean) {
                    when (position) {
                        0 -> selectedTemplate = emojiBean
                        1 -> selectedEmoji = emojiBean
                        2 -> selectedSticker = emojiBean
                    }
                }
            }
        ).apply {
            templateFragment = this
            setMemePickCallback(this@MemeActivity)
        }

    }

    /**
     * The adapter is attached to this provider before the ViewPager gets it, and the TabLayout is
     * bound afterwards so it reads the adapter's four titles; fixed mode gives all four tabs equal
     * width.
     */
    private fun initTabsAndListeners() {
        tabAdapter.attach(this)
        mBinding.viewPager.adapter = tabAdapter
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        mBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
        mBinding.titleBack.setOnClickListener(this)
        mBinding.titleDel.setOnClickListener(this)
        mBinding.titleSave.setOnClickListener(this)
        mBinding.memeView.setOnClickListener(this)
        initStickerListener()
    }

    /**
     * EventBus delivers every EventMessage<Int> to both handlers on the main thread, so each
     * filters on its tag; a save-success message is the only thing that clears hasUnsavedChanges.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoTool(message: EventMessage<Int>) {
        if (message.tag == "EVENT_GO_TOOL") {
            onBackPressed()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToolSaveSuccess(message: EventMessage<Int>) {
        if (message.tag == "EVENT_TOOL_SAVE_SUCCESS") {
            hasUnsavedChanges = false
        }
    }

    override fun initTitle() {}

    /**
     * Saving needs at least one sticker on the canvas, otherwise a toast is shown; storage
     * permission is requested through PermissionUtil before the bitmap is written. Clearing asks
     * for confirmation first and, on OK, drops all stickers and forgets the template.
     */
    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.titleSave -> {
                if (mBinding.stickerView.stickers.size > 0) {
                    PermissionUtil.externalStorageVersion(activity) {
                        saveAndShareImage()
                    }
                } else {
                    showToastShort("请添加元素")
                }
            }
            R.id.titleBack -> onBackPressed()
            R.id.titleDel -> {
                hasUnsavedChanges = true
                okCancelDialog(
                    fragmentManager = supportFragmentManager,
                    content = "是否确定清空",
                    ok = "确定",
                    cancel = "取消",
                    okListener = {
                        mBinding.stickerView.removeAllStickers()
                        templateSticker = null
                    }
                )
            }
            // Opens a help page in the web view activity.
            R.id.memeView ->
                RouterHelper.showWebViewActivity("https://help.example/tutorials/android_tools/meme.html")
        }
    }

    /**
     * The canvas is rendered with createBitmap and written as PNG; when save2Album returns null no
     * share screen opens, otherwise the saved file's path and toolSaveType are passed on.
     */
    private fun saveAndShareImage() {
        ImageUtils.save2Album(mBinding.stickerView.createBitmap(), Bitmap.CompressFormat.PNG)
            ?.let { EmojiShareActivity.start(this, it.path, toolSaveType) }
    }

    /**
     * Builds the Dagger component from the app component and a MemeModule bound to this activity,
     * then injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        MemeActivityComponent
            .builder()
            .appComponent(appComponent)
            .memeModule(MemeModule(this))
            .build()
            .inject(this)
    }

    /**
     * Work is posted to the StickerView so it runs on the UI thread after pending layout. Null or
     * empty content falls back to a placeholder string. With isNew true a fresh black,
     * left-aligned sticker is added at the default spot. With isNew false, and only when
     * currentSticker is a TextSticker, the new sticker copies the old one's orientation, the old
     * one is removed and the new one is added with stickerMatrix; for example, editing a rotated
     * "hi" to "hello" keeps the rotation. With isNew false and no current text sticker, nothing is
     * added.
     */
    private fun addTextSticker(content: String?, isNew: Boolean) {
        hasUnsavedChanges = true
        mBinding.stickerView?.post {
            // Icons are set before addSticker, so the text branch of onStickerAdded does not need
            // to set them.
            mBinding.stickerView?.setIcons(
                listOf(deleteIcon, zoomIcon, editIcon, orientationIcon)
            )
            val editText = "请输入文案"
            if (isNew) {
                TextSticker(this).apply {
                    textColor = Color.BLACK
                    textAlign = Layout.Alignment.ALIGN_NORMAL
                    text = if (TextUtils.isEmpty(content)) editText else content
                    resizeText()
                }.also {
                    mBinding.stickerView?.addSticker(it)
                }
            } else if (currentSticker is TextSticker) {
                // 替换当前文字贴纸，保留其方向与位置
                TextSticker(this).apply {
                    textColor = Color.BLACK
                    textAlign = Layout.Alignment.ALIGN_NORMAL
                    text = if (TextUtils.isEmpty(content)) editText else content
                    orientation = (currentSticker as TextSticker).orientation
                    resizeText()
                }.also {
                    mBinding.stickerView?.remove(currentSticker)
                    mBinding.stickerView?.addSticker(it, stickerMatrix)
                    mBinding.stickerView?.invalidate()
                }

            }
        }
    }

    /**
     * Four pages with four titles; the count must match the title list and the positions 0 to 3
     * handled in createTabFragment.
     */
    private val tabAdapter: TabPagerAdapter by lazy {
        TabPagerAdapter(
            supportFragmentManager,
            4,
            listOf("模板", "表情", "贴纸", "文案"),
            this
        )
    }
    private var templateFragment: EmojiFragment? = null
    private var textFragment: MemeTextFragment? = null

    /**
     * The single template sticker on the canvas; replaced on each template pick and cleared by
     * delete or clear-all.
     */
    private var templateSticker: MemeTemplateSticker? = null

    /**
     * The bean and its url are passed to the block, the bean is remembered in emojiContent, and
     * the image is loaded asynchronously. On success the sticker is added through post so the view
     * is touched on the UI thread; on failure a toast is shown. If getImageDrawable returns null,
     * nothing is added.
     */
    override fun onEmojiPicked(emojiBean: MemeContentBean?) {
        hasUnsavedChanges = true
        safeLet(emojiBean, emojiBean?.url) { emoji, url ->
            emojiContent = emoji
            getImageDrawable(this, url, this)?.subscribe({ drawable ->
                MemeEmojiSticker(drawable)
                    .also {
                        mBinding.stickerView.post {
                            mBinding.stickerView.addSticker(it)
                        }
                    }
            }, {
                showToastShort("模板图片获取失败")
            })
        }
    }

    /**
     * Same flow as emoji picks, but inside the posted block any existing template is removed
     * before the new one is added and recorded, keeping at most one template on the canvas.
     */
    override fun onTemplatePicked(emojiBean: MemeContentBean?) {
        hasUnsavedChanges = true
        safeLet(emojiBean, emojiBean?.url) { template, url ->
            templateContent = template
            getImageDrawable(this, url, this)?.subscribe({ drawable ->
                MemeTemplateSticker(drawable)
                    .also {
                        mBinding.stickerView.post {
                            if (templateSticker != null) {
                                mBinding.stickerView.remove(templateSticker)
                            }
                            mBinding.stickerView.addSticker(it)
                            templateSticker = it
                        }
                    }

            }, {
                showToastShort("模板图片获取失败")
            })
        }
    }

    /**
     * Same flow as emoji picks, producing a MemePasterSticker and remembering the bean in
     * pasterContent.
     */
    override fun onPasterPicked(emojiBean: MemeContentBean?) {
        hasUnsavedChanges = true
        safeLet(emojiBean, emojiBean?.url) { paster, url ->
            pasterContent = paster
            getImageDrawable(this, url, this)?.subscribe({ drawable ->
                MemePasterSticker(drawable)
                    .also {
                        mBinding.stickerView.post { mBinding.stickerView.addSticker(it) }
                    }
            }, {
                showToastShort("模板图片获取失败")
            })
        }

    }

    /**
     * Last bean accepted by each picker; written on every pick of that kind.
     */
    private var emojiContent: MemeContentBean? = null
    private var templateContent: MemeContentBean? = null
    private var pasterContent: MemeContentBean? = null

    /**
     * Glide target for emoji chosen by path: a failed load shows a retry toast, and a ready
     * drawable is wrapped in a MemeEmojiSticker and posted onto the canvas.
     */
    inner class MemeEmojiTarget : CustomTarget<Drawable>() {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            showToastShort("添加失败请重试")
        }

        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            MemeEmojiSticker(resource)
                .also {
                    mBinding.stickerView.post { mBinding.stickerView.addSticker(it) }
                }
        }

        override fun onLoadCleared(placeholder: Drawable?) {}

    }

    /**
     * Glide target for templates chosen by path; it mirrors onTemplatePicked, replacing any
     * existing template so only one remains.
     */
    inner class MemeTemplateTarget : CustomTarget<Drawable>() {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            showToastShort("添加失败请重试")
        }

        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            MemeTemplateSticker(resource)
                .also {
                    mBinding.stickerView.post {
                        if (templateSticker != null) {
                            mBinding.stickerView.remove(templateSticker)
                        }
                        mBinding.stickerView.addSticker(it)
                        templateSticker = it
                    }
                }
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    /**
     * Glide target for pasters chosen by path, adding a MemePasterSticker on success.
     */
    inner class MemePasterTarget : CustomTarget<Drawable>() {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            showToastShort("添加失败请重试")
        }

        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            MemePasterSticker(resource)
                .also {
                    mBinding.stickerView.post { mBinding.stickerView.addSticker(it) }
                }
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }


    /**
     * Set by the EmojiFragment selection listeners according to tab position.
     */
    private var selectedEmoji: EmojiBean? = null
    private var selectedTemplate: EmojiBean? = null
    private var selectedSticker: EmojiBean? = null

    // 删除贴纸
    private var deleteIcon: BitmapStickerIcon? = null
    // 缩放贴纸
    private var zoomIcon: BitmapStickerIcon? = null
    // 翻转贴纸
    private var flipIcon: BitmapStickerIcon? = null
    // 编辑贴纸
    private var editIcon: BitmapStickerIcon? = null
    // 切换文字方向
    private var orientationIcon: BitmapStickerIcon? = null
    /**
     * The sticker most recently added or clicked; addTextSticker removes it when a text edit
     * replaces it.
     */
    private var currentSticker: Sticker? = null
    /**
     * Transform of the most recently added, clicked or edited text sticker. It is used as the placement for
     * its replacement.
     */
    private var stickerMatrix: Matrix? = null

    /**
     * Filled from the "from" string extra by the ARouter syringe, keeping "" when the extra is
     * absent.
     */
    @Autowired
    @JvmField
    var from: String = ""

    /**
     * Text from the edit dialog always replaces the current text sticker, while onTextChosen
     * passes on the text fragment's own isNew flag.
     */
    override fun onTextSubmit(string: String) {
        addTextSticker(string, false)
    }

    override fun onTextChosen(string: String?, isNew: Boolean) {
        addTextSticker(string, isNew)
    }

    /**
     * Set by nearly every editing path and cleared only by the save-success event.
     */
    private var hasUnsavedChanges = false
    private var hasTemplate = false
    /**
     * Path picks are skipped when the path is null or the activity is finishing or destroyed,
     * since Glide refuses to start a load for a destroyed activity. Corners are rounded with a
     * radius of 6 dp converted to pixels.
     */
    override fun onEmojiPathPicked(path: String?) {
        hasUnsavedChanges = true
        if (path != null)
            if (!activity.isFinishing && !activity.isDestroyed) {
                Glide.with(activity)
                    .asDrawable()
                    .load(path)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(
                                DisplayUtils.dpToPx(activity, 6)
                            )
                        )
                    )
                    .into(MemeEmojiTarget())
            }
    }

    /**
     * Template path picks follow the same guards and rounding, feeding MemeTemplateTarget so the
     * previous template is replaced.
     */
    override fun onTemplatePathPicked(path: String?) {
        hasUnsavedChanges = true
        LogUtils.log(path)
        if (path != null)
            if (!activity.isFinishing && !activity.isDestroyed) {
                Glide.with(activity)
                    .asDrawable()
                    .load(path)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(DisplayUtils.dpToPx(activity, 6))))
                    .into(MemeTemplateTarget())
            }
    }

    /**
     * Paster path picks follow the same guards and rounding, feeding MemePasterTarget.
     */
    override fun onPasterPathPicked(path: String?) {
        hasUnsavedChanges = true
        if (path != null)
            if (!activity.isFinishing && !activity.isDestroyed) {
                Glide.with(activity)
                    .asDrawable()
                    .load(path)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(DisplayUtils.dpToPx(this, 6))))
                    .into(MemePasterTarget())
            }
    }
}
