/*
 * Shows a two-column grid of material post types and sends a tapped type to the matching editor
 * screen once login and permission checks pass. initView sets up the grid, its click handling and
 * the standard-guide button, then asks the presenter for the types. The presenter answers through
 * onMaterialSuccess, which fills the adapter and stores a map keyed by integer, and drives the
 * status layout through the loading and error callbacks. Type 6 goes through a dialog that offers
 * the tapped type (single) or the map entry under key 7 (double).
 */
package publish.mvp.view.fragment

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.android.valmevik.lordador.R
import com.xiaomi.applibrary.data.UserInfoSPUtils
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import lordador.ui.activity.WebViewActivity
import lordador.ui.widget.StatusViewLayout
import lordador.utils.NetworkUtils
import java.util.HashMap
import kotlinx.android.synthetic.main.frag_publish_material_post.*
import mvp.ljb.kt.fragment.BaseMvpFragment
import org.greenrobot.eventbus.EventBus
import post.multi.mvp.view.act.PostEditActivity
import post.multi.mvp.view.act.PostTextEditActivity
import publish.adapter.PublishMaterialAdapter
import publish.bean.PostTypeBean
import publish.mvp.contract.PublishMaterialPostContract
import publish.mvp.presenter.PublishMaterialPostPresenter

/**
 * 功       能：选择素材类型列表
 */
class PublishMaterialPostFragment : BaseMvpFragment<PublishMaterialPostContract.IPresenter>(),
    View.OnClickListener, PublishMaterialPostContract.IView {
    /**
     * Set only by onMaterialSuccess, so it stays null until the presenter responds; until then the
     * double option in the type-6 dialog opens nothing.
     */
    private var notShowPostTypeBeans: HashMap<Int, PostTypeBean>? = null
    // 素材列表的适配器
    private val publishMaterialAdapter by lazy {
        PublishMaterialAdapter()
    }

    override fun registerPresenter(): Class<PublishMaterialPostPresenter> {
        return PublishMaterialPostPresenter::class.java
    }

    override fun initView() {
        super.initView()
        initRecyclerView()
        iv_publish_post_stand.setOnClickListener(this)
    }

    // 设置recyclerView
    private fun initRecyclerView() {
        recycler_view.layoutManager = GridLayoutManager(activity, 2)
        recycler_view.adapter = publishMaterialAdapter
        // The checks run in order and each one ends the click. A user who is not logged in only
        // gets an OpenQQLoginEvent posted. Otherwise, hasPostAuth() equal to 2 opens the course
        // web page and closes the parent dialog. Only after both checks does the tapped type open
        // an editor.
        publishMaterialAdapter.setOnItemClickListener { adapter, view, position ->
            if (!UserInfoSPUtils.getInstance().isLogin) {
                EventBus.getDefault().post(OpenQQLoginEvent())
                return@setOnItemClickListener
            }
            if (UserInfoSPUtils.getInstance().hasPostAuth() == 2) {
                WebViewActivity.start(
                    activity,
                    "", "https://help.material.example/questions/course.html"
                )
                // The cast treats any parent fragment as a BaseNiceDialog.
                if (parentFragment != null) {
                    (parentFragment as BaseNiceDialog).dismissAllowingStateLoss()
                }
                return@setOnItemClickListener
            }
            // Ignores positions outside the adapter's current list. A type outside 1 to 6 matches
            // no branch, so the tap does nothing.
            if (position >= 0 && position < adapter.data.size) {
                val postTypeBean = publishMaterialAdapter.data[position]
                // Types 1, 2 and 3 open PostEditActivity, and types 4 and 5 open
                // PostTextEditActivity. Type 6 first asks single or double screen.
                when (postTypeBean.type) {
                    6 -> {
                        showModelDynamicWallpaperDialog(postTypeBean)
                    }
                    2, 1, 3 -> {
                        PostEditActivity.openMeToPostMaterial(activity!!, postTypeBean)
                    }
                    4, 5 -> {
                        PostTextEditActivity.openMeToPostMaterial(activity!!, postTypeBean)
                    }
                }
            }
        }
        // Runs after the listener is attached, so the list the presenter loads is clickable as
        // soon as it appears.
        presenter.getPublishMaterialType()
    }

    /** 显示模型素材 双屏/单屏  dialog */
    private fun showModelDynamicWallpaperDialog(postTypeBean: PostTypeBean) {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_model_dynamic_wallpaper)
            .setConvertListener(object : ViewConvertListener() {

                override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                    // One listener is shared by all five clickable views, and every click ends at
                    // the dismiss below. The dialog closes even when a branch opens nothing, for
                    // example when the fragment has no activity.
                    val listener = View.OnClickListener { v ->
                        when (v.id) {
                            R.id.tv_close -> {
                                dialog?.dismissAllowingStateLoss()
                            }
                            R.id.iv_double, R.id.tv_double -> {
                                this@PublishMaterialPostFragment.activity?.let {
                                    // The double-screen editor gets the stored map's entry for key
                                    // 7 instead of the tapped bean. If the map is null or has no
                                    // key 7, no screen opens.
                                    notShowPostTypeBeans?.get(7)
                                        ?.let { it1 -> PostEditActivity.openMeToPostMaterial(it, it1) }
                                }
                            }
                            R.id.iv_single, R.id.tv_single -> {
                                this@PublishMaterialPostFragment.activity?.let {
                                    PostEditActivity.openMeToPostMaterial(it, postTypeBean)
                                }

                            }
                        }
                        dialog?.dismissAllowingStateLoss()
                    }
                    holder?.setOnClickListener(R.id.tv_close, listener)
                    holder?.setOnClickListener(R.id.iv_single, listener)
                    holder?.setOnClickListener(R.id.tv_single, listener)
                    holder?.setOnClickListener(R.id.iv_double, listener)
                    holder?.setOnClickListener(R.id.tv_double, listener)
                }
            })
            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            .show(childFragmentManager)
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_publish_material_post
    }

    /**
     * Replaces both the grid contents and the stored map with the latest presenter result.
     */
    override fun onMaterialSuccess(
        postTypeBeans: MutableList<PostTypeBean>?,
        hashMap: HashMap<Int, PostTypeBean>?
    ) {
        publishMaterialAdapter.setNewData(postTypeBeans)
        this.notShowPostTypeBeans = hashMap
    }

    companion object {
        /**
         * Lets Java callers write PublishMaterialPostFragment.getInstance().
         */
        @JvmStatic
        fun getInstance(): PublishMaterialPostFragment {
            return PublishMaterialPostFragment()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_publish_post_stand -> {
                WebViewActivity.start(
                    activity,
                    "", "https://help.material.example/course/standard_material.html"
                )
            }
        }
    }

    override fun showLoadingPage() {
        status_layout.showLoading()
    }

    override fun showErrorPage(resId: Int, msg: String) {
        // The retry action reloads only when the network is available. Otherwise it shows the
        // error page again and waits for another tap.
        status_layout.showError {
            if (NetworkUtils.isAvailable(activity))
                presenter.getPublishMaterialType()
            else
                status_layout.showError()
        }
    }

    override fun hideLoadingPage() {
        status_layout.hideLoading()
    }
}
