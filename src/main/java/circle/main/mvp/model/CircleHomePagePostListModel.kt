/*
 * Loads one page of posts for a circle's home page. It forwards tag id, circle id and offset to
 * CircleApiDao.getPostList and returns its Observable of BaseResponse<PostList> unchanged.
 */
package circle.main.mvp.model

import android.app.Application

import circle.main.contract.PostListModel
import circle.main.net.CircleApiDao

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PostList

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CircleHomePagePostListModel : BaseModel, PostListModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Paging here goes by a String offset rather than an Int page, and this method neither parses
     * nor checks it before forwarding.
     */
    override fun fetchPostList(tagId: Int, cId: Int, offset: String): Observable<BaseResponse<PostList>> {
        return CircleApiDao.getPostList(tagId, cId, offset)
    }

}
