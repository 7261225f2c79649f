/*
 * Runs the screen for composing an article: a title field, a rich-text editor, a floating
 * rich-keyboard panel, image picking and upload, saving and loading drafts, and handing the
 * finished text to the publish screen. Soft-input changes and title focus decide when the panel is
 * shown. The panel's image button leads through the storage permission to the picker,
 * onActivityResult inserts the image, and the editor's UploadEngine starts uploadCoverFile. The
 * upload reports progress, success or failure back through the callbacks and disposables kept in
 * two maps keyed by Uri. onResume refreshes the draft count, and for each new intent it reads the
 * draft id and loads that draft through the presenter.
 */
package publish.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.DeviceUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.api.CircleArea
import com.pelletia.library.api.PostInfo
import com.pelletia.library.api.UploadBean
import com.pelletia.library.base.BaseMvpActivity
import lordador.utils.ClickUtils
import com.pelletia.library.custom.getImgMimeType
import com.pelletia.library.custom.okCancelDialog
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.loadImage
import com.pelletia.library.obs.UploadFileToObs
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import publish.main.R
import publish.main.component.DaggerArticleEditComponent
import publish.main.di.module.ArticleEditModule
import publish.main.contract.ArticleEditViewContract
import publish.main.rich.widget.keyboard.RichKeyboardWindow
import publish.main.util.FilePathResolver
import publish.main.databinding.ActivityArticleEditBinding
import publish.main.mvp.presenter.ArticleEditPresenter
import publish.main.mvp.ui.mediatexteditor.effect.MediaEditText
import publish.main.mvp.ui.mediatexteditor.mediaeditor.ImageLoader
import publish.main.mvp.ui.mediatexteditor.mediaeditor.UploadEngine
import publish.main.net.DraftBean

/**
 * Acts as the MVP view for ArticleEditPresenter and handles clicks on the save-draft and next
 * buttons through onViewClick.
 */
class ArticleEditActivity : BaseMvpActivity<ArticleEditPresenter, ActivityArticleEditBinding>(), ArticleEditViewContract, View.OnClickListener {

    /**
     * Mirrors the title field's focus: while it is true, the soft keyboard appearing does not
     * bring up the rich-keyboard panel.
     */
    private var keyboardShown: Boolean = false
    /**
     * 0 means no draft. A nonzero id from a new intent is loaded in onResume and replaced by the id
     * returned after a save.
     */
    private var draftId: Int = 0
    /**
     * The last intent read by onResume, compared by identity so each intent's draft is loaded only
     * once.
     */
    private var handledIntent: Intent? = null
    private lateinit var richKeyboard: RichKeyboardWindow
    /**
     * Last positive soft-keyboard height reported by KeyboardUtils, used by computeScrollOffset.
     */
    private var keyboardHeight = 0
    /**
     * Read from the intent in initDataContinue and passed on to the publish screen; may be null.
     */
    private var area: CircleArea? = null

    companion object Launcher {
        /**
         * 启动发表文章页面
         * @param context 上下文入口
         * @param draftId id
         * @param area 领域
         */
        fun start(context: Context, draftId: Int, area: CircleArea? = null) {
            // The area extra is written even when null, so the receiving side reads null for "no
            // area".
            val intent = Intent(context, ArticleEditActivity::class.java)
            intent.putExtra("KEY_DRAFT_ID", draftId)
            intent.putExtra("KEY_AREA_TAG", area)
            context.startActivity(intent)
        }
    }



    /**
     * 返回true表示输入OK
     */
    private fun validateInput(): Boolean {
        // Trimmed before checking, so "  abcd " becomes "abcd" with length 4 and is rejected by
        // the five-character rule.
        val title = mBinding.editTitle.text.toString().trim()
        if (TextUtils.isEmpty(title)) {
            showToastShort("请输入标题")
            return false
        }

        if (title.length < 5) {
            showToastShort("标题最少5个字")
            return false
        }

        // The body must have at least 5 characters, as measured by the editor.
        if (mBinding.richEditor.isContentShorterThan(5)) {
            showToastShort("内容至少输入5个字")
            return false
        }

        // Publishing or saving is blocked while any inserted image has no uploaded URL.
        if (mBinding.richEditor.hasUnuploadedImage()) {
            showToastShort("有图片上传失败，请重传")
            return false
        }

        return true
    }

