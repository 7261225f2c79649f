/*
 * Shows the selected pictures or videos as a grid, with a placeholder item at the end that acts as
 * the add button. The placeholder is the only item with an empty path, and it is kept last.
 * Binding draws either the add icon or a rounded thumbnail with delete and play overlays. Tapping
 * the add item opens the media picker for the free slots. insertMedia, insertMedias and the delete
 * click share one sequence: change the items, restore the placeholder, exclude its position from
 * dragging, then report the real item count.
 */
package post.multi.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.base.recyclerview.base.ViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil
import talvilia.lib.mediapicker.bean.MediaBean
import talvilia.lib.utils.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import post.multi.adapter.drag.DragAdapter
import xjl.prettyqr.utils.MediaSelectorUtils

/**
 * 对发动态和图片的适配器
 */
class CircleAddImgAdapter(context: Context) :
    DragAdapter<MediaBean>(context, R.layout.recycler_item_post_edit_add_img, ArrayList()) {

    private var countChangListener: OnItemCountChangListener? = null
    /**
     * One shared placeholder instance. Its empty path is how isAddButton and isHaveAddButton
     * recognise it.
     */
    private val add: MediaBean by lazy { MediaBean("","",-1L,false,0L,"") }

    init {
        // The list starts with only the placeholder, so itemCount is 1 and dateCount is 0.
        datas.add(add)
    }

    fun getCountChangListener(): OnItemCountChangListener? {
        return countChangListener
    }

    var isVideo:Boolean =false
    var maxCount:Int =9
    var isCanSelectPic:Boolean =true

    override fun onBindView(holder: ViewHolder, data: MediaBean, position: Int) {
        val view = holder.getView(R.id.ivImg) as ImageView
        if (isAddButton(position)) {
            view.scaleType = ImageView.ScaleType.FIT_XY
            view.setImageResource(R.mipmap.post_add_img)
        }else{
            view.scaleType = ImageView.ScaleType.CENTER_CROP

            // 加载图片
            ImageLoader.getInstance().display(
                data.path,
                0,
                view,
                DensityUtil.dp2px(5).toInt(),
                RoundedCornersTransformation.CornerType.ALL
            )
        }
        holder.setVisible(R.id.ivDelete,!isAddButton(position))
            .setVisible(R.id.ivPlay,isVideo&& !isAddButton(position))
            .setOnItemClickListener(View.OnClickListener {
                // isCanSelectPic is cleared before the picker opens, which blocks repeat taps;
                // nothing in this class sets it back to true.
                if (isAddButton(position) && isCanSelectPic){
                    isCanSelectPic=false
                    // itemCount includes the placeholder, so the +1 gives the free slots. With
                    // maxCount 9 and 3 items plus the placeholder, this asks for 9-4+1 = 6. The
                    // request code is 201 for video and 200 for pictures.
                    MediaSelectorUtils.selectLocalPicture(mContext as FragmentActivity,maxCount-itemCount+1,isVideo,if (isVideo) 201 else 200)
                }})
            .setOnTouchListener(R.id.ivImg, View.OnTouchListener { v, event ->
                    setEdit(true)
                    // Returning false lets the touch continue to the click and drag handlers.
                    false
                })
            .setOnClickListener(R.id.ivDelete,View.OnClickListener {
                    //删除图片
                    removeItem(position)

                    // A full list has no placeholder, so removing an item must bring the add
                    // button back.
                    if (!isHaveAddButton()){
                        addData(add)
                        notifyDataSetChanged()
                    }

                    if(isHaveAddButton()){
                        // The placeholder's index is passed to setUnEnablePosition; when there is
                        // no placeholder, clearEnablePosition runs instead.
                        setUnEnablePosition(datas.lastIndex)
                    }
                    else{
                        clearEnablePosition()
                    }

                    if (getCountChangListener()!=null){
                        getCountChangListener()!!.onCountChange(dateCount)
                    }
                })


    }

    /**
     * 选择数量变动事件回调
     *
     */
    interface OnItemCountChangListener {
        fun onCountChange(count: Int)
    }

    fun setCountChangListener(countChangListener: OnItemCountChangListener?) {
        this.countChangListener = countChangListener
    }

    /**
     * 插入图片
     *
     * @param media
     */
    fun insertMedia(media :MediaBean) {
        // Expects the last item to be the placeholder and removes it before appending.
        datas.removeAt(datas.lastIndex)

        notifyDataSetChanged()

        addData(media)
        // The check uses the count after appending. With maxCount 9, the 9th item leaves the list
        // without a placeholder.
        if (itemCount < maxCount){
            addData(add)
        }


        if(isHaveAddButton()){
            setUnEnablePosition(datas.lastIndex)
        }
        else{
            clearEnablePosition()
        }

        if (countChangListener != null) {
            countChangListener!!.onCountChange(dateCount)
        }
    }

    fun insertMedias(paths: List<MediaBean>) {
        datas.removeAt(datas.lastIndex)

        notifyDataSetChanged()

        addDatas(paths)
        // The placeholder is re-added only while there are fewer than maxCount items after the
        // batch is appended.
        if (itemCount < maxCount){
            addData(add)
        }


        if(isHaveAddButton()){
            setUnEnablePosition(datas.lastIndex)
        }
        else{
            clearEnablePosition()
        }

        if (countChangListener!=null){
            countChangListener!!.onCountChange(dateCount)
        }
    }



    /**
     * 获取图片数量
     */
    val dateCount: Int
        get() = if (isHaveAddButton()) itemCount - 1 else itemCount



    private fun isAddButton(position: Int): Boolean {

        // True only for the last position, and only when that item has an empty path.
        return position==itemCount-1&& mDatas[position].path.isEmpty()
    }

    /**
     * 是否有按钮
     */
    private  fun isHaveAddButton(): Boolean {
        if (itemCount > 0) {
            return mDatas[mDatas.lastIndex].path.isEmpty()
        }

        return false
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Rebinds every row after a drag, so the positions captured by the click listeners match
        // the new order.
        notifyDataSetChanged()
    }

}
