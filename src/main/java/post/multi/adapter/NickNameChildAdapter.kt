/*
 * Shows each net word of a nickname card as a titled row, and any row tap opens the detail of the
 * parent card.
 */
package post.multi.adapter

import android.content.Context
import android.view.View
import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.base.recyclerview.CommonAdapter
import com.valmevik.box.corelibrary.base.recyclerview.base.ViewHolder
import find.bean.DynamicInfo

// 网名列表 单个 item 绘制
class NickNameChildAdapter(private val delegate: NickNameDelegate,private val position: Int,private val info: DynamicInfo,context: Context?, layoutId: Int, datas: MutableList<String>?) : CommonAdapter<String>(context, layoutId, datas) {


    override fun convert(holder: ViewHolder?, t: String?, positionx: Int) {
        holder!!.setText(R.id.tvTitle,t)?.setItemClickListener(object : android.view.View.OnClickListener{
            override fun onClick(v: View?) {
                // Uses the outer card position captured at construction, not positionx, so all
                // rows of one card open the same detail.
                delegate.owner.adapter.toDetail(position)
            }
        })
    }

}
