/*
 * Sets up a test screen on BaseMvpActivity with no injected component and no title setup; it uses
 * the activity_publish_test layout and gives its tvJump view a click listener that ignores clicks.
 */
package publish.main.mvp.ui.activity

import android.os.Bundle

import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.pelletia.library.base.BaseMvpActivity

import publish.main.R
import publish.main.databinding.ActivityPublishTestBinding

class PublishTestActivity : BaseMvpActivity<BasePresenter<IModel, IView>, ActivityPublishTestBinding>() {

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initTitle() {

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_publish_test
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        mBinding.tvJump.setOnClickListener(NoOpClickListener)

    }
}
