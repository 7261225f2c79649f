/*
 * Renders a post body split into HTML elements, one row per element, with separate layouts for
 * images, headings and paragraphs. HtmlTypeResolver maps each element class to a type number, init
 * registers a layout for each number, and convert binds by the same class checks.
 */
package post.main.mvp.ui.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.image.loadImage
import post.main.R
import post.main.mvp.helper.IHtmlElement
import post.main.net.HElement
import post.main.net.ImageElement
import post.main.net.PElement

class HtmlContentAdapter() : com.chad.library.adapter.base.BaseDelegateMultiAdapter<IHtmlElement, BaseViewHolder>(null) {

    companion object

    private var imageClickListener: OnImageClickListener? = null

    interface OnImageClickListener {
        fun onImageClick(position: Int, imgUrl: String)
    }

    class HtmlTypeResolver : com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate<IHtmlElement>() {
        /**
         * Images map to 1 and headings to 3; every other element falls through to 2, the paragraph
         * layout.
         */
        override fun getItemType(data: List<IHtmlElement>, position: Int): Int {
            val element = data[position]
            return when (element) {
                is ImageElement -> 1
                is HElement -> 3
                else -> 2
            }
        }
    }

    init {
        // These numbers must match HtmlTypeResolver, or a type would have no layout.
        setMultiTypeDelegate(HtmlTypeResolver())
        getMultiTypeDelegate()!!
                .addItemType(1, R.layout.item_html_img)
                .addItemType(3, R.layout.item_html_heading)
                .addItemType(2, R.layout.item_html_paragraph)
    }

    override fun convert(helper: BaseViewHolder, item: IHtmlElement) {
        when (item) {
            is ImageElement -> {
                val ivImg: ImageView = helper.getView(R.id.iv_html_img)
                ivImg.loadImage(item.imgUrl)
                ivImg.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // layoutPosition is read at tap time, so it reflects the row's current
                        // place in the list.
                        imageClickListener?.onImageClick(helper.layoutPosition, item.imgUrl)
                    }
                })
            }
            is HElement -> {
                helper.setText(R.id.tv_html_heading, item.text)
            }
            else -> {
                // Any element reaching this branch must be a PElement or the cast throws. The text
                // is parsed as HTML so inline markup shows styled.
                item as PElement
                helper.setText(R.id.tv_html_paragraph, Html.fromHtml(item.text.toString()))
            }
        }
    }

    fun setListener(listener: OnImageClickListener?) {
        this.imageClickListener = listener
    }
}
