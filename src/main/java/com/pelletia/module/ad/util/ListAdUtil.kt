/*
 * Loads two feed ads and splices them into a list inside a server response, then reports
 * everything through one callback that uses numeric event codes. When ads are skipped, loadFeedAd
 * passes the data straight through ListAdObserver. Otherwise it merges the data stream with an ad
 * stream and sends both into AdInsertConsumer. That consumer keeps the latest 200 response in a
 * shared Ref until ads are present, then rewrites the named list field by reflection.
 * AdErrorConsumer reads the same Ref, so a failure that comes after data arrived still reports the
 * data.
 */
package com.pelletia.module.ad.util

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jess.arms.mvp.IView
import com.valmevik.ntadsdk.bean.FeedAdConfigBean
import com.valmevik.ntadsdk.itr.FeedAdCallBack
import com.valmevik.ntadsdk.manager.FeedAdManager
import com.valmevik.ntadsdk.utils.DeviceUtil
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PostInfo
import com.pelletia.library.custom.ConfigUtils
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.loggerD
import com.pelletia.library.custom.loggerE
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * @description: 列表广告
 */
class ListAdUtil {
    /**
     * One manager per ListAdUtil instance. It is returned from loadFeedAd so the caller can keep
     * using it, and its view width is set to the screen width before each ad request.
     */
    val mAdManager: FeedAdManager by lazy { FeedAdManager() }

    //广告
    val feedListAd: MutableList<FeedAdConfigBean.FeedAdResultBean> by lazy { mutableListOf() }

