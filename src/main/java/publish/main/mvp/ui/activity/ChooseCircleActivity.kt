/*
 * Hosts a circle-choosing screen whose content frame switches between two router-built fragments,
 * a sorted circle list at index 0 and a search-result list at index 1. initDataContinue drops
 * restored fragments, shows the list and wires the listeners. After that, the search box's text
 * decides which fragment is visible. The search fragment is built on the first non-empty text, and
 * each non-empty change is posted on the event bus under EVENT_SEARCH.
 */
package publish.main.mvp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import publish.main.R
import publish.main.component.DaggerChooseCircleComponent
import publish.main.contract.ChooseCircleViewContract
import publish.main.di.module.ChooseCircleModule
import publish.main.databinding.ActivityChooseCircleBinding
import publish.main.mvp.presenter.ChooseCirclePresenter

/**
 * 选择圈子
 */
class ChooseCircleActivity :
    BaseMvpActivity<ChooseCirclePresenter, ActivityChooseCircleBinding>(),
    ChooseCircleViewContract {

    /**
     * Index 0 is the sort list added in initDataContinue and index 1 is the search fragment
     * appended by showFragment, so it never holds more than two entries.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * The fragment currently shown in flContent. It stays uninitialized until the first
     * showFragment call, which is why that method checks isInitialized before hiding it.
     */
    private lateinit var indexFragment: Fragment

    override fun initTitle() {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_choose_circle
    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChooseCircleComponent
            .builder()
            .appComponent(appComponent)
            .chooseCircleModule(ChooseCircleModule(this))
            .build()
            .inject(this)
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        // Starting empty keeps index 0 pointing at the fragment built below.
        fragments.clear()
        // Fragments restored by the fragment manager are removed so that only the ones built here remain.
        if (savedInstanceState != null) {
            val restoreTransaction = supportFragmentManager.beginTransaction()
            supportFragmentManager.fragments.filter { it.id == R.id.flContent }
                .forEach { restoreTransaction.remove(it) }
            restoreTransaction.commit()
        }
        val circleSortFragment = RouterHelper.getCircleSortFragment(false, "ChooseCircleActivity")
        fragments.add(circleSortFragment)
        showFragment(0)
        bindListeners()
    }

    private fun bindListeners() {
        // Tapping the box or the hint hides the hint, and the text watcher shows it again only
        // when the box is empty.
        mBinding.etSearchCircle.setOnClickListener {
            mBinding.tvSearchHint.visibility = View.GONE
        }
        mBinding.tvSearchHint.setOnClickListener {
            it.visibility = View.GONE
        }
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mBinding.etSearchCircle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Example: typing "a" into an empty box hides the hint, shows index 1 and posts "a".
            // Clearing the box shows index 0 and posts nothing. Whitespace-only text still
            // switches to index 1 but posts an empty, trimmed string.
            override fun afterTextChanged(s: Editable?) {
                if (mBinding.etSearchCircle.text.toString().isEmpty()) {
                    mBinding.tvSearchHint.visibility = View.VISIBLE
                    showFragment(0)
                } else {
                    mBinding.tvSearchHint.visibility = View.GONE
                    showFragment(1)
                    val searchText =
                        mBinding.etSearchCircle.text.toString().trim()
                    com.jess.arms.integration.EventBusManager.getInstance().post(searchText, "EVENT_SEARCH")
                }
            }

        })
    }

    companion object

    private fun showFragment(index: Int) {
        if (index == 1) {
            // The search fragment is built once, from the text at that moment; later text reaches
            // it only through the event bus.
            if (fragments.size < 2) {
                val searchText = mBinding.etSearchCircle.text.toString().trim()
                val circleSearchResultFragment =
                    RouterHelper.getCircleSearchResultFragment(
                        "ChooseCircleActivity",
                        searchText
                    )
                fragments.add(circleSearchResultFragment)
            }
        }
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (!::indexFragment.isInitialized) {
            indexFragment = fragments[index]
        } else {
            // Hiding instead of removing keeps the previous fragment's state, so switching back
            // does not rebuild it.
            fragmentTransaction.hide(indexFragment)
        }
        indexFragment = fragments[index]
        // A fragment added earlier is shown again, and only its first visit adds it to flContent.
        if (indexFragment.isAdded) {
            fragmentTransaction.show(indexFragment)
        } else {
            fragmentTransaction.add(R.id.flContent, indexFragment)
        }
        fragmentTransaction.commit()
    }


}
