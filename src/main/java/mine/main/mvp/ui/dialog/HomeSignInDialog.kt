/*
 * Shows a sign-in dialog built from data stored under KEY_SIGN_IN_DATA: a running-total headline,
 * a four-column grid from SignInAdapter, a sign-in button and a toggle that picks the request
 * type. Item taps and the button both call MineApiDao.getCheckInWeekly, bound to the dialog's
 * lifecycle. Each result goes to onSignInSuccess, which marks the item received, stores the
 * returned points and may notify the listener. newInstance attaches that listener and shows the
 * dialog in one step.
 */
package mine.main.mvp.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.pelletia.library.api.HomeSignInInfo
import com.pelletia.library.api.HomeSignInItemInfo
import com.pelletia.library.base.CommHandleSubscriber
import lordador.utils.ClickUtils
import com.pelletia.library.custom.ConfigUtils
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.bindLifecycleDialog
import com.pelletia.library.custom.getEntity
import com.pelletia.library.custom.put
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.loadImage
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewHolder
import mine.main.R
import mine.main.mvp.ui.adapter.SignInAdapter
import mine.main.net.MineApiDao
import mine.main.net.SignInSuccess

class HomeSignInDialog : NiceDialog() {

    /**
     * Set only by newInstance and read only in onSignInSuccess.
     */
    private var signInListener: OnSignInSuccessListener? = null

    private var clickedPosition = 0

    /**
     * Read when the dialog object is created and may be null, so each use falls back to an empty
     * string, 0 or a null list.
     */
    private var signInInfo = getEntity("KEY_SIGN_IN_DATA", HomeSignInInfo::class.java)

    /**
     * Starts checked and is flipped by taps on iv_support_xjl. A checked toggle makes the button's
     * request use type 2, an unchecked one type 1.
     */
    private var agreementChecked = true

    private val homeSignInAdapter by lazy { SignInAdapter() }

    interface OnSignInSuccessListener {
        fun onSignInSuccess(signInSuccess: SignInSuccess?, dialog: HomeSignInDialog)
    }

