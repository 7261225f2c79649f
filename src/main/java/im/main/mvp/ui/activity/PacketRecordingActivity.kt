/*
 * Shows the record of one red packet: its sender, message, totals, the viewer's own share and the
 * list of claims, plus a follow button for the sender. The packet id comes from the intent extra
 * that start puts in. loadDetail shows the loading page and asks the presenter, which answers
 * through showDetail, and onReload repeats that request. showDetail builds a new adapter, fills in
 * the header texts and lets the app bar be dragged only when more than five rows are listed.
 * Follow taps go to postPresenter, and the follow-success callback switches the button to its
 * followed look.
 */
package im.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.appbar.AppBarLayout
import com.jess.arms.di.component.AppComponent
import find.bean.AttentionBean
import com.pelletia.library.api.PraiseInfo
import com.pelletia.library.api.mvp.presenter.PostMainPresenter
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.loadCircleImage

import im.main.R
import im.main.adapter.RedPacketRecordAdapter
import im.main.contract.view.PacketRecordingView
import im.main.databinding.ActivityPacketRecordingBinding
import im.main.di.component.DaggerPacketRecordingComponent
import im.main.di.module.PacketRecordingModule
import im.main.mvp.presenter.PacketRecordingPresenter
import im.main.net.RecordDetailBean

import java.util.Locale

