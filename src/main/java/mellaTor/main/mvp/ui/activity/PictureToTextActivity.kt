/*
 * Lets the user pick one image, type a caption, choose a colour and size, and draw the caption
 * into the image before handing the saved file to VindicateShareActivity. Picking goes through a
 * storage-permission check and Matisse, whose result lands in onActivityResult and sets imagePath,
 * while the presenter fills the colour picker through showCommonColors. pictureToText draws on an
 * IO thread with ImageTextPainter, writes a PNG, then stores resultPath together with the
 * resultKey from currentKey on the main thread. onFirstClick compares that key with the current
 * inputs to decide between redrawing and reusing the file, and a newly chosen image clears
 * resultPath to force a redraw.
 */
package mellaTor.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.DeviceUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.api.CommColor
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.parseColor
import com.pelletia.library.custom.shareImgDirPath
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.load
import com.pelletia.library.image.loadRoundCornerImage
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.pelletia.library.widget.ColorPickerView
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import mellaTor.main.ImageTextPainter
import mellaTor.main.R
import mellaTor.main.contract.PictureToTextViewContract
import mellaTor.main.databinding.ActivityPictureToTextBinding
import mellaTor.main.component.PictureToTextComponentImpl
import mellaTor.main.di.module.PictureToTextModule
import mellaTor.main.mvp.presenter.PictureToTextPresenter

/**
 * 加文字
 */
