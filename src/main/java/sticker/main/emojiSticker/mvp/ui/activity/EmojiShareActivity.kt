/*
 * Shows an image whose file path arrives in the launching intent and lets the user share it, save
 * it to the album, or return to a tool screen. start packs the path and a save type into extras.
 * initDataContinue reads them, loads the preview, registers the click handlers and builds the
 * share payload, and onViewClick then routes each tap. The share payload exists only when a path
 * was given, so without one every share button does nothing. Save success and the tool button are
 * reported to other screens through the event bus.
 */
package sticker.main.emojiSticker.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.ImageUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.belviria.share.ShareDialogBean
import com.belviria.share.TikTalkShareUtils
import com.belviria.share.UMShareUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.loadImage

import java.io.File

import sticker.main.R
import sticker.main.contract.EmojiShareViewContract
import sticker.main.databinding.ActivityEmojiShareBinding
import sticker.main.di.DaggerEmojiShareComponent
import sticker.main.di.module.EmojiShareModule
import sticker.main.emojiSticker.mvp.presenter.EmojiSharePresenter
import com.app.hubert.guide.util.ScreenUtils

class EmojiShareActivity : BaseMvpActivity<EmojiSharePresenter, ActivityEmojiShareBinding>(),
    EmojiShareViewContract {

    /**
     * Read from the intent, defaulting to 0 when the extra is absent.
     */
    private var saveType: Int = 0

    private var imagePath: String? = null

    /**
     * Stays null when imagePath is null, which turns every share branch in onViewClick into a
     * no-op.
     */
    private var shareBean: ShareDialogBean? = null

    /**
     * Wraps the path in a ShareDialogBean flagged as an image share. It must run after imagePath
     * is read from the intent, which is why initDataContinue calls it last.
     */
    private fun initShareBean() {
        imagePath?.apply {
            shareBean = ShareDialogBean.generate { setShareImg(true, this@apply) }
        }
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        imagePath = intent.getStringExtra("image_path")
        saveType = intent.getIntExtra("ARG_TOOL_SAVE_TYPE", 0)
        mBinding.imgResult.loadImage(imagePath)
        // Top padding equal to the status bar height keeps the title bar below the status bar.
        mBinding.clTitle.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)

        mBinding.linearDouYin.setOnClickListener(this)
        mBinding.linearQq.setOnClickListener(this)
        mBinding.linearQzone.setOnClickListener(this)
        mBinding.linearWeChat.setOnClickListener(this)
        mBinding.linearDouYin.setOnClickListener(this)
        mBinding.tvSaveBlum.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvTool.setOnClickListener(this)
        mBinding.linearFriendCircle.setOnClickListener(this)

        initShareBean()
    }

    override fun onViewClick(view: View?) {
        // The base class handling runs first, then the id-specific branch below.
        super.onViewClick(view)
        when (view?.id) {
            R.id.linear_dou_yin -> {
                shareBean?.apply {
                    showLoading("分享中...")
                    // The Douyin helper takes a list of images, so the bean's single image URL is
                    // wrapped in a one-element list.
                    val images = mutableListOf<String>()
                    images.add(imgUrl)
                    TikTalkShareUtils().shareToDouYin(this@EmojiShareActivity, 2, images, true)
                }
            }
            R.id.linear_qq -> {
                shareBean?.apply {
                    // The QQ, Qzone, WeChat and WeChat Moments branches pass the same bean and
                    // differ only in the SHARE_MEDIA target.
                    UMShareUtils().shareImg(this@EmojiShareActivity, this, SHARE_MEDIA.QQ)
                }
            }
            R.id.linear_qzone -> {
                shareBean?.apply {
                    UMShareUtils().shareImg(this@EmojiShareActivity, this, SHARE_MEDIA.QZONE)
                }
            }
            R.id.linear_we_chat -> {
                shareBean?.apply {
                    UMShareUtils().shareImg(this@EmojiShareActivity, this, SHARE_MEDIA.WEIXIN)
                }
            }
            R.id.linear_friend_circle -> {
                shareBean?.apply {
                    UMShareUtils().shareImg(
                        this@EmojiShareActivity,
                        this,
                        SHARE_MEDIA.WEIXIN_CIRCLE
                    )
                }
            }

            R.id.tvTool -> {
                // Other screens listening for this event take over, and this screen closes right
                // after posting it.
                EventBusManager.getInstance().post(0, "EVENT_GO_TOOL")
                finish()
            }

            R.id.ivBack -> {
                onBackPressed()
            }

            R.id.tvSaveBlum -> {
                saveImage()
            }
        }
    }

    private fun saveImage() {
        //图片文件已存在时只做提示
        val file = File(imagePath.orEmpty())
        // The else branch covers a non-empty path whose file exists, and it only shows a toast.
        if (imagePath.isNullOrEmpty() || !file.exists()) {
            imagePath?.let { path ->
                val saveFile = ImageUtils.save2Album(BitmapFactory.decodeFile(path), Bitmap.CompressFormat.PNG)
                // A null result from save2Album counts as failure; otherwise the success event is
                // posted before the toast.
                if (saveFile == null) {
                    showToastShort("保存失败")
                } else {
                    EventBusManager.getInstance().post(0, "EVENT_TOOL_SAVE_SUCCESS")
                    showToastShort("保存成功")
                }
            }
        } else {
            showToastShort("已保存到相册")
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity supplied through EmojiShareModule as the
        // view, then injects the presenter.
        DaggerEmojiShareComponent
            .builder()
            .appComponent(appComponent)
            .emojiShareModule(EmojiShareModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_emoji_share

    override fun initTitle() {
    }

    companion object {
        /**
         * The extra keys here must match those read in initDataContinue, or the screen opens with
         * no image and no share payload.
         */
        fun start(context: Context, imagePath: String, saveType: Int) {
            val intent = Intent(context, EmojiShareActivity::class.java)
            intent.putExtra("image_path", imagePath)
            intent.putExtra("ARG_TOOL_SAVE_TYPE", saveType)
            context.startActivity(intent)
        }
    }
}
