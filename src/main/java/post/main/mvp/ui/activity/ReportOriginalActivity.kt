/*
 * Shows a report form for one post: a required reason, an optional link and up to three picked
 * images, which are then handed to the presenter to submit. mPostId arrives through route
 * injection. mediaPaths is the one list shared by the grid adapter, the picker result and the
 * submit call. Tapping the trailing grid slot asks for storage permission where needed, then opens
 * the Matisse picker for the remaining count, and onActivityResult appends the returned paths.
 * Submitting checks the reason and shows a loading dialog, which the presenter's success or
 * failure callback then dismisses.
 */
package post.main.mvp.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.DeviceUtils
import com.belviria.adapter.UploadAdapter
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.internal.entity.CaptureStrategy
import post.main.R
import post.main.component.DaggerReportOriginalComponent
import post.main.contract.ReportOriginalView
import post.main.databinding.ActivityReportOriginalBinding
import post.main.module.ReportOriginalModule
import post.main.mvp.presenter.ReportOriginalPresenter

@Route(path = "/Detail/ReportOriginalActivity")
class ReportOriginalActivity :
    BaseMvpActivity<ReportOriginalPresenter, ActivityReportOriginalBinding>(), ReportOriginalView {
    /**
     * Defaults to 0. The injector overwrites it from the intent extra of the same name, so 0 stays
     * only when the caller passes no id.
     */
    @Autowired
    @JvmField
    var mPostId: Int = 0

    /**
     * The adapter is built over this list. Code here changes it only in place and then calls
     * notifyDataSetChanged.
     */
    private val mediaPaths: MutableList<String> = mutableListOf()
    /**
     * Lazy, so it is built on first use in initRecyclerView, once the activity exists.
     */
    private val mAdapter: UploadAdapter by lazy { UploadAdapter(activity, mediaPaths, 3, true) }

    override fun initTitle() {
        headerBuild.setTitle("举报").setLeftResId(R.mipmap.ic_core_back_with_black).build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_report_original
    }

    private val adapter: UploadAdapter
        get() = mAdapter

    /**
     * Only zero-length text fails, so a reason of only spaces passes. On failure a toast is shown
     * and the caller skips submission.
     */
    private fun isReasonValid(): Boolean {
        return if (TextUtils.isEmpty(mBinding.etReportReason.text.toString())) {
            showToastShort("举报理由不能为空")
            false
        } else {
            true
        }
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        mBinding.tvTips.text = SpanUtils()
            .append("若你发现：")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_ff58595f))
            .setFontSize(14, true)
            .appendLine()
            .append("原创作者存在")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_9c9da2))
            .append("抄袭、搬运、盗图")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_FF8A9B))
            .append("不符合条件的")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_9c9da2))
            .appendLine()
            .append("其他情况，请向我们提交举报。")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_9c9da2))
            .create()

        // Each setForegroundColor applies to the segment appended just before it, so only the
        // asterisk here and the limit note below are colored.
        mBinding.tvReportReason.text =
            SpanUtils().append("请输入举报理由").append("*").setForegroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_ff7685
                )
            )
                .create()

        mBinding.tvLinksToWorks.text =
            SpanUtils().append("图片说明").append("(最多3张)").setForegroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_ff7685
                )
            )
                .create()
        initRecyclerView()

        // Focusing or clicking the link field scrolls the page to the bottom. The click path
        // covers taps made while the field already has focus, which fire no focus change.
        mBinding.etLink.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    scrollToBottom()
                }
            }

        mBinding.etLink.setOnClickListener(this)
        mBinding.tvCommit.setOnClickListener(this)

    }

    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = GridLayoutManager(activity, 3)
        mBinding.recyclerView.adapter = adapter
        adapter.setListener(object : UploadAdapter.OnItemActionListener {
            override fun onItemClick(view: View, position: Int) {
                // Example: with two images, the add slot is position 2, so the picker opens
                // allowing 3 - 2 = 1 more image.
                val size = mediaPaths.size
                // The slot after the last image is the "add" button
                if (position == mediaPaths.size) {
                    checkPermissionAndPick(3 - size)
                }
            }

            override fun onItemDelete(view: View, position: Int) {
                removeMedia(position)
            }
        })
    }

    private fun checkPermissionAndPick(count: Int) {
        // Runtime permission is requested only from Android M on; older versions open the picker
        // directly.
        if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.M) {
            PermissionUtil.externalStorage(this, object : RequestPermissionSuccessListener(activity) {
                override fun onRequestPermissionSuccess() {
                    launchMatisse(count)
                }
            })
        } else {
            launchMatisse(count)
        }
    }

    /**
     * Request code 1000 must match the check in onActivityResult. Capture and original-size
     * options are off, so only existing images can be picked.
     */
    private fun launchMatisse(selectNum:Int){
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .thumbnailScale(0.85f)
            .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine())
            .capture(false)
            .captureStrategy(CaptureStrategy(false, "com.android.valmevik.lordador.fileprovider"))
            .maxSelectable(selectNum)
            .originalEnable(false)
            .forResult(1000)
    }


    private fun scrollToBottom() {
        // runOnUiThread runs the block at once when already on the main thread. FOCUS_DOWN jumps
        // to the end of the content.
        runOnUiThread {
            mBinding.nestedScroll.fullScroll(ScrollView.FOCUS_DOWN)
        }
    }

    /**
     * Called from the adapter's delete callback with the tapped grid position, after which the
     * whole grid is refreshed.
     */
    fun removeMedia(position: Int) {
        if (mediaPaths.isNotEmpty() && mediaPaths.contains(mediaPaths[position])) {
            mediaPaths.remove(mediaPaths[position])
        }
        adapter.notifyDataSetChanged()
    }


    /**
     * Called by the presenter after submitReport succeeds. It dismisses the loading dialog shown
     * in onViewClick before leaving the screen.
     */
    override fun onOriginalSubmitted() {
        hideLoading()
        showToastShort("举报成功")
        onBackPressed()
    }

    /**
     * On failure only the dialog is dismissed, and the form keeps its input for another attempt.
     */
    override fun onOriginalFailed() {
        hideLoading()
    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.et_link -> scrollToBottom()
            R.id.tv_commit -> {
                if (isReasonValid()) {
                    // The reason text is sent as the tag argument. The link may be empty, since
                    // only the reason is checked.
                    val tag = mBinding.etReportReason.text.toString()
                    val linkUrl = mBinding.etLink.text.toString()
                    showLoading(activity, "加载中...", false)
                    mPresenter?.submitReport(mPostId, tag, mediaPaths, linkUrl)
                }
            }
            R.id.iv_back -> onBackPressed()
        }
    }


    /**
     * injectReportOriginal fills this activity's injected fields. Until then, the ?. in
     * onViewClick makes a null presenter skip the submit call.
     */
    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerReportOriginalComponent
            .builder()
            .appComponent(appComponent)
            .reportOriginalModule(ReportOriginalModule(this))
            .build()
            .injectReportOriginal(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null intent is ignored. Picked paths are appended rather than replacing the list, so
        // repeated picks build up.
        if (requestCode == 1000 && data != null) {
            val mediaList = Matisse.obtainPathResult(data)
            if (mediaList.size > 0) {
                mediaPaths.addAll(mediaList)
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
    }
}
