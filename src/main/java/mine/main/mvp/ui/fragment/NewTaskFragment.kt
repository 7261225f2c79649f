/*
 * Shows the list of new-user tasks and starts the action for a tapped task. initView attaches the
 * adapter and an ItemChildClickListener, which writes the tapped id back into taskId. It then
 * shows a loading page and asks the presenter for tasks. Results come back through showTaskResult
 * or onFail. A reload and a matching user-info event both request the task list again.
 */
package mine.main.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.api.TaskBean
import com.pelletia.library.base.BaseMvpFragment
import mine.main.R
import mine.main.databinding.FragmentNewTaskBinding
import mine.main.di.DaggerNewTaskComponent
import mine.main.di.module.NewTaskModule
import mine.main.contract.TaskResultView
import mine.main.mvp.presenter.NewTaskPresenter
import mine.main.mvp.ui.adapter.WelfareTaskAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewTaskFragment : BaseMvpFragment<NewTaskPresenter, FragmentNewTaskBinding>(),
    TaskResultView {

    /**
     * Internal so ItemChildClickListener in this module can write it; holds the id of the last
     * tapped task row.
     */
    internal var taskId = 0

    private val newTaskAdapter: WelfareTaskAdapter by lazy { WelfareTaskAdapter() }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerNewTaskComponent
            .builder()
            .appComponent(appComponent)
            .newTaskModule(NewTaskModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_new_task, container, false)

    override fun initView() {
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // The listener gets this RecyclerView for context and resources, and this fragment for
            // taskId and its child fragment manager.
            newTaskAdapter.setOnItemChildClickListener(ItemChildClickListener(this, this@NewTaskFragment))
            adapter = newTaskAdapter
        }
        showLoadingPage()
        mPresenter?.loadTasks()
    }

    override fun showTaskResult(bean: TaskBean?) {
        // A null bean changes nothing, so the current page stays shown. Only the new list is used;
        // null or empty shows the empty page.
        bean?.let {
            if (it.new.isNullOrEmpty() || it.new?.size == 0) {
                showEmptyPage()
            } else {
                showContentPage()
                // setList replaces the adapter contents, so a refresh shows the latest list rather
                // than adding duplicates.
                newTaskAdapter.setList(it.new)
            }
        }
    }


    override fun onFail(errorMsg: String?) {
        showErrorPage()
    }

    override fun onReload() {
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoUpdate(message: EventMessage<Int>) {
        // Other Int messages that reach this subscriber are ignored.
        if (message.tag == "EVENT_UPDATE_USER_INFO") {
            refreshData()
        }
    }

    /**
     * No loading page is shown here; the current screen stays until showTaskResult or onFail
     * replaces it.
     */
    private fun refreshData() {
        mPresenter?.loadTasks()
    }

    override fun setData(data: Any?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    companion object {
        fun newInstance(): NewTaskFragment {
            return NewTaskFragment()
        }
    }


}
