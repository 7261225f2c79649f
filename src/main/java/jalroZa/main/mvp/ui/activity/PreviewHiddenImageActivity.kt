/*
 * Preview screen that builds the hidden image from the top and bottom image paths passed in by
 * start, shows it, and lets the user save it to the album. Generation and saving each run as a
 * one-shot RxJava stream on the IO scheduler, with results delivered on the main thread. The
 * generated bitmap is kept in a field so that the save step can reuse it. A saving flag blocks
 * repeated save taps while a save is running, and onDestroy disposes the latest subscription. A
 * successful save shows a tips dialog and posts EVENT_TOOL_SAVE_SUCCESS, while the go-home button
 * posts EVENT_GO_TOOL before going back.
 */
package jalroZa.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.loadRoundCornerImage
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import jalroZa.main.HiddenImageMaker
import jalroZa.main.R
import jalroZa.main.contract.PreviewHiddenImageViewContract
import jalroZa.main.databinding.ActivityPreviewHiddenImageBinding
import jalroZa.main.di.DaggerPreviewHiddenImageComponent
import jalroZa.main.di.module.PreviewHiddenImageModule
import jalroZa.main.mvp.presenter.PreviewHiddenImagePresenter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * @describe  预览界面
 */
class PreviewHiddenImageActivity: BaseMvpActivity<PreviewHiddenImagePresenter, ActivityPreviewHiddenImageBinding>(), PreviewHiddenImageViewContract {
    /**
     * Set from the intent extras in initDataContinue before generateHiddenImage reads them; a
     * missing extra becomes an empty string.
     */
    private lateinit var mTopPath: String
    private lateinit var mBottomPath: String

    private var saveType = 0
    /**
     * True from the moment saveHiddenImage starts until its stream reports a result or an error;
     * onClick checks it to reject a second save.
     */
    private var saving = false
    /**
     * Holds only the most recent subscription: the save stream replaces the generation stream's
     * handle, and onDestroy disposes whichever one is stored.
     */
    private var disposable: Disposable? = null

    /**
     * Null until generation succeeds; while it is null, the save stream fails with its generic
     * error.
     */
    private var bitmap: Bitmap? = null

    /**
     * Starts true, so the first tap on the preview puts a black background behind it and the next
     * tap restores white.
     */
    private var imageDark = true //当前是否为白色背景，点击后切换为黑色

    companion object {
        /**
         * The extra keys must match the ones read in initDataContinue.
         */
        fun start(context: Context, topPath: String, bottomPath: String, saveType:Int) {
            val intent = Intent(context, PreviewHiddenImageActivity::class.java)
            intent.putExtra("KEY_TOP_PATH", topPath)
            intent.putExtra("KEY_BOTTOM_PATH", bottomPath)
            intent.putExtra("KEY_TOOL_SAVE_TYPE", saveType)
            context.startActivity(intent)
        }
    }

