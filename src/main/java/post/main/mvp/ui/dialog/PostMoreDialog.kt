/*
 * Bottom sheet of actions for a post: report, close, jump to commenting and, for the post's author
 * only, delete. The PostInfo travels in the fragment arguments under "POST" and is read back in
 * onCreate. The MVP view and FragmentManager used by the delete flow live in the companion object
 * and are shared by all instances. Deleting dismisses this sheet and opens a confirm dialog on the
 * stored manager. On confirm, it calls the delete API and broadcasts the result over EventBus.
 */
package post.main.mvp.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentManager
import com.jess.arms.mvp.IView
import com.belviria.api.PostApiDao
import com.pelletia.library.api.PostInfo
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.okCancelDialog
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder
import post.main.R

class PostMoreDialog : BaseNiceDialog() {

    private var postInfo: PostInfo? = null

    companion object Launcher {
        /**
         * These are static, so a later showDialog overwrites them and the onDestroy of any
         * instance clears them.
         */
        private var mvpView: IView? = null
        private var fragmentManager: FragmentManager? = null
        private val argumentKey = "POST"
        fun showDialog(fm: FragmentManager, info: PostInfo, view: IView): PostMoreDialog {
            val dialog = createDialog()
            val bundle = Bundle()
            mvpView = view
            fragmentManager = fm
            // The arguments keep the post across fragment recreation, unlike the companion fields.
            bundle.putParcelable(getArgumentKey(), info)
            dialog.arguments = bundle
            dialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setShowBottom(true)
                .show(fm)

            return dialog
        }

        fun getArgumentKey() = argumentKey

        private fun createDialog(): PostMoreDialog {
            return PostMoreDialog()
        }
    }

    override fun intLayoutId() = R.layout.dialog_post_detail_more
    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        holder?.getView<TextView>(R.id.tv_report)?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // Throws if postInfo is null, because the id is forced non-null.
                    RouterHelper.showReportActivity(3, postInfo?.id!!)
                }

            }
        )
        holder?.getView<ImageView>(R.id.iv_close)?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    dismissAllowingStateLoss()
                }

            }
        )

        holder?.getView<TextView>(R.id.tv_comment)?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // Dismisses before posting the event, so the sheet is already closing when
                    // subscribers react.
                    dismiss()
                    com.jess.arms.integration.EventBusManager.getInstance()
                        .post(0, "EVENT_POST_DETAIL_MORE_COMMENT")
                }

            }
        )

        val gpDel = holder?.getView<Group>(R.id.gpDel)
        val tvDel = holder?.getView<TextView>(R.id.tv_del)

        // The delete controls appear only when the post's user_id equals the logged-in user's id;
        // otherwise the group is hidden.
        if (postInfo?.user_id == UserInfoExt.getUserId()) {
            gpDel?.visibility = View.VISIBLE
            tvDel?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // Read before dismissing, because dismissal leads to onDestroy, which nulls
                    // both companion fields. The local copies keep them available for the confirm
                    // dialog.
                    val storedView = Launcher.mvpView
                    val storedManager = Launcher.fragmentManager
                    dismissAllowingStateLoss()
                    storedManager?.run {
                        okCancelDialog(
                            this,
                            "确定要删除帖子?",
                            "删除",
                            "取消", null,
                            object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                    // If the stored view was already cleared, confirming does
                                    // nothing.
                                    storedView?.let {
                                        // A null post id is sent as 0, and the same fallback is
                                        // used as the payload of EVENT_DELETE_POST.
                                        PostApiDao.removeCircleCon(postInfo?.id ?: 0)
                                            .bindLifecycleToDestory(it)
                                            .subscribe(object : CommHandleSubscriber<String>() {
                                                override fun onResult(result: String?) {
                                                    "删除成功".showToastShort()
                                                    com.jess.arms.integration.EventBusManager.getInstance().post(
                                                        postInfo?.id ?: 0,
                                                        "EVENT_DELETE_POST"
                                                    )
                                                }
                                            })

                                    }
                                }
                            })
                    }
                }

            })
        } else {
            gpDel?.visibility = View.GONE
        }
    }

    /**
     * postInfo must be read here, before convertView binds the buttons, because the report action,
     * the delete action and the ownership check all use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.postInfo = arguments?.getParcelable(getArgumentKey())
    }

    /**
     * Clears the shared launcher state so it does not keep the view or manager after this dialog
     * is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        Launcher.mvpView = null
        Launcher.fragmentManager = null
    }
}
