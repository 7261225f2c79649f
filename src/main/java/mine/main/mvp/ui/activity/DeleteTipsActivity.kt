/*
 * Shows a frozen-account notice with the date the deletion was requested and the date it will
 * complete, both read from intent extras as Unix seconds. The user can either close the screen or
 * ask the injected presenter to restore the account for the passed user id. A restore shows a
 * loading indicator. On success the presenter calls onSkeletonDone, which shows a toast and closes
 * the screen; on failure it calls onFail, which only hides the indicator so the user can retry.
 */
package mine.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.SpannableStringUtils
import com.pelletia.library.custom.TimeUtil
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import mine.main.R
import mine.main.contract.LoadingView
import mine.main.databinding.ActivityDeleteTipsBinding
import mine.main.di.DeleteTipsComponent
import mine.main.di.module.DeleteTipsModule
import mine.main.mvp.presenter.DeleteTipsPresenter

class DeleteTipsActivity : BaseMvpActivity<DeleteTipsPresenter, ActivityDeleteTipsBinding>(), LoadingView {

    /**
     * The user id and the start and end times are filled from the intent in initDataContinue; the
     * times are in seconds, not milliseconds.
     */
    private var uid = 0
    private var startTime = 0
    private var endTime = 0

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_delete_tips
    }

    override fun initTitle() {
        headerBuild.setTitle("帐号已冻结")
            .build()
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        // A missing UID extra leaves 0, which is sent unchanged to the presenter on restore; a
        // missing ST or ET falls back to the current time in seconds.
        uid = intent.getIntExtra("UID", 0)
        startTime = intent.getIntExtra("ST", (System.currentTimeMillis() / 1000).toInt())
        endTime = intent.getIntExtra("ET", (System.currentTimeMillis() / 1000).toInt())
        setupViews()
    }

    private fun setupViews() {

        // Multiplying by 1000L makes the product a Long. Any seconds value above 2,147,483 would
        // overflow an Int once multiplied by 1000, and current epoch seconds are far above that.
        val applyDateStr = SpannableStringUtils.getBuilder("你在", this)
            .append("   " + TimeUtil.formatTime(startTime * 1000L, "yyyy年MM月dd日").toString() + "  ").setBold()
            .append("申请注销帐号").create()
        mBinding.tvApplyDate.text = applyDateStr
        val deleteDateStr = SpannableStringUtils.getBuilder("你的帐号将在", this)
            .append("   " + TimeUtil.formatTime(endTime * 1000L, "yyyy年MM月dd日").toString() + "  ")
            .setBold()
            .append("完成注销").create()
        mBinding.tvDeleteDate.text = deleteDateStr
        // Only closes this screen, without contacting the presenter.
        mBinding.tvLoginOther.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
        //立即恢复
        mBinding.tvRevert.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showLoading("正在恢复...")
                mPresenter?.deleteTips(uid)
            }

        })
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DeleteTipsComponent
            .newBuilder()
            .appComponent(appComponent)
            .deleteTipsModule(DeleteTipsModule(this))
            .build()
            .inject(this)
    }

    /**
     * The restore succeeded; the screen closes and, as the toast says, the user has to sign in
     * again.
     */
    override fun onSkeletonDone() {
        hideLoading()
        showToastShort("恢复成功，请重新登录")
        finish()
    }

    /**
     * errorMsg is not shown; only the loading indicator is hidden, which leaves the restore button
     * available for another try.
     */
    override fun onFail(errorMsg: String?) {
        hideLoading()
    }

    companion object Launcher {
        /**
         * The extra keys ST, ET and UID must match the ones read in initDataContinue, and both
         * times are expected in seconds.
         */
        fun start(context: Context, startTime: Int, endTime: Int, uid: Int) {
            val intent = Intent(context, DeleteTipsActivity::class.java)
            intent.putExtra("ST", startTime)
            intent.putExtra("ET", endTime)
            intent.putExtra("UID", uid)
            context.startActivity(intent)
        }

    }
}
