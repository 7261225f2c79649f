/*
 * Turns an HTML string into an HtmlElement. Jsoup parses it, then each top-level node of the body
 * becomes one IHtmlElement, kept in document order: p becomes a PElement, h1 an HElement, img an
 * ImageElement, and anything else a PElement. The src of each top-level image is also gathered
 * into imagePaths. Both lists are set on the result once, after the loop.
 */
package post.main.mvp.helper

import android.text.Html
import android.text.TextUtils
import com.pelletia.library.custom.TypeConversionUtil
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode
import post.main.net.HElement
import post.main.net.HtmlElement
import post.main.net.ImageElement
import post.main.net.PElement
import java.util.Locale

object HtmlParser {
    /**
     * Blank input gives a fresh HtmlElement whose lists are left unassigned, while a body with no
     * child nodes gives null, so callers meet both outcomes.
     */
    fun parseHtml(htmlString: String):HtmlElement?{
        val htmlElement=HtmlElement()
        if (TextUtils.isEmpty(htmlString)) {
            return htmlElement
        }
        // The trim with it <= ' ' strips spaces and control characters, so input such as "\n\t "
        // also returns here.
        if (TextUtils.isEmpty(htmlString.trim { it <= ' ' })) {
            return htmlElement
        }
        val iHtmlElements = mutableListOf<IHtmlElement>()
        val imagePaths = mutableListOf<String>()
        // Jsoup.parse wraps a fragment in html and body, so body().childNodes() are the fragment's
        // top-level nodes, text nodes included, and deeper tags stay inside their parent's html.
        val document = Jsoup.parse(htmlString)
        var element = document.body().childNodes()
        if (element == null || element.isEmpty()) return null
        element.forEach {
            // Text nodes report the name #text, so they never match a tag case and fall through to
            // else; return@forEach only moves on to the next node.
            when (it.nodeName().lowercase(Locale.getDefault())) {
                "p" -> {
                    iHtmlElements.add(PElement((it as Element).html()))
                    return@forEach
                }
                "h1" -> {
                    iHtmlElements.add(HElement((it as Element).html()))
                    return@forEach
                }
                "img" -> {
                    val src = it.attr("src")
                    val width = it.attr("width")
                    val height = it.attr("height")
                    // Sizes may be written as decimals, e.g. "300.5"
                    val w=if(width!= null && width.contains(".")){
                        TypeConversionUtil.stringToDouble(width).toInt()
                    }else{
                        TypeConversionUtil.stringToInt(width)
                    }
                    val h=if(height!= null && height.contains(".")){
                        TypeConversionUtil.stringToDouble(height).toInt()
                    }else{
                        TypeConversionUtil.stringToInt(height)
                    }
                    val imageElement =ImageElement(src,w,h)
                    // Only top-level images are collected; an img nested inside a p stays in that
                    // PElement's html and is not added to imagePaths.
                    imagePaths.add(src)
                    iHtmlElements.add(imageElement)
                    return@forEach
                }
                else -> {
                    // Other elements are rendered through Html.fromHtml into styled text, bare
                    // text nodes keep their plain text, and any other node kind, such as a
                    // comment, keeps its raw outer HTML.
                    val paragraph: PElement = when (it){
                        is Element -> {
                            PElement(Html.fromHtml((it as Element).html()))
                        }
                        is TextNode -> {
                            PElement((it as TextNode).text())
                        }
                        else->{
                            PElement(it.outerHtml())
                        }
                    }
                    iHtmlElements.add(paragraph)
                }
            }
        }
        htmlElement.apply {
            this.imagePaths = imagePaths
            this.iHtmlElements=iHtmlElements
        }
        return htmlElement
    }
}
