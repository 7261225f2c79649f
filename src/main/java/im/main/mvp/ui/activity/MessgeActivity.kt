/*
 * Adds the fragment returned by RouterHelper.showMessageFragment into R.id.fl under a "消息" header,
 * whose second right icon opens message settings. Each time the screen pauses, it posts
 * EVENT_BACK_MESSAGE with code 0 through EventBusManager.
 */
package im.main.mvp.ui.activity

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import im.main.R
import im.main.di.component.MessgeComponent
import im.main.di.module.MessgeModule
import im.main.contract.view.MessgeView
import im.main.databinding.ActivityMessgeBinding
import im.main.mvp.presenter.MessgePresenter

/**
 * 消息通知页
 */
@Route(path = "/Message/activity")
class MessgeActivity : BaseMvpActivity<MessgePresenter,ActivityMessgeBinding>() , MessgeView {
    override fun showMessage(message: String) {

    }


    private var fragmentManager: FragmentManager? = null
    override fun initDataContinue(savedInstanceState: Bundle?) {
        // The message list is a fragment added into R.id.fl when this screen first initialises its
        // data; a restored screen keeps its existing fragment.
        fragmentManager = supportFragmentManager
        if (savedInstanceState == null) fragmentManager?.run {
            beginTransaction()?.run {
                add(R.id.fl, RouterHelper.showMessageFragment())?.commit()
            }
        }

    }

    override fun initTitle() {
        headerBuild.setTitle("消息")
            .setLeftResId(R.mipmap.ic_core_back_with_black)
            .setRightSecondResId(R.mipmap.ic_core_setting)
            .build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_messge
    }

    override fun onFirstClick() {
        // Takes the BaseMvpActivity implementation unchanged.
        super<BaseMvpActivity>.onFirstClick()
    }
    /**
     * Opening settings starts another screen, which pauses this one and so also posts the
     * back-message event.
     */
    override fun onSecondClick() {
        RouterHelper.showMessageSettingActivity()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        MessgeComponent.builder().appComponent(appComponent).messgeModule(MessgeModule(this)).build().inject(this)
    }

    override fun onPause() {
        // The event is posted before super.onPause on every pause, not only when leaving, so
        // receivers get it whenever this screen goes to the background.
        EventBusManager.getInstance().post(0, "EVENT_BACK_MESSAGE")
        super.onPause()
    }
}
