/*
 * Turns the URLs returned by an upload into a comma-joined image field and starts the post request
 * with it.
 */
package publish.main.mvp.presenter

import com.pelletia.library.api.BaseResponse
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import publish.main.net.ApiDao
import publish.main.net.MaterialPublishBean
import publish.main.net.PostMaterialParams

//上传了图片
internal class UploadedImageMapper(private val params: PostMaterialParams) :
    Function<List<String>, ObservableSource<out BaseResponse<MaterialPublishBean>>> {
    /**
     * Joins the URLs with a trailing comma each, then drops the last one, so ["a","b"] becomes
     * "a,b".
     */
    override fun apply(t: List<String>): ObservableSource<out BaseResponse<MaterialPublishBean>> {
        //1-拼图片
        val imageIds = with(StringBuilder()) {
            t.forEach {
                this.append(it)
                this.append(",")
            }
            // An empty list leaves the builder empty, so this guard keeps deleteCharAt from
            // running on no characters.
            if (isNotEmpty()) {
                this.deleteCharAt(lastIndex) //删除最后一个","
            }
            this.toString()
        }
        //2-post动态
        params.images = imageIds
        // params is changed in place before posting, so the caller's object also holds the
        // uploaded URLs afterwards.
        return ApiDao.postMulti(params)
    }
}
