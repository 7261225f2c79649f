/*
 * Displays a circle's details and lets a member quit it or lets the owner edit and manage it. Each
 * resume asks the presenter for data. The presenter answers through showCircleDetail, which stores
 * circleInfo, adminInfo and levelImg and then calls refreshHeader to redraw every section from
 * those fields. The caller's role (admin_type) and follow status (status_care) decide which
 * buttons show, and onViewClick routes their taps. Description and rule edits go through a bottom
 * dialog that writes into circleInfo, hands it to mEditCircleInfoVm and uploads it. Quitting goes
 * through the presenter and ends in onCircleDeleted.
 */
package circle.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import circle.main.R
import circle.main.contract.CircleDetailView
import circle.main.databinding.ActivityCircleInfoBinding
import circle.main.di.DaggerCircleInfoComponent
import circle.main.di2.CircleInfoModule
import circle.main.mvp.presenter.CircleInfoPresenter
import circle.main.net.CircleHomePageData
import circle.main.net.EditCircleInfoVm
import circle.main.net.RevealCountBean
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.TypeConversionUtil
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.formatSafe
import com.pelletia.library.custom.okCancelDialog
import com.pelletia.library.custom.setTextCountNumber
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.load
import com.pelletia.library.image.loadRoundCornerImage
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import java.util.Locale

/**
 * The view state is shared through fields. showCircleDetail must fill circleInfo, adminInfo and
 * levelImg before refreshHeader reads them, and initDataContinue must create mEditCircleInfoVm
 * before any edit dialog is confirmed.
 */
open class CircleInfoActivity : BaseMvpActivity<CircleInfoPresenter, ActivityCircleInfoBinding>(), CircleDetailView {

    /**
     * Created in initDataContinue; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mEditCircleInfoVm: EditCircleInfoVm

    /**
     * Assigned only when the response carries user_circle_level_info, so a later load without it
     * keeps the previous image.
     */
    private var levelImg: String? = null
    /**
     * Stays 0 when the launching intent has no extra. It is used for loading, quitting, the cancel
     * event payload and the apply-activity screen.
     */
    private var circleId: Int = 0
    /**
     * Its admin_type is overwritten from the outer response in showCircleDetail, and its desc and
     * rule are changed in place by the edit dialog.
     */
    private var circleInfo: CircleInfoBean? = null
    /**
     * When null, refreshRevealCounts resets both red-point counters to zero.
     */
    private var adminInfo: RevealCountBean? = null

    /**
     * The extra key written here must match the one read in initDataContinue, or circleId falls
     * back to 0.
     */
    companion object Launcher {
        fun start(context: Context, circleId: Int) {
            val intent = Intent(context, CircleInfoActivity::class.java)
            intent.putExtra("KEY_CIRCLE_ID", circleId)
            context.startActivity(intent)
        }
    }

    /**
     * Builds the Dagger component with a module bound to this view so the presenter can be
     * injected and can call back into it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCircleInfoComponent
                .builder()
                .appComponent(appComponent)
                .circleInfoModule(CircleInfoModule(this))
                .build()
                .inject(this)
    }

    /**
     * A null intent leaves circleId at 0. The listener only shows a success toast and does not
     * reload the page.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        intent?.also {
            circleId = it.getIntExtra("KEY_CIRCLE_ID", 0)
        }
        mEditCircleInfoVm = EditCircleInfoVm(object : EditCircleInfoVm.EditResultListener {
            override fun onEditSuc() {
                "编辑成功".showToastShort()
            }
        })
    }

    override fun initTitle() {
        headerBuild.setTitle("圈子详情")
                .setLeftResId(R.mipmap.ic_core_back_with_black)
                .build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_circle_info
    }

    /**
     * Reloads on every resume, so returning from the manage, apply or appeal screens shows fresh
     * data; each resume shows the loading page first.
     */
    override fun onResume() {
        super.onResume()
        loadCircleInfo()
    }

    private fun loadCircleInfo() {
        showLoadingPage()
        mPresenter?.loadCircleInfo(circleId)
    }

