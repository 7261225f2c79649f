/*
 * Test screen whose single view, tvJump, opens the login page through RouterHelper when tapped; it
 * sets no title and performs no injection.
 */
package mine.main.mvp.ui.activity

import android.os.Bundle
import android.view.View
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import mine.main.R
import mine.main.databinding.ActMineTestBinding

class MineTestActivity : BaseMvpActivity<BasePresenter<IModel, IView>, ActMineTestBinding>() {
    override fun initTitle() {
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.act_mine_test


    override fun initDataContinue(savedInstanceState: Bundle?) {

        mBinding.tvJump.setOnClickListener(LoginClickListener)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    /**
     * Being an object, this one stateless listener is shared by every instance of the screen.
     */
    private object LoginClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            RouterHelper.showLoginPage()
        }

    }

}
