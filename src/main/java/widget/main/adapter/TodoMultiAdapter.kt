/*
 * Multi-type adapter that keeps mutable mode and title values for callers and gives every row one
 * view type.
 */
package widget.main.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.pelletia.library.api.TodoBean

class TodoMultiAdapter : BaseProviderMultiAdapter<TodoBean>() {

    var mode = 0
    var title: String = ""

    // 整个列表的类型取自第一条数据的样式
    override fun getItemType(data: List<TodoBean>, position: Int): Int {
        // The position is ignored, so style 1 gives type 1, style 2 gives type 2, and any other
        // style, such as 3, falls back to type 1.
        return when (data[0].getStyleWithFirst()) {
            1 -> {
                1
            }

            2 -> {
                2
            }

            else -> {
                1
            }
        }
    }
}