    companion object {
        private fun createDialog(): HomeSignInDialog {
            return HomeSignInDialog()
        }

        /**
         * Stores comeFrom in the arguments and sets the listener. It then shows the dialog at full
         * width with wrapped height and a margin of 20 before returning it.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            onSignInSuccessListener: OnSignInSuccessListener,
            comeFrom: String
        ): HomeSignInDialog {
            val dialog = createDialog()
            dialog.signInListener = onSignInSuccessListener
            val args = Bundle()
            args.putString("comeFrom", comeFrom)
            dialog.arguments = args
            dialog
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setMargin(20)
                .setOutCancel(false)
                .show(fragmentManager)
            return dialog
        }
    }

    override fun intLayoutId(): Int {
        return R.layout.dialog_sign_in
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        super.convertView(holder, dialog)
        holder?.setText(R.id.tv_support_tips, signInInfo?.words ?: "")
        val countView = holder?.getView<TextView>(R.id.tv_sign_in_count)
        // Uses colored 16 sp spans while a context is attached, and plain text with the same total
        // otherwise.
        context?.let {
            SpanUtils
                .with(countView)
                .append("你已累计签到")
                .setForegroundColor(ContextCompat.getColor(it, R.color.color_ff292a2d))
                .setFontSize(16, true)
                .append("${signInInfo?.total ?: 0}")
                .setForegroundColor(ContextCompat.getColor(it, R.color.color_ffff8a9b))
                .setFontSize(16, true)
                .append("天")
                .setForegroundColor(ContextCompat.getColor(it, R.color.color_ff292a2d))
                .setFontSize(16, true)
                .create()
        } ?: holder?.setText(R.id.tv_sign_in_count, "你已累计签到 ${signInInfo?.total ?: 0} 天")

        // With the ConfigUtils mode flag on, the close view shows at once and the toggle and tip
        // text are hidden.
        if (ConfigUtils.isReview) {
            holder?.getView<View>(R.id.closeView)?.visibility = View.VISIBLE
            holder?.getView<ImageView>(R.id.iv_support_xjl)?.visibility = View.GONE
            holder?.getView<ImageView>(R.id.iv_support_xjl)?.visibility = View.GONE
            holder?.getView<TextView>(R.id.tv_support_tips)?.visibility = View.GONE
        }
        // Swaps the toggle's image to match its new state. The state is read later by
        // onSignInButtonClick.
        holder?.setOnClickListener(R.id.iv_support_xjl) {
            agreementChecked = !agreementChecked
            if (agreementChecked) {
                holder.getView<ImageView>(R.id.iv_support_xjl)?.loadImage(R.mipmap.ic_mine_agreement_selected)
            } else {
                holder.getView<ImageView>(R.id.iv_support_xjl)?.loadImage(R.drawable.shape_mine_e3e3e3_r40)
            }
        }
        holder?.setOnClickListener(R.id.closeView) {
            dismissAllowingStateLoss()
        }
        val rv = holder?.getView<RecyclerView>(R.id.rv_sign_in)
        // A null config_list leaves the grid empty, since BaseQuickAdapter swaps null for an empty
        // list.
        homeSignInAdapter.setNewInstance(signInInfo?.config_list as MutableList<HomeSignInItemInfo>?)
        homeSignInAdapter.setCurrentSignInCallback(object : SignInAdapter.CurrentSignInCallback {
            // If the adapter's current item is already received (status 1), the button is
            // relabeled and disabled, so it cannot start another sign-in.
            override fun onTodaySignInBound() {
                homeSignInAdapter.currentItem?.let { homeSignInInfo ->
                    if (homeSignInInfo.receive_status == 1) {
                        holder?.setText(R.id.tv_support_xjl, "今天已签到")
                        holder?.getView<View>(R.id.btn_sign_in_video)?.apply {
                            setBackgroundResource(R.drawable.shape_d8d8d8_r40)
                            isEnabled = false
                        }
                    }
                }
            }
        })
        val layoutManager = GridLayoutManager(context, 4)
        // Only the last item spans two of the four columns. With 7 items, positions 0–3 fill row
        // one, and positions 4 and 5 plus the two-column item 6 fill row two exactly.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == homeSignInAdapter.data.size - 1) 2 else 1
            }
        }
        rv?.layoutManager = layoutManager
        rv?.adapter = homeSignInAdapter
        homeSignInAdapter.setOnItemClickListener { _adapter, _, position ->
            onSignInItemClick(holder, position, homeSignInAdapter)
        }

        // After 3 seconds the close view becomes visible even if nothing above showed it. The
        // dialog cannot otherwise be closed from inside.
        val targetView = holder?.getView<View>(R.id.closeView)
        if (targetView != null) {
            targetView.postDelayed({ targetView.visibility = View.VISIBLE },3000)
        }
        holder?.setOnClickListener(R.id.btn_sign_in_video) {
            onSignInButtonClick(holder, homeSignInAdapter)
        }
    }

    /**
     * Ignores taps within 1000 ms of the last one and positions outside the data. It then chooses
     * whether the tapped item may start a sign-in.
     */
    private fun onSignInItemClick(holder: ViewHolder?, position: Int, adapter: SignInAdapter) {
        if (ClickUtils.isFastClick(1000)) return
        if (position >= adapter.data.size) return
        clickedPosition = position
        with(adapter.data[position]) {
            // In this mode any item, whatever its status, signs in with type 1, and the method
            // returns before the status check.
            if (ConfigUtils.isReview) {
                MineApiDao.getCheckInWeekly(posId = id, type = 1).bindLifecycleDialog(this@HomeSignInDialog).subscribe(object : CommHandleSubscriber<SignInSuccess>() {
                    override fun onResult(t: SignInSuccess?) {
                        onSignInSuccess(holder, position, t)
                    }
                })
                return
            }
            // Otherwise only status-3 items start a request. The request also needs an attached
            // activity, but the ad flag is cleared either way.
            if (receive_status == 3) {//点击
                activity?.let {
                    MineApiDao.getCheckInWeekly(posId = id, type = 1).bindLifecycleDialog(this@HomeSignInDialog).subscribe(object : CommHandleSubscriber<SignInSuccess>() {
                        override fun onResult(t: SignInSuccess?) {
                            onSignInSuccess(holder, position, t)
                        }
                    })
                }
                put("SHOW_HOME_SCREEN_AD", false)
            }
        }
    }

    /**
     * Refuses with a toast when the current item is already received. Otherwise it signs in that
     * item, and the result is reported against adapter.currentPosition.
     */
    private fun onSignInButtonClick(holder: ViewHolder?, adapter: SignInAdapter) {
        if (ClickUtils.isFastClick(1000)) return
        adapter.currentItem?.let {
            if (it.receive_status == 1) {
                showToastShort("今日已签到")
                return
            }
        }
        // Non-VIP users with the toggle checked take this branch, where the type is always 2 and
        // the home-screen ad flag is cleared. Every other case falls through to the same request
        // without touching the flag.
        if (!ConfigUtils.isReview && !UserInfoExt.isVip() && agreementChecked) {
            activity?.let {
                // posId falls back to 0 when the adapter has no current item.
                MineApiDao.getCheckInWeekly(posId = adapter.currentItem?.id ?: 0, type = if (agreementChecked) 2 else 1).bindLifecycleDialog(this@HomeSignInDialog).subscribe(object : CommHandleSubscriber<SignInSuccess>() {
                    override fun onResult(t: SignInSuccess?) {
                        onSignInSuccess(holder, adapter.currentPosition, t)
                    }
                })
            }
            put("SHOW_HOME_SCREEN_AD", false)
            return
        }
        MineApiDao.getCheckInWeekly(posId = adapter.currentItem?.id ?: 0, type = if (agreementChecked) 2 else 1).bindLifecycleDialog(this@HomeSignInDialog).subscribe(object : CommHandleSubscriber<SignInSuccess>() {
            override fun onResult(t: SignInSuccess?) {
                onSignInSuccess(holder, adapter.currentPosition, t)
            }
        })
    }

    /**
     * Shared by every sign-in path. clickPosition must index the adapter data, or the status write
     * throws.
     */
    private fun onSignInSuccess(holder: ViewHolder?, clickPosition: Int, signInSuccess: SignInSuccess?) {
        // Replaces the spanned headline with plain text showing the stored total plus one, or 0
        // when no data was stored. The stored total itself is not changed.
        holder?.setText(R.id.tv_sign_in_count, "你已累计签到 ${(signInInfo?.total?.plus(1) ?: 0)} 天")
        homeSignInAdapter.data[clickPosition].receive_status = 1
        if (signInSuccess != null) {
            // Only a non-null result replaces the saved points with user_now_integral and posts
            // EVENT_TASK_SUCCESS with code 0.
            val accountInfo = signInSuccess.user_now_integral.toLong()
            UserInfoExt.saveIntegral(accountInfo)
            com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_TASK_SUCCESS")
        }
        homeSignInAdapter.notifyItemChanged(clickPosition)
        // The listener hears only about the adapter's current item. Signing in another cell just
        // redraws that cell.
        if (homeSignInAdapter.currentPosition == clickPosition) signInListener?.onSignInSuccess(signInSuccess, this)
    }
}
