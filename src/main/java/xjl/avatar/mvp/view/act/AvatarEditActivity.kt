/*
 * Hosts an avatar editor in which the user picks and crops a photo, then layers a background, a
 * frame image, stickers and text over it before saving the result. The host takes no edits until a
 * cropped file exists: `path` stays null until then, and most handlers check it through
 * `checkRightVisibilityEnable`. Pages in the view pager and other screens send changes over
 * EventBus as `EventMessage` objects, and each `@Subscribe` handler acts only on its own code. The
 * presenter builds stickers and calls back through the `IView` methods, which add them to the
 * shared `StickerView`. Saving goes through the presenter and returns in `onSavePath`.
 */
package xjl.avatar.mvp.view.act

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import bean.AvatarTemplateChildBean

import sticker.main.net.BubbleTemplateInfo
import cn.valmevik.bubble.weight.NoTouchViewPager
import cn.valmevik.bubble.weight.sticker.BubbleSticker
import cn.valmevik.bubble.weight.sticker.DrawableSticker
import cn.valmevik.bubble.weight.sticker.HeadSticker
import cn.valmevik.bubble.weight.sticker.StickerView

import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.common.ToastUtils

import com.pelletia.library.utils.ThreadPool
import com.valmevik.box.corelibrary.utils.DensityUtil.dp2px
import com.valmevik.box.corelibrary.utils.loadFile
import com.valmevik.box.corelibrary.utils.loadImage
import com.valmevik.box.corelibrary.utils.loadRoundImage
import com.valmevik.box.corelibrary.utils.setBitmap
import com.valmevik.box.corelibrary.utils.toBitmap

import lordador.analytics.EventParams
import lordador.analytics.EventTracker

import find.util.BlurUtils

import java.io.File

import mvp.ljb.kt.act.BaseMvpFragmentActivity

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

import velmera.bean.TabBean

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xjl.avatar.mvp.contract.AvatarEditContract
import xjl.avatar.mvp.presenter.AvatarEditPresenter
import xjl.prettyqr.utils.MediaSelectorUtils
import xjl.prettyqr.utils.QrCropUtils

class AvatarEditActivity : BaseMvpFragmentActivity<AvatarEditContract.IPresenter>(), AvatarEditContract.IView {

    /**
     * Source bitmap for the background blur. It is filled in the background by `setBitO` and
     * cleared whenever the background becomes a plain colour or is cancelled, so blur has nothing
     * to work on then.
     */
    private var bitO: Bitmap? = null
    /**
     * Generation counter for `bitO`. Every background change bumps it, and a background decode
     * only stores its result if the counter has not moved since the decode began.
     */
    private var bitOGen = 0
    private var isSetBg = false
    /**
     * Cropped avatar file. While it is null, the guarded handlers ignore their events. It is set
     * only after a crop result file is found.
     */
    private var path: String? = null

    /**
     * Event codes match handlers to incoming EventMessages. The values must stay distinct, because
     * they are the only thing that tells the handlers apart.
     */
    companion object {
        const val UPDATE_BG_COLOR = 3184
        const val UPDATE_BG_URI = 3185
        const val UPDATE_BG_URL = 3186
        const val ADD_STICKER_URL = 3187
        const val ADD_TEXT_STICKER = 3188
        const val UPDATE_TEXT_STICKER = 3189
        const val ON_FINISH = 3190
        const val ADD_STICKER_BITMAP = 3191
        const val UPDATE_AVATAR_SIZE = 3192
        const val UPDATE_AVATAR_RADIUS = 3193
        const val CANCEL_MODULE = 3194
        const val CANCEL_BG = 3195
        const val SELECT_MODULE = 3196
        const val BG_BLUR = 3197

        /**
         * The `from` extra is read back by `getFrom` and attached to every analytics event sent
         * from this screen.
         */
        fun start(context: Context, from: String) {
            val starter = Intent(context, AvatarEditActivity::class.java)
            starter.putExtra("from", from)
            context.startActivity(starter)
        }
    }