    /**
     * Scroll distance that keeps the caret above the keyboard and the panel. With keyboardHeight
     * 800 and panel height 0 it returns 930 (800 + 130); with a panel height of 120 it returns
     * 920.
     */
    private fun computeScrollOffset(): Int {
        var height = richKeyboard.getPanelHeight()
        if (height == 0) {
            height = keyboardHeight + 130
        } else {
            height += keyboardHeight
        }

        return height
    }

    /**
     * 初始化富文本键盘
     */
    private fun initRichKeyboard() {
        // Maps each panel button to an editor action. Most actions then scroll the view by
        // computeScrollOffset after 200 ms, which keeps the edited line in view.
        richKeyboard = RichKeyboardWindow()
        richKeyboard.setListener(object : RichKeyboardWindow.RichKeyboardListener {
            override fun onParagraphClick(visible: Boolean) {
                clearMediaFocus()
                mBinding.scrollView.postDelayed({
                    mBinding.scrollView.scrollBy(0, computeScrollOffset())
                }, 200)
            }

            override fun onImageClick(visible: Boolean) {
                // Images are picked one at a time, and never as a cover.
                checkStoragePermission(1, false)
            }

            override fun onTitleClick(visible: Boolean) {
                // Inserts a heading only when the title button is switched on; switching it off
                // just scrolls.
                if (visible) {
                    applyMediaAction()
                }

                mBinding.scrollView.postDelayed({
                    mBinding.scrollView.scrollBy(0, computeScrollOffset())
                }, 200)
            }

            override fun onSecondStyleToggle(visible: Boolean) {
                refreshKeyboardForMedia(visible)
            }

            override fun onFirstStyleToggle(visible: Boolean) {
                refreshKeyboardForInsert(visible)
            }
        })
    }

