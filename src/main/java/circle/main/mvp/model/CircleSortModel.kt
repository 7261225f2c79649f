/*
 * Loads the full set of circle categories in one request through
 * CircleApiDao.recommendAllCircleCategories and returns its Observable unchanged, with no paging
 * or argument.
 */
package circle.main.mvp.model

import android.app.Application

import circle.main.contract.CircleCategoryModel
import circle.main.net.CircleApiDao
import circle.main.net.CircleCategoriesResult

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CircleSortModel : BaseModel, CircleCategoryModel {

    /**
     * Filled by Dagger after the constructor runs; as lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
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

    override fun fetchCategories(): Observable<BaseResponse<CircleCategoriesResult>> {
        return CircleApiDao.recommendAllCircleCategories()
    }
}
