package com.gardelia.ext

import android.Manifest
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.util.Log
import android.util.Size
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.gardelia.R
import com.gardelia.diaog.EffectsDialog
import com.gardelia.diaog.EmojiDialog
import com.gardelia.diaog.PoseDialog
import com.gardelia.entity.FunctionData
import com.gardelia.entity.HomeDataMatch
import com.gardelia.entity.PatPatCastHomeData
import com.gardelia.filter.ImageTypeFilter
import com.gardelia.mvp.presenter.PatPatCastPresenter
import com.gardelia.mvp.ui.activity.PastInTuneActivity
import com.gardelia.mvp.ui.activity.PatWhatDoingActivity
import com.gardelia.mvp.ui.fragment.PatPatCastFragment
import com.gardelia.mvp.util.checkMatchDialog
import com.gardelia.mvp.util.downLoadApng
import com.gardelia.mvp.util.showEffectCourse
import com.gardelia.mvp.util.showEmojiCourse
import com.gardelia.mvp.util.showPoseCourse
import com.gardelia.widget.PatWidgetProviderLarge
import com.gardelia.widget.PatWidgetProviderSmall
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.google.gson.reflect.TypeToken
import com.pelletia.library.FileDown.FileDownUtils
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.get
import com.pelletia.library.custom.isApng
import com.pelletia.library.custom.put
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.loadImage
import com.pelletia.library.manage.MediaPlayerManage
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

/**
 * The pat-pat cast page's camera, preview and function-row helpers. The fragment's castType, mode
 * and imagePath tell the send button what is on screen: mode 1 is a preview ready to send.
 */

private const val KEY_PAT_MATCH_JSON = "KEY_PAT_MATCH_JSON"

/** The matches of the last home data, as JSON; "" once the match is undone. */
fun saveMatchJson(json: String) {
    put(KEY_PAT_MATCH_JSON, json)
}

/**
 * Compares the matches with the ones saved by the last home data: a partner who is not among them
 * (a new match, or the first one) gets the "linked" dialog.
 */
fun checkLocalMatch(matches: List<HomeDataMatch>?, fragmentManager: FragmentManager) {
    val partner = matches?.firstOrNull() ?: return
    val json: String = get(KEY_PAT_MATCH_JSON, "")
    val saved: List<HomeDataMatch>? = if (json.isEmpty()) null else try {
        GsonUtils.fromJson(json, object : TypeToken<List<HomeDataMatch>>() {}.type)
    } catch (e: Exception) {
        null
    }
    if (saved.isNullOrEmpty() || saved.none { it.id == partner.id }) {
        showLinkDialog(partner, fragmentManager)
    }
}

private fun showLinkDialog(partner: HomeDataMatch, fragmentManager: FragmentManager) {
    NiceDialog.init()
        .setLayoutId(R.layout.dialog_link_bz)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                holder.getView<TextView>(R.id.tv).text = "你和${partner.nickname}已成功配对"
                loadImage(holder.getView<ImageView>(R.id.ivLeft), UserInfoExt.getAvatar())
                loadImage(holder.getView<ImageView>(R.id.ivRight), partner.avatar)
                holder.getView<View>(R.id.ivCancel).setOnClickListener { dialog.dismissAllowingStateLoss() }
                holder.getView<View>(R.id.tvDown).setOnClickListener { dialog.dismissAllowingStateLoss() }
            }
        })
        .setWidth(-1)
        .setHeight(-2)
        .setMargin(40)
        .show(fragmentManager)
}

/**
 * True when signed in with a partner. With isShowTips a guest is sent to sign in and a user with
 * no partner gets the match dialog.
 */
fun PatPatCastFragment.checkLoginAndHasMatch(isShowTips: Boolean = false): Boolean {
    if (isShowTips) {
        return checkMatchDialog(childFragmentManager, homeData, true, true)
    }
    return UserInfoExt.isLogin() && !homeData?.matches.isNullOrEmpty()
}

/** The function row: camera, album, pose, in tune, emoji, effect, what are you doing, the pat app. */
fun PatPatCastFragment.initBottomFunctionData() {
    val list = mutableListOf(
        FunctionData(1, R.mipmap.pat_bottom_photo, castType == 1, title = "拍照", imagePath = homeData?.least_photo?.src ?: ""),
        FunctionData(2, R.mipmap.pat_pat_cast_photo_album_icon, title = "相册"),
        FunctionData(3, R.mipmap.pat_bottom_pose, castType == 5, title = "POSE"),
        FunctionData(4, R.mipmap.pat_bottom_cp, title = "合拍"),
        FunctionData(5, R.mipmap.pat_bottom_emoji, castType == 3, tagType = 1, title = "表情包"),
        FunctionData(6, R.mipmap.pat_bottom_effect, castType == 4, tagType = 3, title = "特效"),
        FunctionData(7, R.mipmap.pat_bottom_what, title = "在干嘛"),
        FunctionData(8, R.mipmap.pat_pat_cast_bottom_cream_icon, tagType = 2, title = "更多")
    )
    mAdapter.setList(list)
}

