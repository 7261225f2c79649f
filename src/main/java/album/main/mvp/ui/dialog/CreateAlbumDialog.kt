/*
 * Collects a title, description, privacy flag and cover image for an album and submits them
 * through AlbumApiDao.createAlbum. When a CollectionBoxBean is passed in, the form is prefilled
 * and that bean's id is sent with the request. The companion show displays the dialog and stores
 * the bean and an OnAlbumCreateListener, which receives the returned info on success. onCreateView
 * runs convertView to wire the inputs, and the cover path arrives from Matisse through a
 * storage-permission check and onActivityResult. A flag set by text edits decides whether dismiss
 * closes at once or first asks for confirmation through CancelAlertDialog.
 */
package album.main.mvp.ui.dialog

import album.main.R
import album.main.databinding.DialogCreateAlbumBinding
import album.main.net.AlbumApiDao
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.KeyboardUtils
import com.pelletia.library.api.CollectionBoxBean
import com.pelletia.library.api.EditBoxResult
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleDialog
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.loadRoundCornerImage
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

class CreateAlbumDialog : BaseNiceDialog() {

    //变化数据，设置不保存后的提示
    private var hasUnsavedChanges = false

    /**
     * Set by the companion show after the dialog is displayed. It is called only from a successful
     * result.
     */
    private var onAlbumCreateListener: OnAlbumCreateListener? = null

    //封面图片路径
    private var coverImgUri: String = ""

    /**
     * Returns the bean stored under the CollectionBoxBean key, or null when there are no
     * arguments. show stores null when no bean is given, so null means the form starts empty.
     */
    private fun getCollectionBox(): CollectionBoxBean? {
        arguments?.apply {
            return getParcelable("CollectionBoxBean")
        }
        return null;
    }

    /**
     * Inflated on first access. onCreateView returns this root without calling super, so the
     * visible view comes from this binding rather than from intLayoutId.
     */
    private val viewBind: DialogCreateAlbumBinding by lazy {
        DialogCreateAlbumBinding.inflate(layoutInflater)
    }

    override fun intLayoutId(): Int {
        return R.layout.dialog_create_album
    }

    /**
     * On API 23 and above, storage access is requested through PermissionUtil, and picking
     * continues only in the success callback. A null activity means nothing happens. Below API 23
     * it picks directly.
     */
    private fun requestStoragePermissionThenPick(num: Int) {
        if (com.blankj.utilcode.util.DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.M) {
            val activity = activity
            if (activity != null) {
                PermissionUtil.externalStorage(activity, StoragePermissionListener(activity, this, num))
            }
        } else {
            pickImages(num)
        }
    }

