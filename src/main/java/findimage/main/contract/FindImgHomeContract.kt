package findimage.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.AlbumBean
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PostList
import com.pelletia.library.custom.UserInfoExt
import findimage.main.net.FoundCircleCateBean
import io.reactivex.Observable

interface FindImgHomeContract: IModel {
    fun getFindImgCate(): Observable<BaseResponse<BaseListBean<FoundCircleCateBean>>>

    /**
     * Loads one album, keyed by its id.
     */
    fun getAlbumDetail(id: Int): Observable<BaseResponse<AlbumBean>>

    /**
     * isLogin defaults to the login state at call time, not at construction; sign defaults to
     * empty.
     */
    fun getRecommendList(
        page: Int, need_top: Int, top_sign: Int, isLogin: Boolean = UserInfoExt.isLogin(), sign: String = ""
    ): Observable<BaseResponse<PostList>>
}
