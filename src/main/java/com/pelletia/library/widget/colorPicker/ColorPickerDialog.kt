/*
 * Shows a grid of a fixed hex color palette and posts the tapped color on an event bus, tagged
 * with the caller's from value. showColorPicker builds the fragment through newInstance, which
 * stores that value in arguments, and onCreate copies it into mFrom. convertView wires the refresh
 * layout, whose auto refresh runs refreshData: the hex strings are parsed on the IO dispatcher,
 * then the indicator stops and the adapter gets the ColorBean list. Item clicks update the
 * adapter's selection and post a ColorPicker event. onDestroy cancels mMainScope so pending
 * parsing stops with the fragment.
 */
package com.pelletia.library.widget.colorPicker

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.pelletia.library.R
import com.pelletia.library.adapter.ColorPickerAdapter
import com.pelletia.library.custom.parseColor
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ColorPickerDialog: BaseNiceDialog(){


    /**
     * Set in convertView; refreshData stops its refresh indicator through a safe call.
     */
    private var mRefresh: SmartRefreshLayout? = null
    /**
     * Stays empty unless arguments carry KEY_FROM, and is echoed back in every ColorPicker event.
     */
    private var mFrom = ""
    val mAdapter by lazy { ColorPickerAdapter() }
    /**
     * Created lazily on the first refresh and cancelled in onDestroy.
     */
    private val mMainScope by lazy { MainScope() }
    /**
     * Palette in display order: 13 rows of 10, so 130 entries fill 10 rows of the 13-column grid.
     */
    private var colorList = listOf(
        "#FFFFFF", "#EBEBEB", "#D6D6D6", "#C2C2C2", "#ADADAD", "#999999", "#858585", "#858585", "#707070", "#5C5C5C",
        "#474747", "#333333", "#000000", "#00769E", "#0046B8", "#30098B", "#6E0D8E", "#9A103F", "#C82A07", "#C95300",
        "#D08B00", "#D8AB01", "#C7C40B", "#AABC12", "#4B9114", "#188812", "#008CBC", "#0053D9", "#3F14A3", "#8920AB",
        "#A3204D", "#E0330C", "#D95A00", "#E39800", "#E6B501", "#E4E12B", "#C4D727", "#64AA2D", "#2B9B25", "#00A1D8",
        "#0061FD", "#4D22B2", "#982ABC", "#B92D5D", "#FF4015", "#FF6A00", "#FFAB01", "#FCC700", "#FEFB41", "#D9EC37",
        "#76BB40", "#47BB40", "#10B1E7", "#1E6CE9", "#5C2EC9", "#A737CC", "#CC396B", "#FF5D38", "#FF8026", "#FFB827",
        "#FFD433", "#FDFB68", "#E6F853", "#86C952", "#62DB5A", "#33CAFE", "#3E88FF", "#7443E5", "#BF4AE5", "#DF5081",
        "#FF7657", "#FF9245", "#FFC44E", "#FFDD5D", "#FFFD84", "#F0FF6D", "#96D961", "#75EF6D", "#5CD5FF", "#5B9AFF",
        "#8B5BFC", "#CB58F1", "#EF5D8F", "#FF937A", "#FFA464", "#FFD070", "#FFE586", "#FFFEA3", "#F3FF92", "#8FFF88",
        "#8FFF88", "#7BDDFF", "#78ACFF", "#A27BFF", "#DD73FF", "#FF72A3", "#FFAA97", "#FFBB8B", "#FFDB93", "#FFEDA8",
        "#FDFCB5", "#F6FFAD", "#C6FF9A", "#A4FF9E", "#9FE7FF", "#9BC1FF", "#AF8DFF", "#E289FF", "#FF88B1", "#FFB7A7",
        "#FFC79F", "#FFE2A6", "#FFF1BB", "#FFFEC6", "#F9FFC4", "#DBFFBE", "#C4FFC1", "#BBEEFF", "#B0CFFF", "#BDA0FF",
        "#E9A7FF", "#FFA0C1", "#FFC8BC", "#FFD9BE", "#FFE9BD", "#FFF5D1", "#FFFED8", "#FAFFCE", "#E3FFCC", "#D3FFD0"
    )

    /**
     * Rebuilds the whole list on each call, so a pull to refresh reloads the same palette.
     */
    private fun refreshData() {
        mMainScope.launch(Dispatchers.Main) {
            // The parsed list is returned from the IO block, so the adapter is only touched back
            // on the Main dispatcher.
            val list = withContext(Dispatchers.IO) {
                val list = ArrayList<ColorBean>()
                colorList.forEach {
                    list.add(ColorBean(it, it.parseColor()))
                }
                list
            }
            mRefresh?.finishRefresh()
            mAdapter.setNewInstance(list)

        }
    }
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {

        mRefresh = holder.getView(R.id.refresh)
        mRefresh?.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }

        })
        // The listener is registered first so that this auto refresh runs refreshData for the
        // initial load.
        mRefresh?.autoRefresh()
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 13)
        recyclerView.adapter = mAdapter

        mAdapter.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The selection is updated before the guard, which checks the adapter's selected
                // position against the palette size before reading the clicked item.
                mAdapter.updateSelectPosition(position)
                if (mAdapter.mSelectPosition in 0 until colorList.size) {
                    val item = mAdapter.data[position]
                    // Subscribers must listen under the same "EVENT_COLOR_PICKER" tag; the dialog
                    // stays open, so every tap posts another event.
                    com.jess.arms.integration.EventBusManager.getInstance().post(ColorPicker(item.colorString,mFrom),"EVENT_COLOR_PICKER")
                }
            }
        })


        // Only dismisses, because the chosen color was already posted when the item was tapped.
        holder.getView<ImageView>(R.id.tvComplete).setOnClickListener {

            // The state-loss variant avoids an exception if the fragment's state was already
            // saved.
            dismissAllowingStateLoss()
        }
        holder.getView<ImageView>(R.id.ivClose).setOnClickListener {
            dialog.dismissAllowingStateLoss()
        }

    }

    override fun intLayoutId(): Int {
        // This layout must contain the refresh, recyclerView, tvComplete and ivClose ids that
        // convertView looks up.
        return R.layout.dialog_color_picker
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the dialog is not built through newInstance, and mFrom then
        // stays empty.
        arguments?.let {data->
            val from = data.getString(KEY_FROM, "")

            mFrom = from
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        mMainScope.cancel()
    }
    companion object {

        private const val KEY_FROM = "KEY_FROM"
        /**
         * Kept private, so callers go through showColorPicker.
         */
        private fun newInstance(from: String): ColorPickerDialog {
            val fragment = ColorPickerDialog()
            val bundle = Bundle()
            bundle.putString(KEY_FROM, from)
            fragment.arguments = bundle
            return fragment
        }

        fun showColorPicker(from: String, fragmentManager: FragmentManager) {
            // Builds, sizes and shows the dialog in one chain; the from value reaches mFrom later,
            // when onCreate reads the arguments.
            newInstance(from).setWidth(-1).setHeight(-2).setShowBottom(true).show(fragmentManager)
        }
    }
}