    /**
     * Each of these overrides routes the callback to the default in `AvatarEditContract.IView` by
     * using an explicit `super<IView>` call.
     */
    override fun onCreateFragmentAdapter(adapter: PagerAdapter) =
            super<AvatarEditContract.IView>.onCreateFragmentAdapter(adapter)

    override fun onNavigatorAdapter(navigatorAdapter: CommonNavigatorAdapter, count: Int) =
            super<AvatarEditContract.IView>.onNavigatorAdapter(navigatorAdapter, count)

    override fun onPageScrollStateChanged(state: Int) =
            super<AvatarEditContract.IView>.onPageScrollStateChanged(state)

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            super<AvatarEditContract.IView>.onPageScrolled(position, positionOffset, positionOffsetPixels)

    override fun onPageSelected(position: Int) =
            super<AvatarEditContract.IView>.onPageSelected(position)

    override fun onPagerIndex(pager: Int) =
            super<AvatarEditContract.IView>.onPagerIndex(pager)

    override fun onTabCreate(tabs: List<TabBean>) =
            super<AvatarEditContract.IView>.onTabCreate(tabs)

    override fun registerPresenter(): Class<AvatarEditPresenter> = AvatarEditPresenter::class.java

    override fun getLayoutId(): Int = R.layout.activity_avatar_edit

    override fun isAdjust(): Boolean = true

    /**
     * The value comes from the extra set in `start`. It is used only as the analytics parameter.
     */
    private fun getFrom(): String = intent.getStringExtra("from")

    override fun initData() {
        super.initData()
        EventTracker.track("make_head", EventParams.of(getFrom()))
    }


    override fun initView() {
        super.initView()
        // The pager is set up before the listeners below, which change `currentItem` on it.
        presenter?.initViewPager(supportFragmentManager)
        presenter?.setViewContainer(findViewById(R.id.container))
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }

        // A limit of 5 covers all four tab pages, 0 to 3, so switching tabs keeps each page's
        // fragment alive.
        findViewById<NoTouchViewPager>(R.id.pager).offscreenPageLimit = 5
        findViewById<NoTouchViewPager>(R.id.pager).setTouchEnabled(false)
        // Records the last real tab button, so the text button can hand the check back to it. It
        // starts as the first tab.
        var bind: RadioButton? = findViewById(R.id.rmM)
        // Each tab button maps to a fixed pager index from 0 to 3. The text button has no page and
        // opens a separate editor instead.
        findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rmM -> {
                    bind = findViewById(R.id.rmM)
                    findViewById<NoTouchViewPager>(R.id.pager).currentItem = 0
                }
                R.id.rbBg -> {
                    bind = findViewById(R.id.rbBg)
                    findViewById<NoTouchViewPager>(R.id.pager).currentItem = 1
                }
                R.id.rbSticker -> {
                    bind = findViewById(R.id.rbSticker)
                    findViewById<NoTouchViewPager>(R.id.pager).currentItem = 2
                }
                R.id.rbAdjust -> {
                    bind = findViewById(R.id.rbAdjust)
                    findViewById<NoTouchViewPager>(R.id.pager).currentItem = 3
                }
                R.id.rbText -> {
                    // The text tab has no page; keep the previous tab checked and open the text editor
                    bind?.isChecked = true
                    if (!checkRightVisibilityEnable()) return@setOnCheckedChangeListener
                    val info = BubbleTemplateInfo().apply {
                        colorType = 1
                        textColorPosition = 1
                        textColor = "#2e2e2e"
                        textSize = 14F
                        gravity = Gravity.CENTER
                    }
                    // A new text template with centred dark 14-unit text is opened with mode 1.
                    // Existing text is edited with mode 2 in `toEditText`.
                    AvatarEditTextStickerActivity.openMe(this, info, 1)
                }

            }
        }

        // Both the first pick and a later exchange start the same picker. The result comes back
        // through `onActivityResult`.
        findViewById<TextView>(R.id.tvSelectPic).setOnClickListener {
            MediaSelectorUtils.startChosePicture(
                    this)
        }
        findViewById<TextView>(R.id.tvExchange).setOnClickListener {
            MediaSelectorUtils.startChosePicture(
                    this)
        }

        // Four tool icons are built by the presenter, each with its own integer index. The list is
        // passed to the sticker view in this order: 0, 2, 3, 1.
        findViewById<StickerView>(R.id.stickerView).icons = mutableListOf(presenter?.createStickerTool(R.drawable.icon_sticker_delete, 0), presenter?.createStickerTool(R.drawable.icon_sticker_orientation, 2), presenter?.createStickerTool(R.drawable.icon_sticker_drag, 3), presenter?.createStickerTool(R.drawable.icon_sticker_edit, 1))

        findViewById<TextView>(R.id.tvNext).setOnClickListener {
            // The presenter renders and saves the sticker view. It reports the file through
            // `onSavePath`, which then opens the share screen.
            presenter?.saveStickerBitmapToFile(this, findViewById(R.id.stickerView))
            EventTracker.track("make_head_over", EventParams.of(getFrom()))
        }

    }

    override fun onAddTextSticker(textSticker: BubbleSticker) {
        findViewById<StickerView>(R.id.stickerView).addSticker(textSticker)
    }

    /**
     * Only header stickers are tracked in analytics. Drawable and text stickers are added without
     * an event.
     */
    override fun onAddHeaderSticker(headerSticker: HeadSticker) {
        findViewById<StickerView>(R.id.stickerView).addSticker(headerSticker)
        EventTracker.track("head_sticker", EventParams.of(getFrom()))
    }

    override fun onAddDrawableSticker(drawableSticker: DrawableSticker) {
        findViewById<StickerView>(R.id.stickerView).addSticker(drawableSticker)
    }


    override fun onUpdateTextSticker(textSticker: BubbleSticker) {
        findViewById<StickerView>(R.id.stickerView).updateSticker(textSticker)
    }

    /**
     * Replaces the selected sticker with the given one by removing the current sticker and then
     * adding the new one.
     */
    override fun onOrientationChangeSticker(textSticker: BubbleSticker) {
        findViewById<StickerView>(R.id.stickerView).removeCurrentSticker()
        findViewById<StickerView>(R.id.stickerView).addSticker(textSticker)
    }

    override fun toEditText(templateInfo: BubbleTemplateInfo) {
        AvatarEditTextStickerActivity.openMe(this, templateInfo, 2)
    }

    /**
     * Acts as the gate for editing events. Until a cropped photo exists, it shows a toast and
     * returns false, and the handlers that call it do nothing.
     */
    private fun checkRightVisibilityEnable(): Boolean {
        if (path == null) {
            ToastUtils.show("请先选择一张图片吧")
            return false
        }
        return true
    }

    /**
     * EventBus matches subscribers by the erased `EventMessage` class. Every handler below
     * therefore receives every posted EventMessage, whatever its generic type, and the code check
     * is what keeps each handler to its own messages. Code 13583 is posted after each background
     * change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onColorBg(event: EventMessage<AvatarCropConfig>) {
        if (event.code == UPDATE_BG_COLOR) {
            if (!checkRightVisibilityEnable()) return
            // The image is cleared first, so the colour set as background is not hidden behind an
            // earlier picture.
            findViewById<ImageView>(R.id.ivBg).setImageResource(0)
            findViewById<ImageView>(R.id.ivBg).setBackgroundColor(event.data.bgColor)
            // A plain colour has no bitmap to blur. Clearing `bitO` and bumping the generation
            // also throws away any decode still running for a previous image.
            bitO = null
            bitOGen++
            isSetBg = true
            EventBusHelper.post(EventMessage(13583, 0))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onColorImg(event: EventMessage<AvatarCropConfig>) {
        if (event.code == UPDATE_BG_URI) {
            if (!checkRightVisibilityEnable()) return
            event.data.bgUri?.let {
                findViewById<ImageView>(R.id.ivBg).loadImage(it)
                // The view shows the image right away, while the blur source is decoded in the
                // background.
                setBitO(it)
                isSetBg = true
                EventBusHelper.post(EventMessage(13583, 0))

            }
        }
    }

    /**
     * Accepts whatever `toBitmap` can load, which here is a Uri or a URL string. A new generation
     * is taken before the work is queued. For example, if an image is picked and then a colour is
     * picked before its decode ends, gen 4 is captured, the colour bumps the counter to 5, and the
     * finished bitmap is dropped.
     */
    private fun setBitO(b: Any) {
        val gen = ++bitOGen
        ThreadPool.executorService.execute {
            val bm = Bitmap.createBitmap(b.toBitmap())
            // `bitOGen` is only read and written on the main thread here, so comparing it against
            // the captured value needs no locking.
            runOnUiThread {
                if (gen == bitOGen) bitO = bm
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onColorImgOnline(event: EventMessage<AvatarCropConfig>) {
        if (event.code == UPDATE_BG_URL) {
            if (!checkRightVisibilityEnable()) return
            findViewById<ImageView>(R.id.ivBg).setImageResource(0)
            findViewById<ImageView>(R.id.ivBg).loadImage(event.data.bgUrl)
            // The blur source is queued only when a URL is present.
            event.data.bgUrl?.let { setBitO(it) }
            isSetBg = true
            EventBusHelper.post(EventMessage(13583, 0))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddImgSticker(event: EventMessage<Bitmap>) {
        if (event.code == ADD_STICKER_BITMAP) {
            if (!checkRightVisibilityEnable()) return
            event.data?.let {
                presenter?.addImageSticker(it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddHeaderSticker(event: EventMessage<AvatarCropConfig>) {
        if (event.code == ADD_STICKER_URL) {
            if (!checkRightVisibilityEnable()) return
            // Header stickers added from a single URL use flag 1. Stickers that come from a module
            // use flag 0 in `selectModule`.
            presenter?.addHeadSticker(event.data.stickerUrl,1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddTextSticker(event: EventMessage<AvatarCropConfig>) {
        if (event.code == ADD_TEXT_STICKER) {
            if (!checkRightVisibilityEnable()) return
            event.data.templateInfo?.let {
                presenter?.addBubble(it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateTextSticker(event: EventMessage<AvatarCropConfig>) {
        // Unlike adding, updating a text sticker is not gated on `path`.
        if (event.code == UPDATE_TEXT_STICKER) {
            event.data.templateInfo?.let {
                presenter?.updateBubble(it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishEvent(event: EventMessage<Int>) {
        if (event.code == ON_FINISH) {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAvatarSize(event: EventMessage<Float>) {
        if (event.code == UPDATE_AVATAR_SIZE) {
            if (!checkRightVisibilityEnable()) return
            // The avatar and its frame are scaled by the same factor, so the frame stays lined up
            // with the photo.
            findViewById<ImageView>(R.id.ivAvatar).scaleX = event.data
            findViewById<ImageView>(R.id.ivAvatar).scaleY = event.data
            findViewById<ImageView>(R.id.ivAvatarBroad).scaleX = event.data
            findViewById<ImageView>(R.id.ivAvatarBroad).scaleY = event.data
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAvatarRadius(event: EventMessage<Float>) {
        if (event.code == UPDATE_AVATAR_RADIUS) {
            if (!checkRightVisibilityEnable()) return
            // The radius is a fraction of the 180dp avatar width. For example, if that width is
            // 540px and the fraction is 0.3, r is 162, which is even, so the image is reloaded. A
            // fraction of 0.25 gives 135, which is odd, so the event is ignored.
            val w = dp2px(180)
            val r = (w * event.data).toInt()
            // only even radii are applied
            if (r % 2 != 0) return
            path?.let { p ->
                findViewById<ImageView>(R.id.ivAvatar)?.let {
                    it.loadRoundImage(p, r)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cancelModule(event: EventMessage<Int>) {
        if (event.code == CANCEL_MODULE) {
            findViewById<ImageView>(R.id.ivAvatarBroad).setImageResource(0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bgBlur(event: EventMessage<Float>) {
        if (event.code == BG_BLUR) {
            // Blur is applied only when `bitO` is set. It is not set after a colour background,
            // after a cancel, or while a decode is still running.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && bitO != null) {
                // Each blur starts from the untouched `bitO` rather than from the view's current
                // image, so repeated slider moves do not stack blur on blur.
                val dst = BlurUtils.blur(this, bitO, event.data)
                findViewById<ImageView>(R.id.ivBg).setBitmap(dst)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectModule(event: EventMessage<AvatarTemplateChildBean>) {
        if (event.code == SELECT_MODULE) {
            if (!checkRightVisibilityEnable()) return
            val c = event.data
            // The module's frame image replaces whatever frame was shown before.
            findViewById<ImageView>(R.id.ivAvatarBroad).loadImage(c.bg)
            c.sticker?.let {
                // Existing stickers are cleared only when the module brings at least one sticker.
                // An empty list keeps the user's current stickers.
                if (it.isNotEmpty()) {
                    findViewById<StickerView>(R.id.stickerView).removeAllStickers()
                }
                it.forEach { s ->
                    presenter?.addHeadSticker(s,0)
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cancelBg(event: EventMessage<Int>) {
        if (event.code == CANCEL_BG) {
            // Resets to a white background with no image and no blur source. Bumping the
            // generation drops any decode still in flight.
            findViewById<ImageView>(R.id.ivBg).setBackgroundColor(Color.WHITE)
            findViewById<ImageView>(R.id.ivBg).setImageResource(0)
            bitO = null
            bitOGen++
            isSetBg = false
            EventBusHelper.post(EventMessage(13583, 0))
        }
    }

    override fun onSavePath(path: String) {
        // The share screen receives the saved file path from the presenter.
        AvatarShareActivity.start(this, path)
    }

    override fun getPager(): ViewPager = findViewById(R.id.pager)

    /**
     * Picking a picture takes two steps. Request 200 returns the picked image, which is cropped
     * into a fixed file. Request UCrop.REQUEST_CROP then adopts that file. Results other than RESULT_OK are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode) {
            // This local value shadows the `path` field. The crop always writes to this fixed temp
            // file, and the second step reads from it.
            val path = MediaSelectorUtils.getTemporaryFilePath()+"avatarbg.jpg"
            when (requestCode) {
                200 -> {
                    // A result with no data Uri is dropped.
                    val uri = data?.data ?: return
                    QrCropUtils.crop(uri, Uri.fromFile(File(path)), this)
                }
                com.yalantis.ucrop.UCrop.REQUEST_CROP -> {
                    // A crop that left no file is ignored, so `path` and the views keep their
                    // earlier state.
                    if (File(path).exists()) {
                        // Once this field is set, the guarded event handlers start taking effect.
                        this.path = path
                        findViewById<TextView>(R.id.tvNext).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.ivAvatar).loadFile(path)
                        // The pick prompt is replaced by the exchange button. Both launch the same
                        // picker.
                        findViewById<TextView>(R.id.tvSelectPic).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.tvExchange).visibility = View.VISIBLE
                        EventBusHelper.post(EventMessage(13584, 0))

                    }
                }
            }
        }
    }

    /**
     * No indicator is supplied, so tab switching here is driven by the radio group.
     */
    override fun getMagicIndicator(): MagicIndicator? = null

}