    /**
     * 加载列表广告
     *
     * fieldName 列表字段名
     *
     * @param position 插入位置
     * @param interval 插入间隔
     *
     * 第一个广告插入position位置
     * 第二个广告插入position+interval位置
     *
     */
    @SuppressLint("CheckResult")
    fun <T : Any> loadFeedAd(
        activity: FragmentActivity,
        adId: String?,
        position: Int?,
        interval: Int?,
        fieldName: String,
        mRootView: IView,
        dataObserver: Observable<BaseResponse<T>>,
        adListener: (what: Int, data: BaseResponse<T>?, p1: Int, p2: Int, message: String?) -> Unit
    ): FeedAdManager? {
        // Ads from the previous call are dropped from this list here; each call's lifecycle
        // observer resumes and destroys its own ads.
        feedListAd.clear()
        // In any of these cases no ads are requested: the data goes through ListAdObserver as code
        // 1 or 2, and the caller gets null instead of a manager.
        if (ConfigUtils.isReview || UserInfoExt.isVip() || adId.isNullOrEmpty() || position == null || interval == null) {
            dataObserver.applyIoSchedulers().subscribe(ListAdObserver(adListener))
            return null
        }
        val adList = ArrayList<PostInfo>()
        // Holds the last response with code 200. AdInsertConsumer writes it, and AdErrorConsumer
        // reads it to choose between reporting code 1 or code 2.
        val responseRef: Ref.ObjectRef<BaseResponse<T>?> = Ref.ObjectRef() //结果
        responseRef.element = null
        // This call's ads, resumed and destroyed by this call's observer.
        val callAds = mutableListOf<FeedAdConfigBean.FeedAdResultBean>()

        // An observer is added on every call that loads ads, and each one captures only its own
        // callAds.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                loggerD("onResume $adId")
                callAds.forEach {
                    it?.feedResultBean?.gdtNativeUnifiedADData?.resume()
                    it?.feedResultBean?.gdtNativeUnifiedADData?.resumeVideo()
                    it?.feedResultBean?.gmNativeAd?.resume()
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                loggerD("onResume $adId")
                callAds.forEach {
                    it?.feedResultBean?.gdtNativeUnifiedADData?.destroy()
                    it?.feedResultBean?.gmNativeAd?.destroy()
                }
            }
        })

        // Requests two ads. The stream emits once, after the second ad is shown, with code 0 and
        // adList itself as data, then completes. Any ad error fails this stream.
        Observable.create<BaseResponse<List<PostInfo>>> { emitter ->
            adList.clear()
            (0 until 2).forEach { _ ->
                mAdManager.setViewWidth(DeviceUtil.getScreenWidthInPX(activity))
                mAdManager.getFeedAd(activity, adId, object : FeedAdCallBack {
                    override fun onFeedAdShow(
                        index: Int,
                        bean: FeedAdConfigBean.FeedAdResultBean?
                    ) {
                        val postInfo = PostInfo()
                        postInfo.feedAdResultBean = bean
                        postInfo.type = bean?.eventType ?: 0
                        // adList is the same list object that is later emitted, so
                        // AdInsertConsumer can tell ad emissions apart from data by identity.
                        adList.add(postInfo)
                        bean?.let {
                            feedListAd.add(it)
                            callAds.add(it)
                        }
                        if (adList.size >= 2) {
                            val response = BaseResponse<List<PostInfo>>(0, adList, "")
                            emitter.onNext(response)
                            emitter.onComplete()
                        }
                    }

                    // Click, close and exposure events go straight to the caller as codes 6, 3 and
                    // 5, outside the merged stream.
                    override fun onFeedAdClicked(
                        p0: String?,
                        p1: String?,
                        p2: Boolean,
                        p3: Boolean,
                        code: Int
                    ): Boolean {
                        adListener.invoke(6, null, 0, 0, "onFeedAdClicked")
                        return false
                    }

                    override fun onFeedAdClose(code: Int, reason: Int) {
                        loggerE("onFeedAdClose $code  $reason", "onFeedAdClose")
                        adListener.invoke(
                            3, null, code, reason,
                            "onFeedAdClose p0 : $code p1 : $reason"
                        )
                    }

                    override fun onFeedAdError(errorMessage: String?) {
                        // Because of mergeDelayError, this error reaches AdErrorConsumer only
                        // after the data stream has finished.
                        emitter.onError(Throwable(errorMessage))
                    }

                    override fun onFeedAdExposed() {
                        adListener.invoke(5, null, 0, 0, "onFeedAdExposed")
                    }
                })
            }
        }.let {
            // mergeDelayError lets the data response still be delivered when the ad stream fails.
            val mixOb = Observable.mergeDelayError(dataObserver.applyIoSchedulers(), it)
            // Set as soon as AdInsertConsumer hands anything to the caller.
            val delivered = Ref.BooleanRef()
            mixOb.bindLifecycleToDestory(mRootView)
                .subscribe(
                    AdInsertConsumer(
                        responseRef,
                        adList,
                        fieldName,
                        position,
                        interval
                    ) { what, data, p1, p2, message ->
                        delivered.element = true
                        adListener.invoke(what, data, p1, p2, message)
                    },
                    // Once data has been handed over, a later error is not passed on again.
                    AdErrorConsumer(responseRef) { what, data, p1, p2, message ->
                        if (!delivered.element) adListener.invoke(what, data, p1, p2, message)
                    },
                    LogCompleteAction
                )
        }

        return mAdManager
    }

    /**
     * Used when ads are skipped: each response is reported as code 1, and an error as code 2 with
     * its message.
     */
    class ListAdObserver<T : Any>(
        private val listener: (what: Int, data: BaseResponse<T>?, p1: Int, p2: Int, message: String?) -> Unit
    ) : Observer<BaseResponse<T>> {
        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(t: BaseResponse<T>) {
            listener.invoke(1, t, 0, 0, "")
        }

        override fun onError(e: Throwable) {
            listener.invoke(2, null, 0, 0, e.message)
        }

        override fun onComplete() {

        }

    }

    /**
     * Receives both data and ad emissions, in either order. It inserts ads only once both a 200
     * response and a non-empty adList are present, so a 200 response that arrives first is held
     * without being reported.
     */
    private class AdInsertConsumer<T : Any>(
        private val responseRef: Ref.ObjectRef<BaseResponse<T>?>,
        private val adList: MutableList<PostInfo>,
        private val fieldName: String,
        private val position: Int,
        private val interval: Int,
        private val listener: (what: Int, data: BaseResponse<T>?, p1: Int, p2: Int, message: String?) -> Unit
    ) : Consumer<BaseResponse<out Any>> {
        override fun accept(b: BaseResponse<out Any>?) {
            // Only a 200 response is stored. A data response with another code is passed on as
            // it is; an ad emission just retries the insert with what is already stored.
            if (b != null && b.code == 200) {
                responseRef.element = b as BaseResponse<T>
            } else if (b != null && b.data !== adList) {
                listener.invoke(1, b as BaseResponse<T>, 0, 0, "")
            }
            if (adList.isNotEmpty() && responseRef.element != null) {
                val list = mutableListOf<PostInfo>()
                // fieldName must name a field declared directly on the response's data class that
                // holds a collection of PostInfo. A copy of that collection gets the ads, and is
                // then written back into the same data object.
                val field = responseRef.element!!.data!!.javaClass.getDeclaredField(fieldName)
                field.isAccessible = true
                try {
                    list.addAll(field.get(responseRef.element!!.data!!) as Collection<PostInfo>)
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                // The first ad goes at index position only when position is at least 2 and no more
                // than the list size. For example, with position 3, interval 4 and 10 posts, ad 0
                // lands at index 3 and the size becomes 11; since 3+4 = 7 < 11, ad 1 lands at
                // index 8, leaving four posts between the two ads. With position 1 the first ad is
                // skipped, but the second can still be placed.
                if (position - 1 > 0 && position - 1 < list.size && adList.isNotEmpty()) {
                    list.add(position, adList[0])
                }
                if (position + interval < list.size && adList.size >= 2) {
                    list.add((position + interval) + 1, adList[1])
                }
                field.set(responseRef.element!!.data!!, list)
                listener.invoke(
                    1, responseRef.element, 0, 0,
                    "onFeedAdShow"
                )
                // Clearing adList means each pair of ads is inserted and reported at most once.
                adList.clear()
            }
        }
    }

    /**
     * Reports code 1 with the stored response if data arrived before the failure, so the caller
     * still gets its list; otherwise it reports code 2 with null data. The message falls back to
     * localizedMessage.
     */
    private class AdErrorConsumer<T : Any>(
        private val responseRef: Ref.ObjectRef<BaseResponse<T>?>,
        private val listener: (what: Int, data: BaseResponse<T>?, p1: Int, p2: Int, message: String?) -> Unit
    ) : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            e.printStackTrace()
            if (responseRef.element != null) {
                listener.invoke(
                    1,
                    responseRef.element,
                    0,
                    0,
                    e.message ?: e.localizedMessage
                )
            } else {
                listener.invoke(
                    2,
                    responseRef.element,
                    0,
                    0,
                    e.message ?: e.localizedMessage
                )
            }
        }
    }

    /**
     * Completion is only logged; the caller gets no event for it.
     */
    private object LogCompleteAction : Action {
        override fun run() {
            loggerE(
                "onComplete", "onComplete"
            )
        }
    }
}
