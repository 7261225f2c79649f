/*
 * Runs a submission screen where the user enters a work link and attaches one screenshot of a
 * sharing-platform profile, then sends both to the presenter. Tapping the add-image view opens a
 * tips dialog. Its OK button passes through a storage-permission check into a media picker started
 * with request code 1000. onActivityResult reads the chosen item back, stores its path in imgPath
 * and shows it with rounded corners and a close button. imgPath is the shared state: the close
 * button and clearView reset it to empty, and checkInput rejects it when empty. The presenter
 * calls showUploadDialog, dismissDialog, upLoadsSuccess or uploadError. On success the user can
 * clear the form for another submission or leave the screen.
 */
package com.valmevik.action.mvp.view.act

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.valmevik.lordador.R
import com.bumptech.glide.request.RequestOptions
import com.common.ToastUtils
import com.valmevik.action.mvp.contract.HunterPlanContract
import com.valmevik.action.mvp.presenter.HunterPresenter
import com.valmevik.box.corelibrary.utils.DensityUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.valmevik.box.corelibrary.utils.PermissionHelper
import talvilia.lib.mediapicker.bean.MediaBean
import talvilia.lib.mediapicker.constant.MediaImagLoader
import talvilia.lib.mediapicker.constant.MediaPickerConfig
import talvilia.lib.mediapicker.ui.activity.MediaPickerActivity
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import talvilia.lib.utils.DeviceUtil2
import com.blankj.utilcode.util.SpanUtils
import talvilia.lib.utils.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import find.util.LoadingDialogUtil
import kotlinx.android.synthetic.main.act_hunter_plan.*
import mvp.ljb.kt.act.BaseMvpFragmentActivity

//猎人计划
class HunterPlanActivity : BaseMvpFragmentActivity<HunterPlanContract.IPresenter>(), HunterPlanContract.IView {
    /**
     * Path of the picked image. An empty string means no image is attached; checkInput refuses to
     * submit then, and the close button and clearView set it back to empty.
     */
    private var imgPath = ""

    /**
     * Names HunterPresenter as the presenter type that backs HunterPlanContract.IPresenter on this
     * screen.
     */
    override fun registerPresenter(): Class<HunterPresenter> {
        return HunterPresenter::class.java
    }

    override fun getLayoutId() = R.layout.act_hunter_plan

    companion object {
        @JvmStatic
        fun openActivity(context: Context) {
            // Starts the screen with a plain intent that carries no extras, and the screen reads
            // none.
            context.startActivity(Intent(context, HunterPlanActivity::class.java))
        }
    }

    override fun initView() {
        super.initView()
        showTop().setLeftImage(R.drawable.ic_black_back).setTitle("赏金计划")
        iv_add_img.setOnClickListener(this)
        tv_submit.setOnClickListener(this)
        iv_close_img.setOnClickListener(this)
        // Builds a two-part label: the first span is bold at 15, the second is at 12, and the true
        // argument makes both sizes sp.
        val s = SpanUtils()
                .append("上传分享平台的个人主页").setBold().setFontSize(15, true)
                .append("（抖音/快手/b站/小红书）").setFontSize(12, true)
                .create()
        tv_platform.text = s

    }

    override fun onClick(view: View?) {
        // A null view returns here, before the base onClick runs.
        if (view == null) {
            return
        }
        super.onClick(view)
        when (view.id) {
            R.id.iv_add_img -> {//提示弹窗
                showTipsDialog()
            }
            R.id.tv_submit -> {//提交
                checkInput()
            }
            R.id.iv_close_img -> {//移除图片
                // Returns to the empty state. The 50dp padding on every side shrinks the add icon
                // inside its frame, undoing the zero padding set when an image is shown. clearView
                // does the same reset.
                val i = DensityUtil.dp2px(50).toInt()
                iv_add_img.setPadding(i, i, i, i)
                iv_add_img.setImageResource(R.drawable.ic_add_img)
                imgPath = ""
                iv_close_img.visibility = View.GONE
            }
        }
    }


