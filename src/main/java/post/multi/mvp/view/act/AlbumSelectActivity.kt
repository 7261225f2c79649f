/*
 * Lets the user pick one collection box (album) from a list and returns it to the caller. The
 * starting box id comes from the launching intent, and a placeholder bean holding only that id
 * becomes the initial selection. The presenter reloads the albums on every resume, and showAlbums
 * swaps in the loaded bean with the same id. The list adapter ticks the row whose id equals the
 * selected box. The right-hand top button sends the choice both as the activity result and as an
 * EventBus event, then closes the screen.
 */
package post.multi.mvp.view.act

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.base.recyclerview.CommonAdapter
import com.valmevik.box.corelibrary.base.adapter.holder.CommonViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil
import talvilia.lib.utils.TimeUtils
import history.activity.CreateOrEditCollectionBoxActivity
import com.pelletia.library.api.CollectionBoxBean
import java.util.Locale
import kotlinx.android.synthetic.main.activity_album_select.*
import mvp.ljb.kt.act.BaseMvpFragmentActivity
import org.greenrobot.eventbus.EventBus
import post.multi.mvp.contract.AlbumSelectContract
import post.multi.mvp.presenter.AlbumSelectPresenter

class AlbumSelectActivity : BaseMvpFragmentActivity<AlbumSelectContract.IPresenter>(), AlbumSelectContract.IView {
    companion object {
        /**
         * Uses startActivity rather than startActivityForResult, so a caller that needs the choice
         * back must also get it from the EventBus post made in rightClick.
         */
        fun openActivity(context: Context, boxId: Int) {
            val intent = Intent(context, AlbumSelectActivity::class.java)
            intent.putExtra("boxId", boxId)
            context.startActivity(intent)
        }

        /**
         * Holds the same -1 that getBoxId falls back to and that rightClick sends when nothing is
         * selected.
         */
        const val DEFAULT_BOX_ID = -1
    }

    /**
     * The current selection, compared by id only, so a placeholder bean and a loaded bean with the
     * same id count as the same box; null means the user cleared the selection.
     */
    private var box: CollectionBoxBean? = null

   override fun registerPresenter() = AlbumSelectPresenter::class.java



    /**
     * Adapter position of the selected row, or -1 for none; it is set again each time the matching
     * row is bound.
     */
    private var index: Int = -1

    /**
     * Lazy, so the adapter is built the first time initView attaches it to the list.
     */
    val adapter by lazy {
        object : CommonAdapter<CollectionBoxBean>(this, R.layout.item_collection_box_list, mutableListOf()) {
            override fun convert(holder: CommonViewHolder?, t: CollectionBoxBean?, position: Int) {

                bindItem(holder, t, position)

            }

            protected fun bindItem(
                holder: CommonViewHolder?,
                t: CollectionBoxBean?,
                position: Int
            ) {

                t?.run {


                    holder?.setText(R.id.tv_title, title)?.setText(
                        R.id.tv_num,
                        String.format(Locale.CHINA, "%d 内容", num)
                    )
                        ?.setText(
                            R.id.tv_create_time,
                            String.format(
                                Locale.CHINA,
                                "%s创建",
                                TimeUtils.format(create_time * 1000, "yyyy.MM.dd")
                            )
                        )
                        ?.setVisible(R.id.iv_right, false)

                    holder?.getView<ImageView>(R.id.iv_cover)?.run {
                        DensityUtil.loadRoundImage(this, cover, DensityUtil.dp2px(5).toInt())
                    }

                    // For example, if the box id is 7 and the rows have ids 3 and 7, binding row 1
                    // sets index to 1 and ticks it, while row 0 is explicitly unticked so a
                    // recycled view does not keep an old tick.
                    if (id == box?.id) {

                        index = position
                        holder?.getView<CheckBox>(R.id.iv_check)?.run {
                            isChecked = true
                        }
                    } else {
                        holder?.getView<CheckBox>(R.id.iv_check)?.run {
                            isChecked = false
                        }
                    }

                    holder?.getView<CheckBox>(R.id.iv_check)?.run {
                        visibility = View.VISIBLE
                    }

                    // Clicking the selected row clears the selection, and clicking any other row
                    // selects it; notifyDataSetChanged then rebinds every row so only the matching
                    // checkbox stays ticked.
                    holder?.itemView?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {

                            if (index == position) {
                                index = -1
                                box = null
                            } else {
                                index = position
                                box = t
                            }
                            notifyDataSetChanged()
                        }

                    })

                    //设置私密
                    if (secret == 1) {
                        // Shows the private label only for boxes whose secret flag is 1.
                        holder?.setVisible(R.id.tvPrivate, true)
                    } else {
                        holder?.setVisible(R.id.tvPrivate, false)
                    }
                }
            }
        }
    }

    private fun getBoxId(): Int {
        return intent.getIntExtra("boxId", -1);
    }

    override fun initView() {
        super.initView()

        // Placeholder holding only the id from the intent, so the row can be matched before the
        // full bean is loaded.
        box = CollectionBoxBean().apply {
            id = getBoxId()
        }

        showTop()
            .setLeftImage(R.drawable.ic_back)
            .setTitle("我的专辑")
            .setRightText("确定")

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        tv_add_box.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a box made in CreateOrEditCollectionBoxActivity shows up on
        // return.
        presenter?.getAlbums()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_album_select
    }

    override fun showAlbums(albums: List<CollectionBoxBean>) {

        for (album in albums) {

            // Swaps the current selection for the loaded bean with the same id; if none matches, the
            // previous value of box is kept.
            if (album.id == box?.id) {
                box = album
                break
            }
        }

        // Rebinding the new list recomputes index from the current box.
        adapter.setmDatas(albums)
    }

    override fun otherClick(v: View) {
        super.otherClick(v)
        when (v) {

            tv_add_box -> {
                CreateOrEditCollectionBoxActivity.start(activity, null)
            }
        }
    }

    override fun rightClick() {


        // When nothing is selected, a bean with id -1 is sent instead of null.
        if (box == null) {
            box = CollectionBoxBean().apply {
                id = -1
            }
        }

        val intent = Intent();
        // The same bean goes into the result extra and the EventBus event.
        intent.putExtra("data", box)
        setResult(RESULT_OK, intent)

        EventBus.getDefault().post(box)

        finish()
    }
}
