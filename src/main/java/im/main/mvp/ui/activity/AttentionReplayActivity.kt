/*
 * Lets the user view and change the message auto-reply setting. On start it sends a request with
 * type "0" to read the current state, and the presenter answers through swichSucceed. That
 * callback syncs the switch, the reply panel, the list of default replies and the preview of the
 * active reply. Turning the switch on or off, or confirming typed text, sends type "6" requests:
 * switch_type "1" turns auto-reply on and "2" turns it off. autoReplyDefault links the server
 * answer to the switch listener, which needs it when switching on.
 */
package im.main.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.safeLet
import im.main.R
import im.main.adapter.AutoReplyAdapter
import im.main.di.component.AttentionReplayComponent
import im.main.di.module.AttentionReplayModule
import im.main.contract.view.AttentionReplayContractView
import im.main.databinding.ActivityAttentionReplayBinding
import im.main.mvp.presenter.AttentionReplayPresenter
import im.main.net.SwichBean
import com.jess.arms.di.component.AppComponent

@Route(path = "/Message/autoreply")
class AttentionReplayActivity : BaseMvpActivity<AttentionReplayPresenter, ActivityAttentionReplayBinding>(),
    AttentionReplayContractView {

    private val autoReplayAdapter by lazy { AutoReplyAdapter() }

    /**
     * Holds the default replies from the last swichSucceed and stays empty until then, so turning
     * the switch on before any data arrives sends no request.
     */
    private var autoReplyDefault: List<String> = ArrayList()

    /**
     * 设置点击事件
     * 建议在这里添加 RecyclerView 的点击事件
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        // Tapping a default reply copies its text into the input, moves the cursor to its end and
        // highlights the row; nothing is sent until tv_sure is clicked.
        autoReplayAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as String
            mBinding.etInput.setText(data)
            mBinding.etInput.setSelection(mBinding.etInput.text.toString().length)
            autoReplayAdapter.updateSelectPosition(position)
        }

        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(mBinding.recyclerView.context)
        mBinding.recyclerView.adapter = autoReplayAdapter

        //设置点击事件
        //点击切换按钮 开启/关闭 自动回复
        mBinding.sb.setOnCheckedChangeListener { _, b ->
            if (b) {
                //打开自动回复
                autoReplyDefault?.let {
                    // Switching on uses the first default reply as the content, not the text in
                    // the input.
                    if (it.size > 0) {
                        //执行网络请求
                        mPresenter?.switchReplySetting(
                            type = "6",
                            switch_type = "1",
                            reply_content = autoReplyDefault[0]
                        )
                        //同时把下面的布局显示出来
                        mBinding.constraintReplay.visibility = View.VISIBLE
                    }
                }
            } else {
                //关闭自动回复，把布局给隐藏了
                mBinding.constraintReplay.visibility = View.GONE
                //执行网络请求关闭自动回复
                mPresenter?.switchReplySetting(
                    type = "6",
                    switch_type = "2",
                    reply_content = ""
                )
            }
        }

        //点击确定按钮
        mBinding.tvSure.setOnClickListener(this)

        //执行网络请求
        mPresenter?.switchReplySetting(
            type = "0",
            reply_content = "",
            switch_type = "0"
        )
    }

    /**
     * 切换自动回复，自动回复状态改变成功的回调
     */
    override fun swichSucceed(swichBean: SwichBean?) {
        autoReplayAdapter.safeLet(swichBean) { adapter, data ->
            //判断当前自动回复是开启还是关闭
            if (data.auto_reply_switch == 1) {
                // Sets the switch to the server state without firing the checked-change listener
                // above, so syncing does not send another request.
                mBinding.sb.setCheckedImmediatelyNoEvent(true)
                mBinding.constraintReplay.visibility = View.VISIBLE
            } else {
                mBinding.sb.setCheckedImmediatelyNoEvent(false)
                mBinding.constraintReplay.visibility = View.GONE
            }

            data.auto_reply_default?.let {
                //默认回复
                autoReplyDefault = it
                adapter.setNewInstance(it)
                // Finds the last default equal to the active reply, e.g. defaults ["A","B","A"]
                // with content "A" give position 2; with no match it stays -1 and no row is
                // highlighted.
                var position = -1
                for (i in it.indices) {
                    //换颜色
                    if (it[i] == data.auto_reply_content) {
                        position = i
                    }
                }

                if (position >= 0) {
                    adapter.updateSelectPosition(position)
                }
            }

            // The avatar and message preview are shown only when the server returns an active
            // reply, and they are never hidden again here.
            data.auto_reply_content?.let {
                mBinding.ivAvatar.visibility = View.VISIBLE
                mBinding.tvMsgContent.visibility = View.VISIBLE
                mBinding.tvMsgContent.text = data.auto_reply_content
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_attention_replay
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        AttentionReplayComponent.builder()
            .appComponent(appComponent)
            .attentionReplayModule(AttentionReplayModule(this))
            .build()
            .inject(this)
    }

    override fun initTitle() {
        headerBuild.setTitle("自动回复设置").setLeftResId(R.mipmap.ic_core_back_with_black).build()
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            //确定点击时间 发送开启自动回复的网络请求
            R.id.tv_sure -> {

                // The trimmed text is sent even when it is empty, with switch_type "1", so
                // confirming also turns auto-reply on.
                mBinding.etInput.text?.toString()?.trim()?.let {

                    //发送网络请求
                    mPresenter?.switchReplySetting(
                        type = "6",
                        reply_content = mBinding.etInput.text.toString().trim(),
                        switch_type = "1"
                    )
                }
            }
        }
    }
}
