package im.main.mvp.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ListAdapter
import android.widget.TextView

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
    }
}
