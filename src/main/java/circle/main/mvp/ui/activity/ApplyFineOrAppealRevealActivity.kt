/*
 * Shows one pending post at a time for a circle moderator to approve or turn down, with two review
 * flows picked by the page type extra (1 or any other value). loadData asks the presenter for the
 * next item, and showFineOrAppeal either shows that post in a one-item list with the two action
 * buttons or shows the empty group. Agree and disagree clicks go to the presenter as rejectFine or
 * revealFine. The result callbacks add the returned integral to a running total, play the gold
 * animation and call loadData again, so each decision pulls in the next post.
 */
package circle.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import circle.main.R
import circle.main.contract.FineView
import circle.main.databinding.ActivityApplyFineOrAppealRevealBinding
import circle.main.di.DaggerApplyFineOrAppealRevealComponent
import circle.main.di2.ApplyFineOrAppealRevealModule
import circle.main.mvp.presenter.ApplyFineOrAppealRevealPresenter
import circle.main.net.FineOrAppealBean
import circle.main.net.RejectReason
import circle.main.net.RevealFineResult

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.belviria.adapter.PostMultiAdapter
import com.pelletia.library.api.PostInfo
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.TypeConversionUtil
import com.pelletia.library.layoutmanager.MyLinearLayoutManager
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.viewanimator.ViewAnimator

import java.util.ArrayList
import java.util.Locale

class ApplyFineOrAppealRevealActivity : BaseMvpActivity<ApplyFineOrAppealRevealPresenter, ActivityApplyFineOrAppealRevealBinding>(), FineView {
    companion object {
        /**
         * The extra keys written here must match the ones read back in getCircleId and
         * getPageType, or those getters silently fall back to their defaults.
         */
        fun start2(context: Context, pageType: Int, circleId: Int) {
            val intent = Intent(context, ApplyFineOrAppealRevealActivity::class.java)
            intent.putExtra("KEY_PAGE_TYPE", pageType)
            intent.putExtra("KEY_CIRCLE_ID", circleId)
            context.startActivity(intent)
        }
    }

