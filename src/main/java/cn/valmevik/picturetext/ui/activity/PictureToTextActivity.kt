/*
 * Turns a chosen photo plus typed text into a generated image, shows it, and on confirmation saves
 * a copy and opens the share screen. The user picks one image through the media picker, which
 * needs storage permission on devices that ask at runtime; onActivityResult stores its path in
 * imgPath. Background colours come from the view model into a horizontal list, where some colours
 * are gated behind login and VIP. Preview and confirm both run pictureToText on an IO thread,
 * which sets mPicToTextPath; only confirm then goes through permissionSave to saveImg, which reads
 * that path. Each background job keeps its Disposable so that dismissing its loading dialog
 * cancels it.
 */
package cn.valmevik.picturetext.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import cn.valmevik.bubble.entity.BackgroundInfo
import cn.valmevik.bubble.viewmodel.GetToolBgViewModel
import cn.valmevik.picturetext.adapter.PicToTextAdapter
import cn.valmevik.picturetext.util.PicToTextUtil
import com.android.valmevik.lordador.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.valmevik.box.corelibrary.utils.PermissionHelper
import com.common.ToastUtils
import com.xiaomi.applibrary.data.UserInfoSPUtils
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent
import talvilia.lib.base.ResultCallback
import talvilia.lib.base.activity.BaseActivity
import talvilia.lib.layoutmanager.MyLinearLayoutManager
import talvilia.lib.mediapicker.constant.MediaImagLoader
import talvilia.lib.mediapicker.constant.MediaPickerConfig
import talvilia.lib.mediapicker.ui.activity.MediaPickerActivity
import talvilia.lib.utils.DeviceUtil2
import talvilia.lib.utils.imageloader.ImageLoader
import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import lordador.app.utils.ImageSaveUtils
import lordador.ui.dialog.LoginDialogHelper
import lordador.utils.AppUtil
import lordador.utils.ClickUtils
import find.util.LoadingDialogUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Locale
import kotlinx.android.synthetic.main.act_picture_to_text.*
import org.greenrobot.eventbus.EventBus

/**
 * 描述：图片转文字界面
 */
class PictureToTextActivity : BaseActivity<ViewDataBinding, GetToolBgViewModel>(), View.OnClickListener {

    /**
     * openActivity stores the source label under "KEY_COME_FROM", the same key initData reads
     * through keyComeFrom, and logs a tool event.
     */
    companion object {
        @JvmStatic
        fun openActivity(context: Context, comeFrom: String) {
            context.startActivity(Intent(context, PictureToTextActivity::class.java).putExtra("KEY_COME_FROM", comeFrom))
            EventTracker.onEvent("tool_64", EventParams.of("图片文字化"))
        }
    }

    /**
     * Must equal the literal extra key used in openActivity.
     */
    private val keyComeFrom = "KEY_COME_FROM"
    /**
     * Conversion job handle, assigned in onSubscribe and disposed by the conversion dialog's
     * dismiss listener.
     */
    private var mDisposable: Disposable? = null
    /**
     * Save job handle, used by the save dialog's dismiss listener in the same way.
     */
    private var mSaveDisposable: Disposable? = null
    private var picToTextAdapter: PicToTextAdapter? = null
    /**
     * Used to label where the VIP dialog was opened from, for example comeFrom followed by "背景颜色".
     */
    private var comeFrom = ""

    override fun initData() {
        comeFrom = intent.getStringExtra(keyComeFrom)
    }

    override fun getLayoutId(): Int {
        return R.layout.act_picture_to_text
    }

    override fun initView() {
        initRecyclerView()
        iv_back.setOnClickListener(this)

        // Format "0" shows the text-size indicator as a whole number, and the start value is 10,
        // matching the int taken from the seek bar later.
        sb_text_size.setIndicatorTextDecimalFormat("0")
        sb_text_size.setProgress(10f)

        tv_add.setOnClickListener(this)
        iv_img.setOnClickListener(this)
        tv_preview.setOnClickListener(this)
        tv_sure.setOnClickListener(this)
        tv_select_pic.setOnClickListener(this)

        //禁止输入空格
        AppUtil.setEditTextInhibitInputSpace(et_input_name)
    }