/** Back to the live camera: the preview, pose, VIP tag and sound are cleared. */
fun PatPatCastFragment.resetPreview() {
    if (!isBindingAvailable()) return
    mode = 0
    castType = 1
    imagePath = null
    needVip = false
    apngDrawable?.stop()
    apngDrawable = null
    MediaPlayerManage.instance.reset()
    mBinding.viewFinder.visibility = View.VISIBLE
    mBinding.ivPreview.setImageDrawable(null)
    mBinding.ivPreview.visibility = View.GONE
    mBinding.mPoseIv.visibility = View.GONE
    mBinding.ivVip.visibility = View.GONE
    mBinding.mPhotographIv.setImageResource(R.mipmap.pat_pat_cast_photograph_icon)
}

/** The camera item: leaves any preview for the live camera. */
fun PatPatCastFragment.startCamera() {
    resetPreview()
    if (cameraProvider == null && PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
        mBinding.viewFinder.post { setUpCamera() }
    }
}

/** The switch button flips between the back (1) and front (0) lens. */
fun PatPatCastFragment.updateCameraUi() {
    mBinding.cameraSwitchButton.setOnClickListener {
        sourceType = if (sourceType == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_BACK else CameraSelector.LENS_FACING_FRONT
        bindCameraUseCases()
    }
}

/** Gets the camera provider, picks a lens that exists and binds preview and capture. */
fun PatPatCastFragment.setUpCamera() {
    val context = context ?: return
    val future = ProcessCameraProvider.getInstance(context)
    future.addListener({
        if (!isBindingAvailable()) return@addListener
        val provider = try {
            future.get()
        } catch (e: Exception) {
            Log.e("PatPatCast", "Camera provider unavailable", e)
            return@addListener
        }
        cameraProvider = provider
        val hasBack = provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
        val hasFront = provider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
        sourceType = if (hasBack) CameraSelector.LENS_FACING_BACK else CameraSelector.LENS_FACING_FRONT
        mBinding.cameraSwitchButton.isEnabled = hasBack && hasFront
        if (hasBack || hasFront) bindCameraUseCases()
    }, ContextCompat.getMainExecutor(context))
}

private fun PatPatCastFragment.bindCameraUseCases() {
    val provider = cameraProvider ?: return
    if (!isBindingAvailable()) return
    val viewFinder = mBinding.viewFinder
    val rotation = viewFinder.display?.rotation ?: 0
    val side = 347.dp2px().toInt()
    val selector = CameraSelector.Builder().requireLensFacing(sourceType).build()
    preview = Preview.Builder().setTargetResolution(Size(side, side)).setTargetRotation(rotation).build()
    imageCapture = ImageCapture.Builder()
        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
        .setTargetRotation(rotation)
        .build()
    try {
        provider.unbindAll()
        camera = provider.bindToLifecycle(viewLifecycleOwner, selector, preview, imageCapture)
        preview?.setSurfaceProvider(viewFinder.surfaceProvider)
    } catch (e: Exception) {
        Log.e("PatPatCast", "Use case binding failed", e)
    }
}

/** Saves a photo under the app folder and shows it as the preview to send. */
fun PatPatCastFragment.takeAPhotograph() {
    val capture = imageCapture
    val runner = executor
    if (capture == null || runner == null || runner.isShutdown) {
        showToastShort("相机未就绪，请检查相机权限")
        return
    }
    val file = PatPatCastFragment.createImageFile(FileDownUtils.getAppPath(true), "yyyy-MM-dd-HH-mm-ss-SSS", ".jpg")
    val options = ImageCapture.OutputFileOptions.Builder(file)
        .setMetadata(ImageCapture.Metadata().apply { isReversedHorizontal = sourceType == CameraSelector.LENS_FACING_FRONT })
        .build()
    capture.takePicture(options, runner, object : ImageCapture.OnImageSavedCallback {
        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
            val path = output.savedUri?.path ?: file.absolutePath
            view?.post { if (isBindingAvailable()) showLocalPreviewImage(path, 1) }
        }

        override fun onError(exc: ImageCaptureException) {
            Log.e("PatPatCast", "Photo capture failed: ${exc.message}", exc)
            view?.post { showToastShort("拍照失败，请重试") }
        }
    })
}

