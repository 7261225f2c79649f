/*
 * Exposes skin features through an ARouter provider at /skin/provider. It reads and writes
 * SkinConfig.isOnlyShowInDesk, the flag the accessibility service checks on each event. It also
 * returns the launcher package from DeskHelper and shows the use course dialog for a given id and
 * page.
 */
package selroZo.main.provider

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelletia.library.arouter.provider.ISkinProvider
import selroZo.main.desk.DeskHelper
import selroZo.main.desk.SkinConfig
import selroZo.main.mvp.ui.fragment.ToolUseCourseDialogFragment

@Route(path = "/skin/provider")
class SkinProvider : ISkinProvider {
    override fun init(context: Context?) {
    }

    override fun isDeskEffectOpen(): Boolean {
        return SkinConfig.isOnlyShowInDesk
    }

    override fun getLauncherPackageName(context: Context): String {
        return DeskHelper.getHomePackageName(context)
    }

    override fun showUseCourseDialog(manager: FragmentManager, id: Int, page: String) {
        ToolUseCourseDialogFragment.create(id, page).show(manager)
    }

    /**
     * Only the flag changes here; the desk window is shown or hidden on the next accessibility
     * event that reads it.
     */
    override fun switchDeskEffect(isOpen: Boolean) {
        SkinConfig.isOnlyShowInDesk = isOpen
    }
}