    private fun initRecyclerView() {
        picToTextAdapter = PicToTextAdapter()
        rv_text_color.layoutManager = MyLinearLayoutManager(activity, MyLinearLayoutManager.HORIZONTAL, false)
        rv_text_color.adapter = picToTextAdapter
        // A click is applied only while the position is still inside the current data, because the
        // list can be replaced by the view model callbacks.
        picToTextAdapter?.setOnItemClickListener { _, _, position ->
            if (picToTextAdapter != null && picToTextAdapter!!.data.size > position) {
                // VIP colours apply only to a logged-in VIP user. A logged-in non-VIP user gets
                // the VIP dialog. A logged-out user triggers a sticky login event, so a subscriber
                // that registers later still receives it.
                if (picToTextAdapter!!.data[position].isNeedVip) {

                    if (UserInfoSPUtils.getInstance().isLogin) {
                        if (UserInfoSPUtils.getInstance().IsVIP()) {
                            setBackgroundColor(position)
                        } else {
                            LoginDialogHelper.showVipDialog(activity, "${comeFrom}背景颜色")
                        }

                    } else {
                        //执行QQ登录方法
                        EventBus.getDefault().postSticky(OpenQQLoginEvent())
                    }

                } else {
                    setBackgroundColor(position)

                }
            }
        }
    }

