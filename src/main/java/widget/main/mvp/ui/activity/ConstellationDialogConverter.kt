/*
 * Fills the constellation picker dialog with every constellation from WidgetGlobalExt.queryAll.
 * Each tap writes the chosen one into the widget bean as JSON, redraws the widget and refreshes
 * the activity's list. The complete and close buttons only dismiss the dialog.
 */
package widget.main.mvp.ui.activity

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.GsonUtils
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.api.WidgetGlobalExt
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import widget.main.R
import widget.main.adapter.ConstellationAdapter
import widget.main.net.ConstellationId

class ConstellationDialogConverter(
    private val constellation: Int,
    private val bean: WidgetBean,
    private val activity: WidgetEditActivity
) : ViewConvertListener() {
    @SuppressLint("NotifyDataSetChanged")
    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        // The adapter starts by highlighting the constellation passed in, before any tap.
        val constellationAdapter: ConstellationAdapter = ConstellationAdapter(constellation)
        val rv = holder?.getView<RecyclerView>(R.id.rvConstellation)
        val constellations = WidgetGlobalExt.queryAll()
        rv?.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = constellationAdapter
            constellationAdapter.setOnItemClickListener { _, _, position ->
                constellationAdapter.selectedConstellation = constellations[position].constellation
                val id = ConstellationId(constellationAdapter.selectedConstellation)
                // bean.content holds the selection as a JSON ConstellationId object rather than as
                // the raw number.
                val info = GsonUtils.toJson(id)
                bean.content = info
                activity.refreshWidget()
                activity.getAdapter().notifyDataSetChanged()
            }
            constellationAdapter.setNewInstance(constellations)
        }
        holder?.getView<TextView>(R.id.tvComplete)
            ?.setOnClickListener(ConstellationCompleteClickListener(dialog))
        holder?.getView<ImageView>(R.id.ivClose)
            ?.setOnClickListener(ConstellationCloseClickListener(dialog))
    }
}
