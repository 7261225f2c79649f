/*
 * Renders the header row of the mine page from a MineFragmentItemBean and the global UserInfoExt
 * login and VIP state. convert switches between the logged-in group and the not-logged-in prompt,
 * fills the profile details when mineUserBean is present, and wires the buttons. Most buttons
 * forward to callbacks on the clickListener of the owning adapter. That adapter must be a
 * BaseMineAdapter, or the cast in each handler throws. Listeners are set again on every bind, so a
 * recycled holder gets handlers for the current item.
 */
package mine.main.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.loadImage
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import com.pelletia.library.widget.AvatarWidget
import mine.main.R
import mine.main.net.MineFragmentItemBean

//用户信息展示
class LoginInfoProvider : BaseItemProvider<MineFragmentItemBean>() {

    /**
     * Must stay distinct from the other providers on the same adapter, since the adapter picks a
     * provider by this value.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_mine_login

    override fun convert(helper: BaseViewHolder, item: MineFragmentItemBean) {
        if (UserInfoExt.isLogin) {
            helper.getView<Group>(R.id.group_login).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_not_login).visibility = View.GONE
            // With a null mineUserBean the profile views below are not touched, so they keep the
            // values of their last bind.
            var mineUserBean = item.mineUserBean
            if (mineUserBean != null) {
                helper.getView<ImageView>(R.id.iv_sign).visibility = View.VISIBLE
                if (mineUserBean.hasSign) {
                    helper.setImageResource(R.id.iv_sign, R.mipmap.ic_core_sign)
                } else {
                    helper.setImageResource(R.id.iv_sign, R.mipmap.ic_core_sign)
                }
                helper.getView<AvatarWidget>(R.id.iv_avatar_top).setAvatar(
                    mineUserBean.avatar,
                    mineUserBean.avatarWidget
                )
                helper.setText(R.id.tv_nickname, mineUserBean.userName)
                //昵称颜色
                helper.getView<TextView>(R.id.tv_nickname).setTextColor(
                    if (UserInfoExt.isVip) {
                        ContextCompat.getColor(context, R.color.color_ffff8a9b)
                    } else {
                        ContextCompat.getColor(context, R.color.color_ff292a2d)
                    }
                )

                helper.getView<ImageView>(R.id.iv_level).loadImage(mineUserBean.level)

                // Any sex value other than 1, including 0 or an unknown code, shows the female
                // icon.
                helper.setImageResource(
                    R.id.iv_sex,
                    if (mineUserBean.sex == 1) R.mipmap.ic_core_sex_male else R.mipmap.ic_core_sex_female
                )
                // Only the first honor is shown; a null or empty list leaves the name text
                // unchanged.
                if (mineUserBean.honors != null && mineUserBean.honors!!.size > 0) {
                    helper.setText(R.id.tv_honor_name, mineUserBean.honors!![0].honor_name ?: "")
                }
                // A null userId prints as "ID:0000"; for userId 12345 the text is "ID:12345".
                helper.setText(R.id.tv_user_id, String.format("ID:%s", mineUserBean.userId ?: "0000"))


            }
            helper.getView<View>(R.id.iv_vip_type).visibility =
                if (UserInfoExt.isVip) View.VISIBLE else View.GONE

            helper.getView<View>(R.id.viewUserHomePage)
                .setOnClickListener(HomePageClickListener)
            helper.getView<AvatarWidget>(R.id.iv_avatar_top)
                .setOnClickListener(AvatarClickListener(item))

            helper.getView<TextView>(R.id.tv_copy_user_id).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    // Copies UserInfoExt.userId rather than the displayed mineUserBean.userId,
                    // then confirms with a short toast.
                    ClipboardUtils.copyText(UserInfoExt.userId.toString())
                    val msg: String =
                        context.getResources().getString(R.string.string_mine_copy_success)
                    showToastShort(msg)
                }
            })
            helper.getView<ImageView>(R.id.ivEdit).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    // getAdapter is read at click time, so the callback reaches whichever adapter
                    // holds this provider then; a null clickListener makes the tap a no-op.
                    val adapter = getAdapter() as BaseMineAdapter
                    if (adapter.clickListener != null) {
                        adapter.clickListener!!.onMoreClick()
                    }
                }
            })
            helper.getView<ImageView>(R.id.iv_level).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    val adapter = getAdapter() as BaseMineAdapter
                    if (adapter.clickListener != null) {
                        adapter.clickListener!!.onLoginClick()
                    }
                }
            })
            helper.setVisible(R.id.tvToRight, true)
        } else {
            helper.setVisible(R.id.tvToRight, false)
            helper.getView<Group>(R.id.group_login).visibility = View.GONE
            helper.getView<TextView>(R.id.tv_not_login).visibility = View.VISIBLE
            // The not-logged-in header passes the default avatar resource in place of the user's
            // avatar.
            helper.getView<AvatarWidget>(R.id.iv_avatar_top)
                .clearAvatar(R.mipmap.ic_core_default_avatar)
        }

        //登录校验
        helper.getView<View>(R.id.bgBottom).setOnClickListener(LoginCheckClickListener)

        // Bound in both login states: the sign tap logs mine_checkin first, then either calls
        // onUpdateClick or routes to login.
        helper.getView<ImageView>(R.id.iv_sign).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                UmStatistic.eventLog("mine_checkin", EventMap.getNoParamMap())
                if (UserInfoExt.isLogin) {
                    val adapter = getAdapter() as BaseMineAdapter
                    if (adapter.clickListener != null) {
                        adapter.clickListener!!.onUpdateClick()
                    }
                } else {
                    RouterHelper.showLoginPage()
                }
            }
        })
        // The settings tap calls onCopyClick with no login check, so it fires in both states.
        helper.getView<ImageView>(R.id.iv_setting).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                UmStatistic.eventLog("mine_setting", EventMap.getNoParamMap())
                val adapter = getAdapter() as BaseMineAdapter
                if (adapter.clickListener != null) {
                    adapter.clickListener!!.onCopyClick()
                }
            }
        })
        // The notice group shows only when notifyBean exists; tapping its area calls onCloseClick
        // on the adapter listener.
        if (item.mineUserBean?.notifyBean == null) {
            helper.getView<Group>(R.id.gpNotify).visibility = View.GONE
        } else {
            helper.getView<Group>(R.id.gpNotify).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tvNotifyContent).text = item?.mineUserBean?.notifyBean?.title
            helper.getView<View>(R.id.viewNotify).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val adapter = getAdapter() as BaseMineAdapter
                    if ( adapter.clickListener != null) {
                        adapter.clickListener!!.onCloseClick()
                    }
                }
            })
        }

    }

}
