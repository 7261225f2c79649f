/*
 * Screen where the user picks one image, types a name, chooses a text color and a text size, and
 * gets the image redrawn with that text and saved. Text colors come from GetToolBgViewModel with
 * type 2; if that request fails, the list falls back to white and black. Preview and confirm both
 * call convertImage, which renders on an io thread and shows the result in iv_img. Confirm then
 * gets storage permission and copies the rendered file into the save directory before opening the
 * share screen. Three fields carry state between these steps: imgPath is set from the picker
 * result and read by convertImage, textColor is set by color clicks, and picToTextPath is set
 * after conversion and read by saveImage and the image tap.
 */
package cn.valmevik.picturetext.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import cn.valmevik.bubble.entity.BackgroundInfo
import cn.valmevik.bubble.viewmodel.GetToolBgViewModel
import cn.valmevik.picturetext.adapter.PicToTextAdapter
import cn.valmevik.picturetext.utils.TextBitmapUtils

import com.android.valmevik.lordador.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.common.ToastUtils
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.valmevik.box.corelibrary.utils.PermissionHelper
import com.xiaomi.applibrary.data.UserInfoSPUtils
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent

import talvilia.lib.base.ResultCallback
import talvilia.lib.base.activity.BaseActivity
import talvilia.lib.layoutmanager.MyLinearLayoutManager
import talvilia.lib.mediapicker.constant.MediaPickerConfig
import talvilia.lib.mediapicker.ui.activity.MediaPickerActivity
import talvilia.lib.utils.DeviceUtil2
import talvilia.lib.utils.LogUtils
import talvilia.lib.utils.imageloader.ImageLoader

import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import lordador.app.utils.ImageSaveUtils
import lordador.ui.dialog.LoginDialogHelper
import lordador.utils.AppUtil
import lordador.utils.ClickUtils

import find.util.LoadingDialogUtil

import com.velmetia.EventBusHelper

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlinx.android.synthetic.main.act_pic_add_text.*

import org.greenrobot.eventbus.EventBus

class PicAddTextActivity : BaseActivity<ViewDataBinding, GetToolBgViewModel>(), View.OnClickListener {
    /**
     * This must equal the literal extra name used in openActivity, or comeFrom stays empty.
     */
    private val KEY_COME_FROM = "KEY_COME_FROM"
    /**
     * Empty unless the extra was passed. It is prefixed to the VIP dialog label when a locked
     * color is tapped.
     */
    private var comeFrom = ""
    override fun initData() {
        if (intent != null && intent.hasExtra(KEY_COME_FROM)) {
            comeFrom = intent.getStringExtra(KEY_COME_FROM)!!
        }
    }

    override fun initView() {
        setupColorRecycler()
        iv_back.setOnClickListener(this)
        // Format "0" shows the size indicator as whole numbers. Progress 10 is the default text
        // size passed on to drawText.
        sb_text_size.setIndicatorTextDecimalFormat("0")
        sb_text_size.setProgress(10f)
        tv_add.setOnClickListener(this)
        iv_img.setOnClickListener(this)
        tv_preview.setOnClickListener(this)
        tv_select_pic.setOnClickListener(this)
        tv_sure.setOnClickListener(this)
        // Keeps spaces out of the name that gets drawn onto the image.
        AppUtil.setEditTextInhibitInputSpace(et_input_name)
    }

    private fun setupColorRecycler() {
        picToTextAdapter = PicToTextAdapter()
        rv_text_color.layoutManager = MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rv_text_color.adapter = picToTextAdapter
        // A color click is gated: free colors apply at once. VIP colors need login and then VIP
        // status; otherwise the VIP dialog or the login flow opens instead.
        picToTextAdapter!!.setOnItemClickListener { adapter, view, position ->
            picToTextAdapter?.let { adapter ->
                if (adapter.data.size > position) {
                    val backgroundInfo = adapter.data[position] as BackgroundInfo
                    if (backgroundInfo.isNeedVip) {
                        if (UserInfoSPUtils.getInstance().isLogin) {
                            if (UserInfoSPUtils.getInstance().IsVIP()) {
                                applyTextColor(position)
                            } else {
                                LoginDialogHelper.showVipDialog(activity, comeFrom + "字体颜色")
                            }
                        } else {
                            //请先登录
                            EventBus.getDefault().postSticky(OpenQQLoginEvent())
                        }
                    } else {
                        applyTextColor(position)
                    }
                }

            }
        }
    }


