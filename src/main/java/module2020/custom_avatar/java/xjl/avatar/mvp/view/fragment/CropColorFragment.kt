/*
 * Shows the colour swatches from the presenter in a six-column grid and reports the tapped colour
 * to the host through EventCall. The shared fields last and curPosition link the click listeners
 * to the binding code. A tap updates them, then rebinds the old and new rows so the check mark
 * moves. An item with id -1 acts as a back button instead of a colour. A RESET message sets the
 * selection to position 0, which hides every check mark.
 */
package module2020.custom_avatar.java.xjl.avatar.mvp.view.fragment

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import bean.ColorBean

import com.android.valmevik.lordador.R
import com.velmetia.EventMessage
import com.valmevik.box.corelibrary.base.recyclerview.base.ViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import module2020.custom_avatar.java.xjl.avatar.mvp.contract.CropColorContract.CropColorPresenterContract
import module2020.custom_avatar.java.xjl.avatar.mvp.contract.CropColorContract.CropColorViewContract
import module2020.custom_avatar.java.xjl.avatar.mvp.presenter.CropColorPresenter

import mvp.ljb.kt.fragment.BaseMvpFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CropColorFragment : BaseMvpFragment<CropColorPresenterContract>(), CropColorViewContract {


    var eventCall: EventCall? = null
    var colorAdapter: com.valmevik.box.corelibrary.base.recyclerview.CommonAdapter<ColorBean>? = null
    /**
     * Cell side in pixels, worked out on the first getAdapter call and reused afterwards.
     */
    var itemWidth: Int = 0
    var last: Int = 1
    /**
     * Index of the swatch that shows the check mark. last keeps the previous index so both rows
     * can be rebound.
     */
    var curPosition: Int = 1


    override fun registerPresenter(): Class<CropColorPresenter> {
        return CropColorPresenter::class.java
    }

    fun setCallBack(call: EventCall) {
        this.eventCall = call
    }


    /**
     * Only the layout manager is set here; the adapter is attached later in showBgColor, once the
     * list arrives.
     */
    override fun initView() {
        super.initView()
        val rvColorBg =
            view!!.findViewById<SwipeRecyclerView>(R.id.rvColorBg)
        rvColorBg.layoutManager = GridLayoutManager(activity, 6)
    }


    override fun getLayoutId() = R.layout.fragment_crop_color

    override fun initData() {
        super.initData()
        // Asks the presenter for the colour list; the grid stays empty until showBgColor gets it.
        presenter.choseColor()
    }

    override fun showBgColor(datas: MutableList<ColorBean>) {
        // Each call builds a new adapter and replaces the old one.
        colorAdapter = getAdapter(datas)
        val rvColorBg =
            view!!.findViewById<SwipeRecyclerView>(R.id.rvColorBg)
        rvColorBg.adapter = colorAdapter
    }

    private fun getAdapter(items: MutableList<ColorBean>): com.valmevik.box.corelibrary.base.recyclerview.CommonAdapter<ColorBean> {
        // square cells: six columns sharing the screen width minus 84dp
        if (itemWidth==0){
            // For example, a 1080 px screen with 84 dp equal to 252 px gives (1080 - 252) / 6 =
            // 138 px per cell.
            itemWidth = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(84).toInt()) / 6
        }

        return object : com.valmevik.box.corelibrary.base.recyclerview.CommonAdapter<ColorBean>(
            activity,
            R.layout.item_color_stroke_chose,
            items
        ) {
            override fun convert(holder: ViewHolder?, item: ColorBean?, position: Int) {
                convertItem(holder, item, position)
            }

            protected fun convertItem(holder: ViewHolder?, item: ColorBean?, position: Int) {
                holder?.itemView?.let {
                    // Setting width and height to the same value keeps every cell square.
                    it.layoutParams.height = itemWidth
                    it.layoutParams.width = itemWidth
                }
                // The back item only refreshes the current and previous rows and calls onBack; the
                // selection stays as it is.
                if (item?.id == -1) {
                    holder?.getView<ImageView>(R.id.imgColor)?.let {
                        it.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                colorAdapter?.notifyItemChanged(curPosition)
                                colorAdapter?.notifyItemChanged(last)
                                eventCall?.onBack()
                            }
                        })
                        com.valmevik.box.corelibrary.utils.DensityUtil.loadImage(it, R.mipmap.bg_stroke_color_back)
                    }
                } else {
                    // An item with a null url gets no image and no click listener.
                    item?.url?.let { str ->
                        holder?.getView<ImageView>(R.id.imgColor)?.let {
                            it.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    // If swatch 3 is checked and swatch 5 is tapped, last becomes
                                    // 3 and curPosition becomes 5. Rows 5 and 3 are then rebound
                                    // so the check moves.
                                    last = curPosition
                                    curPosition = position
                                    colorAdapter?.notifyItemChanged(curPosition)
                                    colorAdapter?.notifyItemChanged(last)
                                    eventCall?.choseColor2(item.color)
                                }
                            })
                            com.valmevik.box.corelibrary.utils.DensityUtil.loadImage(
                                it,
                                str
                            )
                        }
                    }
                }
                holder?.getView<View>(R.id.ivCheck)?.let {
                    // Position 0 never shows the check, so setting curPosition to 0 hides the mark
                    // on every cell.
                    it.visibility = if (position == 0 || curPosition != position) View.GONE else View.VISIBLE
                }
            }

        }
    }

    /**
     * Implemented by the host to receive the chosen colour string and the back action.
     */
    interface EventCall {
        fun choseColor2(color: String)
        fun onBack()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMessage: EventMessage<Int>) {
        if (eventMessage.code == CropShapeFragment.RESET) {
            // notifyDataSetChanged rebinds all cells, so the check disappears everywhere.
            curPosition=0
            colorAdapter?.notifyDataSetChanged()
        }
    }


}
