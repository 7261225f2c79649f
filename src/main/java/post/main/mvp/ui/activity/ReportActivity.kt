/*
 * Shows a list of report reasons fetched by the presenter, lets the user pick one and optionally
 * type an explanation, then submits a report for the target identified by mId. ARouter fills mId,
 * mOriginal, mUserName and mReportType in onCreate, and initDataContinue then builds the list
 * footer before asking the presenter for data. The footer's views (etReason, btnSubmit,
 * tvInputNum) are shared by the item-click handler, the text watcher and the submit handler, while
 * selectedIndex carries the chosen row from a tap to the submit button. The presenter answers
 * through showReportList or onFail, and the five onReport* callbacks each show a toast and close
 * the screen.
 */
package post.main.mvp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.showToastShort
import java.util.Locale
import post.main.R
import post.main.contract.ReportView
import post.main.databinding.ActivityReportBinding
import post.main.component.DaggerReportActivityComponent
import post.main.module.ReportActivityModule
import post.main.mvp.presenter.ReportActivityPresenter
import post.main.mvp.ui.adapter.ReportAdapter
import post.main.net.ReportBean
import post.main.net.ReportListBean

/**
 * 举报
 */
@Route(path = "/Detail/ReportActivity")
class ReportActivity : BaseMvpActivity<ReportActivityPresenter, ActivityReportBinding>(), ReportView {

    /**
     * Id of the reported target; it goes to every presenter report call and to both navigation
     * shortcuts in the item-click handler.
     */
    @JvmField
    @Autowired
    var mId = 0

    /**
     * Only read when mReportType is 3; true makes showReportList insert the extra option with id
     * 100.
     */
    @JvmField
    @Autowired
    var mOriginal = false

    /**
     * Shown in the type-5 footer line through reporterName; null or empty falls back to an
     * anonymous label.
     */
    @JvmField
    @Autowired
    var mUserName: String? = null

    companion object {
        /**
         * Caps the reason length through a LengthFilter and is the denominator of the counter,
         * e.g. 37 typed characters show "37/200".
         */
        private const val MAX_NUM = 200
    }

    private lateinit var etReason: EditText

    private lateinit var btnSubmit: TextView

    /**
     * Adapter position of the chosen reason; it starts at 0 to match the first item, which
     * showReportList pre-checks.
     */
    private var selectedIndex = 0

    private lateinit var tvInputNum: TextView

    /**
     * Picks the presenter call on submit (1 reportUser, 2 reportComment, 3 reportStolenPost, 4
     * reportAuthor, 5 reportUserProfile, 6 reportCard) and the footer texts for 5 and 6; other
     * values submit nothing.
     */
    @JvmField
    @Autowired
    var mReportType: Int = 3

    private val mAdapter: ReportAdapter by lazy {
        ReportAdapter()
    }

    private val reporterName: CharSequence
        get() = if (!TextUtils.isEmpty(mUserName)) mUserName!! else "匿名用户"