    /**
     * 初始化键盘监听
     */
    private fun initKeyboardListener() {
        // A positive height means the soft keyboard opened, and 0 means it closed; the panel
        // follows it unless the title field has focus.
        KeyboardUtils.registerSoftInputChangedListener(getActivity().window, object : KeyboardUtils.OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {
                if (height > 0) {
                    keyboardHeight = height
                    if (!keyboardShown) {
                        setRichKeyboardVisible(true)
                        mBinding.scrollView.postDelayed({
                            mBinding.scrollView.scrollBy(0, computeScrollOffset())
                        }, 200)
                    }
                } else {
                    setRichKeyboardVisible(false)
                }
            }
        })
    }

    private fun initRichEditor() {
        // Each new line scrolls the view by the same keyboard-plus-panel offset, so typing does
        // not go under the panel.
        mBinding.richEditor.setOnLineFeedReturnListener(object : MediaEditText.LineFeedListener {
            override fun onLineFeed() {
                mBinding.scrollView.postDelayed(
                    {
                        mBinding.scrollView.scrollBy(0, computeScrollOffset())
                    }, 200
                )
            }
        })
        mBinding.richEditor.setImageLoader(DefaultImageLoader)
        mBinding.richEditor.setUploadEngine(object : UploadEngine {
            override fun startUpload(imgUri: Uri, listener: UploadEngine.UploadCallback) {
                // The callback is stored before the upload starts, so progress and result handlers
                // in uploadCoverFile can find it.
                uploadListeners[imgUri] = listener

                val path = FilePathResolver.getPath(getActivity(), imgUri)
                uploadCoverFile(path)
            }

            override fun cancelUpload(imgUrl: Uri) {
                // Cancelling a Uri with no recorded disposable, or one already disposed, does
                // nothing.
                val disposable: Disposable? = uploadDisposables[imgUrl]
                disposable?.run {
                    if (!disposable.isDisposed)
                        disposable.dispose()
                }
            }

        })
    }

    private fun refreshKeyboardForInsert(add: Boolean) {
        // When enabling the style fails, the panel's style state is reset while the panel is
        // shown, so it does not show a style that is not applied.
        val v = mBinding.richEditor.toggleFirstStyle(add)
        // 风格没有应用成功
        if (add && !v) {
            if (richKeyboard.isShowing()) {
                richKeyboard.resetStyle()
            }
        }
    }

    private fun refreshKeyboardForMedia(add: Boolean) {
        val v = mBinding.richEditor.toggleSecondStyle(add)
        // 风格没有应用成功
        if (add && !v) {
            if (richKeyboard.isShowing()) {
                richKeyboard.resetStyle()
            }
        }
    }

    /**
     * Shows editor images center-cropped through the shared loadImage extension.
     */
    private object DefaultImageLoader : ImageLoader {
        override fun loadImage(imageView: ImageView, uri: Uri?) {
            imageView.loadImage(uri, isCenterCrop = true)
        }
    }

    /**
     * Editor upload callbacks, keyed by image Uri; cleared in onDestroy.
     */
    private val uploadListeners: HashMap<Uri, UploadEngine.UploadCallback> = HashMap()
    /**
     * Subscriptions of running uploads, kept so cancelUpload and onDestroy can dispose them.
     */
    private val uploadDisposables: HashMap<Uri, Disposable> = HashMap()

    private fun uploadCoverFile(path: String) {
        // Callbacks are looked up with this Uri, which is rebuilt from the resolved file path.
        val uri = Uri.fromFile(File(path))
        val uploadFileToObs = UploadFileToObs(2)
        uploadFileToObs.setFileFolderName("images/article")
        val imagePaths: MutableList<UploadBean> = ArrayList()
        imagePaths.add(UploadBean(path, getImgMimeType(path)))
        uploadFileToObs.setProgress(object : UploadFileToObs.ProgressListeners {

            override fun onProgress(progress: Int) {
                // Progress is posted to the main thread before it reaches the editor's callback.
                runOnUiThread{
                    uploadListeners[uri]?.onUploadProgress(uri, progress)
                }
            }
        })
        // The upload runs on the IO scheduler, and its results are delivered on the main thread.
        uploadFileToObs.uploadFile(imagePaths, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<String>> {
                override fun onSubscribe(d: Disposable) {
                    // Records the subscription as soon as it exists, so the upload can be
                    // cancelled before it ends.
                    uploadDisposables[uri] = d
                }

                override fun onNext(urls: List<String>) {
                    // Only the first returned URL is used; an empty list reports nothing to the
                    // editor.
                    if (urls.isNotEmpty()) {
                        val url = urls[0]
                        uploadListeners[uri]?.run {
                            // ImageUtils.getSize returns width and height read from the local
                            // file, which are passed with the URL.
                            val size = ImageUtils.getSize(path)
                            onUploadSucceeded(uri, url, size[0], size[1])
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    uploadListeners[uri]?.run {
                        // The error message may be null; the editor receives the same file Uri
                        // used for the lookup.
                        onUploadFailed(Uri.fromFile(File(path)), e.message)
                    }
                }

                override fun onComplete() {
                }

            })
    }

    private fun checkStoragePermission(selectNum: Int, isCover: Boolean) {
        // Runtime permission is requested only on Android 6.0 and above; older versions open the
        // picker directly.
        if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.M) {
            PermissionUtil.externalStorage(this, object : RequestPermissionSuccessListener(getActivity()) {
                override fun onRequestPermissionSuccess() {
                    openMatisse(selectNum, isCover)
                }
            })
        } else {
            openMatisse(selectNum, isCover)
        }
    }

    private fun openMatisse(selectNum: Int, isCover: Boolean) {
        // Opens an image-only picker limited to selectNum images with camera capture off. Its
        // result arrives in onActivityResult under request code 10000.
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .capture(false)
            .captureStrategy(CaptureStrategy(false, "com.android.valmevik.lordador.fileprovider"))
            .maxSelectable(selectNum)
            .originalEnable(false)
            .forResult(10000)
    }

    /**
     * The title is sent untrimmed, though validation trims it; draftId 0 is passed when no draft
     * exists yet.
     */
    private fun saveDraft() {
        val title = mBinding.editTitle.text.toString()
        val content = mBinding.richEditor.htmlContent

        if (validateInput()) {
            mPresenter?.saveDraft2(draftId, title, content)
        }
    }

    private fun applyMediaAction() {
        mBinding.richEditor.insertTitle(1)
    }

    private fun clearMediaFocus() {
        mBinding.richEditor.insertParagraph()
    }

    private fun initTitleListeners() {
        // Focusing the title hides the panel, and leaving it shows the panel again.
        mBinding.editTitle.setOnFocusChangeListener { v, hasFocus ->
            keyboardShown = hasFocus
            if (hasFocus) {
                setRichKeyboardVisible(false)
            } else {
                setRichKeyboardVisible(true)
            }
        }

        mBinding.editTitle.setOnEditorActionListener(EnterKeyListener)
    }

    /**
     * ENTER键监听器
     */
    private object EnterKeyListener : TextView.OnEditorActionListener {
        /**
         * Returns true, consuming the action, only for an Enter key event; IME actions with no
         * KeyEvent pass through.
         */
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            //禁止回车
            return event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
        }
    }


    /**
     * 设置显示或隐藏富文本键盘
     */
    private fun setRichKeyboardVisible(show: Boolean) {
        // Any panel already showing is dismissed first, then shown again anchored to the
        // save-draft view.
        if (show) {
            if (richKeyboard.isShowing()) {
                richKeyboard.dismiss()
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // isDestroyed exists only from API 17, and a popup must not be shown on a
                // destroyed activity.
                if (!isDestroyed) {     // 页面是否已经被销毁了
                    richKeyboard.show(mBinding.tvSaveDraft)
                }
            } else {
                richKeyboard.show(mBinding.tvSaveDraft)
            }

        } else {
            if (richKeyboard.isShowing()) {
                richKeyboard.dismiss()
            }
        }

    }

    override fun showDraft(draftBean: DraftBean) {
        // Puts the draft count in the header button, e.g. total 3 gives "草稿箱(3)".
        val tt = draftBean.total
        headerBuild.setRightFirstText("草稿箱($tt)").build()
    }

    override fun showDraftCopy(data: DraftBean?) {
        // A null draft changes nothing; an empty title or empty content leaves that field as it
        // is.
        data?.run {
            val title = data.title ?: ""
            val content = data.content ?: ""
            if (!title.isEmpty()) {
                mBinding.editTitle.setText(title)
                // Puts the cursor at the end of the restored title.
                mBinding.editTitle.setSelection(mBinding.editTitle.text.length)
            }
            if (!content.isEmpty()) {
                mBinding.richEditor.setHtmlContent(content)
            }
        }
    }

    override fun showErrorMessage(msg: String) {
        showToastShort(msg)
    }

    override fun onDraftLoaded(data: DraftBean?) {
        // The returned id replaces draftId, so later saves go to the same draft. The draft list
        // opens even when data is null.
        showToastShort("草稿保存成功")
        data?.run {
            draftId = data.id
            val count = data.total
            headerBuild.setRightFirstText("草稿箱($count)").build()
        }
        DraftListActivity.start(getActivity())
    }

    /**
     * richKeyboard is lateinit, so initRichKeyboard must run before any focus or soft-input
     * callback calls setRichKeyboardVisible.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        area = getIntent().getParcelableExtra("KEY_AREA_TAG")
        mBinding.tvSaveDraft.setOnClickListener(this)
        mBinding.tvNext.setOnClickListener(this)
        initTitleListeners()
        initRichKeyboard()
        initKeyboardListener()
        initRichEditor()
    }

    override fun initTitle() {
        headerBuild.setTitle("发布文章").setLeftResId(R.mipmap.ic_core_back_with_black)
            .setBgColorId(R.color.color_white)
            .setRightFirstText(resources.getString(R.string.rich_draft))
            .setRightFirstColor(R.color.font_color_FF7685).build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_article_edit
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // No result data (e.g. the picker was cancelled) means nothing to insert.
        if (data == null) {
            return
        }
        when (requestCode) {
            10000 -> {
                //处理图片选择回调
                val selectPaths = Matisse.obtainPathResult(data) //获取选择图片
                if (!selectPaths.isEmpty()) {
                    //这里只取单张
                    val path = selectPaths[0]
                    if (!TextUtils.isEmpty(path)) {
                        val uri = Uri.fromFile(File(path))
                        mBinding.richEditor.insertImage(uri)
                        mBinding.scrollView.postDelayed(
                            {
                                mBinding.scrollView.scrollBy(0, computeScrollOffset())
                            }, 200
                        )
                    }
                }
            }
        }
    }


    override fun onBackPressed() {
        // Leaving without a prompt needs an empty body and an empty title; the title is not
        // trimmed here, so spaces alone still bring up the confirm dialog.
        val empty = mBinding.richEditor.isContentShorterThan(1)
        KeyboardUtils.hideSoftInput(window)
        if (empty && TextUtils.isEmpty(mBinding.editTitle.text.toString())) {
            finish()
        } else {
            // Only the confirm button finishes the screen; cancel just closes the dialog.
            okCancelDialog(this.supportFragmentManager, "是否放弃您的创作？", "确定放弃", "取消", null, View.OnClickListener { finish() })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores title and HTML saved by onSaveInstanceState; the draft id comes from the intent
        // again.
        if (savedInstanceState != null) {
            val title = savedInstanceState.get("KEY_TITLE") as String?
            val content = savedInstanceState.get("KEY_CONTENT") as String?
            if (title != null && title.isNotEmpty()) {
                mBinding.editTitle.setText(title)
                mBinding.editTitle.setSelection(mBinding.editTitle.text.toString().length)
            }
            if (content != null && content.isNotEmpty()) {
                mBinding.richEditor.setHtmlContent(content)
            }
            draftId = getIntent().getIntExtra("KEY_DRAFT_ID", 0)
        }
    }

    override fun onFirstClick() {
        super<BaseMvpActivity>.onFirstClick()
        // Content under 5 characters goes straight to the draft list. Otherwise a dialog offers to
        // save the draft or to open the draft list without saving.
        if (mBinding.richEditor.isContentShorterThan(5)) {
            DraftListActivity.start(getActivity())
        } else {
            okCancelDialog(this.supportFragmentManager,
                resources.getString(R.string.rich_save_draft_dialog_tips),
                resources.getString(R.string.rich_save),
                resources.getString(R.string.rich_not_save),
                View.OnClickListener {
                    DraftListActivity.start(getActivity())
                }, View.OnClickListener {
                    saveDraft()
                })
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the intent gives onResume a new object, so the new draft id is read and
        // loaded.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // The draft id is read and its draft loaded only once for each intent received.
        mPresenter?.loadDraftNum()
        val intent = getIntent()
        if (intent !== handledIntent) {
            handledIntent = intent
            draftId = if (intent != null) {
                intent.getIntExtra("KEY_DRAFT_ID", 0)
            } else {
                0
            }
            // Id 0 means a blank article, so nothing is loaded.
            if (draftId != 0) {
                mPresenter?.loadDraft(draftId)
            }
        }
    }

    override fun onDestroy() {
        // Stops running uploads and drops their callbacks, so no result reaches the editor after
        // destruction.
        uploadDisposables.values.forEach {
            if (!it.isDisposed) it.dispose()
        }
        uploadDisposables.clear()
        uploadListeners.clear()
        super.onDestroy()
    }

    /**
     * Saves the title and HTML body; onCreate puts them back when the activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //先把EditText组件内容保存
        outState.putString("KEY_TITLE", mBinding.editTitle.text.toString())
        //保存富文本编辑器html内容
        outState.putString("KEY_CONTENT", mBinding.richEditor.htmlContent)
    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v!!.id) {
            R.id.tvSaveDraft -> {
                saveDraft()
            }
            R.id.tvNext -> {
                // A second tap within 1000 ms is ignored, so the publish screen opens only once.
                if (ClickUtils.isFastClick(1000)) {
                    return
                }
                if (validateInput()) {
                    val title = mBinding.editTitle.text.toString()
                    val content = mBinding.richEditor.htmlContent
                    val contentText = mBinding.richEditor.contentText
                    // Passes both the HTML and the plain text of the body, along with the current
                    // draft id and area.
                    ArticlePublishActivity.start(getActivity(), title, content, draftId, contentText, area)
                }
            }
        }
    }

    override fun showSuccessToast(msg: String) {
        showToastShort(msg)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun publishSuccess(eventMessage: EventMessage<PostInfo>) {
        // Runs on the main thread and finishes only for the EVENT_PUBLISH_SUCCESS tag; other tags
        // are ignored.
        if (eventMessage.tag == "EVENT_PUBLISH_SUCCESS") {
            finish()
        }
    }

    override fun showWarningToast(msg: String) {
        showToastShort(msg)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity as the view in ArticleEditModule, then
        // injects the presenter.
        DaggerArticleEditComponent
            .builder()
            .appComponent(appComponent)
            .articleEditModule(ArticleEditModule(this))
            .build()
            .inject(this)
    }
}
