/*
 * Builds the request parameter map from the fixed text fields plus the first two uploaded URLs,
 * taken in list order as icon then background image.
 */
package star.support.model

import io.reactivex.functions.Function

import java.util.HashMap

class ParamsMapper(private val title: String,
                   private val stime: String,
                   private val etime: String,
                   private val desc: String) : Function<MutableList<String>, HashMap<String, String>> {


    override fun apply(t: MutableList<String>): HashMap<String, String> {

        return buildParams(t)
    }

    private fun buildParams(urls: MutableList<String>): HashMap<String, String> {

        val params = HashMap<String, String>()
        params["title"] = title
        params["stime"] = stime
        params["etime"] = etime
        // removeAt consumes entries from the caller's list, and a list with fewer than two entries
        // throws IndexOutOfBoundsException.
        val icon = urls.removeAt(0).toString()
        params["icon"] = icon
        val bgImg = urls.removeAt(0).toString()
        params["bg_img"] = bgImg
        params["desc"] = desc

        return params
    }
}