    /**
     * Opens Matisse for up to selectNuM images with capture turned off. Because the request starts
     * from this fragment, the result returns to this fragment's onActivityResult under
     * REQUEST_CODE_PICK_IMAGE.
     */
    private fun pickImages(selectNuM: Int) {
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .thumbnailScale(0.85f)
            .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine())
            .capture(false)
            .captureStrategy(CaptureStrategy(false, "com.android.valmevik.lordador.fileprovider"))
            .maxSelectable(selectNuM)
            .originalEnable(false)
            .forResult(REQUEST_CODE_PICK_IMAGE)
    }

    /**
     * Calls convertView itself, with the binding's root wrapped in a ViewHolder, and returns that
     * same root as the dialog's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        convertView(ViewHolder.create(viewBind.root), this)
        return viewBind.root
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        // These watchers are attached before the prefill below, so the flag is cleared again once
        // an existing album's title and description have been set.
        viewBind.etAlbumTitle.addTextChangedListener(textWatcher)
        viewBind.etAlbumDesc.addTextChangedListener(textWatcher)
        // Tapping the label flips the switch, so the label acts as a second tap target. Switch
        // changes never touch hasUnsavedChanges.
        viewBind.tvIsSecret.setOnClickListener {
            viewBind.switchButtonSecret.setCheckedImmediatelyNoEvent(!viewBind.switchButtonSecret.isChecked)
        }
        // Goes through the overridden dismiss, so unsaved text edits bring up the confirmation
        // first.
        viewBind.ivClose.setOnClickListener {
            dismiss()
        }
        viewBind.viewAddCover.setOnClickListener {
            requestStoragePermissionThenPick(1)
        }

        // A secret value of 1 shows the switch as on. The cover goes through setCoverImage, so
        // coverImgUri holds the existing cover and is resent unchanged unless a new image is
        // picked.
        getCollectionBox()?.apply {
            //初始化据显示
            setCoverImage(cover)
            viewBind.switchButtonSecret.setCheckedImmediatelyNoEvent(secret == 1)
            viewBind.etAlbumDesc.setText(desc)
            viewBind.etAlbumTitle.setText(title)
            viewBind.ivEdit.visibility = View.VISIBLE
            hasUnsavedChanges = false
        }


        // A blank or whitespace-only title is rejected with a toast before any request. The
        // button's enabled state changes only after title edits, so this guard is still needed.
        viewBind.tvComplete.setOnClickListener {
            if (viewBind.etAlbumTitle.text.toString().trim().isEmpty()) {
                "给专辑取一个好听的名字吧~".showToastShort()
                return@setOnClickListener
            }

            //显示加载
            context?.let {
                showLoading(it)
            }
            val title = viewBind.etAlbumTitle.text.toString().trim()
            val desc = viewBind.etAlbumDesc.text.toString().trim()
            // Sends 1 when the switch is on and 0 otherwise, the same mapping the prefill reads
            // back.
            var secret = 0
            if (viewBind.switchButtonSecret.isChecked) secret = 1
            // Sends the bean's id when one was passed, or 0 when the dialog opened without one.
            AlbumApiDao
                .createAlbum(title, desc, secret, coverImgUri, getCollectionBox()?.id ?: 0)
                .bindLifecycleDialog(this@CreateAlbumDialog)
                .subscribe(object : CommHandleSubscriber<EditBoxResult>() {
                    // Hides the loader, shows a toast and passes result?.info to the listener,
                    // which is null if the result is null. It then closes without the overridden
                    // dismiss, so no unsaved-changes prompt appears.
                    override fun onResult(result: EditBoxResult?) {
                        hideLoading()
                        context?.resources?.getString(R.string.album_create_success)?.showToastShort()
                        onAlbumCreateListener?.onCreated(result?.info)
                        dialog?.dismissAllowingStateLoss()
                    }

                    // Forwards true as isError whatever flag arrives, then hides the loader. The
                    // dialog stays open, so the user can tap complete again.
                    override fun onRspError(code: Int, msg: String, isError: Boolean) {
                        super.onRspError(code, msg, true)
                        hideLoading()
                    }
                })

        }

        // Enables tvComplete and gives it the full colour only when the trimmed title is
        // non-empty, so a title of only spaces keeps it disabled. The prefill's setText also fires
        // this watcher, so an existing title enables the button.
        viewBind.etAlbumTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().trim().isNotEmpty()) {
                    //标题不为空，完成按钮可用
                    with(viewBind.tvComplete) {
                        this.setTextColor(this@CreateAlbumDialog.resources.getColor(R.color.color_ffff8a9b))
                        this.isEnabled = true
                    }
                } else {
                    //标题为空，完成按钮不可用
                    with(viewBind.tvComplete) {
                        this.setTextColor(this@CreateAlbumDialog.resources.getColor(R.color.color_50ffff8a9b))
                        this.isEnabled = false
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Only the first selected path is used. A cancelled pick or an empty list leaves the current
     * cover and ivEdit as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            val selectedPaths = Matisse.obtainPathResult(data)
            if (selectedPaths.size > 0) {
                viewBind.ivEdit.visibility = View.VISIBLE
                selectedPaths[0].apply {
                    setCoverImage(this)
                }
            }
        }
    }

    /**
     * Keeps the path that the complete button sends, then loads it into ivCover. The image gets
     * 6dp rounded corners on every side, with the default album icon passed alongside.
     */
    private fun setCoverImage(coverImgUri: String) {
        this.coverImgUri = coverImgUri
        viewBind.ivCover?.apply {
            this.loadRoundCornerImage(
                coverImgUri, 6.dp2px().toInt(),
                ImageOptions.CornerType.ALL,
                R.mipmap.ic_album_default_icon
            )
        }
    }

    /**
     * Shared by both the title and description fields. Its only effect is to raise the flag.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        // Any edit after attaching sets the flag. Only an existing album's prefill clears it again,
        // and picking a cover does not set it.
        override fun afterTextChanged(s: Editable) {
            hasUnsavedChanges = true
        }
    }

    /**
     * Without unsaved edits, it hides the keyboard from the dialog window and closes. Otherwise it
     * opens CancelAlertDialog as a child and closes only when tvSure is tapped. The cancel button
     * reaches the same listener but is ignored.
     */
    override fun dismiss() {
        if (!hasUnsavedChanges) {
            dialog?.window?.apply {
                KeyboardUtils.hideSoftInput(this)
            }
            dismissAllowingStateLoss()
            return
        }
        CancelAlertDialog.show(
            childFragmentManager, "您还未保存，确定退出？",
            listener = View.OnClickListener {
                if (it.id == R.id.tvSure) {
                    dialog?.window?.apply {
                        KeyboardUtils.hideSoftInput(this)
                    }
                    dismissAllowingStateLoss()
                }
            }
        )
    }

    /**
     * bean is null when the server result, or its info, is null.
     */
    interface OnAlbumCreateListener {
        fun onCreated(bean: CollectionBoxBean?)
    }

    /**
     * Carries the dialog and the count, so a granted permission continues into pickImages with the
     * same num.
     */
    private class StoragePermissionListener(
        activity: FragmentActivity,
        private val dialog: CreateAlbumDialog,
        private val num: Int
    ) : RequestPermissionSuccessListener(activity) {
        override fun onRequestPermissionSuccess() {
            dialog.pickImages(num)
        }

    }

    companion object CreateAlbumDialogFactory {
        /**
         * Matched in onActivityResult, where results with any other request code are ignored.
         */
        private const val REQUEST_CODE_PICK_IMAGE = 6417

        /**
         * Displays the dialog first, then attaches the arguments and the listener. A null bean is
         * stored as null, so getCollectionBox returns null and the form opens empty.
         */
        fun show(
            fragmentManager: FragmentManager,
            listener: OnAlbumCreateListener? = null,
            bean: CollectionBoxBean? = null
        ): CreateAlbumDialog {
            val dialog = CreateAlbumDialog()
            with(dialog) {
                setWidth(-1)
                setHeight(365)
                setShowBottom(true)
                show(fragmentManager)
                val bundle = Bundle()
                bundle.putParcelable("CollectionBoxBean", bean)
                arguments = bundle
                with(this) {
                    this.onAlbumCreateListener = listener
                }
            }
            return dialog
        }
    }
}
