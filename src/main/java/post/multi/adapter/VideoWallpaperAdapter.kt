package post.multi.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.valmevik.lordador.R
import com.bumptech.glide.Glide
import find.bean.DynamicInfo

/**
 * The dynamic wallpaper detail pages, one full-screen wallpaper a page: its cover, the author, praise and follow;
 * taps on praise and follow go to the listener with the page's position.
 */
class VideoWallpaperAdapter(val context: Context, val datas: MutableList<DynamicInfo>) :
    RecyclerView.Adapter<VideoWallpaperAdapter.Holder>() {

    interface OnWallpaperActionListener {
        fun onPraise(info: DynamicInfo, position: Int)
        fun onAttention(info: DynamicInfo, position: Int)
    }

    var listener: OnWallpaperActionListener? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.ivWallpaperCover)
        val praise: TextView = view.findViewById(R.id.tvWallpaperPraise)
        val attention: TextView = view.findViewById(R.id.tvWallpaperAttention)
        val nickname: TextView = view.findViewById(R.id.tvWallpaperNickname)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_video_wallpaper, parent, false))

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val info = datas[position]
        val cover = info.video?.cover ?: info.preimg
        Glide.with(context).load(cover).into(holder.cover)
        holder.nickname.text = info.nickname ?: ""
        val praised = info.zan_status == 1
        holder.praise.text = if (praised) "已赞 ${info.zan_num}" else "赞 ${info.zan_num}"
        holder.praise.setTextColor(if (praised) Color.parseColor("#FF4D6A") else Color.WHITE)
        val cared = info.care_status == 1
        holder.attention.text = if (cared) "已关注" else "+关注"
        holder.attention.setTextColor(if (cared) Color.parseColor("#999999") else Color.WHITE)
        holder.praise.setOnClickListener { listener?.onPraise(info, holder.adapterPosition) }
        holder.attention.setOnClickListener {
            if (!cared) listener?.onAttention(info, holder.adapterPosition)
        }
    }
}
