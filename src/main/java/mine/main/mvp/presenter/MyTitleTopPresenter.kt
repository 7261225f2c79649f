package mine.main.mvp.presenter

import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject

// Presenter without a bound model or view
class MyTitleTopPresenter @Inject constructor() :
        BasePresenter<Nothing, Nothing>() {
    /**
     * Only delegates to the base teardown; nothing else is held here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