    /**
     * Stores the colour string that conversion later passes to Color.parseColor, then marks that
     * item as selected. An out-of-range index throws inside the try, so the exception is printed
     * and the earlier colour stays.
     */
    private fun setBackgroundColor(position: Int) {
        try {
            backgroundColor = picToTextAdapter!!.data[position].color

            if (picToTextAdapter != null)
                picToTextAdapter!!.setSelectedPosition(position)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Black until a colour list loads and one is selected; the value must be a string
     * Color.parseColor accepts.
     */
    private var backgroundColor = "#000000"


    override fun initViewModel() {
        mViewModel = GetToolBgViewModel()
        mViewModel.attachView(object : ResultCallback<List<BackgroundInfo>> {
            // On failure the list falls back to white and black, and index 1 selects black, the
            // same as the default.
            override fun _onError(msg: String?) {
                ToastUtils.showText(msg)

                val backgroundInfos = ArrayList<BackgroundInfo>()
                backgroundInfos.add(BackgroundInfo("#ffffff"))
                backgroundInfos.add(BackgroundInfo("#000000"))

                picToTextAdapter?.setNewData(backgroundInfos)

                setBackgroundColor(1)
            }

            override fun _onStart() {
            }

            // A null or empty list changes nothing: the adapter keeps its data and the background
            // stays as it is.
            override fun _onSuccess(colorLists: List<BackgroundInfo>?) {
                if (colorLists != null && colorLists.isNotEmpty()) {
                    // Emits exactly one index: the first colour equal to white regardless of case,
                    // or 0 if none matches. For example, "#ffffff" at index 3 emits 3. The stream
                    // never completes.
                    Observable.create<Int> {
                        for (i in colorLists.indices) {
                            val color = colorLists[i].color
                            // Upper-casing lets "#ffffff" and "#FFFFFF" both match the white
                            // literal.
                            val upperCaseColor = color.toUpperCase(Locale.CHINA)
                            if (upperCaseColor == "#FFFFFF") {
                                it.onNext(i)
                                return@create
                            }
                        }
                        it.onNext(0)
                    }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<Int> {
                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onNext(position: Int) {
                                // The data is replaced before selecting, because
                                // setBackgroundColor indexes into the adapter's data.
                                picToTextAdapter?.setNewData(colorLists.toMutableList())

                                setBackgroundColor(position)
                            }

                            override fun onError(e: Throwable) {
                            }

                            override fun onComplete() {
                            }

                        })
                }
            }
        })
        // The type is set before getData so the request asks for background type 2.
        mViewModel.setType(2)
        mViewModel.getData()
    }

    /*******************************************第一步 进行转换  begin  *********************************************/
    //图片转文字
    @SuppressLint("CheckResult")
    private fun pictureToText(clickSure: Boolean, picPath: String, textSize: Int) {
        // Stops early, showing a toast, when no image is chosen or the text is empty; a fast
        // repeat tap is dropped silently.
        if (!checkData()) return
        // The dialog is cancelable; dismissing it disposes the conversion if it has not finished
        // yet.
        LoadingDialogUtil.show(this@PictureToTextActivity, "转换中，请等待...", true)
            .setOnDismissListener {
                if (!mDisposable?.isDisposed!!) mDisposable?.dispose()
            }

        Observable.create<String> {
            // Decodes the chosen file and draws the typed text with the current background colour
            // and the seek bar's size as an int.
            val bitmap = PicToTextUtil.createTextBitmap(BitmapFactory.decodeFile(imgPath), Color.parseColor(backgroundColor), et_input_name.text.toString(),
                sb_text_size.leftSeekBar.progress.toInt())

            // An empty returned path counts as failure, and its message reaches the user through
            // onError's toast.
            val picPath = ImageSaveUtils.saveBitmap(activity, bitmap, "", "picToText")
            if (TextUtils.isEmpty(picPath)) {
                it.onError(Throwable("转化失败..."))
            } else {
                it.onNext(picPath)
                it.onComplete()
            }

        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    mDisposable = d
                }

                override fun onNext(t: String) {
                    LoadingDialogUtil.dismiss()
                    // Stores the result path, which the image click preview and saveImg both read.
                    mPicToTextPath = t

                    // Memory and disk caching are skipped, so the view is loaded from the file
                    // itself.
                    ImageLoader.getInstance().loadImage(File(t), RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE), iv_img)
                    tv_select_pic.text = "重新选择图片"

                    tv_sure.setBackgroundDrawable(resources.getDrawable(R.drawable.bg__pic_to_text_sure))

                    // Only the confirm button continues on to saving; preview stops here.
                    if (clickSure) {
                        permissionSave()
                    }
                }

                override fun onError(e: Throwable) {
                    LoadingDialogUtil.dismiss()
                    ToastUtils.showText(e.message)
                }

                override fun onComplete() {
                }
            })
    }

    //权限判断
    private fun permissionSave() {
        // On devices that need runtime permission, saveImg runs only from the grant callback; on
        // other devices it runs directly.
        if (DeviceUtil2.needsRuntimePermission()) {
            PermissionHelper.requestStoragePermission(activity, object : RequestPermissionSuccessListener(activity) {
                override fun onRequestPermissionSuccess() {
                    saveImg()
                }
            })

        } else {
            saveImg()
        }
    }

    /**
     * Empty until the picker returns a result; checkData blocks conversion while it is empty.
     */
    private var imgPath: String = ""//选择图片的地址
    /**
     * The same code starts the picker and is matched in onActivityResult.
     */
    private val REQUEST_ALBUM_CODE = 1000
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to a successful result for the album request. The add prompt is hidden
        // before the result list is examined.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_ALBUM_CODE) {
            tv_add.visibility = View.GONE
            val result = data?.getStringArrayListExtra("media_result")
            // The picker returns a path list under "media_result"; single select means only the
            // first entry is used.
            if (result?.size!! > 0) {
                imgPath = result!![0]
                ImageLoader.getInstance().loadImage(File(imgPath), RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE), iv_img)
            }
        }
    }

    private fun openAlbum() {
        // Loader for the picker's grid. It logs each path and loads it with Glide at 300x600,
        // using a grey colour as placeholder and error image.
        val imageLoader = object : MediaImagLoader() {
            override fun displayImage(context: Context, path: String, imageView: ImageView) {
                android.util.Log.d("MediaImagLoader", "path:" + path)
                Glide.with(context).load(path).apply(RequestOptions()
                    .error(R.color.common_gray_bg).placeholder(R.color.common_gray_bg)
                    .override(300, 600)).into(imageView)
            }
        }

        val builder = MediaPickerConfig.Builder(this@PictureToTextActivity, imageLoader)
        // Media type 0 with single select, a limit of one, and no camera entry.
        builder.setMediaType(0)
        builder.setSingleSelect(true)
        builder.setMaxCount(1)
        builder.setTitle("选择图片")
        builder.setShowCamera(false)

        builder.setMaxDuration(R.mipmap.common_ic_back)

        builder.setTitleColor(R.color.common_white)
        builder.setButtonColor(R.color.mp_header_background)
        builder.setThemeStyle(R.color.mp_accent_color)

        val config = builder.build()
        // AlwaysTrueCallback is passed as the picker's permission listener. The chosen path comes
        // back through onActivityResult under REQUEST_ALBUM_CODE.
        MediaPickerActivity.start(this@PictureToTextActivity, config, REQUEST_ALBUM_CODE, AlwaysTrueCallback)
    }

    /**
     * Checks run in order: image, text, then fast click. Only valid input reaches the fast-click
     * check, which rejects a repeat tap without a message.
     */
    private fun checkData(): Boolean {//部分数据检测
        if (TextUtils.isEmpty(imgPath)) {
            ToastUtils.showRes(R.string.choose_need_text_pic)
            return false
        } else if (TextUtils.isEmpty(et_input_name.text.toString())) {
            ToastUtils.showText("请输入想要显示的名字")
            return false
        } else if (ClickUtils.isFastClick()) {
            return false
        }
        return true
    }
    /*******************************************第一步  end *******************************************/

    /*******************************************第二步 保存图片  begin  *********************************************/
    private var mPicToTextPath = ""
    /**
     * Decodes the converted image from mPicToTextPath and writes a copy into SAVE_DIR, named by
     * the current millisecond time so each save gets a new name. Success opens the share screen
     * with the saved path.
     */
    @SuppressLint("CheckResult")
    private fun saveImg() {
        // Dismissing this dialog disposes the save job if it has not finished yet.
        LoadingDialogUtil.show(this@PictureToTextActivity, "保存中，请等待...", true)
            .setOnDismissListener {
                if (!mSaveDisposable?.isDisposed!!) mSaveDisposable?.dispose()
            }

        Observable.create<String> {

            val bitmap = BitmapFactory.decodeFile(mPicToTextPath)

            val screenShotName = System.currentTimeMillis().toString()
            val picPath = ImageSaveUtils.saveBitmapToDir(activity, ImageSaveUtils.SAVE_DIR, bitmap, screenShotName)
            // An empty path from the save helper is reported as the failure message.
            if (TextUtils.isEmpty(picPath)) {
                it.onError(Throwable("保存失败..."))
            } else {
                it.onNext(picPath)
                it.onComplete()
            }

        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    mSaveDisposable = d
                }

                override fun onNext(t: String) {
                    // The share screen opens before the dialog is dismissed and the success toast
                    // is shown.
                    PicToTextShareActivity.openActivity(activity, t)
                    LoadingDialogUtil.dismiss()
                    ToastUtils.showText("保存成功")
                }

                override fun onError(e: Throwable) {
                    LoadingDialogUtil.dismiss()
                    ToastUtils.showText(e.message)
                }

                override fun onComplete() {
                }
            })
    }
    /*******************************************第二步  end *******************************************/

    override fun onClick(v: View) {
        // Both add and reselect share the permission-then-album path. Preview converts without
        // saving, while confirm logs an event and then converts and saves.
        when (v.id) {
            R.id.iv_back -> {//返回键
                onBackPressed()
            }
            R.id.iv_img -> {//展示文字化后的图片。点击可放大预览
                // Enlarging is possible only after a conversion has set mPicToTextPath.
                if (!TextUtils.isEmpty(mPicToTextPath))
                    BigImgActivity.openWithImgPath(activity, mPicToTextPath)
            }
            R.id.tv_add, //添加图片 在图片展示前使用
            R.id.tv_select_pic -> { //重新选择图片
                // Opens the album straight away unless the device needs runtime permission; in
                // that case it opens only after the grant.
                if (DeviceUtil2.needsRuntimePermission()) {
                    PermissionHelper.requestStoragePermission(activity, object : RequestPermissionSuccessListener(activity) {
                        override fun onRequestPermissionSuccess() {
                            openAlbum()
                        }
                    })
                } else {
                    openAlbum()
                }
            }
            R.id.tv_preview -> {//预览
                pictureToText(false, et_input_name.text.toString(), sb_text_size.leftSeekBar.progress.toInt())
            }
            R.id.tv_sure -> {//保存
                EventTracker.onEvent("tool_64", EventParams.of("图片文字化确定"))
                pictureToText(true, et_input_name.text.toString(), sb_text_size.leftSeekBar.progress.toInt())
            }
            else -> {
            }
        }
    }
}
