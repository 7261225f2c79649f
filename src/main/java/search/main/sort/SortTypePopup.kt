/*
 * Shows a drop-down popup with three sort options and reports the one the user taps. The current
 * sort type, 1, 2 or 3, decides which of the three labels is drawn in the highlight color when the
 * view is built during construction. A tap sets the new type, calls the registered listener and
 * closes the popup. Callers register a listener with setOnSortTypeListener and show the popup with
 * showAt.
 */
package search.main.sort

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import search.main.R

/**
 * sortType holds the current choice and is overwritten on each tap. A value outside 1 to 3 leaves
 * all three labels in the text color from the layout.
 */
class SortTypePopup(private val context: Activity,
                    private var sortType: Int) :
        PopupWindow(context), View.OnClickListener {

    private lateinit var  tvAll :TextView;
    private lateinit var  tvHot :TextView;
    private lateinit var  tvNew :TextView;

/**
 * This stays null until setOnSortTypeListener is called. A tap with no listener still updates
 * sortType and dismisses the popup.
 */
private var listener: OnSortTypeListener? = null

    /**
     * This runs after the constructor parameter has been stored, so initView already sees the
     * given sortType.
     */
    init {
        this.sortType = sortType;
        initView();
    }

    fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_search_sort_type, null)
        setContentView(view)
         tvAll = view.findViewById<TextView>(R.id.tv_all)!!
         tvHot = view.findViewById<TextView>(R.id.tv_hot)!!
         tvNew = view.findViewById<TextView>(R.id.tv_news)!!
        // Exactly one label gets color_FF8A9B and the other two get color_ff58595f; for example,
        // sortType 2 highlights tvHot.
        if(sortType == 1){
            tvAll.setTextColor(context.resources.getColor(R.color.color_FF8A9B))
            tvHot.setTextColor(context.resources.getColor(R.color.color_ff58595f))
            tvNew.setTextColor(context.resources.getColor(R.color.color_ff58595f))
        } else if(sortType == 2) {
            tvAll.setTextColor(context.resources.getColor(R.color.color_ff58595f))
            tvHot.setTextColor(context.resources.getColor(R.color.color_FF8A9B))
            tvNew.setTextColor(context.resources.getColor(R.color.color_ff58595f))
        } else if(sortType == 3){
            tvAll.setTextColor(context.resources.getColor(R.color.color_ff58595f))
            tvHot.setTextColor(context.resources.getColor(R.color.color_ff58595f))
            tvNew.setTextColor(context.resources.getColor(R.color.color_FF8A9B))
        }

        tvAll.setOnClickListener(this)
        tvHot.setOnClickListener(this)
        tvNew.setOnClickListener(this)

        // WRAP_CONTENT sizes the popup to the inflated layout. Outside touches dismiss it, and the
        // empty ColorDrawable background is set alongside, because PopupWindow relies on a
        // background for outside-touch dismissal on older Android versions.
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable())
    }


    fun setOnSortTypeListener(listener: OnSortTypeListener) {
        this.listener = listener
    }

    fun showAt(v: View) {
        // The popup is anchored below v and shifted 10dp left and 10dp down; dp2px converts both
        // offsets to pixels for the screen density.
        showAsDropDown(v, com.blankj.utilcode.util.ConvertUtils.dp2px( -10f), com.blankj.utilcode.util.ConvertUtils.dp2px(10f))
    }

    /**
     * A click from any other view id keeps the old sortType but still notifies the listener and
     * dismisses the popup. The label colors are not redrawn here, since the popup closes right
     * away.
     */
    override fun onClick(v: View) {

        when(v.id){
            R.id.tv_all->{
              sortType = 1;
            }
            R.id.tv_hot->{
                sortType = 2;
            }
            R.id.tv_news->{
                sortType = 3;
            }
        }
        listener?.onSortTypeChanged(sortType)
        dismiss()
    }

    interface OnSortTypeListener {
        fun onSortTypeChanged(sortType: Int)
    }
}