    /**
     * Sum of integral from every successful decision in this activity instance; it is not written
     * to the saved Bundle, so it restarts at 0 if the activity is recreated.
     */
    private var totalGold = 0
    private var postInfo: PostInfo? = null
    /**
     * Reason tree for the reject dialog, kept from the last load that carried one; a load with
     * null reject_reasons leaves the previous list in place.
     */
    private var rejectReasons: List<RejectReason>? = null

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_apply_fine_or_appeal_reveal

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The module receives this activity, and inject fills mPresenter, so every mPresenter?.
        // call is skipped if injection has not happened.
        DaggerApplyFineOrAppealRevealComponent
                .builder()
                .appComponent(appComponent)
                .applyFineOrAppealRevealModule(ApplyFineOrAppealRevealModule(this))
                .build()
                .inject(this)
    }

    override fun initTitle() {
        // Only page type 1 gets the first title; every other value, including an unexpected one,
        // gets the appeal title.
        val title = if (getPageType() == 1) "加精审核" else "申诉审核"
        headerBuild.setTitle(title).setLeftResId(R.mipmap.ic_core_back_with_black).build()
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        loadData()
        mBinding.tvAgreeFine.setOnClickListener(this)
        mBinding.tvNoAgreeFine.setOnClickListener(this)
    }

    override fun onReload() {
        loadData()
    }

    /**
     * Agreeing maps differently per flow: page type 1 calls rejectFine with reject type 0, while
     * other pages call revealFine with action 1, the counterpart of action 2 sent by the disagree
     * button.
     */
    private fun agreePost(postId: Int) {
        if (getPageType() == 1) {
            rejectPost(postId, 0)
        } else {
            requestPostAction(postId, 1)
        }
    }

    private fun requestPostAction(postId: Int, action: Int) {
        // The loading page stays up until a result or failure callback replaces it through
        // showContentPage or showErrorPage.
        showLoadingPage()
        mPresenter?.revealFine(postId, action)
    }

    private fun getCircleId(): Int {
        // Falls back to 0 when the activity was started without the extra.
        return intent.getIntExtra("KEY_CIRCLE_ID", 0)
    }

    private fun getPageType(): Int {
        // Falls back to 1 when the extra is missing, so a bare start opens the page type 1 flow.
        return intent.getIntExtra("KEY_PAGE_TYPE", 1)
    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.tv_agree_fine -> {
                // Both decision buttons do nothing until showFineOrAppeal has stored a post.
                postInfo?.let {
                    agreePost(it.id)
                }
            }
            R.id.tv_no_agree_fine -> {
                // On page type 1, disagreeing needs a reason and goes through the dialog; on other
                // pages it sends action 2 right away without one.
                if (getPageType() == 1) {
                    showRejectDialog()
                } else {
                    postInfo?.let {
                        requestPostAction(it.id, 2)
                    }
                }
            }
            R.id.tv_empty_jump -> {
                // Only reachable from the empty state, where showFineOrAppeal attaches this
                // listener.
                RouterHelper.showCircleHomepageActivity(getCircleId())
            }
        }
    }

    /**
     * Example: integral 5 and then 3 gives totalGold 8, the label shows 8 and the animation shows
     * +3. The trailing loadData fetches the next pending post.
     */
    override fun showRevealFines(data: RevealFineResult) {
        showContentPage()
        val integral = data.integral
        totalGold += integral
        showGoldEarned(totalGold)
        showGoldAnimation(integral)
        loadData()
    }

    /**
     * Same steps as showRevealFines, so either callback from the presenter updates the total and
     * reloads in the same way.
     */
    override fun showRevealFineDetail(data: RevealFineResult) {
        showContentPage()
        val integral = data.integral
        totalGold += integral
        showGoldEarned(totalGold)
        showGoldAnimation(integral)
        loadData()
    }

    override fun showFinesEmpty() {
        // An empty result is not shown here; it starts a fresh load, and that load's
        // showFineOrAppeal decides between the post and the empty group.
        loadData()
    }

    override fun showFineOrAppeal(data: FineOrAppealBean) {
        showContentPage()
        data.run {
            showPendingCount(total)
            showGoldEarned(totalGold)
            this.reject_reasons?.let {
                rejectReasons = it
            }
            // The two branches toggle the same set of views in opposite ways, so any view added to
            // one branch needs its opposite state in the other.
            if (post_info != null) {
                mBinding.group.visibility = View.GONE
                mBinding.linearRefuse.visibility = View.VISIBLE
                mBinding.bgContent.visibility = View.VISIBLE
                mBinding.tvContent.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.tvAgreeFine.visibility = View.VISIBLE
                mBinding.tvNoAgreeFine.visibility = View.VISIBLE
                mBinding.recyclerView.isNestedScrollingEnabled = true
                mBinding.recyclerView.layoutManager = MyLinearLayoutManager(this@ApplyFineOrAppealRevealActivity, LinearLayoutManager.VERTICAL, false)
                // A new adapter and layout manager are built on every load, and the list always
                // holds just the single current post.
                val mPostMultiAdapter: BaseQuickAdapter<PostInfo, BaseViewHolder> = PostMultiAdapter("申诉加精")
                mBinding.recyclerView.adapter = mPostMultiAdapter
                val list = ArrayList<PostInfo>()
                post_info?.let {
                    list.add(it)
                }
                mPostMultiAdapter.setNewInstance(list)

                // postInfo is set only in this branch; in the empty branch it keeps its previous
                // value.
                showRefuseInfo(this)
                postInfo = post_info
            } else {
                mBinding.group.visibility = View.VISIBLE
                mBinding.linearRefuse.visibility = View.GONE
                mBinding.bgContent.visibility = View.GONE
                mBinding.tvContent.visibility = View.GONE
                mBinding.recyclerView.visibility = View.GONE
                mBinding.tvAgreeFine.visibility = View.GONE
                mBinding.tvNoAgreeFine.visibility = View.GONE
                mBinding.tvEmptyJump.setOnClickListener(this@ApplyFineOrAppealRevealActivity)
            }
        }
    }

    override fun onFail(errorMsg: String?) {
        showErrorPage(errorMsg)
    }

    private fun loadData() {
        // Page type 1 loads appeal info and other pages load fine info, which lines up with the
        // presenter calls chosen in agreePost and the disagree branch.
        showLoadingPage()
        if (getPageType() == 1) {
            mPresenter?.loadAppealInfo(getCircleId())
        } else {
            mPresenter?.loadFineInfo(getCircleId())
        }
    }

    private fun rejectPost(postId: Int, rejectType: Int) {
        showLoadingPage()
        mPresenter?.rejectFine(postId, rejectType)
    }

    private fun showPendingCount(total: Int) {
        // SpanUtils applies setForegroundColor to the span appended just before it, so only the
        // number is colored and the label keeps the default color.
        mBinding.tvDetailNum.text = SpanUtils()
                .append("待处理数量：").append(TypeConversionUtil.intToString(total))
                .setForegroundColor(resources.getColor(R.color.font_color_FF7685))
                .create()
    }

    private fun showRefuseInfo(data: FineOrAppealBean) {
        if (getPageType() == 1) {
            // On page type 1 the refusal panel is always hidden, even though showFineOrAppeal has
            // just made it visible.
            mBinding.linearRefuse.visibility = View.GONE
        } else {
            mBinding.linearRefuse.visibility = View.VISIBLE
            // If apply_essence_result is null, the panel stays visible with whatever text it held
            // before.
            data.apply_essence_result?.let {
                mBinding.tvRefuseName.text = String.format(Locale.CHINA, "管理员 %s 拒绝加精", it.deal_user_nick)
                mBinding.tvRefuseReason.text = "理由：" + it.reject_reason
            }
        }
    }

    private fun showGoldEarned(gold: Int) {
        mBinding.tvWeekGetGold.text = String.format(Locale.CHINA, "本次已获金币：%d", gold)
    }

    /**
     * 显示否定原因弹框
     */
    private fun showRejectDialog() {
        postInfo?.run {
            // The id is captured once, so the dialog rejects the post that was current when it
            // opened even if postInfo changes later.
            val postID = id
            // BaseNiceDialog takes a width of -1 as WRAP_CONTENT; the sheet is anchored at the
            // bottom.
            NiceDialog.init()
                    .setLayoutId(R.layout.dialog_no_agree_reason)
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                            val lvView = holder.getView<ExpandableListView>(R.id.lvReasons)
                            val view = holder.getView<ImageView>(R.id.tv_cancel)
                            view.setOnClickListener { dialog.dismissAllowingStateLoss() }
                            // With no reasons loaded, no adapter is set and the dialog shows only
                            // its cancel button.
                            rejectReasons?.let {
                                lvView.setAdapter(object : BaseExpandableListAdapter() {
                                    override fun getChild(groupPosition: Int, childPosition: Int): Any {
                                        // Every adapter method reads the rejectReasons field again
                                        // instead of a captured copy, so a reload that swaps the
                                        // list while the dialog is open changes what the open
                                        // dialog shows.
                                        return rejectReasons!![groupPosition].children[childPosition]
                                    }

                                    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
                                        return childPosition.toLong()
                                    }

                                    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
                                        // convertView is ignored and a new row is inflated on
                                        // every call, so rows are never recycled.
                                        val childView = View.inflate(this@ApplyFineOrAppealRevealActivity, R.layout.item_circle_reasons_child_layout, null)
                                        val tvReasonTitle = childView.findViewById<TextView>(R.id.tvReasonTitle)!!
                                        tvReasonTitle.text = rejectReasons!![groupPosition].children[childPosition].reason.toString()
                                        tvReasonTitle.textSize = 14F
                                        return childView
                                    }

                                    override fun getChildrenCount(groupPosition: Int): Int {
                                        return rejectReasons!![groupPosition].children.size
                                    }

                                    override fun getGroup(groupPosition: Int): Any {
                                        return rejectReasons!![groupPosition]
                                    }

                                    override fun getGroupCount(): Int {
                                        return rejectReasons!!.size
                                    }

                                    override fun getGroupId(groupPosition: Int): Long {
                                        return groupPosition.toLong()
                                    }

                                    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
                                        val groupView = View.inflate(this@ApplyFineOrAppealRevealActivity, R.layout.item_circle_reasons_layout, null)
                                        val tvReasonTitle = groupView.findViewById<TextView>(R.id.tvReasonTitle)!!
                                        val imgArrow = groupView.findViewById<ImageView>(R.id.imgArrow)!!
                                        tvReasonTitle.text = rejectReasons!![groupPosition].reason.toString()
                                        // An expanded group gets the bottom-arrow image and a
                                        // collapsed group gets the up-arrow image.
                                        if (isExpanded) {
                                            imgArrow.setImageResource(R.mipmap.ic_circle_arrow_black_bottom)
                                        } else {
                                            imgArrow.setImageResource(R.mipmap.ic_circle_arrow_black_up)
                                        }
                                        return groupView
                                    }

                                    // Ids are just list positions, which stay valid because the
                                    // adapter never reorders or edits the list.
                                    override fun hasStableIds(): Boolean {
                                        return true
                                    }

                                    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
                                        return true
                                    }
                                })
                                // The chosen child's id is passed as the reject type, where
                                // agreeing on page type 1 passes 0; returning true marks the click
                                // as handled.
                                lvView.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
                                    rejectPost(postID, rejectReasons!![groupPosition].children[childPosition].id)
                                    dialog.dismissAllowingStateLoss()
                                    return@setOnChildClickListener true
                                }
                                // Collapsing every other group keeps at most one group open; it is
                                // the index of the group being expanded.
                                lvView.setOnGroupExpandListener {
                                    //1.得到ExpandableListView中的adapter
                                    val adapter = lvView.expandableListAdapter
                                    //2.通过adapter得到组元素的数量
                                    val groupCount = adapter.groupCount
                                    //3.闭合所有组元素
                                    for (i in 0 until groupCount) {
                                        //判断要展开的组元素的位置与循环中的位置是否相同，如果不相同，闭合这个组元素
                                        if (it != i)
                                            lvView.collapseGroup(i)
                                    }
                                }
                            }
                        }
                    })
                    .setShowBottom(true)
                    .setWidth(-1)
                    .setHeight(360)
                    .show(supportFragmentManager)
        }
    }

    /**
     * 显示加精金币动画
     */
    private fun showGoldAnimation(gold: Int) {
        // A zero or negative integral hides the label and skips the animation, so the label only
        // ever shows positive amounts such as +5.
        if (gold > 0) {
            mBinding.tvGold.text = String.format(Locale.CHINA, "+%d", gold)
            ViewAnimator
                    .animate(mBinding.tvGold)
                    .revealGold()
                    .duration(1500L)
                    .onStart {
                        // The label is visible only while the 1500 ms animation runs and is hidden
                        // again once it stops.
                        mBinding.tvGold.visibility = View.VISIBLE
                    }
                    .onStop {
                        mBinding.tvGold.visibility = View.INVISIBLE
                    }
                    .start()
        } else {
            mBinding.tvGold.visibility = View.INVISIBLE
        }
    }
}
