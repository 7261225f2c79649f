/*
 * Hosts CircleFragment for testing and offers a button that opens CircleInfoActivity. All setup
 * happens in initDataContinue, while the title hook does nothing and nothing is injected.
 */
package circle.main.mvp.ui.activity

import android.os.Bundle

import circle.main.R
import circle.main.databinding.ActivityTestCircleBinding
import circle.main.mvp.ui.fragment.CircleFragment

import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.BaseMvpActivity

class CircleTestActivity : BaseMvpActivity<BasePresenter<IModel, IView>, ActivityTestCircleBinding>() {

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_test_circle
    }

    /**
     * Nothing is injected for this screen.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    /**
     * Left empty, so this screen sets no header title.
     */
    override fun initTitle() {

    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        //展示圈子
        supportFragmentManager.beginTransaction().let {
            // Puts CircleFragment into flContent, replacing any fragment already there.
            it.replace(R.id.flContent, CircleFragment.newInstance())
            // Commits even when the activity has already saved its state, avoiding an exception at
            // the cost of the change possibly being lost on restore.
            it.commitAllowingStateLoss()
        }

        mBinding.tvJump.setOnClickListener {
            // Opens CircleInfoActivity with the fixed argument 1.
            CircleInfoActivity.start(getActivity(), 1)
        }
    }

}
