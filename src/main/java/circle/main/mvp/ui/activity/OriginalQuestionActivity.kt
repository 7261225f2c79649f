/*
 * Shows one help question fetched by id and lets the user mark it resolved or pick a reason it was
 * not. The id arrives through the autowired field, initDataContinue asks the presenter to load it,
 * and the presenter answers through the HelpView callbacks showHelpQuestion and
 * questionResolveSuc. Taps on the two answer views go through onViewClick: the resolved view
 * closes the screen, and the other opens a bottom dialog of reasons where a tap submits the chosen
 * reason type.
 */
package circle.main.mvp.ui.activity

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import circle.main.R
import circle.main.di.DaggerOriginalQuestionComponent
import circle.main.di2.OriginalQuestionModule
import circle.main.contract.HelpView
import circle.main.adapter.NoResolveReasonAdapter
import circle.main.databinding.ActivityOriginalQuestionBinding
import circle.main.mvp.presenter.OriginalQuestionPresenter
import circle.main.net.HelpQuestionBean
import circle.main.net.NoResolveReasonBean

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.SDKUtil
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import com.jess.arms.di.component.AppComponent

@Route(path = "/question/what")
class OriginalQuestionActivity : BaseMvpActivity<OriginalQuestionPresenter, ActivityOriginalQuestionBinding>(), HelpView {
    private var serviceId = 0

    @JvmField
    @Autowired
    var questionId = 0

    /**
     * Builds a fresh list on each call, so the reason dialog opens with all four entries
     * unselected; the types 2 to 5 are distinct, which the single-selection loop in onViewClick
     * relies on.
     */
    private fun buildNoResolveReasons(): List<NoResolveReasonBean> {
        val beans: MutableList<NoResolveReasonBean> = ArrayList()
        beans.add(NoResolveReasonBean(2, "看不懂写什么", false))
        beans.add(NoResolveReasonBean(3, "按照操作未解决", false))
        beans.add(NoResolveReasonBean(4, "规则完全不合理", false))
        beans.add(NoResolveReasonBean(5, "功能太难用", false))
        return beans
    }

    private var resolveDialog: BaseNiceDialog? = null
    override fun showHelpQuestion(bean: HelpQuestionBean) {
        serviceId = bean.q_service_id
        mBinding.tvTitle.text = bean.q_title
        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY is used when SDKUtil.isAfter24() is
        // true, otherwise the single-argument form, since the flag overload only exists from API
        // 24.
        if (SDKUtil.isAfter24()) {
            mBinding.tvDesc.text = Html.fromHtml(bean.q_content, Html.FROM_HTML_MODE_LEGACY)
        } else {
            mBinding.tvDesc.text = Html.fromHtml(bean.q_content)
        }
    }

    override fun questionResolveSuc() {
        // Confirmation dialog after a successful submission: OK closes the whole activity, while
        // cancel only dismisses the dialog, and dismissAllowingStateLoss avoids an exception if
        // the activity state was already saved.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_chat_with_service)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        holder.getView<TextView>(R.id.btn_ok).setOnClickListener {
                            finish()
                        }
                        holder.getView<TextView>(R.id.btn_cancel).setOnClickListener {
                            dialog.dismissAllowingStateLoss()
                        }
                    }
                })
                .setMargin(41)
                .show(supportFragmentManager)
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        // Both views use the activity as their listener, so their taps arrive in onViewClick.
        mBinding.ivResolveQuestion.setOnClickListener(this)
        mBinding.ivNoResolveQuestion.setOnClickListener(this)
        mPresenter?.loadQuestion(questionId)
    }

    override fun initTitle() {
        headerBuild.setTitle("问题详情").build()
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_original_question

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        val id = v?.id

        when (id) {
            R.id.iv_resolve_question -> finish()
            R.id.iv_no_resolve_question -> {  // 不能解决
                NiceDialog.init()
                        .setLayoutId(R.layout.dialog_no_resolve_question_reason)
                        .setConvertListener(object : ViewConvertListener() {
                            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                resolveDialog = dialog
                                val recyclerView = holder.getView(R.id.recyclerView) as RecyclerView
                                recyclerView.layoutManager = GridLayoutManager(this@OriginalQuestionActivity, 2)
                                val adapter = NoResolveReasonAdapter()
                                recyclerView.adapter = adapter
                                adapter.setNewData(buildNoResolveReasons()?.toMutableList())
                                // Example: tapping position 1 picks type 3, so the loop marks only
                                // type 3 selected and clears the other three, the grid is redrawn,
                                // and submitAction(questionId, 3) is sent; every tap sends another
                                // submission.
                                adapter.setOnItemClickListener { _, _, position ->
                                    val reason = adapter.data[position] as NoResolveReasonBean
                                    // only the tapped reason stays selected
                                    for (ele in adapter.data as MutableList<NoResolveReasonBean>) {
                                        ele.select = ele.type == reason.type
                                    }
                                    adapter.notifyDataSetChanged()
                                    mPresenter?.submitAction(questionId, reason.type)
                                }
                            }
                        })
                        .setShowBottom(true)
                        .show(supportFragmentManager)
            }
        }
    }

    /**
     * Builds the Dagger component from the app component and a module that receives this activity
     * as its view, then injects into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOriginalQuestionComponent
                .builder()
                .appComponent(appComponent)
                .originalQuestionModule(OriginalQuestionModule(this))
                .build()
                .inject(this)
    }

    companion object
}
