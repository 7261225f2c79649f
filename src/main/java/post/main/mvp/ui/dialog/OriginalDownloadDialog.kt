/*
 * Dialog that makes a download wait until the user follows the post's author. The PostInfo travels
 * in the fragment arguments under KEY_DYNAMIC, is read back in onCreate, and drives convertView;
 * without it no view is bound or wired. The download button goes through DownloadClickListener,
 * which either runs the stored callback and closes or calls requestAttention. A successful follow
 * posts an attention event on the event bus, then downloads and dismisses; a failed one only
 * toasts and leaves the dialog open.
 */
package post.main.mvp.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.SpanUtils
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.CommApiDao
import com.pelletia.library.api.PostInfo
import com.pelletia.library.custom.bindLifecycleDialog
import com.pelletia.library.custom.safeLet
import com.pelletia.library.image.loadCircleImage
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder
import post.main.R

class OriginalDownloadDialog : BaseNiceDialog() {
    /**
     * Read from the arguments, so it is available again when the fragment is recreated; when it is
     * null, no views are bound and requestAttention does nothing.
     */
    private var postInfo: PostInfo? = null
    /**
     * Set through setDownloadListener before the dialog is shown; when it is null, the download
     * step only dismisses.
     */
    private var downloadListener: (() -> Unit)? = null
    override fun intLayoutId(): Int {
        return R.layout.dialog_original_download
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val argument = arguments
        postInfo = argument?.getParcelable("KEY_DYNAMIC")
    }

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        postInfo?.let { info ->
            val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
            val tvName = holder.getView<TextView>(R.id.tv_name)
            val tvContent = holder.getView<TextView>(R.id.tv_content)
            val tvDownload = holder.getView<TextView>(R.id.tv_download)
            val tvOriginalPlan = holder.getView<TextView>(R.id.tv_original_plan)
            val ivClose = holder.getView<ImageView>(R.id.iv_close)
            ivAvatar.loadCircleImage(info.picurl)
            tvName.text =  info.nickname
            // Each setForegroundColor colors the segment appended just before it, so only the plan
            // name and the follow phrase are blue.
            tvContent.text = SpanUtils().append("该帖子已被纳入小精灵")
                    .append("「原创激励计划」").setForegroundColor(AppLifecyclesImpl.appContext.resources.getColor(R.color.color_FF448DFF))
                    .append("中，应作者要求，需").append("关注作者").setForegroundColor(AppLifecyclesImpl.appContext.resources.getColor(R.color.color_FF448DFF))
                    .append("后才能下载无水印作品").create()
            // The label follows the same care_status check as DownloadClickListener, so the text
            // matches what a tap will do.
            if (info.care_status == 1) {
                tvDownload.text = "已关注，立即下载"
            } else {
                tvDownload.text = "关注作者并下载"
            }
            tvOriginalPlan.setOnClickListener(InspireClickListener)
            tvDownload.setOnClickListener(DownloadClickListener(info, this, holder))
            // dismissAllowingStateLoss lets the dialog close even after the host's state has been
            // saved, where a plain dismiss would throw.
            ivClose.setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    fun setDownloadListener(downloadListener: () -> Unit): BaseNiceDialog{
        this.downloadListener = downloadListener
        return this
    }

    /**
     * The callback runs before the dismiss. Both the already-following path and the follow-success
     * path end here.
     */
    internal fun runDownloadListenerAndDismiss() {
        downloadListener?.invoke()
        dismissAllowingStateLoss()
    }

    // Follows the author first; the download runs once that succeeds
    internal fun requestAttention() {
        if (postInfo != null) {
            attentionVm()
        }
    }

    private fun attentionVm(){
        // user_id and id are passed through safeLet as uid and postID to attentionUser.
        // bindLifecycleDialog ties the request to this dialog.
        postInfo?.user_id.safeLet(postInfo?.id){ uid, postID ->
            CommApiDao.attentionUser(uid, postID).bindLifecycleDialog(this).subscribe({ response ->
                postInfo?.let {
                    // The response is tagged with the followed author's id before it is posted
                    // under EVENT_ATTENTION_SUCCESS, so subscribers can tell which user was
                    // followed.
                    response.data.attentionUserID = it.user_id
                    com.jess.arms.integration.EventBusManager.getInstance().post(response.data, "EVENT_ATTENTION_SUCCESS")
                }
                // Runs only on success; errors go to AttentionErrorHandler, which only shows a
                // toast.
                runDownloadListenerAndDismiss()
            }, AttentionErrorHandler)
        }
    }

    companion object {
        /**
         * Private, so show is the only way in; the bundle key must match the one onCreate reads.
         */
        private fun create(info: PostInfo): OriginalDownloadDialog {
            val bundle = Bundle()
            bundle.putParcelable("KEY_DYNAMIC", info)
            return OriginalDownloadDialog().also {
                it.arguments = bundle
            }
        }

        /**
         * setDownloadListener returns BaseNiceDialog so the size setters can chain. Width fills
         * the parent, height wraps the content, and setMargin receives 36 before the dialog is
         * shown.
         */
        fun show(fragmentManager: FragmentManager, dynamicInfo: PostInfo, downloadListener: () -> Unit) {
            create(dynamicInfo)
                    .setDownloadListener(downloadListener)
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setMargin(36)
                    .show(fragmentManager)
        }
    }
}