    /**
     * Counts are refreshed even when circleInfo is null; everything else is skipped in that case.
     * The desc and rule sections are drawn before the role-based button layout is applied.
     */
    private fun refreshHeader() {
        refreshRevealCounts()
        circleInfo?.also {
            // A null or empty image hides the icon with GONE but makes the label INVISIBLE, so the
            // label still keeps its space.
            if (!TextUtils.isEmpty(levelImg)) {
                mBinding.ivLevel.visibility = View.VISIBLE
                mBinding.tvLevel.visibility = View.VISIBLE
                mBinding.ivLevel.load(levelImg)
            } else {
                mBinding.ivLevel.visibility = View.GONE
                mBinding.tvLevel.visibility = View.INVISIBLE
            }
            mBinding.tvCircleName.text = it.circle_name ?: ""
            //圈子成员
            val userNick = if (TextUtils.isEmpty(it.user_nick)) "成员" else it.user_nick ?: ""
            mBinding.ivAvatar.loadRoundCornerImage(it.circle_logo, 5, ImageOptions.CornerType.ALL, R.color.color_gray_fff3f4f8)
             // A null member_num shows "0", giving e.g. "0 <nick>"; an empty user_nick falls back
             // to the default member word.
             mBinding.tvCircleMemberNum.text = String.format(Locale.CHINA, "%s %s", (it.member_num?.formatSafe()
                     ?: "0"), userNick)
            //admin_type 0-普通成员; 1-圈主
            val adminType = it.admin_type
            //关注状态
            val statusCare = it.status_care
            refreshDescSection()
            refreshRuleSection()
            // Only followers (status_care == 1) reach the role branches. Otherwise the management
            // entries are hidden, while tvOperation and tvApplyActivity keep whatever visibility
            // they already had.
            if (statusCare == 1) {
                when (adminType) {
                    /*
                    普通成员页面（有“退出圈子”按钮）
                     */
                    0 -> {
                        // Ordinary member: the single visible action is the gray quit button.
                        mBinding.tvOperation.setTextColor(resources.getColor(R.color.alibrary_text_color_black_58595F))
                        mBinding.tvOperation.setBackgroundResource(R.drawable.bg_gray_black_corner_100)
                        mBinding.tvOperation.text = "退出圈子"
                        mBinding.tvOperation.visibility = View.VISIBLE
                        mBinding.divider.visibility = View.INVISIBLE
                        mBinding.tvManagerCircle.visibility = View.GONE
                        mBinding.tvBasicSetting.visibility = View.GONE
                        mBinding.tvApplyFineReview.visibility = View.GONE
                        mBinding.tvAppealReview.visibility = View.GONE
                        mBinding.tvGrowManual.visibility = View.GONE
                        mBinding.tvApplyActivity.visibility = View.GONE
                        mBinding.groupLastWeekData.visibility = View.GONE
                        (mBinding.viewGray.layoutParams as ConstraintLayout.LayoutParams).apply {
                            setMargins(0, 0, 0, 0)
                        }
                    }
                    /*
                    圈主页面
                     */
                    1 -> {
                        // Owner: the quit button is hidden and every management entry plus the
                        // last-week stats are shown.
                        mBinding.tvOperation.visibility = View.GONE
                        mBinding.tvBasicSetting.visibility = View.VISIBLE
                        mBinding.tvApplyFineReview.visibility = View.VISIBLE
                        mBinding.tvAppealReview.visibility = View.VISIBLE
                        mBinding.tvGrowManual.visibility = View.VISIBLE
                        mBinding.tvApplyActivity.visibility = View.VISIBLE
                        mBinding.groupLastWeekData.visibility = View.VISIBLE
                        // Each stat is drawn as the number in 24sp bold pink, a line break, then
                        // its label. For example, 5 posts gives a large "5" above the label.
                        val lastWeekPostCount = it.last_week_posts
                        val lastWeekJoinNumber = it.last_week_join_num
                        mBinding.tvLastWeekPostNum.text = SpanUtils().append(TypeConversionUtil.intToString(lastWeekPostCount)).setFontSize(24, true)
                                .setForegroundColor(resources.getColor(R.color.color_ffff8a9b)).setBold().appendLine().append("上周发帖量").create()
                        mBinding.tvLastWeekJoinNum.text = SpanUtils().append(TypeConversionUtil.intToString(lastWeekJoinNumber)).setFontSize(24, true)
                                .setForegroundColor(resources.getColor(R.color.color_ffff8a9b)).setBold().appendLine().append("上周加入人数").create()
                        (mBinding.viewGray.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // The 27dp top margin leaves room for the last-week stats group above
                            // the gray view.
                            setMargins(0, com.blankj.utilcode.util.ConvertUtils.dp2px(27f), 0, 0)
                        }
                    }
                    else -> {
                        mBinding.tvBasicSetting.visibility = View.GONE
                        mBinding.tvApplyFineReview.visibility = View.VISIBLE
                        mBinding.tvAppealReview.visibility = View.GONE
                        mBinding.tvGrowManual.visibility = View.VISIBLE
                        mBinding.groupLastWeekData.visibility = View.GONE
                        (mBinding.viewGray.layoutParams as ConstraintLayout.LayoutParams).apply {
                            setMargins(0, 0, 0, 0)
                        }
                    }
                }
            } else {
                mBinding.divider.visibility = View.INVISIBLE
                mBinding.tvManagerCircle.visibility = View.GONE
                mBinding.tvBasicSetting.visibility = View.GONE
                mBinding.tvApplyFineReview.visibility = View.GONE
                mBinding.tvAppealReview.visibility = View.GONE
                mBinding.tvGrowManual.visibility = View.GONE
                mBinding.groupLastWeekData.visibility = View.GONE
                (mBinding.viewGray.layoutParams as ConstraintLayout.LayoutParams).apply {
                    setMargins(0, 0, 0, 0)
                }
            }
            // Listeners are set again on every refresh. setOnClickListener replaces the previous
            // listener, so they do not stack.
            mBinding.tvOperation.setOnClickListener(this)
            mBinding.tvBasicSetting.setOnClickListener(this)
            mBinding.tvApplyFineReview.setOnClickListener(this)
            mBinding.tvAppealReview.setOnClickListener(this)
            mBinding.tvGrowManual.setOnClickListener(this)
            mBinding.tvApplyActivity.setOnClickListener(this)
        }
    }

