/*
 * Shows a bind-phone page whose only wired action opens BindPhoneByCodeActivity for another
 * number. It also takes EventMessage posts on the main thread and closes itself when one carries
 * the bind-success tag, so a successful bind on the code page can close this page as well.
 */
package mine.main.mvp.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.base.BaseMvpActivity
import mine.main.R
import mine.main.contract.NotifyBaseView
import mine.main.databinding.ActivityBindingPhoneBinding
import mine.main.di.BindingPhoneComponent
import mine.main.di.module.BindingPhoneModule
import mine.main.mvp.presenter.BindingPhonePresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * des    : 绑定手机号页面
 *          提供其他号码绑定入口
 *
 * PATH   : /Mine/BindingPhoneActivity
 */
@Route(path = "/Mine/BindingPhoneActivity")
class BindingPhoneActivity : BaseMvpActivity<BindingPhonePresenter, ActivityBindingPhoneBinding>(),
    NotifyBaseView {

    override fun initTitle() {
        headerBuild.setLeftResId(R.mipmap.ic_core_back_with_black)
            .setBgColorId(R.color.color_white)
            .setShowUnderLine(false)
            .setTitle("绑定手机")
            .build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_binding_phone
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        // 其他号码绑定点击事件：跳转到手机验证码绑定页面
        mBinding.tvOtherPhoneBinding.setOnClickListener {
            BindPhoneByCodeActivity.start(activity)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injection through a component built with a module holding this view is what gives the
        // page its presenter.
        BindingPhoneComponent
            .builder()
            .appComponent(appComponent)
            .bindingPhoneModule(BindingPhoneModule(this))
            .build().inject(this)
    }

    /**
     * EventBus matches on the raw EventMessage class, so the Int type argument does not filter
     * posts and the payload is unused. Any tag other than the bind-success one is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bindSuccess(eventMessage: EventMessage<Int>) {
        when (eventMessage.tag) {
            "EVENT_BIND_PHONE_SUCCESS" -> {
                // 绑定手机号成功，关闭当前页面
                onBackPressed()
            }
        }
    }
}
