/*
 * Requests one page of posts through the model's loadMinePosts call and lets a shared list
 * subscriber deliver the results to the view.
 */
package mine.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommBaseListBeanSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mine.main.contract.PostInfoListModel
import mine.main.contract.PostListModel

class CreativeClassPresenter(
  model: PostListModel,
  rootView: PostInfoListModel
) : BasePresenter<PostListModel, PostInfoListModel>(model, rootView) {

  var rxErrorHandler: RxErrorHandler? = null
  var application: Application? = null
  var dataManager: ImageLoader? = null
  var appManager: AppManager? = null


  /**
   * The page number comes from getPage(). The shared subscriber receives both this presenter and
   * the view, and the request is dropped when the view is destroyed.
   */
  fun loadClassList() {
    mModel.loadMinePosts(getPage()).bindLifecycleToDestory(mRootView)
      .subscribe(CommBaseListBeanSubscriber(this, mRootView))
  }


  override fun onDestroy() {
    super.onDestroy()
  }
}