    /**
     * The footer must be inflated first, because the following lines use lateinit views that only
     * initFooterView assigns; touching them earlier throws UninitializedPropertyAccessException.
     */
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        mBinding.reportContentRecyclerView.layoutManager = layoutManager
        mBinding.reportContentRecyclerView.adapter = mAdapter
        initFooterView()
        etReason.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_NUM))
        initItemClick()
        initSubmitButton()
        initReasonInput()
    }

    /**
     * Results arrive later through showReportList or onFail; onReload also calls this.
     */
    private fun loadReportList() {
        showLoadingPage()
        mPresenter?.loadReportList(mReportType)
    }

    private fun initFooterView() {
        // Inflated without a parent and handed to the adapter as its footer, so it scrolls as the
        // last list item.
        val inflate = layoutInflater.inflate(R.layout.footer_report_other, null, false)
        etReason = inflate.findViewById(R.id.et_reason)
        val tvCommunityGuide = inflate.findViewById<TextView>(R.id.tv_community_guide)!!
        val tvTwo = inflate.findViewById<TextView>(R.id.tv_two)!!
        btnSubmit = inflate.findViewById(R.id.btn_submit)
        tvInputNum = inflate.findViewById(R.id.tv_input_num)
        var about = "《星芽社区指南》"
        if (mReportType == 6) {
            about = "《星芽扩列规则》"
        }
        // Without LinkMovementMethod the click spans below would not receive taps.
        tvCommunityGuide.movementMethod = LinkMovementMethod.getInstance()
        tvCommunityGuide.text = SpanUtils().append("戳我看").append(about).setClickSpan(ContextCompat.getColor(this, R.color.color_ffff8a9b), false, CommunityGuideClickListener).append("《侵权投诉引导》").setClickSpan(ContextCompat.getColor(this, R.color.color_ffff8a9b), false, PolicyClickListener).create()

        if (mReportType == 5) {
            tvTwo.text = SpanUtils().append("举报").append(reporterName).append("个人资料违规（含昵称、头像、签名、背景）").create()
            tvTwo.visibility = View.VISIBLE
        } else {
            tvTwo.visibility = View.GONE
        }
        mAdapter.setFooterView(inflate)
    }

    private fun initReasonInput() {
        // The counter starts at "0/200" before any typing.
        val numDefault = String.format(Locale.CHINA, "%d/%d", 0, MAX_NUM)
        tvInputNum.text = numDefault
        etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val num = s.toString().length
                val inputNum = String.format(Locale.CHINA, "%d/%d", num, MAX_NUM)
                tvInputNum.text = inputNum

                // The length filter stops input at MAX_NUM, so the toast fires when an edit leaves
                // the text at exactly the limit.
                if (num >= MAX_NUM) {
                    showToastShort("不能再多了,太撑了( *⊙~⊙)")
                }
            }
        })
    }

    private fun initItemClick() {
        // Marks only the tapped row as checked, then acts on its id: 8 reveals the reason field,
        // 10 and 100 open other screens and close this one, and any other id hides the field.
        mAdapter.setOnItemClickListener { _, _, position ->
            selectedIndex = position
            val list = mAdapter.data
            var mReportBean: ReportBean? = null
            for (i in list.indices) {
                val reportBean = list[i]
                reportBean.isCheck = position == i
                mAdapter.notifyDataSetChanged()
                if (position == i) {
                    mReportBean = reportBean
                }
            }
            // Reached only if the position matched no row, in which case nothing further happens.
            if (mReportBean == null) return@setOnItemClickListener
            when (mReportBean.id) {
                8 -> {
                    etReason.visibility = View.VISIBLE
                    // itemCount - 1 is the footer's position, so the newly shown reason field
                    // scrolls into view.
                    mBinding.reportContentRecyclerView.scrollToPosition(mAdapter.itemCount - 1)
                }
                10 -> {
                    etReason.visibility = View.GONE
                    // Opens another screen with the current user's id and mId, then leaves this
                    // one.
                    RouterHelper.showSearchUserHomePageActivity(UserInfoExt.userId, mId, true)
                    onBackPressed()
                }
                100 -> {
                    RouterHelper.showReportOriginalActivity(mId)
                    onBackPressed()
                }
                else -> {
                    etReason.visibility = View.GONE
                }
            }
        }
    }

    private fun initSubmitButton() {
        btnSubmit.setOnClickListener {
            try {
                // Option 100 is handled on tap by navigating away, so submit ignores it; an
                // out-of-range index makes the lookup throw, and the catch turns that into a
                // silent return.
                if (mAdapter.data[selectedIndex].id == 100) {
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                return@setOnClickListener
            }
            KeyboardUtils.hideSoftInput(etReason)
            val list = mAdapter.data
            if (list.size <= selectedIndex) {
                return@setOnClickListener
            }
            val reportBean = list[selectedIndex]
            // Whatever text the field holds is sent, even when the field is hidden for the chosen
            // reason; an empty field sends an empty string.
            val reportMessage = if (etReason.text != null) etReason.text.toString() else ""
            // When logged out, nothing is sent and the login page opens, and the current selection
            // stays as it was.
            if (UserInfoExt.isLogin()) {
                if (mReportType == 1) {
                    mPresenter?.reportUser(mId, reportBean.id, reportMessage)
                } else if (mReportType == 3) {
                    mPresenter?.reportStolenPost(mId, reportBean.id, 0, reportMessage)
                } else if (mReportType == 2) {
                    mPresenter?.reportComment(mId, reportBean.id, reportMessage)
                } else if (mReportType == 4) {
                    mPresenter?.reportAuthor(mId, reportBean.id, reportMessage)
                } else if (mReportType == 6) {
                    mPresenter?.reportCard(mId, reportBean.id, reportMessage)
                } else if (mReportType == 5) { // 举报资料
                    mPresenter?.reportUserProfile(mId, reportBean.id, reportMessage)
                }
            } else {
                RouterHelper.showLoginPage()
            }
        }
    }

    override fun initTitle() {}

    /**
     * Each of the five report callbacks shows the same toast and closes the screen.
     */
    override fun onReportStart() {
        showToastShort("举报成功")
        onBackPressed()
    }

    override fun onReportSuccess() {
        showToastShort("举报成功")
        onBackPressed()
    }

    override fun onReportFinish() {
        showToastShort("举报成功")
        onBackPressed()
    }


    override fun onReportCancel() {
        showToastShort("举报成功")
        onBackPressed()
    }


    override fun onReportDismiss() {
        showToastShort("举报成功")
        onBackPressed()
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        // Bold prompt followed by a red asterisk marking the choice as required.
        mBinding.titleTextView.text = SpanUtils().append("选择一下其中一项原因 ").setBold().append("*").setForegroundColor(resources.getColor(R.color.color_FF6C6C)).create()

        initRecyclerView()
        loadReportList()

        mBinding.backImageView.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_report
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the @Autowired fields already hold their passed
        // values when the base class starts setup.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onFail(errorMsg: String?) {
        showErrorPage(errorMsg)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component from the app component plus a module wrapping this view,
        // then fills this activity's injected members.
        DaggerReportActivityComponent //如找不到该类,请注意先编译一下项目
            .builder()
            .appComponent(appComponent)
            .module(ReportActivityModule(this))
            .build()
            .injectReport(this)
    }


    override fun isUseLoadingPage(): Boolean {
        return true
    }

    override fun onReload() {
        // The explicit super qualifier picks BaseMvpActivity's onReload before the list is
        // requested again.
        super<BaseMvpActivity>.onReload()
        loadReportList()
    }

    /**
     * A null or empty list leaves the adapter untouched, so the content page shows with no rows.
     * Example: for [A, B, C] with type 3 and mOriginal true, the list becomes [A, B, X, C] with A
     * checked, so the extra option sits just before the last server item.
     */
    override fun showReportList(data: ReportListBean) {
        showContentPage()
        val reportBeanArrayList = data.report_list
        if (reportBeanArrayList != null && reportBeanArrayList.size > 0) {
            reportBeanArrayList[0].isCheck = true
            // 添加特殊举报选项
            if (mReportType == 3 && mOriginal) {
                val report = ReportBean(100, "嫉妒", "抄袭他人原创", false)
                val size = reportBeanArrayList.size - 1
                if (size >= 0) {
                    reportBeanArrayList.add(size, report)
                }
            }
            // Replaces the adapter data with a new mutable copy; the footer set earlier stays
            // after the rows.
            mAdapter.setNewInstance(reportBeanArrayList?.toMutableList())
        }

    }

    /**
     * Stateless listener objects used by the guide text's click spans; each opens a web page
     * through RouterHelper.
     */
    private object CommunityGuideClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            //跳转到社区指南 web
            RouterHelper.showWebViewActivity("https://www.app-portal.example/community")
        }
    }

    private object PolicyClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            //跳转到侵权投诉引导 web
            RouterHelper.showWebViewActivity("https://www.app-portal.example/secrets/complaint.html")
        }
    }
}
