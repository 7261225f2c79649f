package find.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.valmevik.lordador.R
import com.pelletia.library.api.CircleMasterBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import mine.main.mvp.ui.adapter.CircleMasterAdapter

/**
 * The circles a user runs, from the older home page: adminType 1 lists the circles the user is master of, 2 those
 * the user manages; a row opens the circle. Nothing shows when the user has no circle of that kind.
 */
class CircleAdminDialog {

    companion object {
        fun show(context: Context, fragmentManager: FragmentManager, adminType: Int, list: List<CircleMasterBean>) {
            val circles = list.filter { it.admin_type == adminType }
            if (circles.isEmpty()) {
                return
            }
            NiceDialog.init()
                .setLayoutId(R.layout.dialog_show_admin)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        val background = holder.getView<ImageView>(R.id.view_bg)
                        if (adminType == 1) {
                            background.setImageResource(R.mipmap.bg_mine_home_page_master)
                        } else if (adminType == 2) {
                            background.setImageResource(R.mipmap.bg_mine_home_page_admin)
                        }
                        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                        val adapter = CircleMasterAdapter()
                        recyclerView.visibility = View.VISIBLE
                        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        recyclerView.adapter = adapter
                        adapter.setNewInstance(circles.toMutableList())
                        adapter.setOnItemClickListener { _, _, position ->
                            RouterHelper.showCircleHomepageActivity(adapter.data[position].circle_id)
                            dialog.dismissAllowingStateLoss()
                        }
                        holder.getView<ImageView>(R.id.iv_close).setOnClickListener {
                            dialog.dismissAllowingStateLoss()
                        }
                    }
                })
                .setWidth(-1)
                .setHeight(-2)
                .setMargin(70)
                .show(fragmentManager)
        }
    }
}
