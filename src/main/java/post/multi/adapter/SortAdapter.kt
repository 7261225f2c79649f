/*
 * Shows an expandable two-column list of material categories: rows of type 2 or 3 are an inserted
 * child panel, and every other row is a parent tile. Clicking a parent that has children flips its
 * isOpen flag, closes other open rows, removes the existing panel, and inserts a retyped copy of
 * the parent after the pair of tiles that holds it. Clicking a parent without children, or a tag
 * inside a panel, opens PostViewActivity through toPageClick. toPageClick reads the parent stored
 * in currentPrentDate by the last click.
 */
package post.multi.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.MaterialChildren
import bean.MaterialTypeBean
import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.base.recyclerview.CommonAdapter
import com.valmevik.box.corelibrary.base.recyclerview.MultiItemTypeAdapter
import com.valmevik.box.corelibrary.base.recyclerview.base.ItemViewDelegate
import com.valmevik.box.corelibrary.base.recyclerview.base.ViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil
import post.multi.mvp.view.act.PostViewActivity

class SortAdapter(context: Context, var type: Int, comeFrom: String) :
    MultiItemTypeAdapter<MaterialTypeBean>(context, arrayListOf()) {

    val mComeFrom: String = comeFrom

    /**
     * Set on every parent click before any navigation, so a tag clicked inside a panel is judged
     * by the most recently clicked parent.
     */
    private var currentPrentDate: MaterialTypeBean? = null

    private val childView by lazy {
        object : ItemViewDelegate<MaterialTypeBean> {
            override fun isForViewType(bean: MaterialTypeBean?, i: Int): Boolean {
                // Types 2 and 3 mark a child panel; parentView tests the exact negation, so each
                // row matches exactly one delegate.
                return bean?.type == 2 || bean?.type == 3
            }

            override fun getItemViewLayoutId(): Int {
                return R.layout.recycler_item_sort_type2
            }

            override fun convert(holder: ViewHolder?, bean: MaterialTypeBean?, position: Int) {

                //开始画三角
                when (bean?.type) {
                    // Type 2 is used for panels under a left-column tile and shows the left
                    // pointer; type 3 is used under the right column and shows the right one.
                    2 -> {
                        holder?.getView(R.id.imgLeft)?.visibility = View.VISIBLE
                        holder?.getView(R.id.imgRight)?.visibility = View.INVISIBLE
                    }
                    3 -> {
                        holder?.getView(R.id.imgLeft)?.visibility = View.INVISIBLE
                        holder?.getView(R.id.imgRight)?.visibility = View.VISIBLE
                    }
                }

                (holder?.getView(R.id.childRecyclerView) as RecyclerView?).apply {
                    DensityUtil.bindData(this, bean?.getTypeChild(MaterialChildren("", bean.id!!, "更多"))) { it, list ->
                        val layoutManager = GridLayoutManager(context, 3)
                        // The panel lists its tags three per row.
                        it.layoutManager = layoutManager

                        it.adapter = object : CommonAdapter<MaterialChildren>(
                            context,
                            R.layout.sort_child_item,
                            list
                        ) {
                            override fun convert(holder: ViewHolder?, t: MaterialChildren?, i: Int) {
                                holder?.setText(R.id.tvTag, t?.label_name.toString())
                                holder?.itemView?.setOnClickListener {
                                    t?.let {
                                        // Tags navigate with the adapter's own type and mComeFrom,
                                        // not with values taken from the parent bean.
                                        toPageClick(it.id, it.label_name, type, mComeFrom)
                                    }
                                }
                            }
                        }


                    }
                }


            }

        }
    }

    private val parentView by lazy {
        object : ItemViewDelegate<MaterialTypeBean> {
            override fun isForViewType(bean: MaterialTypeBean?, i: Int): Boolean {
                return !(bean?.type == 2 || bean?.type == 3)
            }

            override fun getItemViewLayoutId(): Int {
                return R.layout.recycler_item_sort_type1
            }

            override fun convert(holder: ViewHolder?, t: MaterialTypeBean?, position: Int) {
                val bean = t!!
                // An empty cover clears the image by setting resource 0 instead of loading one.
                if (bean.cover!!.length > 0) {
                    (holder?.getView(R.id.imgSortBg) as ImageView?)?.let {
                        DensityUtil.loadImage(it, bean.cover!!, 10)
                    }
                } else {
                    holder?.setImageResource(R.id.imgSortBg, 0)
                }

                val rotateImg = holder!!.getView(R.id.ivRotate) as ImageView
                // The arrow turns -90 degrees while the tile is open and resets to 0 when it
                // closes.
                rotateImg.rotation = if (bean.isOpen) -90f else 0f

                holder.setText(R.id.tvSortLable, bean.label_name)

                holder.itemView?.setOnClickListener {
                    currentPrentDate = bean
                    if (bean.children!!.isEmpty()) {
                        //带着标签和ID去详细，并记录相关的父标签名
                        toPageClick(bean.id!!, bean.label_name!!, type, mComeFrom)
                        return@setOnClickListener
                    }
                    mDatas[position].apply {
                        isOpen = !isOpen
                    }

                    // whether the removed expanded row was above the clicked one
                    var removedBefore = false

                    // The loop closes other open parents and removes the first panel it finds,
                    // then stops, so rows after that panel are not visited.
                    for (i in 0 until mDatas.size) {
                        if (mDatas[i].isOpen && position != i) {
                            mDatas[i].isOpen = false
                            notifyItemChanged(i)
                        }
                        if (mDatas[i].type == 2 || mDatas[i].type == 3) {
                            removeItem(i)
                            removedBefore = i < position
                            break
                        }
                    }

                    // Removing a panel above the clicked tile shifts the tile up by one; for
                    // example, a click on 7 with a panel removed at 4 gives pos 6.
                    val pos = if (removedBefore) {
                        position - 1
                    } else {
                        position
                    }


                    if (bean.isOpen) {

                        var dataPos = pos

                        // The panel goes after both tiles of the clicked pair. An even (left) pos
                        // 4 in 10 items inserts at 6, and an odd (right) pos 5 also inserts at 6.
                        // A left tile that is the last item, pos 4 of 5 items, inserts at 5.
                        dataPos += if (dataPos % 2 == 0 && dataPos != itemCount - 1) {
                            2
                        } else {
                            1
                        }
                        // The copy keeps the parent's id and label for the panel, and only its
                        // type is changed here.
                        val tuple = bean.copy()
                        tuple.type = if (pos % 2 == 0) 2 else 3

                        addData(dataPos, tuple)


                    }
                    // Redraws the clicked tile so that its arrow rotation matches the new isOpen.
                    notifyItemChanged(pos)


                }
            }

        }
    }

    init {
        addItemViewDelegate(childView)
        addItemViewDelegate(parentView)
    }


    /**
     * 计算前面出现的child的布局
     */
    private fun getEarlierChildTypeCount(currentPosition: Int): Int {
        // Counts the panel rows of type 2 or 3 at indices below currentPosition.
        var count = 0
        for (i in 0 until currentPosition) {
            if (datas[i].type == 2 || datas[i].type == 3) {
                count++
            }
        }
        return count
    }


    private fun toPageClick(id: Int, labelName: String, type: Int, mComeFrom: String) {
        // Only true when the last clicked parent's label contains the fixed text; it is false when
        // no parent has been clicked yet.
        val isLove = currentPrentDate?.label_name?.contains("爱豆") ?: false
        // The last argument joins the source and the label; for example, mComeFrom "home" and
        // label "Cats" give "home_Cats".
        PostViewActivity.start(
            mContext,
            id,
            type,
            labelName,
            isLove,
            "${mComeFrom}_$labelName"
        )
    }
}
