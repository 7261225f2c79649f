/*
 * Detail screen contract: the post view contract plus a callback that receives a loaded category
 * detail.
 */
package findimage.main.contract

import com.pelletia.library.api.mvp.contract.PostMainContract
import findimage.main.net.FindDetailBean

interface FindImgDetailView : PostMainContract.View {
    fun showDetail(detail: FindDetailBean)
}
