/*
 * Shows five notification switches, plus entries for the blacklist, auto-reply and clearing all
 * messages. On start it asks the presenter for the current switch states with type "0" and id 0,
 * and updateSwitches with id 0 writes all five switches through setSwitchChecked. Each switch
 * listener then sends its own type code: "1" good, "2" comment, "3" like, "4" fans, "5" aite. It
 * adds "1" or "2" for on or off and the switch's view id. The presenter's answer comes back
 * through updateSwitches, keyed by that id.
 */
package im.main.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.okCancelDialog
import im.main.R
import im.main.Utils.GroupMessageHelper
import im.main.di.component.MessageSettingComponent
import im.main.di.module.MessageSettingModule
import im.main.contract.view.MessageSettingView
import im.main.databinding.ActivityMessageSettingBinding
import im.main.mvp.presenter.MessageSettingPresenter
import im.main.net.SwichBean

@Route(path = "/Message/setting")
class MessageSettingActivity : BaseMvpActivity<MessageSettingPresenter, ActivityMessageSettingBinding>() , MessageSettingView {
    override fun initDataContinue(savedInstanceState: Bundle?) {
        mBinding.layoutBlacklist.setOnClickListener(this )
        mBinding.layoutReply.setOnClickListener(this)
        mBinding.layoutClear.setOnClickListener(this)
        // Type "0" with empty switch fields and id 0 is the read request. Id 0 is what makes
        // updateSwitches set every switch at once, and this request is sent before
        // bindSwitchListeners runs.
        mPresenter?.updateSwitch("0", "", "", 0);
        bindSwitchListeners()

    }

    override fun initTitle() {
        headerBuild.setTitle("消息设置")
            .setLeftResId(R.mipmap.ic_core_back_with_black)
            .build();
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_message_setting
    }


    /**
     * The branch is picked by the clicked view's id, and any id other than the three listed is
     * ignored after the base handler runs.
     */
    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when(v?.id) {
            R.id.blacklist -> {
                //黑名单
                RouterHelper.showBlackListActivity()
            }
            R.id.reply -> {
                //自动回复
                RouterHelper.showAutoReplyActivity()
            }
            R.id.clear -> {
                // Clearing needs confirmation, and only the ok button calls
                // GroupMessageHelper.clearMessages with this activity.
                okCancelDialog(
                    supportFragmentManager,
                    "确定清空消息列表？",
                    "确定",
                    "取消",
                    okListener = { GroupMessageHelper.clearMessages(this) }
                )
            }
        }
    }
    // swichType："1" 开启，"2" 关闭
    private fun requestSwitchUpdate(type: String, swichType: String, swichId: Int) {
        // The third argument is always empty here. For example, turning switchFans off sends
        // updateSwitch("4", "2", "", switchFans.id).
        mPresenter?.updateSwitch(type, swichType, "", swichId)
    }
    private fun setSwitchChecked(type: Int, switchType: Boolean) {
        // Returns early when the binding is null. Codes 1 to 5 map to good, comment, like, fans
        // and aite, matching the type strings sent by bindSwitchListeners, and any other code
        // changes nothing.
        mBinding?:return
        when (type) {
            1 -> {
                mBinding.switchGood.setCheckedNoEvent(switchType)
            }
            2 -> {
                //评论列表
                mBinding.switchComment.setCheckedNoEvent(switchType)
            }
            3 -> {
                mBinding.switchLike.setCheckedNoEvent(switchType)
            }
            4 -> {
                //粉丝
                mBinding.switchFans.setCheckedNoEvent(switchType)
            }
            5 -> {
                //艾特我的
                mBinding.switchAite.setCheckedNoEvent(switchType)
            }
        }
    }
    /**
     * A null bean changes nothing. Each field counts as on only when it equals 1, so 0 or any
     * other value unchecks. A switch view id refreshes just that switch by assigning isChecked,
     * while 0 refreshes all five through setSwitchChecked, and any other id is ignored.
     */
    override fun updateSwitches(swichBean: SwichBean?, swichId: Int) {
        swichBean?.apply {
            when(swichId) {
                R.id.sbLike -> {
                    mBinding.switchLike.isChecked = swichBean.like_switch == 1
                }
                R.id.sbGood -> {
                    mBinding.switchGood.isChecked = swichBean.zan_switch == 1
                }
                R.id.sbComment -> {
                    mBinding.switchComment.isChecked = swichBean.comment_switch == 1
                }
                R.id.sbAite -> {
                    mBinding.switchAite.isChecked = swichBean.at_switch == 1
                }
                R.id.sbFans -> {
                    mBinding.switchFans.isChecked = swichBean.care_switch == 1
                }
                0 -> {
                    setSwitchChecked(5, swichBean.at_switch == 1); //@
                    setSwitchChecked(4, swichBean.care_switch == 1); //关注
                    setSwitchChecked(2, swichBean.comment_switch == 1); //评论
                    setSwitchChecked(1, swichBean.zan_switch == 1); //点赞
                    setSwitchChecked(3, swichBean.like_switch == 1) //喜欢
                }
            }
        }

    }


    /**
     * Each listener sends "1" when its switch becomes checked and "2" when it becomes unchecked.
     * It passes the switch's own id so the reply can be matched to that switch in updateSwitches.
     */
    private fun bindSwitchListeners() {
        mBinding.switchAite.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override  fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (isChecked) {
                    requestSwitchUpdate("5", "1",mBinding.switchAite.id)
                } else {
                    requestSwitchUpdate("5", "2",mBinding.switchAite.id)
                }
            }
        })
        mBinding.switchComment.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override  fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (isChecked) {
                    requestSwitchUpdate("2", "1",mBinding.switchComment.id)
                } else {
                    requestSwitchUpdate("2", "2",mBinding.switchComment.id)
                }
            }
        })
        mBinding.switchFans.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override  fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (isChecked) {
                    requestSwitchUpdate("4", "1",mBinding.switchFans.id)
                } else {
                    requestSwitchUpdate("4", "2",mBinding.switchFans.id)
                }
            }
        })
        mBinding.switchGood.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override  fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (isChecked) {
                    requestSwitchUpdate("1", "1",mBinding.switchGood.id)
                } else {
                    requestSwitchUpdate("1", "2",mBinding.switchGood.id)
                }
            }
        })
        mBinding.switchLike.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override  fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (isChecked) {
                    requestSwitchUpdate("3", "1", mBinding.switchLike.id)
                } else {
                    requestSwitchUpdate("3", "2", mBinding.switchLike.id)
                }
            }
        })
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        MessageSettingComponent.builder().appComponent(appComponent).messageSettingModule(MessageSettingModule(this)).build().inject(this)
    }

    companion object

}
