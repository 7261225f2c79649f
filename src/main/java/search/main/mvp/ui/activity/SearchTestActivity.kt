/*
 * Shows the activity_search_test layout and attaches a click listener to its testView that does
 * nothing; title setup and dependency injection are both empty.
 */
package search.main.mvp.ui.activity

import android.os.Bundle
import android.view.View
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.pelletia.library.base.BaseMvpActivity
import search.main.R
import search.main.databinding.ActivitySearchTestBinding

class SearchTestActivity : BaseMvpActivity<BasePresenter<IModel, IView>, ActivitySearchTestBinding>() {

    override fun initDataContinue(savedInstanceState: Bundle?) {
        mBinding.testView.setOnClickListener(EmptyClickListener)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_search_test

    override fun initTitle() {

    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    /**
     * A single shared instance; attaching it makes testView clickable, so taps are consumed there
     * with no effect.
     */
    object EmptyClickListener: View.OnClickListener{
        override fun onClick(v: View?) {

        }

    }
}
