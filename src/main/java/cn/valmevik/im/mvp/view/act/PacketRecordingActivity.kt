/*
 * Shows one red packet's claim record. It is opened with a packet id in the intent and asks the
 * presenter for the detail, which comes back through onDetail or onNetWorkError. onDetail fills
 * the header, the summary line, the viewer's own coins and the follow button, passes the detail to
 * the list adapter, and limits app-bar dragging by the adapter's item count. A follow tap goes to
 * the presenter, and followSuccess switches the button to its followed look.
 */
package cn.valmevik.im.mvp.view.act

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import im.main.net.RecordDetailBean
import cn.valmevik.im.adapter.PacketRecordAdapter
import cn.valmevik.im.mvp.contract.PacketRecordingContract
import cn.valmevik.im.mvp.presenter.PacketRecordingPresenter
import com.android.valmevik.lordador.R
import com.google.android.material.appbar.AppBarLayout
import com.common.ToastUtils
import com.valmevik.box.corelibrary.utils.DensityUtil
import talvilia.lib.utils.SpanTextBuilder
import java.util.Locale
import kotlinx.android.synthetic.main.activity_packet_recording.*
import mvp.ljb.kt.act.BaseMvpFragmentActivity

/**
 * @fileName PacketRecordingActivity
 * @description 记录页
 */
class PacketRecordingActivity : BaseMvpFragmentActivity<PacketRecordingContract.IPresenter>()
    , View.OnClickListener, PacketRecordingContract.IView {

    private val adapter: PacketRecordAdapter by lazy {
        PacketRecordAdapter(this)
    }

    /**
     * Read from the intent on every access. A missing extra gives 0, which is still passed to
     * getDetail.
     */
    private val packetId: Int
        get() = intent.getIntExtra("packetId", 0)

    override fun getLayoutId(): Int {
        return R.layout.activity_packet_recording
    }

    override fun registerPresenter(): Class<PacketRecordingPresenter> {
        return PacketRecordingPresenter::class.java
    }

    override fun initView() {
        super.initView()

        ivTBack.setOnClickListener(this)
        // Loading starts before the adapter is set on the list. The list only gets data when
        // onDetail hands the detail to the adapter.
        refreshData()
        rv.setAdapter(adapter)
    }

    fun refreshData(){
        // The loading state stays until onDetail shows the content or onNetWorkError shows the
        // error view.
        status_layout.showLoading()
        presenter?.getDetail(packetId)
    }

    /**
     * Care code 0 or 2 shows an enabled follow button and the hint image, and a tap asks the
     * presenter to follow userId. Code 1 shows a disabled followed button. Code 3 hides both
     * views, and any other value leaves them unchanged.
     */
    private fun setFollowStatus(mIscare: Int, userId: Int) {
        when (mIscare) {
            0,
            2 -> {
                //未关注
                tvFollow.setText("关注")
                tvFollow.setBackground(resources.getDrawable(R.drawable.bg_no_follow))
                tvFollow.isEnabled = true
                imgRedPacketHint.visibility = View.VISIBLE
                DensityUtil.setClickListener(tvFollow) { presenter?.followUser(userId) }
            }
            1 -> {
                //已关注
                tvFollow.setText("已关注")
                tvFollow.setBackground(resources.getDrawable(R.drawable.bg_has_follow))
                tvFollow.isEnabled = false
                imgRedPacketHint.visibility = View.GONE
            }

            3 -> {
                //不显示关注
                imgRedPacketHint.visibility = View.GONE
                tvFollow.visibility = View.GONE
            }
        }
    }

    /**
     * Matches care code 1 in setFollowStatus, so once following succeeds the button can't be
     * tapped again.
     */
    override fun followSuccess() {
        tvFollow.setText("已关注")
        tvFollow.setBackground(resources.getDrawable(R.drawable.bg_has_follow))
        tvFollow.isEnabled = false
        imgRedPacketHint.visibility = View.GONE
    }

    override fun onDetail(detail: RecordDetailBean) {
        status_layout.showContent()

        adapter.setPacketDetailInfo(detail)
        DensityUtil.loadImage(ivHeader, detail.packet.sender.avatar)

        tvName.setText(detail.packet.sender.nickname + "的红包")
        tvContent.setText(detail.packet.words)
        val s: String
        // When all num packets are claimed, the wording depends on whether the viewer got one (my
        // is non-null). Otherwise the line reports the claimed count: integral 100, num 10 and
        // receive_num 3 give "共100金币，10个红包，已领取3个".
        if (detail.packet.num == detail.packet.receive_num) {
            s = if (detail.my == null) {
                String.format(
                    Locale.CHINA,
                    "共%d金币，%d个红包，被抢光光啦～",
                    detail.packet.integral,
                    detail.packet.num
                )
            } else {
                String.format(
                    Locale.CHINA,
                    "共%d金币，%d个红包，已领完",
                    detail.packet.integral,
                    detail.packet.num
                )
            }
        } else {
            s = String.format(
                Locale.CHINA,
                "共%d金币，%d个红包，已领取%d个",
                detail.packet.integral,
                detail.packet.num,
                detail.packet.receive_num
            )
        }
        tvDetail.setText(s)
        val coins: SpannableStringBuilder
        // A non-null my means the viewer claimed a share. Its integral is shown at size 35 with a
        // size-15 unit, and the else branch shows and toasts the "too late" text.
        if (detail.my != null) {
            coins = SpanTextBuilder.of("${detail.my?.integral}").size(35, true).append("金币").size(15, true)
                .build()
            tvCoins.setText(coins)
        } else {
            coins = SpanTextBuilder.of("来晚一步，被抢光光啦～").size(20, true).build()
            tvCoins.setText(coins)
            ToastUtils.show("来晚一步，被抢光光啦～")
        }


        // Both casts require appBarLayout to sit in a CoordinatorLayout with an
        // AppBarLayout.Behavior; otherwise they throw ClassCastException.
        val params = appBarLayout.getLayoutParams() as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as AppBarLayout.Behavior
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                // Dragging is only allowed with more than 5 items, so a list of exactly 5 keeps
                // the app bar fixed.
                return adapter.getItemCount() > 5
            }
        })

        setFollowStatus(detail.packet.care, detail.packet.sender.id)
    }

    override fun onNetWorkError() {
        // Both retry paths rerun refreshData, which shows loading again and requests the same
        // packetId.
        status_layout.setOnRetryListener(View.OnClickListener { refreshData() })
        status_layout.showError(View.OnClickListener { refreshData() })
    }

    override fun otherClick(v: View) {
        super<BaseMvpFragmentActivity>.otherClick(v)
        // Only the back icon is handled here; other clicks are left to the base class.
        if (v == ivTBack) {
            finish()
        }
    }

    companion object {

        @JvmStatic
        fun openMe(context: Context, packetId: Int) {

            val intent = Intent(context, PacketRecordingActivity::class.java)
            intent.putExtra("packetId", packetId)
            context.startActivity(intent)

        }
    }
}