    /**
     * Stores the chosen color string, which convertImage reads, and highlights that item. Any
     * exception, such as an index into empty data, is printed and leaves textColor and the
     * selection unchanged.
     */
    private fun applyTextColor(position: Int) {
        try {
            val backGroundInfo = picToTextAdapter!!.data[position] as BackgroundInfo
            textColor = backGroundInfo.color
            picToTextAdapter?.setSelectedPosition(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The callback is attached before getData so the request's result reaches it.
     */
    override fun initViewModel() {
        mViewModel = GetToolBgViewModel()
        val resultCallBack = object : ResultCallback<List<BackgroundInfo>> {
            override fun _onSuccess(data: List<BackgroundInfo>?) {
                applyBackgrounds(data)
            }

            override fun _onError(msg: String?) {
                ToastUtils.show(msg)
                //请求失败的时候赋值本地数据
                val list = arrayListOf<BackgroundInfo>(BackgroundInfo("#ffffff"), BackgroundInfo("#000000"))
                picToTextAdapter?.setNewData(list)
                applyTextColor(0)
            }

            override fun _onStart() {

            }
        }
        mViewModel.attachView(resultCallBack)
        mViewModel.setType(2)
        mViewModel.getData()
    }

    /**
     * A null or empty result returns early, so the adapter data and the default textColor stay as
     * they were.
     */
    private fun applyBackgrounds(list: List<BackgroundInfo>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        // The white index is found on an io thread, and the adapter is updated on the main thread.
        // For example, for ["#000000", "#FFFFFF"] the index is 1, so textColor becomes "#FFFFFF";
        // with no white entry, index 0 is selected.
        Observable.create(ColorIndexEmitter(list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        object : Observer<Int> {
                            override fun onComplete() {
                            }

                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onNext(t: Int) {
                                selectColor(t)
                            }

                            private fun selectColor(t: Int) {
                                // The adapter receives a mutable copy of the result list.
                                picToTextAdapter?.setNewData(list.toMutableList())
                                applyTextColor(t)
                            }

                            override fun onError(e: Throwable) {
                                LogUtils.e("yxw", e.toString())
                            }

                        }
                )

    }

    override fun getLayoutId(): Int = R.layout.act_pic_add_text

    /**
     * Ties the picker launch in openAlbum to the result handled in onActivityResult.
     */
    private val requestAlbumCode = 1000
    private var imgPath = ""
    /**
     * Held as "#RRGGBB". convertImage drops the first character when it inserts the alpha.
     */
    private var textColor = "#ffffff"
    private var picToTextPath = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results from the album request are handled. tv_add is hidden once a pick
        // returns.
        if (resultCode == Activity.RESULT_OK && requestCode == requestAlbumCode) {
            tv_add.visibility = View.GONE
            val selected = data?.getStringArrayListExtra("media_result")
            if (selected!!.size > 0) {
                // Only the first path is used, matching the single-select, max-one picker config.
                imgPath = selected[0]
                // Memory and disk caching are both disabled, so the file is read fresh on each
                // load.
                ImageLoader.getInstance().load(File(imgPath), RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE), iv_img)
            }
        }
    }

    /**
     * Assigned in onSubscribe and disposed when the conversion dialog is dismissed, which cancels
     * a conversion still in progress.
     */
    private var loadDisposable: Disposable? = null

    /**
     * s and textSize come from the input box and the seek bar. saveAfterConverted chooses between
     * preview only (false) and preview then save (true).
     */
    private fun convertImage(saveAfterConverted: Boolean, s: String, textSize: Int) {
        if (!checkData()) {
            return
        }
        val convertLoading = LoadingDialogUtil.show(this, "转换中，请等待...", true)
        // onNext and onError also dismiss the dialog, so this listener runs on every outcome, not
        // only a user cancel.
        convertLoading.setOnDismissListener {
            if (!loadDisposable?.isDisposed!!) {
                loadDisposable?.dispose()
            }
        }
        Observable.create(ObservableOnSubscribe<String> { e ->
            val colorStr = StringBuilder("#").append(88).append(textColor.substring(1)).toString()
            val src = BitmapFactory.decodeFile(imgPath)
            val bitmap = TextBitmapUtils.drawText(src, Color.parseColor(colorStr), s, textSize)
            // An empty returned name is treated as a failed save and sent to onError.
            val name = ImageSaveUtils.saveBitmap(activity, bitmap, "", "picToText")
            if (TextUtils.isEmpty(name)) {
                e.onError(Throwable("转化失败..."))
            } else {
                e.onNext(name)
                e.onComplete()
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<String> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                        loadDisposable = d
                    }

                    override fun onNext(path: String) {
                        LoadingDialogUtil.dismiss()
                        // This path is what the image tap enlarges and what saveImage copies.
                        picToTextPath = path
                        ImageLoader.getInstance().load(File(path), RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE), iv_img)
                        tv_select_pic.text = "重新选择图片"
                        tv_sure.setBackgroundDrawable(resources.getDrawable(R.drawable.bg__pic_to_text_sure))
                        // Only the confirm button passes true; preview stops here.
                        if (saveAfterConverted) {
                            checkPermissionThenSave()
                        }
                    }

                    override fun onError(e: Throwable) {
                        LoadingDialogUtil.dismiss()
                        ToastUtils.show(e.message)
                    }
                })
    }

    /**
     * Builds a picker for images (type 0) with single select, one item at most and no camera.
     * Where storage permission is needed, it is requested before launch.
     */
    private fun openAlbum() {
        val imageLoader = PicAlbumImageLoader()
        val bulder = MediaPickerConfig.Builder(this, imageLoader)
        bulder.setMediaType(0)
        bulder.setSingleSelect(true)//同一时间只能选择一个
        bulder.setMaxCount(1)
        bulder.setTitle("选择图片")
        bulder.setShowCamera(false)//不允许拍照
        bulder.setMaxDuration(R.mipmap.common_ic_back)
        bulder.setTitleColor(R.color.common_white)
        bulder.setButtonColor(R.color.mp_header_background)
        bulder.setThemeStyle(R.color.mp_accent_color)
        val pikerConfig = bulder.build();
        // The two branches pass different grant-all listeners and a different context.
        if (DeviceUtil2.needRequestPermission()) {
            PermissionHelper.requestStoragePermission(activity as FragmentActivity, object : RequestPermissionSuccessListener(activity as FragmentActivity) {
                override fun onRequestPermissionSuccess() {
                    MediaPickerActivity.start(activity, pikerConfig, requestAlbumCode, GrantAllPermissions)
                }
            })
        } else {
            MediaPickerActivity.start(this, pikerConfig, requestAlbumCode, GrantAllPermissionsAlt)
        }

    }

    /**
     * Checks run in order: image chosen, then name entered, then a fast-click guard. A rapid
     * repeat click returns false without any toast.
     */
    private fun checkData(): Boolean {
        if (TextUtils.isEmpty(imgPath)) {
            ToastUtils.showRes(R.string.choose_need_text_add_pic)
            return false
        }
        if (TextUtils.isEmpty(et_input_name.text.toString())) {
            ToastUtils.show("请输入想要显示的名字")
            return false
        }
        return !ClickUtils.isFastClick()
    }

    private var saveDisposable: Disposable? = null

    /**
     * Reads the already rendered file at picToTextPath and writes it to SAVE_DIR. The file name is
     * the current time in milliseconds, so each save produces a new name.
     */
    private fun saveImage() {
        val saveLoading = LoadingDialogUtil.show(this, "保存中，请等待...", true)
        saveLoading.setOnDismissListener {
            // Disposing on dismiss cancels a save still in progress; a dismissal after completion
            // finds the stream already ended.
            if (!saveDisposable?.isDisposed!!) {
                saveDisposable?.dispose()
            }
        }

        Observable.create(ObservableOnSubscribe<String> { e ->
            val src = BitmapFactory.decodeFile(picToTextPath)
            val saveName = ImageSaveUtils.saveBitmapToDir(activity, ImageSaveUtils.SAVE_DIR, src
                    , System.currentTimeMillis().toString())
            if (TextUtils.isEmpty(saveName)) {
                e.onError(Throwable("保存失败..."))
            } else {
                e.onNext(saveName)
                e.onComplete()
            }
        }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<String> {
                    override fun onNext(path: String) {
                        // The share screen receives the saved copy's path, not picToTextPath.
                        PicToTextShareActivity.openActivity(activity, path)
                        LoadingDialogUtil.dismiss()
                        ToastUtils.show("保存成功")
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                        saveDisposable = d
                    }

                    override fun onError(e: Throwable) {
                        LoadingDialogUtil.dismiss()
                        ToastUtils.show(e.message)
                    }
                })
    }

    companion object {
        /**
         * Passes comeFrom under the same key initData reads and logs an analytics event for
         * opening the tool.
         */
        fun openActivity(mContext: Context, comeFrom: String) {
            val intent = Intent(mContext, PicAddTextActivity::class.java)
            intent.putExtra("KEY_COME_FROM", comeFrom)
            mContext.startActivity(intent)
            EventTracker.onEvent("tool_64", EventParams.withName("图片加文字"))
        }
    }


    override
    fun onClick(v: View) {
        when (v.id) {
            // The add and reselect buttons both open the album, after storage permission where the
            // device needs it.
            R.id.tv_add, R.id.tv_select_pic -> if (DeviceUtil2.needRequestPermission()) {
                PermissionHelper.requestStoragePermission(activity as FragmentActivity, object : RequestPermissionSuccessListener(activity as FragmentActivity) {
                    override fun onRequestPermissionSuccess() {
                        openAlbum()
                    }
                })
            } else {
                openAlbum()
            }
            R.id.iv_back -> onBackPressed()
            R.id.tv_sure -> {
                EventTracker.onEvent("tool_64", EventParams.withName("图片加文字确定"))
                val s = et_input_name.text.toString()
                // The seek bar's float progress is truncated, so 12.7 becomes text size 12.
                val textSize = sb_text_size.getLeftSeekBar().getProgress().toInt()
                convertImage(true, s, textSize)
            }
            // This branch finishes PicToTextPreActivity through EventBusHelper and then closes
            // this screen.
            2131821011 -> {
                EventBusHelper.finishActivity(PicToTextPreActivity::class.java)
                finish()
            }
            R.id.iv_img -> {
                // Before any conversion, picToTextPath is empty and tapping the image does
                // nothing.
                if (!TextUtils.isEmpty(picToTextPath)) {
                    BigImgActivity.openWithImgPath(activity, picToTextPath)
                }
            }
            R.id.tv_preview -> {
                val s = et_input_name.text.toString()
                val textSize = sb_text_size.getLeftSeekBar().getProgress().toInt()
                // Renders a preview without saving.
                convertImage(false, s, textSize)
            }
        }
    }

    /**
     * Called only after a confirm-triggered conversion succeeds, so picToTextPath is already set
     * when saveImage runs.
     */
    private fun checkPermissionThenSave() {
        if (DeviceUtil2.needRequestPermission()) {
            PermissionHelper.requestStoragePermission(activity as FragmentActivity, object : RequestPermissionSuccessListener(activity as FragmentActivity) {
                override fun onRequestPermissionSuccess() {
                    saveImage()
                }
            })
        } else {
            saveImage()
        }
    }

    /**
     * Created in setupColorRecycler. Callbacks reach it through ?. or !!.
     */
    private var picToTextAdapter: PicToTextAdapter? = null
}
