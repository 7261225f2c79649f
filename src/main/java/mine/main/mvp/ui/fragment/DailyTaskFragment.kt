/*
 * Lists the daily tasks and runs the action chosen by the id of the tapped task. initView calls
 * refreshData, which asks the presenter for tasks, and the presenter answers through showDailyTask
 * or onFail. Some taps ask for points, and that reply comes back in showAddPoint, which shows a
 * toast, saves the integral and reloads. taskId is set on each tap and read later by showAddPoint,
 * claimReward and markShared, so it always refers to the most recently tapped row.
 */
package mine.main.mvp.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.jess.arms.di.component.AppComponent
import com.belviria.share.ShareDialogBean
import com.belviria.share.ShareDialogFragment
import com.pelletia.library.api.DailyTaskBean
import com.pelletia.library.api.TaskBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.shareImgDirPath
import com.pelletia.library.custom.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mine.main.R
import mine.main.contract.DailyTaskView
import mine.main.databinding.FragmentDailyTaskBinding
import mine.main.di.DailyTaskComponent
import mine.main.di.module.DailyTaskModule
import mine.main.mvp.presenter.DailyTaskPresenter
import mine.main.mvp.ui.adapter.DailyTaskAdapter
import mine.main.net.AddPointBean

/**
 * @describe 每日任务
 */
class DailyTaskFragment : BaseMvpFragment<DailyTaskPresenter, FragmentDailyTaskBinding>(), DailyTaskView {

    companion object DailyTaskFragmentFactory{

        fun createFragment(): DailyTaskFragment = DailyTaskFragment()

    }

    private val dailyTaskAdapter: DailyTaskAdapter by lazy { DailyTaskAdapter() }

    /**
     * Defaults to 0 and is overwritten on every item child click. Replies to point requests are
     * interpreted against whatever value it holds when they arrive.
     */
    private var taskId = 0
    private var taskName = ""


    /**
     * Builds the component with a module that holds this fragment as its view, then injects into
     * this fragment, which provides mPresenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DailyTaskComponent
            .newBuilder()
            .appComponent(appComponent)
            .dailyTaskModule(DailyTaskModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_daily_task, container, false)
    }

    override fun initView() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)

            // Fires for clicks on child views of a row. The row bean is found by position in the
            // adapter's data, cast to MutableList<DailyTaskBean>.
            dailyTaskAdapter.setOnItemChildClickListener { adapter, view, position ->
                taskId = (adapter.data as MutableList<DailyTaskBean>)[position].id
                taskName = (adapter.data as MutableList<DailyTaskBean>)[position].name.toString()
                val complete = (adapter.data as MutableList<DailyTaskBean>)[position].is_complete
                // A user who is not logged in is sent to the login page and the task is ignored.
                if (UserInfoExt.isLogin()) {
                    // A completed task (is_complete 1) only shows a toast, except id 30, which
                    // always reaches its branch. For example, id 22 with is_complete 1 gives the
                    // toast and sends no request.
                    if (complete == 1 && taskId != 30) {
                        showToastShort("小可爱已完成福利哟\\(^o^)/")
                    } else {
                        // Ids that are not listed here do nothing.
                        when (taskId) {
                            22 -> {
                                activity?.let {
                                    // The request is sent only while the fragment is attached to
                                    // an activity. Its result arrives in showAddPoint.
                                    mPresenter?.addPoints(taskId)
                                }
                            }
                            1, 2, 3, 4, 24 -> {
                                activity?.finish()
                            }
                            30 -> {
                                showToastShort("邀请好友")
                            }
                            23 -> {
                                // Only is_complete == 2 captures and shares the image, and any
                                // other value does nothing.
                                if (complete == 2) {
                                    //截图：领取福利
                                    GlobalScope.launch(Dispatchers.Main) {
                                        try {
                                            //保存到本地路径
                                            val imgPath = shareImgDirPath + "daily.jpg"
                                            withContext(Dispatchers.IO) {
                                                val bitmap =
                                                    ConvertUtils.view2Bitmap(mBinding.includeShare.root)
                                                ImageUtils.save(
                                                    bitmap,
                                                    imgPath,
                                                    Bitmap.CompressFormat.JPEG
                                                )
                                            }
                                            // 弹出分享提示
                                            try {
                                                // withContext suspends until the save has finished,
                                                // so the dialog always points at a file that has
                                                // already been written.
                                                val build = ShareDialogBean.generate {
                                                    // 要分享的为图片
                                                    setShareImg(true, imgPath)
                                                }
                                                ShareDialogFragment.showDialog(build, childFragmentManager)
                                            } catch (e: Exception) {
                                                showToastShort("分享失败")
                                            }
                                        } catch (e: Exception) {
                                            // If capturing or saving fails, the coroutine ends
                                            // with no message. Only failures while opening the
                                            // share dialog show a toast.
                                            return@launch
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else RouterHelper.showLoginPage()
            }

            adapter = dailyTaskAdapter
        }
        refreshData()  // 获取任务数据
    }

    private fun refreshData() {
        // The loading page stays up until showDailyTask or onFail replaces it.
        showLoadingPage()
        mPresenter?.loadDailyTask()
    }

    override fun setData(data: Any?) {
    }

    /***********************
     *      APIs Method    *
     ***********************/

    /**
     * 展示每日任务数据
     */
    override fun showDailyTask(bean: TaskBean?) {
        // A null bean does nothing, so the loading page stays on screen.
        bean?.let {
            if (it.daily.isNullOrEmpty() || it.daily!!.size == 0) {
                showEmptyPage()
            } else {
                showContentPage()
                // setList replaces the whole list with the new daily tasks.
                dailyTaskAdapter.setList(bean.daily)
            }
        }


    }

    /**
     * 添加积分
     */
    override fun showAddPoint(bean: AddPointBean?) {
        // Each part stays empty when its amount is 0 or the bean is null. For example, exp 5 and
        // coins 0 give the success toast followed by "+5经验".
        var exp = ""
        var coins = ""
        bean?.let {
            if (it.exp > 0) {
                exp = "+" + it.exp.toString() + "经验"
            }
            if (it.coins > 0) {
                coins = "+" + it.coins.toString() + "金币"
            }
        }
        // Ids -1, -2 and -3 get the unlock toast instead of the amounts.
        if (taskId == -1 || taskId == -2 || taskId == -3) {
            showToastShort("解锁成功")
        } else {
            showToastShort("任务成功$coins$exp")
        }
        bean?.let {
            it.user_info?.let {
                val integral = it.integral
                // Stores the integral returned in user_info.
                UserInfoExt.saveIntegral(integral)
            }
        }
        // Reloading lets the list show the updated completion state. markShared then uses the same
        // taskId.
        refreshData()
        markShared()
    }


    /**
     * 发起领取福利请求
     */
    fun claimReward() {
        mPresenter?.addPoints(taskId)
    }


    private fun markShared() {
        // Only task id 23 records that the user has shared.
        if (taskId == 23) UserInfoExt.saveIsShared(true)
    }

    /***********************
     *      Interface      *
     ***********************/

    override fun onFail(errorMsg: String?) {
        // Any failure the presenter reports, from loading tasks or from adding points, replaces
        // the page with the error view.
        showErrorPage()
    }

    override fun onReload() {
        // A reload requests the tasks again without first showing the loading page.
        mPresenter?.loadDailyTask()
    }
}
