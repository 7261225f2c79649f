package xjl.avatar.mvp.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.base.adapter.BaseRecyclerAdapter
import com.valmevik.box.corelibrary.base.adapter.holder.BaseViewHolder
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import xjl.avatar.mvp.view.act.AvatarCropConfig

/**
 * The avatar editor's plain background colours: a tap sends the colour to the editor (event 3184, the editor's
 * UPDATE_BG_COLOR). The colours are the custom crop's swatch colours; type is the tab's type.
 */
class AvatarBgColorFragment : Fragment() {

    companion object {
        private val COLORS = arrayOf(
            "#FFFFFF", "#000000", "#FF7685", "#FF3B30", "#FF9500", "#FFCC00",
            "#34C759", "#5AC8FA", "#007AFF", "#AF52DE", "#8E8E93"
        )

        fun newInstance(type: Int) = AvatarBgColorFragment().apply {
            arguments = Bundle().apply { putInt("type", type) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_avatar_sticker_child, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rv).layoutManager = GridLayoutManager(context, 6)
        view.findViewById<RecyclerView>(R.id.rv).adapter =
            object : BaseRecyclerAdapter<String>(context, R.layout.recycler_item_avatar_sticker, COLORS.toMutableList()) {
                override fun convert(holder: BaseViewHolder?, color: String?, position: Int) {
                    color ?: return
                    holder?.getView<ImageView>(R.id.ivLogo)?.setImageDrawable(null)
                    holder?.getView<ImageView>(R.id.ivLogo)?.setBackgroundColor(Color.parseColor(color))
                    holder?.setOnItemClickListener {
                        EventBusHelper.post(EventMessage(3184, AvatarCropConfig(bgColor = Color.parseColor(color))))
                    }
                }
            }
    }
}
