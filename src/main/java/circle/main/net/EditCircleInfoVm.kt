/*
 * Sends an edit of a circle's basic info, rule or description to the server and tells a listener
 * when it succeeds. Call setParams, setRule or setDesc before uploadData. The setter stores the
 * bean and picks the edit type. uploadData uses that type to decide whether a local logo file is
 * uploaded first, and createParams uses it to choose which form fields to send. The request runs
 * on an IO thread and its result arrives on the main thread. The subscription is kept so
 * cancelSubmit can stop it.
 */
package circle.main.net

import android.text.TextUtils
import com.google.gson.Gson
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.RepositoryProvider
import com.pelletia.library.api.UploadBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.obs.UploadFileToObs
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class EditCircleInfoVm(listener: EditResultListener) {

    private var mEditResultListener = listener
    private var mDisposable: Disposable? = null
    /**
     * Stays 0 until a setter runs; each setter sets it to one of the three companion constants.
     */
    private var mEditType: Int = 0
    private var mCircleInfoBean: CircleInfoBean? = null
    /**
     * Used only for basic edits, where createParams sends it as JSON under members_title.
     */
    private var levelNicknameMap: Map<Any, String>? = null
    private val gson = Gson()

    /**
     * The listener is called only from onResult, so it hears about success only; failures stay
     * with CommHandleSubscriber's own handling.
     */
    private fun detailResult(): Observer<BaseResponse<EmptyBean>> {
        return object : CommHandleSubscriber<EmptyBean>() {
            override fun onResult(data: EmptyBean?) {
                mEditResultListener.onEditSuc()
            }
        }
    }

    /**
     * Stops the request from the latest uploadData if it is still running; before any uploadData
     * there is nothing to dispose.
     */
    fun cancelSubmit(){
        mDisposable?.apply {
            if(!isDisposed){
                mDisposable?.dispose()
            }
        }
    }

    fun setParams(circleInfoBean: CircleInfoBean?, map: Map<Any, String>?) {
        this.mCircleInfoBean = circleInfoBean
        this.levelNicknameMap = map
        mEditType = EDIT_TYPE_BASIC
    }

    fun setRule(circleInfoBean: CircleInfoBean?) {
        mEditType = EDIT_TYPE_RULE
        this.mCircleInfoBean = circleInfoBean
    }

    fun setDesc(circleInfoBean: CircleInfoBean?) {
        mEditType = EDIT_TYPE_DESC
        this.mCircleInfoBean = circleInfoBean
    }


    /**
     * A basic edit needs a non-null bean. If its logo is empty, the call returns with no request
     * and no callback.
     */
    fun uploadData() {
        val local = if (mEditType == EDIT_TYPE_BASIC) {
            mCircleInfoBean!!.circle_logo
        } else {
            ""
        }
        if (mEditType == EDIT_TYPE_BASIC && TextUtils.isEmpty(local)) {
            return
        }
        //如果是上传头像会有耗时操作 需要返回true
        val uploadFileFlag =
            !((mEditType == EDIT_TYPE_BASIC && local!!.startsWith("http"))
                    || mEditType == EDIT_TYPE_RULE
                    || mEditType == EDIT_TYPE_DESC)

        // An upload happens only for a basic edit whose logo does not begin with http. A local
        // file path is uploaded first; an http value, or any rule or description edit, goes
        // straight to the edit request.
        if (uploadFileFlag) {
            (UploadFileToObs(2).run {
                val uploadDataList = mutableListOf<UploadBean>()
                uploadDataList.add(UploadBean(local!!, ""))
                uploadFile(uploadDataList, false)
            }).concatMap(object : Function<List<String?>, ObservableSource<BaseResponse<EmptyBean>>> {
                override fun apply(t: List<String?>): ObservableSource<BaseResponse<EmptyBean>> {
                    // The first returned address replaces circle_logo before createParams runs, so
                    // the request sends the uploaded logo. An empty list becomes an error and no
                    // edit request is made.
                    return if (t.isNotEmpty()) {
                        mCircleInfoBean!!.circle_logo = t[0]
                        createObservable(createParams()).observeOn(Schedulers.io())
                    } else {
                        Observable.error(Throwable("上传失败"))
                    }
                }
            })
        } else {
            //反之直接创建
            createObservable(createParams())
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mDisposable = it }
            .subscribe(detailResult())
    }

    protected fun createObservable(params: Map<String, String>): Observable<BaseResponse<EmptyBean>> {
        return RepositoryProvider.manager.obtainRetrofitService(CircleApi::class.java)
            .editCircleInfo(params)
    }

    /**
     * Every edit type sends c_id. Null text fields are sent as empty strings, and the bean must be
     * non-null for the current type.
     */
    protected fun createParams(): Map<String, String> {
        val params = HashMap<String, String>(2)
        if (mEditType == EDIT_TYPE_BASIC) {
            mCircleInfoBean!!.apply {
                params["c_id"] = id.toString()
                params["logo"] = circle_logo ?: ""
                params["admin_nick"] = admin_nick ?: ""
                params["user_nick"] = user_nick ?: ""
                params["members_title"] = gson.toJson(levelNicknameMap)
            }
        } else if (mEditType == EDIT_TYPE_RULE) {
            mCircleInfoBean!!.apply {
                params["c_id"] = id.toString()
                params["rule"] = circle_rule ?: ""
            }
        } else if (mEditType == EDIT_TYPE_DESC) {
            mCircleInfoBean!!.apply {
                params["c_id"] = id.toString()
                params["desc"] = circle_desc ?: ""
            }
        }
        return params
    }


    interface EditResultListener {
        fun onEditSuc()
    }

    companion object {
        private const val EDIT_TYPE_BASIC = 1
        private const val EDIT_TYPE_RULE = 2
        private const val EDIT_TYPE_DESC = 3
    }
}