    /**
     * 生成隐藏图
     */
    private fun generateHiddenImage() {
        // The loading dialog is hidden again in both onNext and onError.
        showLoading(getActivity(), "隐藏图生成中...", false)

        Observable.create(object : ObservableOnSubscribe<Bitmap> {
            override fun subscribe(emitter: ObservableEmitter<Bitmap>) {
                // Runs on an IO thread; a null result from the maker is turned into an error so
                // that the observer's onError handles it.
                val hiddenImage: Bitmap? =
                    HiddenImageMaker.getInstance().createHiddenImage(mTopPath, mBottomPath)

                if (hiddenImage == null) {
                    emitter.onError(Throwable("生成隐藏图失败请重试"))
                } else {
                    emitter.onNext(hiddenImage)
                    emitter.onComplete()
                }
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Bitmap> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                // Runs on the main thread; the bitmap is stored before it is displayed, so a later
                // save uses exactly this image.
                override fun onNext(bitmap: Bitmap) {
                    hideLoading()

                    this@PreviewHiddenImageActivity.bitmap = bitmap

                    // Shown with all four corners rounded by 6 dp converted to pixels.
                    mBinding.ivPreview.loadRoundCornerImage(
                        bitmap,
                        6.dp2px().toInt(),
                        ImageOptions.CornerType.ALL
                    )
                }

                // Shows a fixed message rather than the throwable's text; bitmap is not set on
                // this path, so a later save fails.
                override fun onError(e: Throwable) {
                    hideLoading()
                    "生成隐藏图失败请重试".showToastShort()
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * 保存隐藏图
     */
    private fun saveHiddenImage() {
        // Set before the stream starts, so a quick second tap sees it.
        saving = true
        showLoading(getActivity(), "隐藏图保存中...", false)

        Observable.create(object : ObservableOnSubscribe<String> {
            override fun subscribe(emitter: ObservableEmitter<String>) {
                // Reads the bitmap field from the IO thread; if generation has not succeeded, the
                // save ends with the same error as a failed write.
                if (bitmap == null) {
                    emitter.onError(Throwable("保存失败"))
                    return
                }

                // Writes the bitmap as a PNG into the album; a null file from the utility means
                // the write failed.
                val file: File? = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)
                if (file == null) {
                    emitter.onError(Throwable("保存失败"))
                } else {
                    emitter.onNext(file.absolutePath)
                    emitter.onComplete()
                }
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                // The tag must match the one JalroZaActivity.onToolSaveSuccess checks, where it
                // clears edited.
                override fun onNext(path: String) {
                    // saving is cleared here and again in onComplete, so the save button works
                    // again as soon as the dialog appears.
                    hideLoading()
                    saving = false

                    //显示保存成功dialog
                    showDialogTips()

                    //通知保存成功
                    com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_TOOL_SAVE_SUCCESS")
                }

                // Shows the stream's error message, or a fallback when the error has none.
                override fun onError(e: Throwable) {
                    hideLoading()
                    saving = false
                    (e.message ?: "保存失败").showToastShort()
                }

                override fun onComplete() {
                    saving = false
                }
            })
    }

    /**
     * 保存成功弹出层
     */
    private fun showDialogTips() {
        // Builds a dialog from dialog_hidden_image. Its button dismisses the dialog, and its text
        // is three accent-coloured bold bullets at size 30, each followed by a tip, with blank
        // lines between the tips.
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_hidden_image)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
                    val mTVKnow = holder.getView<TextView>(R.id.tvKnow)
                    mTVKnow.setOnClickListener(DismissDialogListener(dialog))

                    val mTVContent = holder.getView<TextView>(R.id.tvContent)
                    mTVContent.text = SpanUtils().append("·").setForegroundColor(
                        resources.getColor(R.color.color_ffff8a9b))
                        .setBold().setFontSize(30).append(" 在qq发送的时候要").append("选择原图")
                        .setForegroundColor(resources.getColor(R.color.color_ffff8a9b))
                        .append("发送才有效果").appendLine().appendLine()
                        .append("·").setForegroundColor(resources.getColor(R.color.color_ffff8a9b))
                        .setBold().setFontSize(30).append(" 微信由于被自动转码的原因暂不支持").appendLine().appendLine()
                        .append("·").setForegroundColor(resources.getColor(R.color.color_ffff8a9b))
                        .setBold().setFontSize(30).append(" 点击图片浏览大图,查看切换的效果").create()
                }
            })
            .setMargin(42)
            .show(supportFragmentManager)
    }

    /**
     * Reads the paths and save type from the launch intent, registers this activity for clicks on
     * the save button and the preview, fills the preview with white and starts generation at once.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        intent?.let {
            mTopPath = it.getStringExtra("KEY_TOP_PATH") ?: ""
            mBottomPath = it.getStringExtra("KEY_BOTTOM_PATH") ?: ""
            saveType = it.getIntExtra("KEY_TOOL_SAVE_TYPE", 0)
        }
        //点击事件监听及黑白模拟
        mBinding.tvSave.setOnClickListener(this)
        mBinding.ivPreview.setOnClickListener(this)
        mBinding.ivPreview.setImageDrawable(resources.getDrawable(R.color.color_white))
        //生成隐藏图
        generateHiddenImage()
    }

    /**
     * Instead of building a header, this wires the back and go-home buttons in the layout to this
     * activity's click handling.
     */
    override fun initTitle() {
        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvGoHome.setOnClickListener(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int  = R.layout.activity_preview_hidden_image

    /**
     * Disposing the stored subscription stops its observer from touching the views after the
     * activity is gone.
     */
    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tvSave -> {
                // While a save is running, a toast is shown and no second stream is started.
                if (saving) {
                    "正在保存隐藏图请不要重复点击".showToastShort()
                } else {
                    saveHiddenImage()
                }
            }
            R.id.ivPreview -> {
                if (imageDark) {
                    imageDark = false
                    mBinding.ivPreview.setBackgroundColor(resources.getColor(R.color.color_black))
                } else {
                    imageDark = true
                    mBinding.ivPreview.setBackgroundColor(resources.getColor(R.color.color_white))
                }
            }
            R.id.ivBack -> {
                onBackPressed()
            }
            // JalroZaActivity also listens for EVENT_GO_TOOL and closes, so both screens close.
            R.id.tvGoHome ->{
                com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_GO_TOOL")
                onBackPressed()
            }
        }
    }



    /**
     * Builds the Dagger component from the app component and a module that wraps this activity as
     * the view, then injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPreviewHiddenImageComponent.builder()
            .appComponent(appComponent)
             .previewHiddenImageModule(PreviewHiddenImageModule(this))
             .build()
             .inject(this)
    }
}
