/*
 * Binds the option row of the mine list by giving each of five text entries a click listener.
 * Every listener checks the login flag when tapped and then either opens the login page or calls
 * one method of the owning BaseMineAdapter's clickListener. The provider keeps no state between
 * binds. The only link to the rest of the list is the adapter it is attached to.
 */
package mine.main.mvp.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.UserInfoExt
import mine.main.R
import mine.main.net.MineFragmentItemBean

class MineOptionProvider(
    private var activity: FragmentActivity?,
    private var fragmentManager: FragmentManager?,
    private var tag: String?
) :
    BaseItemProvider<MineFragmentItemBean>() {


    /**
     * View type 3 routes option rows here. It must stay distinct from LoginInfoProvider's 1.
     */
    override val itemViewType: Int
        get() = 3

    /**
     * item_mine_option must contain all five TextView ids that convert looks up.
     */
    override val layoutId: Int
        get() = R.layout.item_mine_option

    /**
     * Every entry follows one pattern. A logged-out tap opens the login page. A logged-in tap
     * forwards to the BaseMineAdapter listener, and a null listener makes it a no-op. Listeners
     * are replaced on each bind.
     */
    override fun convert(helper: BaseViewHolder, item: MineFragmentItemBean) {
        // The pairing of view and callback is fixed only here and does not follow the view names:
        // tv_mine_works calls onSaveClick.
        helper.getView<TextView>(R.id.tv_mine_works).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Login is read at tap time, so a row bound while logged out works right after
                // login without being rebound.
                if (UserInfoExt.isLogin) {
                    // This assumes the provider is attached to a BaseMineAdapter; any other
                    // adapter throws ClassCastException when tapped.
                    val adapter = getAdapter() as BaseMineAdapter
                    if (adapter.clickListener != null) {
                        adapter.clickListener!!.onSaveClick()
                    }
                } else {
                    RouterHelper.showLoginPage()
                }
            }
        })
        // tv_mine_album calls onShareClick.
        helper.getView<TextView>(R.id.tv_mine_album).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                if (UserInfoExt.isLogin) {
                    val adapter = getAdapter() as BaseMineAdapter
                    if (adapter.clickListener != null) {
                        adapter.clickListener!!.onShareClick()
                    }
                } else {
                    RouterHelper.showLoginPage()
                }
            }
        })
        // tv_mine_creator_center calls onVipPrivilegeClick.
        helper.getView<TextView>(R.id.tv_mine_creator_center).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                if (UserInfoExt.isLogin) {
                    val adapter = getAdapter() as BaseMineAdapter
                    if (adapter.clickListener != null) {
                        adapter.clickListener!!.onVipPrivilegeClick()
                    }
                } else {
                    RouterHelper.showLoginPage()
                }
            }
        })
        // tv_mine_zan calls onLogoutClick. The inline null check behaves the same as the block
        // form used by the other entries.
        helper.getView<TextView>(R.id.tv_mine_zan).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                if (UserInfoExt.isLogin) {
                    val adapter = getAdapter() as BaseMineAdapter
                    if (adapter.clickListener != null) adapter.clickListener!!.onLogoutClick()
                } else {
                    RouterHelper.showLoginPage()
                }
            }
        })
        // tv_mine_integer calls onVipClick. It is the last of the five entries.
        helper.getView<TextView>(R.id.tv_mine_integer).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                if (UserInfoExt.isLogin) {
                    val adapter = getAdapter() as BaseMineAdapter
                    if (adapter.clickListener != null) {
                        adapter.clickListener!!.onVipClick()
                    }
                } else {
                    RouterHelper.showLoginPage()
                }
            }
        })
    }
}
