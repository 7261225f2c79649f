/*
 * Registers with ARouter at this path so other modules can get the circle sort screen through
 * ICircleSortProvider without depending on this module.
 */
package circle.main.provider

import android.content.Context
import androidx.fragment.app.Fragment
import circle.main.mvp.ui.fragment.CircleSortFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelletia.library.arouter.provider.ICircleSortProvider

@Route(path = "/Circle/circleSortFragment")
class CircleSortProvider : ICircleSortProvider {
    override fun init(context: Context?) {
    }

    override fun getCircleSortFragment(
        needTopLineView: Boolean,
        mFromClassName: String
    ): Fragment {
        // Builds a new fragment on every call.
        return CircleSortFragment.newInstance(needTopLineView, mFromClassName)
    }

}