class PictureToTextActivity : BaseMvpActivity<PictureToTextPresenter, ActivityPictureToTextBinding>(),
        PictureToTextViewContract {

    /**
     * A value of 1 draws with createTextMosaic, and any other value, including the default 0,
     * draws with drawTextWatermark.
     */
    private var textType = 0
    /**
     * Holds the running render so that dismissing the loading dialog can cancel it.
     */
    private var disposable: Disposable? = null
    /**
     * Read from the launching intent and passed on unchanged to VindicateShareActivity.
     */
    private var toolSaveType: Int = 0
    /**
     * Absolute path of the last saved render. Null or empty means no render exists for the current
     * image, which is why onActivityResult clears it.
     */
    private var resultPath: String? = null
    /**
     * Snapshot of currentKey taken when the render at resultPath was started.
     */
    private var resultKey: String? = null

    /**
     * Missing extras fall back to an empty comeFrom and 0 for both types, so a bare intent gives
     * watermark mode.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        intent?.run {
            comeFrom = getStringExtra("KEY_COME_FROM") ?: ""
            textType = getIntExtra("KEY_TEXT_TYPE", 0)
            toolSaveType = getIntExtra("ARG_TOOL_SAVE_TYPE", 0)
        }

        // The reply comes back asynchronously through showCommonColors.
        mPresenter?.loadColors()

        // These three clicks go to onViewClick.
        mBinding.ivPreview.setOnClickListener(this)
        mBinding.viewSelectImg.setOnClickListener(this)
        mBinding.viewPreview.setOnClickListener(this)

        applyInputFilter(mBinding.etDesc)
        mBinding.seekBarTextSize.run {
            edited = true
            setIndicatorTextDecimalFormat("0")
            // Starts the size at 10. The "0" format shows whole numbers, matching the toInt
            // truncation used in rendering and in currentKey.
            setProgress(10F)
        }

        mBinding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                edited = true
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // An empty colour string leaves textColor at its previous value, so the default "#000000"
        // survives until a real colour is picked.
        mBinding.colorPicker.setColorListener(object : ColorPickerView.ColorPickerListener {
            override fun onColorPicker(color: String) {
                edited = true
                if (!TextUtils.isEmpty(color)) {
                    textColor = color
                }
            }
        })

    }

    override fun initTitle() {
        headerBuild
                .setTitle("表白图")
                .setRightFirstBgDrawable(R.drawable.shape_solid_ff8a9b_r19)
                .setRightFirstColor(R.color.color_white)
                .setBgColorId(R.color.color_fff3f6f9)
                .setRightFirstText("做完了")
                .setRightFirstWidthAndHeight(64, 24)
                .setRightFirstTextSize(14)
                .build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_picture_to_text
    }


    /**
     * Builds the screen's Dagger component, with the module taking this activity as the view, and
     * injects mPresenter into it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        PictureToTextComponentImpl.builder()
                .appComponent(appComponent)
                .pictureToTextModule(PictureToTextModule(this))
                .build()
                .inject(this)
    }


    /**
     * Set to true by any click, text change or colour pick, and reset by the save-success event.
     */
    private var edited = false
    /**
     * viewR6White and viewSelectImg both open the picker. viewPreview renders without leaving the
     * screen. ivPreview opens the picker while there is no render yet, and otherwise shows the
     * saved render in the preview screen.
     */
    override fun onViewClick(view: View?) {
        super.onViewClick(view)
        edited = true
        when (view?.id) {
            R.id.viewR6White,
            R.id.viewSelectImg -> {
                requestStoragePermission()
            }

            R.id.viewPreview -> {
                pictureToText(false)

            }

            R.id.ivPreview -> {
                if (TextUtils.isEmpty(resultPath)) {
                    requestStoragePermission()
                } else {
                    resultPath?.run {
                        RouterHelper.showPreviewImg(this)
                    }
                }
            }
        }
    }

    /**
     * Redraws when nothing is rendered or the inputs changed since the render; otherwise it reuses
     * the file. For example, text "Hi", colour "#000000" and size 10 give "Hi|#000000|10", and
     * moving the size to 12 gives "Hi|#000000|12", which no longer matches resultKey and triggers
     * a redraw. The key does not hold the image, so a new image is caught by onActivityResult
     * clearing resultPath instead.
     */
    override fun onFirstClick() {
        super<BaseMvpActivity>.onFirstClick()
        if (TextUtils.isEmpty(resultPath) || resultKey != currentKey()) {
            pictureToText(true)
        } else {
            resultPath?.run {
                VindicateShareActivity.start(activity, this, toolSaveType, comeFrom)
            }
        }
    }

    /**
     * Checks the image first, so with neither an image nor text only the image toast appears.
     */
    private fun validateInput(): Boolean {

        if (TextUtils.isEmpty(imagePath)) {
            showToastShort("选择要图片加文字的图片")
            return false
        }

        if (TextUtils.isEmpty(mBinding.etDesc.text.toString())) {
            showToastShort("请输入想要显示的名字")
            return false
        }
        return true
    }

    /**
     * Below API 23 storage access is granted at install time, so the picker opens directly; from
     * 23 on, it opens only from the success callback.
     */
    private fun requestStoragePermission() {
        if (DeviceUtils.getSDKVersionCode() >= 23) {
            PermissionUtil.externalStorage(this, object : RequestPermissionSuccessListener(activity) {
                override fun onRequestPermissionSuccess() {
                    openImagePicker()
                }

            })
        } else {
            openImagePicker()
        }
    }

    /**
     * Allows a single image with no camera capture. Request code 1234 must match the check in
     * onActivityResult.
     */
    private fun openImagePicker() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .thumbnailScale(0.85f)
                .imageEngine(GlideEngine())
                .capture(false)
                .captureStrategy(CaptureStrategy(false, "com.android.valmevik.lordador.fileprovider"))
                .maxSelectable(1)
                .countable(true)
                .originalEnable(false)
                .forResult(1234)
    }


    /**
     * isCreate true also opens the share screen after a successful render; false only refreshes
     * the preview.
     */
    private fun pictureToText(isCreate: Boolean) {
        if (!validateInput()) {
            return
        }
        // The key is taken before the async work starts, so the saved result is tagged with the
        // inputs that were current when it was requested.
        val key = currentKey()
        // Dismissing the dialog cancels the pending render.
        showLoading(activity, "转换中...", true)?.setOnDismissListener {
            if (!disposable?.isDisposed!!) {
                disposable?.dispose()
            }
        }

        Observable.create(object : ObservableOnSubscribe<String> {
            override fun subscribe(emitter: ObservableEmitter<String>) {
                val result: Bitmap?
                if (textType == 1) {
                    result = ImageTextPainter.createTextMosaic(
                            BitmapFactory.decodeFile(imagePath),
                            Color.parseColor(textColor),
                            mBinding.etDesc.text.toString(), mBinding.seekBarTextSize.leftSeekBar.progress.toInt()
                    )
                } else {
                    result = ImageTextPainter.drawTextWatermark(
                            BitmapFactory.decodeFile(imagePath),
                            parseColor(textColor),
                            mBinding.etDesc.text.toString(), mBinding.seekBarTextSize.leftSeekBar.progress.toInt()
                    )
                }
                // The same file name is overwritten on every render, which is why the preview load
                // in onNext skips Glide's memory and disk caches; otherwise the old picture could
                // show again.
                val saveFile = File(shareImgDirPath, "picToText.png")
                // A false return from ImageUtils.save goes to onError, so no path is recorded and
                // the previous result stays in place.
                val result1 = ImageUtils.save(result, saveFile, Bitmap.CompressFormat.PNG)
                if (result1) {
                    emitter.onNext(saveFile.absolutePath)
                    emitter.onComplete()
                } else {
                    emitter.onError(Throwable("转化失败..."))
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<String> {
                    override fun onComplete() {

                    }

                    // Runs before the emitter starts, so the dismiss listener has a handle to
                    // cancel.
                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    // Records the path and key together so onFirstClick can reuse this file while
                    // the inputs stay the same.
                    override fun onNext(t: String) {
                        com.pelletia.library.custom.hideLoading()
                        resultPath = t
                        resultKey = key
                        mBinding.ivPreview.load(t) {
                            skipMemoryCache = true
                            diskCacheStrategy = ImageOptions.DiskCache.NONE
                            roundedCorners = true
                            roundRadius = dp2px(6).toInt()
                            cornerType = ImageOptions.CornerType.ALL
                        }
                        mBinding.tvAlbum.setText("重新选择图片")
                        if (isCreate) {
                            VindicateShareActivity.start(activity, t, toolSaveType, comeFrom)
                        }
                    }

                    // Shows the error's message, such as the save failure text, or a generic one
                    // if the message is null, and leaves resultPath unchanged.
                    override fun onError(e: Throwable) {
                        showToastShort(e.message ?: "转化失败")
                        com.pelletia.library.custom.hideLoading()
                    }
                })
    }


    /**
     * Joins text, colour string and truncated size with "|"; any change in one of them yields a
     * different key.
     */
    private fun currentKey(): String {
        return "${mBinding.etDesc.text}|$textColor|${mBinding.seekBarTextSize.leftSeekBar.progress.toInt()}"
    }

    /**
     * The filter drops input only when the whole inserted text is exactly one space, returning ""
     * to discard it; returning null keeps input unchanged. Typing a space is blocked, but pasting
     * "a b" passes. Assigning filters replaces any filters already set on the view.
     */
    private fun applyInputFilter(view: EditText) {
        val mFilters = arrayOfNulls<InputFilter>(1)
        mFilters[0] = InputFilter { source, start, end, dest, dstart, dend ->
            val speChat = " " //不允许输入的内容
            if (speChat == source) {
                return@InputFilter ""
            }
            null
        }
        view.filters = mFilters
    }

    /**
     * Empty means no image is chosen yet, and validateInput blocks rendering in that state.
     */
    private var imagePath = ""
    /**
     * Default text colour, kept until the picker reports a non-empty colour.
     */
    private var textColor = "#000000"
    /**
     * Passed on to VindicateShareActivity.
     */
    private var comeFrom = ""

    /**
     * Only the first picked path is used. Clearing resultPath makes the next onFirstClick or
     * preview tap act on the new image rather than the old render.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1234 && data != null) {
            var matisseList = Matisse.obtainPathResult(data)
            if (matisseList.size > 0) {
                val path = matisseList.get(0)
                imagePath = path
                mBinding.ivPreview.loadRoundCornerImage(path, dp2px(6).toInt(), ImageOptions.CornerType.ALL)
                mBinding.groupAdd.visibility = View.INVISIBLE
                resultPath = null
            }
        }
    }

    /**
     * Copies the list before prepending an entry with an empty colour and 0 at index 0, so the
     * caller's list is not modified.
     */
    override fun showCommonColors(list: List<CommColor>) {
        val list = list.toMutableList()
        list.add(0, CommColor("", 0))
        mBinding.colorPicker.setColorData("PICKER_FOR_TEXT", list)
    }

    /**
     * Writes the same three extras that initDataContinue reads back.
     */
    companion object Starter {
        fun start(context: Context, comeFrom: String, textType: Int, toolSaveType: Int) {
            val intent = Intent(context, PictureToTextActivity::class.java)
            intent.putExtra("KEY_COME_FROM", comeFrom)
            intent.putExtra("KEY_TEXT_TYPE", textType)
            intent.putExtra("ARG_TOOL_SAVE_TYPE", toolSaveType)
            context.startActivity(intent)
        }

    }

    /**
     * Any EVENT_GO_TOOL event closes this screen through onBackPressed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoTool(message: EventMessage<Int>) {
        if (message.tag == "EVENT_GO_TOOL") {
            onBackPressed()
        }
    }

    /**
     * Resets edited once a save reports success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToolSaveSuccess(message: EventMessage<Int>) {
        if (message.tag == "EVENT_TOOL_SAVE_SUCCESS") {
            edited = false
        }
    }


}