    /**
     * 上传图片的弹窗
     */
    private fun showTipsDialog() {
        // Only the OK button continues. It dismisses the dialog, then opens the picker for one
        // still image (isVideo false, num 1). dismissAllowingStateLoss lets the dismiss go through
        // even after the activity has saved its state.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_img_upload_tips_hunter)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                        (holder?.getView(R.id.tv_ok) as TextView?)?.setOnClickListener {
                            dialog?.dismissAllowingStateLoss()
                            openAlbum(isVideo = false, num = 1)
                        }
                    }
                }).setMargin(38).show(supportFragmentManager)

    }

    /**
     * 检查输入内容
     */
    private fun checkInput() {
        // The link must be non-blank after trimming, so three spaces are rejected. The trimmed
        // text is what gets sent.
        val linkStr = et_link.text.toString()
        if (linkStr.trim().isEmpty()) {
            ToastUtils.show("请输入或粘贴作品链接")
            return
        }
        // A blank link is reported before a missing image, so each tap shows at most one toast.
        if (imgPath.isEmpty()) {
            ToastUtils.show("请上传分享平台的个人主页")
            return
        }
        // presenter?. means nothing is sent when no presenter is attached.
        presenter?.uploadData(imgPath, et_link.text.toString().trim())

    }

    /**
     * 打开相册
     */
    private fun openAlbum(isVideo: Boolean, num: Int) {
        // Goes through PermissionHelper only when DeviceUtil2 says a request is needed, and
        // opening is deferred to the success callback. Otherwise the picker opens directly.
        if (DeviceUtil2.needsPermissionRequest()) {
            PermissionHelper.requestStoragePermission(activity, object : RequestPermissionSuccessListener(activity) {
                override fun onRequestPermissionSuccess() {
                    openAlbumHasPermission(isVideo, num)
                }
            })
        } else {
            openAlbumHasPermission(isVideo, num)
        }


    }

    /**
     * 本地图片库
     */
    private fun openAlbumHasPermission(isVideo: Boolean, num: Int) {
        // Loader the picker uses for its thumbnails. It uses a gray color as both placeholder and
        // error image and sizes each image to 300 by 600 through override.
        val loader = object : MediaImagLoader() {
            override fun displayImage(context: Context, path: String, imageView: ImageView) {
                Log.d("MediaImagLoader", "path:$path")
                ImageLoader.getInstance().display(path, imageView, RequestOptions().error(R.color.common_gray_bg).placeholder(R.color.common_gray_bg).override(300, 600))
            }
        }
        val builder = MediaPickerConfig.Builder(this, loader)
        if (isVideo) {
            builder.setMediaType(1)
            builder.setSingleSelect(true)
            builder.setTitle("选择视频")
            builder.setExtraFlags(50)
            builder.setMaxCount(1)
        } else {
            // Image branch: single-select is turned off, but the count is capped by num, which the
            // tips dialog passes as 1.
            builder.setMediaType(0)
            builder.setSingleSelect(false)
            builder.setMaxCount(num)
            builder.setTitle("选择图片")
        }
        builder.setShowCamera(false)
        builder.setMaxDuration(R.mipmap.common_ic_back)
        builder.setTitleColor(R.color.common_white)
        builder.setButtonColor(R.color.mp_header_background)
        builder.setThemeStyle(R.color.mp_accent_color)
        val config = builder.build()
        // The permission check runs again before start. Request code 1000 must match the value
        // tested in onActivityResult. The two branches pass different listener objects, but both
        // return true.
        if (DeviceUtil2.needsPermissionRequest()) {
            PermissionHelper.requestStoragePermission(activity, object : RequestPermissionSuccessListener(activity) {
                override fun onRequestPermissionSuccess() {
                    MediaPickerActivity.start(this@HunterPlanActivity.activity, config, 1000, AlwaysGrantedPermission)
                }
            })
        } else {
            MediaPickerActivity.start(activity, config, 1000, AlwaysGrantedPermissionAlt)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns when no result intent came back.
        if (data == null) {
            return
        }
        if (requestCode == 1000) {
            val mediaList = data
                    .getParcelableArrayListExtra<MediaBean>("media_total_result")
            // Only the first item is used, even if the list holds more. An empty list leaves the
            // current image and imgPath unchanged.
            if (mediaList.size > 0) {
                imgPath = mediaList[0].path
                // Zero padding lets the picked image fill the view, drawn with 8dp rounded corners
                // on all four sides over a gray placeholder. The close button then appears so the
                // image can be removed.
                iv_add_img.setPadding(0, 0, 0, 0)
                ImageLoader.getInstance().displayRounded(imgPath,R.color.common_gray_bg,iv_add_img,DensityUtil.dp2px(8).toInt(),RoundedCornersTransformation.CornerType.ALL);
                iv_close_img.visibility = View.VISIBLE
            }
        }
    }


    override fun upLoadsSuccess() {
        // Logs the submit event, then shows a dialog asking whether to submit work from another
        // platform.
        EventTracker.onEvent("bounty_submit", EventParams.create(""))
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_hunter_upload_success)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                        val s = SpanUtils().append("提交成功")
                                .setFontSize(16, true).setBold().append("\n")
                                .append("是否继续上传其他平台作品？")
                                .setFontSize(13, true)
                                .create()
                        (holder?.getView(R.id.tv_success_tips) as TextView?)?.text = s
                        (holder?.getView(R.id.tv_ongoing) as TextView?)?.setOnClickListener {
                            // Continue dismisses the dialog, then resets the form through
                            // clearView so a new link and image are needed, and logs a continue
                            // event.
                            dialog?.dismissAllowingStateLoss()
                            clearView()
                            EventTracker.onEvent("bounty_continue", EventParams.create(""))
                        }
                        (holder?.getView(R.id.tv_cancel) as TextView?)?.setOnClickListener {
                            // Cancel dismisses the dialog and leaves the screen through
                            // onBackPressed.
                            dialog?.dismissAllowingStateLoss()
                            onBackPressed()
                        }

                    }
                }).setMargin(38).show(supportFragmentManager)
    }

    override fun uploadError(errorCode: Int, errorMsg: String) {
        ToastUtils.show(errorMsg)
    }

    /**
     * Loading dialog shown while the presenter uploads. dismissDialog closes it through the same
     * LoadingDialogUtil.
     */
    override fun showUploadDialog() {
        LoadingDialogUtil.show(activity, "作品上传中...", true)
    }

    override fun dismissDialog() {
        LoadingDialogUtil.dismiss()
    }

    /**
     * Restores the start state: empty link, add icon with 50dp padding, empty imgPath and hidden
     * close button. This is the close-button reset plus clearing the link.
     */
    private fun clearView(){
        et_link.setText("")
        iv_add_img.setImageResource(R.drawable.ic_add_img)
        val px = DensityUtil.dp2px(50).toInt()
        iv_add_img.setPadding(px,px,px,px)
        imgPath = ""
        iv_close_img.visibility = View.GONE
    }

}
