package im.main.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NotificationUtils
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.MessageCountExt
import com.pelletia.library.custom.UserInfoExt
import im.main.R
import im.main.contract.view.MessageView
import im.main.databinding.FragmentMessageBinding
import im.main.di.component.DaggerMessageComponent
import im.main.di.module.MessageModule
import im.main.mvp.presenter.MessagePresenter

/**
 * The message centre's page (/Message/fragment): the four notice entries (likes, replies, @, new fans) with their
 * unread counts, a prompt to turn notifications on while they are off, and the chat list below.
 */
@Route(path = "/Message/fragment")
class MessageFragment : BaseMvpFragment<MessagePresenter, FragmentMessageBinding>(), MessageView {

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_message, container, false)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMessageComponent.builder().appComponent(appComponent).messageModule(MessageModule(this)).build().inject(this)
    }

    override fun initView() {
        mBinding.tvGood.setOnClickListener(this)
        mBinding.tvReply.setOnClickListener(this)
        mBinding.tvAt.setOnClickListener(this)
        mBinding.tvFans.setOnClickListener(this)
        mBinding.tvOpen.setOnClickListener(this)
        mBinding.tvIgnore.setOnClickListener(this)
        childFragmentManager.beginTransaction()
            .add(R.id.flConversation, RouterHelper.showConversationFragment())
            .commit()
    }

    override fun onResume() {
        super.onResume()
        if (isBindingAvailable()) {
            showCount(mBinding.pointGood, MessageCountExt.getPraiseCount())
            showCount(mBinding.pointReply, MessageCountExt.getCommentCount())
            showCount(mBinding.pointAt, MessageCountExt.getAtCount())
            showCount(mBinding.pointFans, MessageCountExt.getFanCount())
            mBinding.gpNotify.visibility = if (NotificationUtils.areNotificationsEnabled()) View.GONE else View.VISIBLE
        }
    }

    /** A count shows on its entry while it is above 0 (99+ above 99). */
    private fun showCount(point: TextView, count: Int) {
        point.visibility = if (count > 0) View.VISIBLE else View.GONE
        point.text = if (count > 99) "99+" else count.toString()
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.tvGood -> RouterHelper.showLikeMeActivity()
            R.id.tvReply -> RouterHelper.showReplyActivity()
            R.id.tvAt -> RouterHelper.showAtMeActivity()
            // the fans page of the pager (0 is the following page)
            R.id.tvFans -> RouterHelper.showFansActivity(UserInfoExt.getUserId(), 1)
            R.id.tvOpen -> startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            )
            R.id.tvIgnore -> mBinding.gpNotify.visibility = View.GONE
        }
    }
}
