/*
 * Lets a new user pick interest tags. The presenter's loadTagList hands tags to showTagList, which
 * fills the adapter shown in a vertical RecyclerView. Each selection change in the adapter calls
 * updateNextButton, which relabels the next button against a threshold of three. Next, with at
 * least three tags picked, saves the ids as one comma-joined string, then posts the completion
 * event and finishes; skip posts the same event without saving. The back key needs two presses
 * within two seconds to exit the app.
 */
package splash.main.mvp.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.pelletia.library.api.TagCateBean
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.AppCommonDataExt
import com.pelletia.library.custom.exitApp
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.layoutmanager.MyLinearLayoutManager
import java.util.Locale
import splash.main.R
import splash.main.contract.ChooseInterestView
import splash.main.databinding.ActivityChooseInterestBinding
import splash.main.component.DaggerChooseInterestComponent
import splash.main.di.ChooseInterestPresenter2
import splash.main.mvp.presenter.ChooseInterestPresenter
import splash.main.mvp.ui.adapter.ChooseInterestAdapter

/**
 * 选择感兴趣画面
 */
class ChooseInterestActivity : BaseMvpActivity<ChooseInterestPresenter, ActivityChooseInterestBinding>(),
    ChooseInterestView {
    /**
     * The adapter is built on first access through this Lazy; the property below only delegates to
     * it.
     */
    private val chooseInterestAdapterLazy = lazy { ChooseInterestAdapter() }
    private val chooseInterestAdapter: ChooseInterestAdapter by chooseInterestAdapterLazy
    /**
     * Set by the first back press and cleared by a delayed runnable 2000 ms later; while it is
     * true, a back press exits the app.
     */
    private var backPressedOnce = false
    override fun initTitle() {
    }

    /**
     * 发送完成事件并关闭当前页面
     */
    private fun sendCompleteEventAndFinish() {
        // Skip and next both end here, so the same event is posted whether or not tags were saved.
        EventBusManager.getInstance().post(0, "EVENT_COMPLETE_NEW_USER_CHOOSE")
        finish()
    }

    /**
     * 更新下一步按钮状态
     */
    private fun updateNextButton() {
        // Example: 1 selected shows "还差2个" on the faded background; 3 or more show "进入首页" on the
        // solid background; 0 shows "还差3个".
        val selectedCount = chooseInterestAdapter.getSelectedTagIds().size
        if (selectedCount > 0) {
            if (selectedCount >= 3) {
                mBinding.tvNext.text = "进入首页"
                mBinding.tvNext.setBackgroundResource(R.drawable.shape_solid_ffff8a9b_r20)
            } else {
                // Here selectedCount is 1 or 2, so the remaining count is 2 or 1.
                mBinding.tvNext.text = java.lang.String.format(Locale.CHINA, "还差%s个", 3 - selectedCount)
                mBinding.tvNext.setBackgroundResource(R.drawable.bg_77ff8a9b_r40)
            }
        } else {
            mBinding.tvNext.text = java.lang.String.format(Locale.CHINA, "还差%s个", 3)
            mBinding.tvNext.setBackgroundResource(R.drawable.bg_77ff8a9b_r40)
        }
    }

    private fun setupRecyclerView() {
        mBinding.rvInterest.layoutManager = MyLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mBinding.rvInterest.adapter = chooseInterestAdapter
    }

    private fun setupAdapterListener() {
        // The adapter calls this on each selection change, so the button label follows the
        // selection.
        chooseInterestAdapter.setListener(object : ChooseInterestAdapter.OnInterestChangeListener {
            override fun onInterestChanged() {
                updateNextButton()
            }
        })
    }

    override fun showTagList(it: List<TagCateBean>) {
        // toMutableList passes the adapter a new mutable copy, which replaces any tags shown
        // before.
        chooseInterestAdapter.setNewInstance(it.toMutableList())
    }

    /**
     * 初始化视图、数据和事件
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        // Each setForegroundColor colors the text appended just before it: the first "2" is pink,
        // the "/" is uncolored, and the last "2" is grey.
        mBinding.tvInterestNum.text = SpanUtils()
            .append("2")
            .setForegroundColor(this.resources.getColor(R.color.color_FF8A9B))
            .append("/")
            .append("2")
            .setForegroundColor(this.resources.getColor(R.color.color_ff58595f))
            .create()
        // 跳过按钮事件监听
        mBinding.tvJump.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // 处理跳过逻辑
                sendCompleteEventAndFinish()
            }
        })

        // 下一步按钮事件监听
        mBinding.tvNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val selectedTagIds = chooseInterestAdapter.getSelectedTagIds()
                // Uses the same three-tag threshold as updateNextButton, so a click below it only
                // shows a toast.
                if (selectedTagIds.size < 3) {
                    // 至少选择3个标签
                    showToastShort("请先选择感兴趣的标签")
                    return
                }

                // 保存选中的标签ID到存储
                if (selectedTagIds.size > 0) {
                    // A comma follows every id except the last, e.g. ids [4, 9, 12] become
                    // "4,9,12".
                    val tagIdsStr = StringBuilder()
                    for (i in selectedTagIds.indices) {
                        val tagId = selectedTagIds[i]
                        if (i == selectedTagIds.size - 1) {
                            tagIdsStr.append(tagId)
                        } else {
                            tagIdsStr.append(tagId).append(",")
                        }
                    }
                    // 存储到本地
                    AppCommonDataExt.saveNewUserChooseInterest(tagIdsStr.toString())
                }

                // 发送完成事件并关闭页面
                sendCompleteEventAndFinish()
            }
        })

        // 初始化RecyclerView
        setupRecyclerView()

        // 加载标签列表
        mPresenter?.loadTagList()

        // 初始化按钮状态
        mBinding.tvNext.text = java.lang.String.format(Locale.CHINA, "还差%s个", 3)

        // 设置adapter监听器
        setupAdapterListener()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_choose_interest
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 监听返回键，防止退出app
            if (!backPressedOnce) {
                // 第一次按返回键，提示再按一次退出
                showToastShort("再按一次退出app")
                backPressedOnce = true
                // 2秒后重置标志
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        backPressedOnce = false
                    }
                }, 2000)
                // Returning true consumes the key, so the default back handling in super does not
                // run.
                return true
            } else {
                // 连续按两次返回键，退出app
                exitApp()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The module is built with this activity as its view, and the component then injects this
        // activity's fields.
        DaggerChooseInterestComponent//如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .module(ChooseInterestPresenter2(this))
            .build()
            .inject(this)
    }

    companion object
}