    /**
     * tv_operation needs a logged-in user. For admin_type 0 it asks to confirm quitting; for any
     * other type it simply leaves the screen.
     */
    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.tv_operation -> {
                if (UserInfoExt.isLogin()) {
                    circleInfo?.also {
                        if (it.admin_type == 0) {
                            // The cancel action is null. Only the confirm action calls
                            // requestQuitCircle.
                            okCancelDialog(supportFragmentManager, "确定要退出圈子?", "退出",
                                    "取消", null, View.OnClickListener {
                                requestQuitCircle()
                            })
                        } else {
                            onBackPressed()
                        }
                    }
                } else {
                    RouterHelper.showLoginPage()
                }
            }

            R.id.tv_grow_manual -> {
                RouterHelper.showWebViewActivity("https://help.example/circle/brochure.html")
            }
            R.id.tv_basic_setting -> {
                circleInfo?.apply {
                    CircleManagerActivity.start(getActivity(), this)
                }
            }
            R.id.tv_apply_fine_review -> {
                circleInfo?.apply {
                    // The mode argument is 1 for the fine-review entry and 2 for the appeal entry.
                    // Both pass the circle's own id rather than circleId.
                    ApplyFineOrAppealRevealActivity.start2(getActivity(), 1, this.id)
                }
            }
            R.id.tv_appeal_review -> {
                circleInfo?.apply {
                    ApplyFineOrAppealRevealActivity.start2(getActivity(), 2, this.id)
                }
            }
            // These two listeners are attached in refreshDescSection and refreshRuleSection, so
            // these cases only fire after data has loaded.
            R.id.tv_edit_desc -> showCircleDescOrRule("圈子简介")
            R.id.tv_edit_rule -> showCircleDescOrRule("圈子规则")
            R.id.tv_apply_activity -> {
                CircleApplyActivityActivity.start(this,circleId)
            }
        }
    }

    /**
     * The presenter reports success through onCircleDeleted and failure through onFail.
     */
    private fun requestQuitCircle() {
        mPresenter?.submitCircleInfo(circleId)
    }

    /**
     * Posts circleId under the cancel-circle tag so other screens can drop this circle, then
     * closes this screen.
     */
    override fun onCircleDeleted() {
        "有空常来看看(ノДＴ)".showToastShort()
        com.jess.arms.integration.EventBusManager.getInstance().post(circleId, "EVENT_CANCEL_CIRCLE")
        onBackPressed()
    }

    /**
     * A retry from the error page runs the same load as onResume.
     */
    override fun onReload() {
        loadCircleInfo()
    }

    override fun onFail(msg: String?) {
        showErrorPage(msg)
    }

    /**
     * Copies admin_type from the outer response onto circleInfo, because the section refreshers
     * and click handlers read the role from circleInfo. If circle_info is null, refreshHeader only
     * resets the counters.
     */
    override fun showCircleDetail(data: CircleHomePageData) {
        showContentPage()
        data.also {
            circleInfo = data.circle_info
            circleInfo?.also { e -> e.admin_type = data.admin_type }
            adminInfo = data.admin_info
            data.user_circle_level_info?.also { level -> levelImg = level.level_img }
            refreshHeader()
        }
    }

    /**
     * The flag records that adminInfo was null, so both counters are then set to 0. A null
     * apply_num also falls back to 0.
     */
    private fun refreshRevealCounts() {
        var setDefault = false
        adminInfo?.also {
            val appealCount = it.appeal_num
            val applyCount = adminInfo?.apply_num ?: 0
            mBinding.tvAppealReviewRedPoint.setTextCountNumber(appealCount)
            mBinding.tvApplyFineRedPoint.setTextCountNumber(applyCount)
        } ?: run {
            setDefault = true
        }

        if (setDefault) {
            mBinding.tvAppealReviewRedPoint.setTextCountNumber(0)
            mBinding.tvApplyFineRedPoint.setTextCountNumber(0)
        }
    }

    /**
     * Admins see an add button when the description is empty and an edit button otherwise. Every
     * other admin_type gets the same read-only layout, with the empty placeholder but no add or
     * edit control.
     */
    private fun refreshDescSection() {
        if(circleInfo == null)
            return
        circleInfo?.apply {
            mBinding.tvEditDesc.setOnClickListener(this@CircleInfoActivity)
            mBinding.emptyCircleDesc.tvEmptyAddDesc.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    showCircleDescOrRule("圈子简介")
                }
            })
            val isAdmin: Boolean = admin_type == 1
            val isNomal: Boolean = admin_type == 0

            // A null description is treated the same as an empty one.
            val desc = circle_desc ?: ""
            val isEmptyDescContent = desc.isEmpty()
            if (isEmptyDescContent) {
                mBinding.tvCircleDesc.visibility = (View.GONE)
                mBinding.emptyCircleDesc.tvEmptyDesc.text = ("还没有圈子简介哦～")
                // The empty-state texts are set for every role; only admins later see the add
                // button.
                mBinding.emptyCircleDesc.tvEmptyAddDesc.text = ("+添加圈子简介")
            } else {
                mBinding.tvCircleDesc.visibility = (View.VISIBLE)
                mBinding.tvCircleDesc.text = (desc)
            }

            if (isAdmin) {
                if (isEmptyDescContent) {
                    mBinding.emptyCircleDesc.contentLayout.visibility = (View.VISIBLE)
                    mBinding.emptyCircleDesc.tvEmptyAddDesc.visibility = (View.VISIBLE)
                    mBinding.tvEditDesc.visibility = (View.GONE)
                } else {
                    // Hiding contentLayout also hides the add button inside it, so that button's
                    // visibility is left as it was.
                    mBinding.emptyCircleDesc.contentLayout.visibility = (View.GONE)
                    mBinding.tvEditDesc.visibility = (View.VISIBLE)
                }
            } else if (isNomal) {
                if (isEmptyDescContent) {
                    mBinding.emptyCircleDesc.contentLayout.visibility = (View.VISIBLE)
                    mBinding.emptyCircleDesc.tvEmptyAddDesc.visibility = (View.GONE)
                } else {
                    mBinding.emptyCircleDesc.contentLayout.visibility = (View.GONE)
                }
                mBinding.tvEditDesc.visibility = (View.GONE)

            } else {
                if (isEmptyDescContent) {
                    mBinding.emptyCircleDesc.contentLayout.visibility = (View.VISIBLE)
                    mBinding.emptyCircleDesc.tvEmptyAddDesc.visibility = (View.GONE)
                } else {
                    mBinding.emptyCircleDesc.contentLayout.visibility = (View.GONE)
                }
                mBinding.tvEditDesc.visibility = (View.GONE)
            }
        }
    }

    /**
     * Mirrors refreshDescSection for circle_rule, using the rule views, texts and dialog title.
     */
    private fun refreshRuleSection() {
        if(circleInfo == null)
            return
        circleInfo?.apply {
            mBinding.tvEditRule.setOnClickListener(this@CircleInfoActivity)
            mBinding.emptyCircleRule.tvEmptyAddDesc.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    showCircleDescOrRule("圈子规则")
                }
            })
            val isAdmin: Boolean = admin_type == 1
            val isNomal: Boolean = admin_type == 0

            val rule = circle_rule ?: ""
            val isEmptyRuleContent = rule.isEmpty()
            if (isEmptyRuleContent) {
                mBinding.tvCircleRule.visibility = (View.GONE)
                mBinding.emptyCircleRule.tvEmptyDesc.text = ("还没有圈子规则哦～")
                mBinding.emptyCircleRule.tvEmptyAddDesc.text = ("+添加圈子规则")
            } else {
                mBinding.tvCircleRule.visibility = (View.VISIBLE)
                mBinding.tvCircleRule.text =(rule)
            }

            // As for the description, only admin_type 1 gets the add and edit controls; 0 and
            // every other value are read-only.
            if (isAdmin) {
                if (isEmptyRuleContent) {
                    mBinding.emptyCircleRule.contentLayout.visibility = (View.VISIBLE)
                    mBinding.emptyCircleRule.tvEmptyAddDesc.visibility = (View.VISIBLE)
                    mBinding.tvEditRule.visibility = (View.GONE)
                } else {
                    mBinding.emptyCircleRule.contentLayout.visibility = (View.GONE)
                    mBinding.tvEditRule.visibility = (View.VISIBLE)
                }
            } else if (isNomal) {
                if (isEmptyRuleContent) {
                    mBinding.emptyCircleRule.contentLayout.visibility = (View.VISIBLE)
                    mBinding.emptyCircleRule.tvEmptyAddDesc.visibility = (View.GONE)
                } else {
                    mBinding.emptyCircleRule.contentLayout.visibility = (View.GONE)
                }
                mBinding.tvEditRule.visibility = (View.GONE)
            } else {
                if (isEmptyRuleContent) {
                    mBinding.emptyCircleRule.contentLayout.visibility = (View.VISIBLE)
                    mBinding.emptyCircleRule.tvEmptyAddDesc.visibility = (View.GONE)
                } else {
                    mBinding.emptyCircleRule.contentLayout.visibility = (View.GONE)
                }
                mBinding.tvEditRule.visibility = (View.GONE)
            }
        }
    }

    /**
     * The title also selects what gets edited. Only a title equal to the description title edits
     * circle_desc; any other title edits circle_rule.
     */
    private fun showCircleDescOrRule(title: String) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_edit_circle_desc_or_rule)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        val tvTitle = holder.getView<TextView>(R.id.tv_title)
                        tvTitle.text = title
                        val et = holder.getView<EditText>(R.id.et_input)
                        val tvNum = holder.getView<TextView>(R.id.tv_show_number)
                        // Writes the text into circleInfo and redraws the section at once, before
                        // the upload result is known. If circleInfo is null, nothing is written
                        // and null is passed to the view model.
                        holder.getView<TextView>(R.id.tv_sure).setOnClickListener {
                            val text = et.text.toString()
                            if (title.equals("圈子简介",true)) {
                                circleInfo?.circle_desc = text
                                mEditCircleInfoVm.setDesc(circleInfo)
                                refreshDescSection()
                            } else {
                                circleInfo?.circle_rule = text
                                mEditCircleInfoVm.setRule(circleInfo)
                                refreshRuleSection()
                            }
                            // Uploads whichever field was just set on the view model; success only
                            // shows the toast from initDataContinue.
                            mEditCircleInfoVm.uploadData()
                            KeyboardUtils.hideSoftInput(et)
                            dialog.dismissAllowingStateLoss()
                        }
                        var str: String
                        if (title.equals("圈子简介",true)) {
                            str = circleInfo?.circle_desc ?: ""
                            et.hint = "编辑圈子简介"
                        } else {
                            et.hint = this@CircleInfoActivity.resources.getString(R.string.circle_hint_circle_rule)
                            str = circleInfo?.circle_rule ?: ""
                        }
                        // The text is set before the 500-character filter is installed, so an
                        // existing value longer than 500 is kept as is, and the counter can read
                        // e.g. "620 /500".
                        et.setText(str)
                        et.setSelection(et.text.length)
                        et.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))
                        // The counter shows the current length over the limit, e.g. 12 characters
                        // gives "12 /500".
                        val formatStr = String.format(Locale.CHINA, "%d /%d", et.text.length, 500)
                        tvNum.text=(formatStr)
                        // The watcher is added after the initial setText, so the prefill does not
                        // trigger it; the line above sets the first counter value instead.
                        et.addTextChangedListener(DescCounterWatcher(et, tvNum))
                    }
                })
                .setShowBottom(true)
                .setHeight(-2)
                .show(supportFragmentManager)
    }

    /**
     * Updates the length counter after each change. It counts String.length, i.e. UTF-16 units, so
     * one emoji made of a surrogate pair counts as 2.
     */
    private class DescCounterWatcher(private val et: EditText, private val tvNum: TextView) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        /**
         * Reads the EditText rather than the Editable parameter; both hold the same content here.
         */
        override fun afterTextChanged(s: Editable) {
            val str = et.text.toString()
            val formatStr = String.format(Locale.CHINA, "%d /%d", str.length, 500)
            tvNum.text =(formatStr)
        }
    }

}