class PacketRecordingActivity : BaseMvpActivity<PacketRecordingPresenter, ActivityPacketRecordingBinding>(), PacketRecordingView {
    /**
     * Created in showDetail, so the drag callback that reads its data exists only after showDetail
     * has run.
     */
    private lateinit var mAdapter: RedPacketRecordAdapter
    companion object{
        /**
         * Stores packetId under the same key that getPacketId reads.
         */
        @JvmStatic fun start(context: Context,packetId: Int) {
            context.startActivity(Intent(context, PacketRecordingActivity::class.java).apply {
                putExtra("packetId", packetId)
            })
        }

    }
    /**
     * Returns 0 when the extra is missing, and that 0 is still passed to the presenter.
     */
    private fun getPacketId():Int{return intent.getIntExtra("packetId",0)}
    /**
     * Nullable, so follow taps do nothing while it is unset.
     */
    @JvmField
    var postPresenter: PostMainPresenter? = null
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPacketRecordingComponent
            .builder()
            .appComponent(appComponent)
            .packetRecordingModule(PacketRecordingModule(this))
            .build()
            .inject(this)
    }

    /**
     * The back button's clicks are routed to onViewClick, and then the first load starts.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        mBinding.ivTBack.setOnClickListener(this)
        loadDetail()
    }
    override fun initView(savedInstanceState: Bundle?): Int { return R.layout.activity_packet_recording }
    override fun initTitle() {
    }
    /**
     * 更新关注状样式
     */
    private fun updateFollowState(mIscare:Int,userId:Int){
        // 0 or 2 shows an enabled Follow button and the red packet hint. 1 shows a disabled
        // Followed button and hides the hint. 3 hides the hint and makes tvFollow INVISIBLE, so it
        // keeps its space. Other values leave the views unchanged.
        when(mIscare){
            0,2 ->{
                mBinding.tvFollow.isVisible= true
                mBinding.tvFollow.text="关注"
                mBinding.tvFollow.background=resources.getDrawable(R.drawable.bg_no_follow)
                mBinding.tvFollow.isEnabled=true
                mBinding.imgRedPacketHint.isVisible= true
                // The tap handler is set only in the unfollowed branch, and the result comes back
                // through attentionUser.
                mBinding.tvFollow.setOnClickListener {
                    postPresenter?.attentionUser(userId)
                }
            }
            1 ->{
                mBinding.tvFollow.isVisible= true
                mBinding.tvFollow.text="已关注"
                mBinding.tvFollow.background=resources.getDrawable(R.drawable.bg_has_follow)
                mBinding.tvFollow.isEnabled=false
                mBinding.imgRedPacketHint.isVisible= false
            }
            3 ->{
                mBinding.imgRedPacketHint.isVisible= false
                mBinding.tvFollow.visibility = View.INVISIBLE
            }
            else ->{

            }
        }
    }

    /**
     * 关注成功
     */
    override fun attentionUser(attentionBean: AttentionBean) {
        // After the inherited handling runs, it applies the same followed look as care value 1.
        super.attentionUser(attentionBean)
        mBinding.tvFollow.text="已关注"
        mBinding.tvFollow.background=resources.getDrawable(R.drawable.bg_has_follow)
        mBinding.tvFollow.isEnabled=false
        mBinding.imgRedPacketHint.visibility = View.GONE
    }
    /**
     * 取消关注成功
     */
    override fun cancelAttentionUser(userId: Int) {
        super.cancelAttentionUser(userId)
       }
    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        if(v?.id== R.id.ivTBack){
           onBackPressed()
        }
    }

    override fun onReload() {
        // The qualified form selects BaseMvpActivity's implementation among the supertypes before
        // the detail request is sent again.
        super<BaseMvpActivity>.onReload()
        loadDetail()
    }
    fun loadDetail(){
        showLoadingPage()
        mPresenter?.loadRecordDetail(getPacketId())
    }

    override fun showDetail(detail: RecordDetailBean) {
        showContentPage()
        // True when every packet has been claimed, for example num 10 and receive_num 10. The
        // adapter takes this flag at construction, which is why each showDetail builds a new
        // adapter.
        val isFinished: Boolean = detail.packet.num ==detail.packet.receive_num
        mAdapter = RedPacketRecordAdapter(isFinished)
        val recyclerView=mBinding.rv
        recyclerView.layoutManager= LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter=mAdapter
        mAdapter.setNewInstance(detail.getViewListData())
        mBinding.ivHeader.loadCircleImage(detail.packet.sender.avatar)
        mBinding.tvName.text = detail.packet.sender.nickname + "的红包"
        mBinding.tvContent.text=detail.packet.words
        var detailText = ""
        // When all packets are claimed, the wording depends on whether the viewer got a share
        // (detail.my). Otherwise it shows the claimed count; for example, integral 100, num 10 and
        // receive_num 4 gives 共100金币，10个红包，已领取4个.
        if (detail.packet.num == detail.packet.receive_num) {
            detailText = if (detail.my ==null)
                String.format(Locale.CHINA, "共%d金币，%d个红包，被抢光光啦～", detail.packet.integral,detail.packet.num)
            else
                String.format(Locale.CHINA, "共%d金币，%d个红包，已领完", detail.packet.integral, detail.packet.num)
        } else {
            detailText = String.format(
                Locale.CHINA,
                "共%d金币，%d个红包，已领取%d个",
                detail.packet.integral,
                detail.packet.num,
                detail.packet.receive_num
            )
        }
        mBinding.tvDetail.text=detailText
        // The viewer's amount is drawn at 35dp with a 15dp 金币 suffix. With no share, a too-late
        // line is shown and also toasted.
        if(detail.my!=null){
            val s = SpanUtils()
            val builder = s.append(detail.my.integral.toString()).setFontSize(35, true).append("金币").setFontSize(15, true).create()
            mBinding.tvCoins.text=builder
        }else{
            val s = SpanUtils()
            val builder = s.append("来晚一步，被抢光光啦～").setFontSize(20, true).create()
            mBinding.tvCoins.text=builder
            showToastShort("来晚一步，被抢光光啦～")
        }

        val appBarLayout = mBinding.appBarLayout
        val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // Assumes the app bar's layout params carry an AppBarLayout.Behavior. canDrag allows
        // dragging only with six or more rows, so a list of 5 rows cannot be dragged.
        val behavior = params.behavior as AppBarLayout.Behavior
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return mAdapter.data.size > 5
            }
        })
        // The follow button's state comes from packet.care, and the sender's id is the user who
        // would be followed.
        updateFollowState(detail.packet.care,detail.packet.sender.id)
    }
    /**
     * Only delegates to the inherited handler, as joinCircleSuc below does.
     */
    override fun praiseSuc(praisePostInfo: PraiseInfo, position: Int) {
       super.praiseSuc(praisePostInfo, position)
    }
    override fun joinCircleSuc() {
        super.joinCircleSuc()
    }
}
