/*
 * Lets the user switch personalized recommendations and personalized ads on or off, and shows
 * explanatory rich text for each. Stored preferences from UserInfoExt set the initial state of
 * both switches, and each toggle saves the new value and shows or hides its group. The presenter
 * loads the two rich-text blocks into separate WebViews. Turning recommendations off goes through
 * a confirmation dialog and a presenter call, whose answer comes back in setCollapsed.
 */
package mine.main.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.jess.arms.di.component.AppComponent
import com.pelletia.library.api.RichTextDataNew
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.setGone

import mine.main.R
import mine.main.contract.RichTextView
import mine.main.di.PersonalizedContentComponentImpl
import mine.main.di.module.PersonalizedContentModule
import mine.main.databinding.ActivityPersonalizedContentBinding
import mine.main.mvp.presenter.PersonalizedContentPresenter
import mine.main.mvp.ui.dialog.ClosePersonalizedDialog

/**
 * 描述：个性化内容推荐
 */
class PersonalizedContentActivity :
    BaseMvpActivity<PersonalizedContentPresenter, ActivityPersonalizedContentBinding>(),
    RichTextView {

    override fun initTitle() {
        headerBuild.setTitle("管理个性化内容推荐")
            .setLeftResId(R.mipmap.ic_core_back_with_black)
            .setShowUnderLine(false)
            .build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_personalized_content
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initDataContinue(savedInstanceState: Bundle?) {
        // A stored value of 1 means recommendations are on, and the listener below saves 1 or 2.
        // The switches are set before the listeners are attached, so this initial state is not
        // saved again.
        mBinding.recommendSwitch.isChecked = UserInfoExt.personalSwitch == 1
        mBinding.adSwitch.isChecked = UserInfoExt.personalAdSwitch
        // Each group is hidden when its switch is off.
        mBinding.gpAd.setGone(!mBinding.adSwitch.isChecked)
        mBinding.gpRecommend.setGone(!mBinding.recommendSwitch.isChecked)

        mBinding.recommendSwitch.setOnCheckedChangeListener { _, isChecked ->
            UserInfoExt.savePersonalSwitch(if (isChecked) 1 else 2)
            mBinding.gpRecommend.setGone(!isChecked)
        }
        mBinding.adSwitch.setOnCheckedChangeListener { _, isChecked ->
            UserInfoExt.savePersonalAdSwitch(isChecked)
            mBinding.gpAd.setGone(!isChecked)
        }
        mPresenter?.loadRichText(1,2)
        // A click overlay decides what happens, rather than the switch itself. Turning
        // recommendations off asks for confirmation first.
        mBinding.recommendSwitchClick.setOnClickListener {
            if(mBinding.recommendSwitch.isChecked) {
                showRecommendDialog()
            } else {
                // This branch runs only when the switch is off, so type is 1 and false is passed.
                val type = if(mBinding.recommendSwitch.isChecked) 2 else 1
                mPresenter?.personalSwitch(type, mBinding.recommendSwitch.isChecked)
            }
        }
    }

    private fun showRecommendDialog() {
        // Returns early when isFastClick reports true, which avoids stacking dialogs.
        if (lordador.utils.ClickUtils.isFastClick()) {
            return
        }
        ClosePersonalizedDialog.PrivacyDialogFactory.show(supportFragmentManager, object : ClosePersonalizedDialog.PrivacyStateListener {
            override fun onPrivacyStateChanged(checked: Boolean) {
                // On confirmation it asks the presenter to turn recommendations off with type 2
                // and hides the group. Otherwise the group stays visible.
                if (checked) {
                    mPresenter?.personalSwitch(2, true)
                    mBinding.gpRecommend.setGone(true)
                } else {
                    mBinding.gpRecommend.setGone(false)
                }
            }
        })
    }

    override fun showRichText(info: RichTextDataNew?) {
        // A null info gives empty content through orEmpty.
        mBinding.webView.loadDataWithBaseURL(null,info?.info_per?.content.orEmpty(),"text/html","utf-8",null)
        // The ad section appears only when p_switch is 1. Any other value, or null info, hides it.
        if(info?.info_ad?.p_switch==1){
            mBinding.clAd.visibility = View.VISIBLE
            mBinding.adWebView.loadDataWithBaseURL(null,info?.info_ad?.content.orEmpty(),"text/html","utf-8",null)
        } else {
            mBinding.clAd.visibility = View.GONE
        }

    }

    override fun setCollapsed(isOpen: Boolean) {
        //这里取反

        mBinding.recommendSwitch.isChecked = !isOpen
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        PersonalizedContentComponentImpl //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .module(PersonalizedContentModule(this))
            .build()
            .inject(this)
    }

    companion object {
        /**
         * Starts this screen from any Context with an explicit intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    PersonalizedContentActivity::class.java
                )
            )
        }
    }
}
