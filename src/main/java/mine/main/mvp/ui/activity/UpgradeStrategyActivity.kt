/*
 * Shows a list of level experience entries under a header whose link opens the gold center screen.
 * initDataContinue builds the list and header first, then asks the presenter for data, and the
 * presenter's answer arrives in showLevelExperience, which hands the entries to the adapter.
 */
package mine.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import mine.main.R
import mine.main.contract.LevelView
import mine.main.databinding.ActivityUpgradeStrategyBinding
import mine.main.databinding.HeadUpgradeStrategBinding
import mine.main.di.UpgradeStrategyComponent
import mine.main.di.module.UpgradeStrategyModule
import mine.main.mvp.presenter.UpgradeStrategyPresenter
import mine.main.mvp.ui.adapter.LevelExperienceAdapter
import mine.main.net.LevelExperienceBean

class UpgradeStrategyActivity : BaseMvpActivity<UpgradeStrategyPresenter, ActivityUpgradeStrategyBinding>(), LevelView {

    private val mAdapter: LevelExperienceAdapter by lazy { LevelExperienceAdapter() }

    private fun initHeaderView() {
        // The binding's static inflate(LayoutInflater) is called by reflection, so the receiver
        // passed to invoke is null; the cast on the next line fails if that method returns
        // anything other than this binding.
        val invoke = HeadUpgradeStrategBinding::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater)
        val headView = (invoke as HeadUpgradeStrategBinding).root
        headView.findViewById<TextView>(R.id.tv_make_experience).setOnClickListener { v: View? -> RouterHelper.showGoldCenterActivity() }

        // The header is attached once the adapter is set and before any data arrives, so it is in
        // place when showLevelExperience fills the rows.
        with<RecyclerView, Unit>(mBinding.recyclerView) {
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
            mAdapter.addHeaderView(headView)
        }
    }

    override fun showLevelExperience(list: List<LevelExperienceBean>) {
        mAdapter.setList(list)
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        initHeaderView()
        //请求数据
        mPresenter?.loadLevelExperience()
    }

    override fun initTitle() {
        headerBuild.setTitle("升级攻略").build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_upgrade_strategy
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        UpgradeStrategyComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(UpgradeStrategyModule(this))
                .build()
                .inject(this)
    }

    companion object {
        val TYPE_DEFAULT = 1
        private val TYPE_MAIN = 2
        private val TYPE_EXTRA = 2

        /**
         * Starts the screen with no extras, since its only data comes from the presenter's own
         * load.
         */
        fun start(contenxt: Context) {
            contenxt.startActivity(Intent(contenxt, UpgradeStrategyActivity::class.java))
        }
    }
}