private fun PatPatCastFragment.showPreviewState(type: Int, isNeedVip: Boolean) {
    castType = type
    mode = 1
    needVip = isNeedVip
    mBinding.ivVip.visibility = if (isNeedVip) View.VISIBLE else View.GONE
    mBinding.mPhotographIv.setImageResource(if (isNeedVip && !UserInfoExt.isVip()) R.mipmap.pat_send_vip_tag else R.mipmap.pat_pat_cast_send_iamge_icon)
}

/** A photo from the camera or the album (type 1) replaces the live camera until sent or reset. */
fun PatPatCastFragment.showLocalPreviewImage(path: String, type: Int) {
    apngDrawable?.stop()
    apngDrawable = null
    imagePath = path
    mBinding.mPoseIv.visibility = View.GONE
    mBinding.viewFinder.visibility = View.GONE
    mBinding.ivPreview.visibility = View.VISIBLE
    loadImage(mBinding.ivPreview, path)
    showPreviewState(type, false)
}

/** An emoji (3) or effect (4) preview; an animated emoji is played from its downloaded APNG. */
fun PatPatCastFragment.showPreviewImage(url: String, type: Int, isNeedVip: Boolean) {
    apngDrawable?.stop()
    apngDrawable = null
    imagePath = url
    mBinding.mPoseIv.visibility = View.GONE
    mBinding.viewFinder.visibility = View.GONE
    mBinding.ivPreview.visibility = View.VISIBLE
    if (type == 3 && dynamic) {
        downLoadApng(url, { loadImage(mBinding.ivPreview, url) }) { file ->
            if (!isBindingAvailable() || imagePath != url) return@downLoadApng
            if (file.isApng()) {
                apngDrawable = APNGDrawable.fromFile(file.absolutePath)
                mBinding.ivPreview.setImageDrawable(apngDrawable)
            } else {
                loadImage(mBinding.ivPreview, file)
            }
        }
    } else {
        loadImage(mBinding.ivPreview, url)
    }
    showPreviewState(type, isNeedVip)
}

/** A pose (5) lies over the live camera; the send button sends a snapshot of both. */
fun PatPatCastFragment.showPosePreviewImage(url: String, isNeedVip: Boolean) {
    apngDrawable?.stop()
    apngDrawable = null
    imagePath = url
    mBinding.ivPreview.visibility = View.GONE
    mBinding.viewFinder.visibility = View.VISIBLE
    mBinding.mPoseIv.visibility = View.VISIBLE
    loadImage(mBinding.mPoseIv, url)
    showPreviewState(5, isNeedVip)
}

/** Picks one picture; the result comes back to onActivityResult as request 11. */
fun PatPatCastFragment.openAlbum() {
    Matisse.from(this)
        .choose(MimeType.ofImage())
        .addFilter(ImageTypeFilter())
        .countable(false)
        .maxSelectable(1)
        .thumbnailScale(0.85f)
        .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine())
        .forResult(11)
}

fun PatPatCastFragment.showPoseDialog() {
    PoseDialog.show(childFragmentManager)
    showPoseCourse(childFragmentManager)
}

/** Opens the in-tune page with the home data; it needs a partner. */
fun PatPatCastFragment.openPastInTune(data: PatPatCastHomeData?) {
    if (!checkLoginAndHasMatch(isShowTips = true)) return
    activity?.let { PastInTuneActivity.start(it, 1000, data) }
}

/** The emoji tabs are loaded first when they are not there yet; the dialog opens when they come. */
fun PatPatCastFragment.showEmojiDialog(presenter: PatPatCastPresenter?) {
    val tabs = emojiTabs
    if (tabs.isNullOrEmpty()) {
        showLoading(context)
        presenter?.getEmoCateData(true)
        return
    }
    EmojiDialog.show(childFragmentManager, tabs)
    showEmojiCourse(childFragmentManager)
}

fun PatPatCastFragment.showEffectsDialog() {
    EffectsDialog.show(childFragmentManager)
    showEffectCourse(childFragmentManager)
}

/** Asks the partner what they are doing; it needs a partner. */
fun PatPatCastFragment.openWhatAreYouDoing() {
    if (!checkLoginAndHasMatch(isShowTips = true)) return
    val partner = homeData?.matches?.firstOrNull() ?: return
    activity?.let { PatWhatDoingActivity.launch(it, partner.id) }
}

/**
 * Asks the launcher to pin the pat widget: size 1 is the small one, any other the large one. Only
 * called on API 26+ with launcher support (addWidget checks both).
 */
@android.annotation.SuppressLint("NewApi")
fun addWidgetToDesk(context: Context, id: Int, fragmentManager: FragmentManager) {
    val provider = ComponentName(
        context,
        if (id == 1) PatWidgetProviderSmall::class.java else PatWidgetProviderLarge::class.java
    )
    val success = AppWidgetManager.getInstance(context).requestPinAppWidget(provider, null, null)
    if (!success) {
        showSaveSucDialog(fragmentManager)
    }
}
