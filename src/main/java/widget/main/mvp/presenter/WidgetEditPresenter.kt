package widget.main.mvp.presenter

import android.app.Application
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CommApiDao
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.TodoBean
import com.pelletia.library.api.TodoListBean
import com.pelletia.library.api.UploadBean
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.obs.UploadFileToObs
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.random.Random
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import widget.main.contract.WidgetEditModelContract
import widget.main.contract.WidgetEditViewContract
import widget.main.net.FastChildBean
import widget.main.net.FastCodeListBean
import widget.main.net.QueryOrPairBean
import widget.main.net.WidgetColorBgBean
import widget.main.net.WidgetImageBean
import widget.main.net.WidgetSaveResult

@ActivityScope
class WidgetEditPresenter @Inject constructor(model: WidgetEditModelContract, rootView: WidgetEditViewContract) :
    BasePresenter<WidgetEditModelContract, WidgetEditViewContract>(model, rootView) {
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * Shared result handler for both save paths in saveWidget; isAddToDesk is passed on as
     * isWidget. Code 40001 only shows the server message through showText and skips the base error
     * handling and onFail, while any other error code runs both. A null result shows nothing.
     */
    private fun saveResultSubscriber(isAddToDesk:Boolean) = object : CommHandleSubscriber<WidgetSaveResult>() {

        override fun onResult(result: WidgetSaveResult?) {
            result?.also {
                mRootView.showSaveResult(it, isWidget = isAddToDesk)
            }
        }

        override fun onRspError(code: Int, msg: String, flag: Boolean) {
            if (code == 40001) {
                mRootView.showText(msg)
            } else {
                super.onRspError(code, msg, flag)
                mRootView.onFail(msg)
            }
        }
    }

    companion object {
        /**
         * Type codes for loadWords and filterTodos: TYPE_ALL and TYPE_DEFAULT yield the whole
         * list, TYPE_RANDOM yields a single item.
         */
        private val TYPE_DEFAULT = 1
        private val TYPE_RANDOM = 2
        private val TYPE_ALL = 3

        fun getTypeAll() = TYPE_ALL

        fun getTypeRandom() = TYPE_RANDOM

        fun getTypeDefault() = TYPE_DEFAULT
    }

    /**
     * Filled by the first non-null getWords response and not keyed by type, so later loadWords
     * calls of any type filter this same list until onDestroy resets it.
     */
    private var cachedTodoList: TodoListBean? = null

    private fun filterTodos(type: Int, data: TodoListBean): List<TodoBean> {
        val todos = mutableListOf<TodoBean>()
        if (type == TYPE_ALL || type == TYPE_DEFAULT) {
            data.list?.let {
                return it
            }
        } else if (type == TYPE_RANDOM) {
            val list = data.list
            if (list.isNullOrEmpty()) {
                todos.add(TodoBean())
            } else {
                val index = (0 until list.size).random(Random)
                todos.add(list[index])
            }
        }
        return todos
    }

    /**
     * Returns -1 for null, empty or non-numeric text, for example "12" gives 12 and "bg.png" gives
     * -1; saveWidget reads any negative result as "not a number".
     */
    private fun parseIntOrDefault(data: String?): Int {
        try {
            if (!TextUtils.isEmpty(data)) {
                return data!!.toInt()
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        return -1
    }

    /**
     * Uploads one file as image/jpg into images/widget and joins the returned strings with no
     * separator, which for this single file is its one result.
     */
    private fun uploadImage(image: String): Observable<String> {
        val obs = UploadFileToObs(2)
        obs.setFileFolderName("images/widget")
        val uploadBeans =
            arrayListOf(UploadBean(image, "image/jpg"))
        return obs.uploadFile(uploadBeans, false).map { t -> t.joinToString(separator = "") }
    }

    /**
     * Removes the widget for this user and closes the screen through onFinish once the call
     * succeeds.
     */
    fun confirmWidget(userId: Int) {
        mModel?.removeWidget(userId)?.bindLifecycleToDestory(mRootView)?.subscribe(
            object : CommHandleSubscriber<EmptyBean?>() {
                override fun onResult(bean: EmptyBean?) {
                    mRootView.onFinish()
                }
            })
    }

    /**
     * Synchronous: the model builds the board list for the given color with no network stream.
     */
    fun applyColor(color: String) {
        mRootView.showBoards(list = mModel.getWidgetBoards(color))
    }

    /**
     * zip emits only after both sources emit. When both codes are 200 the view gets both lists,
     * otherwise it gets two empty lists. If either source errors, onError does nothing and
     * showColorBg is not called.
     */
    fun loadColorBackgrounds(widgetId: Int) {
        val com = Observable.zip(
            mModel.getColorBgList(widgetId),
            CommApiDao.getCommonColors()
        ) { t1, t2 ->
            return@zip if (t1.code == 200 && t2.code == 200) {
                WidgetColorBgBean(colors = t2.data.list, backgrounds = t1.data.list)
            } else {
                WidgetColorBgBean(colors = arrayListOf(), backgrounds = arrayListOf())
            }
        }
        com.bindLifecycleToDestory(mRootView).subscribe(object : Observer<WidgetColorBgBean> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: WidgetColorBgBean) {
                mRootView.showColorBg(t)
            }

            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }
        })
    }

    fun loadFastCodes() {
        mModel.getFastCodeList().bindLifecycleToDestory(mRootView).subscribe(
            object : CommHandleSubscriber<FastCodeListBean>() {
                // Children of groups named "常用" come first, then children of groups with a null or
                // empty name; items with type 2 and target_type 1 are dropped. Example: common
                // children [a, b] and unnamed children [c] give [a, b, c] with b marked
                // isShowLine.
                override fun onResult(bean: FastCodeListBean?) {
                    bean ?: return
                    val list = bean.list
                    val commonList = list.filter { it.name == "常用" }
                        .flatMap { it.child ?: arrayListOf() }.toMutableList()
                    // takeIf skips the empty case so get(size - 1) is never called on an empty
                    // list; the flag marks the last common item.
                    commonList.takeIf { it.size > 0 }?.get(commonList.size - 1)?.isShowLine = true
                    val result = list.filter { it.name.isNullOrEmpty() }
                        .flatMap { it.child ?: arrayListOf() }
                    commonList.addAll(result)
                    mRootView.showFastChildren(commonList.filter { !(it.type==2&&it.target_type == 1) } as MutableList<FastChildBean>)
                }
            }
        )
    }

    /**
     * Loads one widget by id and shows only its info part.
     */
    fun loadWidgetDetail(id: Int) {
        mModel.getWidgetDetail(id).bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<WidgetSaveResult>() {
                override fun onResult(result: WidgetSaveResult?) {
                    result?.also {
                        mRootView.showWidget(it.info)
                    }
                }
            })
    }

    /**
     * A TYPE_DEFAULT call does nothing unless isLoad is true. position is passed through to
     * showTodos untouched, with -1 by default.
     */
    fun loadWords(type: Int, position: Int = -1, isLoad: Boolean = false) {
        if (type == TYPE_DEFAULT && !isLoad) {
            return
        }
        // A cache hit answers at once without a request, filtering the stored list by the new
        // type.
        if(cachedTodoList !=null){
            mRootView?.showTodos(type, filterTodos(type, cachedTodoList!!), position)
            return
        }
        safeLet(mModel, mRootView) { model, view ->
            model.getWords(type).bindLifecycleToDestory(view)
                .subscribe(object : CommHandleSubscriber<TodoListBean>() {
                    override fun onResult(bean: TodoListBean?) {
                        bean?.also {
                            // The full response is cached before filtering, so a later RANDOM call
                            // picks a fresh random item from the whole list.
                            cachedTodoList = bean
                            view.showTodos(type, filterTodos(type, bean), position)
                        }
                    }
                })
        }
    }

    override fun onDestroy() {
        // Drops the cached list before the base presenter tears down.
        cachedTodoList=null
        super.onDestroy()
    }

    /**
     * 加载匹配信息
     */
    fun loadMatch(userId: Int, userWidgetId: Int, isRefresh: Boolean) {
        // A null response or a null match shows nothing; otherwise the match goes to showMatch
        // whether or not isRefresh is set.
        mModel?.getQueryOrPair(userId, userWidgetId)
            ?.bindLifecycleToDestory(mRootView)
            ?.subscribe(object : CommHandleSubscriber<QueryOrPairBean?>() {
                override fun onResult(bean: QueryOrPairBean?) {
                    bean ?: return
                    val match = bean.match ?: return
                    if (isRefresh) {
                        mRootView.showMatch(match)
                    } else {
                        mRootView.showMatch(match)
                    }
                }
            })
    }

    /**
     * Parses widgetBean.content as image data. A side whose image already starts with "http" is
     * emitted as it is, otherwise it is uploaded. zip then rebuilds the JSON from both addresses
     * plus the original targetTimeSafe and isShowAnimation. Nothing is saved here; the result only
     * goes to showEditedWidget.
     */
    fun uploadImagesAndSave(widgetBean: WidgetBean, isEdit: Boolean) {
        // 上传图片
        val imageBean = GsonUtils
            .fromJson(widgetBean.content, WidgetImageBean::class.java)
        val ss1 = imageBean.imgLeft?.startsWith("http")!!
        val ss2 = imageBean.imgRight?.startsWith("http")!!
        val step1 = if (ss1) {
            Observable.create<String> { t ->
                t.onNext(imageBean.imgLeft ?: "")
                t.onComplete()
            }
        } else {
            uploadImage(imageBean.imgLeft!!)
        }
        val step2 = if (ss2) {
            Observable.create<String> { t ->
                t.onNext(imageBean.imgRight ?: "")
                t.onComplete()
            }
        } else {
            uploadImage(imageBean.imgRight!!)
        }
        Observable.zip(
            step1, step2
        ) { t1, t2 ->
            return@zip GsonUtils.toJson(
                WidgetImageBean(
                    t1,
                    t2,
                    imageBean.targetTimeSafe,
                    imageBean.isShowAnimation
                )
            )
        }.bindLifecycleToDestory(mRootView).applyIoSchedulers().subscribe(object : Observer<String> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: String) {
                // Writes the new JSON into the caller's widgetBean object itself before handing it
                // to the view.
                widgetBean.content = t
                mRootView.showEditedWidget(widgetBean, isEdit)
            }

            // A failure in either branch ends here with a short toast, and the view is not
            // updated.
            override fun onError(e: Throwable) {
                showToastShort("失败")
            }

            override fun onComplete() {

            }

        })
    }

    /**
     * Uploads first only when bg_type is 1 and background is non-empty, contains no "http" and
     * does not parse to a non-negative integer. For example, "/sdcard/a.jpg" is uploaded, while
     * "12", an http address or any bg_type other than 1 is saved directly.
     */
    fun saveWidget(widgetBean: WidgetBean, isEdit: Boolean, isAddToDesk: Boolean) {

        // 本地背景图片需要先上传，再保存
        val ss1 = !(widgetBean.bg_type == 1
                && !TextUtils.isEmpty(widgetBean.background)
                && !(widgetBean.background ?: "").contains("http")
                && parseIntOrDefault(widgetBean.background) < 0)

        if (ss1) {
            mModel.saveWidget(widgetBean, isEdit = isEdit)
                .bindLifecycleToDestory(mRootView).applyIoSchedulers().subscribe(saveResultSubscriber(isAddToDesk))
        } else {
            val obs = UploadFileToObs(2)
            val uploadBeans = arrayListOf<UploadBean>().apply {
                add(UploadBean(widgetBean.background!!, ""))
            }
            // concatMap runs the save only after the upload emits: the first returned address
            // replaces background. An empty result becomes an error with "上传失败", which reaches
            // saveResultSubscriber.
            obs.uploadFile(uploadBeans, false).concatMap { t ->
                if (t.isNotEmpty()) {
                    widgetBean.background = t[0]
                    mModel.saveWidget(widgetBean, isEdit = isEdit).observeOn(Schedulers.io())
                } else {
                    Observable.error<BaseResponse<WidgetSaveResult>>(Throwable("上传失败"))
                }
            }.applyIoSchedulers().bindLifecycleToDestory(mRootView)
                .subscribe(saveResultSubscriber(isAddToDesk))
        }
    }
}
