package selroZo.main.contract

import com.jess.arms.mvp.IView
import com.pelletia.library.api.Info

interface HelpView : IView {
    /** The tool's tutorial came back. */
    fun showInfo(info: Info)
}
