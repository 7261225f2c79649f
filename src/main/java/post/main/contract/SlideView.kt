/*
 * View contract that adds slide display on top of PostMainContract.View.
 */
package post.main.contract

import com.pelletia.library.api.mvp.contract.PostMainContract
import post.main.net.SlideBean

interface SlideView : PostMainContract.View {
    fun showSlides(data: SlideBean)
}
