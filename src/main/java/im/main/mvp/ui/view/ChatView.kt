package im.main.mvp.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ListAdapter
import android.widget.TextView

import cn.jpush.im.android.api.model.Conversation
import im.main.R
import im.main.mvp.ui.view.listview.DropDownListView

/**
 * The chat page's root: its title and the message list.
 */
class ChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    val listView: DropDownListView
        get() = findViewById(R.id.lv_chat)

    fun setChatListAdapter(adapter: ListAdapter) {
        listView.adapter = adapter
    }

    /** Shows the newest message. */
    fun setToBottom() {
        val list = listView
        val count = list.adapter?.count ?: 0
        if (count > 0) list.setSelection(count - 1)
    }

    fun setChatTitle(title: String?) {
        findViewById<TextView>(R.id.jmui_title).text = title
        findViewById<TextView>(R.id.jmui_group_num_tv)?.visibility = View.GONE
    }

    fun setChatTitle(titleRes: Int) = setChatTitle(context.getString(titleRes))

    /** A group's title with its member count beside it. */
    fun setChatTitle(title: String?, membersCount: Int) {
        findViewById<TextView>(R.id.jmui_title).text = title
        findViewById<TextView>(R.id.jmui_group_num_tv)?.let {
            it.text = "($membersCount)"
            it.visibility = View.VISIBLE
        }
    }

    fun setChatTitle(titleRes: Int, membersCount: Int) = setChatTitle(context.getString(titleRes), membersCount)

    /** The title without the member count (one left the group). */
    fun dismissGroupNum() {
        findViewById<TextView>(R.id.jmui_group_num_tv)?.visibility = View.GONE
    }

    /** The conversation this page shows. */
    var conversation: Conversation? = null

    /** The screen's density, for sizes the page works out. */
    var density = 1f
        private set
    var densityDpi = 0
        private set

    fun initModule(density: Float, densityDpi: Int) {
        this.density = density
        this.densityDpi = densityDpi
    }

    fun showRightBtn() {
        findViewById<View>(R.id.jmui_right_btn)?.visibility = View.VISIBLE
    }

    /** The title bar's buttons go to the page. */
    fun setListeners(listener: OnClickListener) {
        findViewById<View>(R.id.jmui_return_btn)?.setOnClickListener(listener)
        findViewById<View>(R.id.jmui_right_btn)?.setOnClickListener(listener)
    }
}
