/*
 * Loads the data for a group chat screen and the current user's emotions. `loadGroupChat` zips the
 * emotion and group-info requests into one `GroupChatBean`. `loadUserEmotions` issues the emotion
 * request alone, so calling both methods sends that request twice. Both chains apply IO schedulers
 * and are bound to the view's destroy lifecycle. `mModel!!` throws `NullPointerException` if the
 * model is null.
 */
package im.main.mvp.presenter

import android.app.Application

import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.bindLifecycleToDestory

import im.main.mvp.contract.ChatContract
import im.main.contract.view.ChatContractView
import im.main.bean.GroupChatBean
import im.main.bean.UserEmotionResult

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class ChatPresenter @Inject
constructor(model: ChatContract, rootView: ChatContractView) : BasePresenter<ChatContract, ChatContractView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 加载群聊信息
     */
    fun loadGroupChat(groupId: Long) {
        // zip waits for both requests and merges their results through GroupChatCombiner. If
        // either one fails, onError passes it to the view through onFail and showGroupChat is never called.
        Observable.zip(
                mModel!!.getUserEmotion(),
                mModel!!.getChatGroupInfo(groupId),
                GroupChatCombiner
        )
                .applyIoSchedulers()
                .bindLifecycleToDestory(mRootView)
                .subscribe(object : Observer<GroupChatBean> {


                    override fun onError(e: Throwable) {
                        // A Throwable without a message is reported as an empty string.
                        mRootView.onFail(e.message ?: "")
                    }

                    override fun onComplete() {

                    }

                    // The Disposable is not kept, so this subscription cannot be cancelled from
                    // the presenter.
                    override fun onSubscribe(d: Disposable) {

                    }


                    // GroupChatCombiner builds t with 1 when both response codes are 200 and 2
                    // otherwise. showGroupChat therefore also receives non-200 outcomes and must
                    // check that first value.
                    override fun onNext(t: GroupChatBean) {
                       mRootView.showGroupChat(t)
                    }

                })
    }

    /**
     * 加载用户的表情
     */
    fun loadUserEmotions() {
        mModel!!.getUserEmotion()
                .applyIoSchedulers()
                .bindLifecycleToDestory(mRootView)
                .subscribe(object : CommHandleSubscriber<UserEmotionResult>() {
                    // A null result is dropped without any view callback.
                    override fun onResult(result: UserEmotionResult?) {
                        if (result != null) {
                           mRootView.showUserEmotions(result)
                        }
                    }

                    override fun onRspError(code: Int, msg: String, fromCache: Boolean) {
                        // Base handling runs first, and then the server message is shown through
                        // onFail.
                        super.onRspError(code, msg, fromCache)
                       mRootView.onFail(msg)
                    }

                })
    }


}
