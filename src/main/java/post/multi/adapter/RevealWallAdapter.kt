/*
 * Feeds a RecyclerView with DynamicInfo posts and ads. Construction registers one view delegate
 * per item kind plus a default, and every row tap goes through toDetail, which picks a screen by
 * the item's type. The internal bind helpers take a holder and an item and fill post rows,
 * staggered ad tiles and the shared native ad row for either ad network. loadAdData places ads
 * from a caller's list into the loaded items on an IO thread, and a main-thread observer then
 * refreshes or inserts the affected rows. mDatas is state shared by both threads: the IO-side code
 * reads it and, for plain linear lists, changes its items in place.
 */
package post.multi.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.valmevik.lordador.R
import com.bumptech.glide.request.RequestOptions
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTImage
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.valmevik.box.corelibrary.base.recyclerview.MultiItemTypeAdapter
import com.valmevik.box.corelibrary.base.recyclerview.base.ViewHolder
import com.valmevik.box.corelibrary.lifecycle.Lifecycleable
import com.valmevik.box.corelibrary.utils.DensityUtil
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError
import com.trello.rxlifecycle2.android.FragmentEvent
import com.xiaomi.applibrary.data.UserInfoSPUtils

import talvilia.lib.utils.LogUtils
import talvilia.lib.utils.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import lordador.utils.AppUtil
import lordador.utils.ShowAdUtils

import find.adapter.CircleDynamicAdapter
import find.bean.DynamicInfo
import find.ui.activity.DynamicDetailActivity
import find.ui.activity.MyCqyHomePageActivity
import find.widget.CloseAdImage

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

import valmevik.component.ad.listener.AdCloseClickListener
import valmevik.component.ad.bean.GdtAdShowBean
import valmevik.component.ad.bean.TtAdShowBean

import post.multi.mvp.view.act.DynamicWallPaperDetailActivity

class RevealWallAdapter constructor (val context: Context, val type: Int, val comeFromType:Int, val fragment: Lifecycleable<FragmentEvent>, val from: String) : MultiItemTypeAdapter<DynamicInfo>(context, ArrayList()) {
    val mType = type
    private val fromType = comeFromType
    private val TAG = RevealWallAdapter::class.java.simpleName
    /**
     * classifyType and tag_id start at 0 and are read only when a type 5 or 7 item is tapped, so
     * callers set them before any tap that should carry them.
     */
    var classifyType:Int = 0
    var tag_id:Int = 0

    /**
     * 穿山甲广告点击事件
     */
    private var onTTAdClickListener: CircleDynamicAdapter.OnTTAdClickListener? = null

    private val mRequestoptions: RequestOptions by lazy { createRequestOptions() }


    /**
     * One listener serves every close control in bindGdtAd and bindTtAd, which pass it the
     * holder's layoutPosition; it is built from this adapter on first use.
     */
    private val onAdCloseListener: CircleDynamicAdapter.OnAdCloseListener by lazy { createOnAdCloseListener(this) }

    private val itemWidth: Int by lazy { createItemWidth() }

    /**
     * Public handler for the profile, like and share taps wired in commonPostHolder and commClick;
     * it is built lazily from this adapter.
     */
    val clickHandle: ClickHandler by lazy { createClickHandler(this) }

    /**
     * Each delegate below is lazy but is forced during init, which reads them all. Kotlin runs
     * property initializers and init blocks in source order, so these declarations must stay above
     * init, or init would read a delegate field that is not yet set.
     */
    private val viewTheme: ThemeItemDelegate by lazy { ThemeDelegateFactory(this)() }

    private val viewAd: AdDelegate by lazy { createAdDelegate(this) }

    private val viewStaggeredAd: StaggeredAdDelegate by lazy { StaggeredAdDelegateProvider(this)() }

    private val viewUserNickName: NickNameDelegate by lazy { NickNameDelegateFactory(this)() }

    private val viewSignature: SignatureDelegate by lazy { SignatureDelegateProvider(this)() }

    private val viewEmoticons3: Emoticons3Delegate by lazy { Emoticons3DelegateProvider(this)() }

    private val viewEmoticons2: Emoticons2Delegate by lazy { Emoticons2DelegateProvider(this)() }

    private val viewWall2: Wall2Delegate by lazy { Wall2DelegateFactory(this)() }
    private val viewWall3: Wall3Delegate by lazy { Wall3DelegateFactory(this)() }

    private val viewDefault: DefaultDelegate by lazy { createDefaultDelegate() }

    init {

        // Every typed delegate is added here once, and the default one is registered apart from
        // them through setDefaultDelegate.
        addItemViewDelegate(viewWall2!!)
        addItemViewDelegate(viewWall3!!)
        addItemViewDelegate(viewTheme!!)
        addItemViewDelegate(viewAd!!)
        addItemViewDelegate(viewStaggeredAd!!)
        addItemViewDelegate(viewUserNickName!!)
        addItemViewDelegate(viewEmoticons3!!)
        addItemViewDelegate(viewEmoticons2!!)
        addItemViewDelegate(viewSignature!!)
        setDefaultDelegate(viewDefault)

        // Any row click goes to toDetail with the clicked position; long clicks return false, so
        // they are not consumed.
        setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                toDetail(position)
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })
    }

    /**
     * Fills a post row: avatar, title, nickname, like count and state, and image count, then wires
     * clicks and attaches a photo strip whose contents postContentList trims by type. info must be
     * non-null, since each field read goes through info!!, and the layout must hold rvPhotoList,
     * because the visibility check below force-unwraps its adapter count.
     */
    internal fun commonPostHolder(holder: ViewHolder?, info: DynamicInfo?, position: Int, type:Int, from:Int) {

        holder?.getView<ImageView>(R.id.ivAvatar)?.let {
            DensityUtil.loadImage(
                it,
                info!!.picurl
            )
        }
        // cbLike is checked only when zan_status is exactly 1, and its text is the like count
        // formatted by AppUtil.getFormatNum.
        holder?.setText(R.id.tvTitle, info!!.con)
            ?.setText(R.id.tvNickName, info!!.nickname)
            ?.setText(R.id.cbLike, AppUtil.getFormatNum(info!!.zan_num))
            ?.setChecked(R.id.cbLike, info!!.zan_status == 1)
            ?.setText(R.id.tvImgCount, info!!.con_img.size.toString())
            ?.setOnClickListener(R.id.rvPhotoList) {
                // Taps on the photo strip open the same screen as a row click at this position.
                toDetail(position)
            }
            ?.setOnClickListener(R.id.cbCollect) {
                clickHandle.sharePost(info)
            }


        commClick(holder, info, position)
        val rvPhotoList:RecyclerView? = holder?.getView(R.id.rvPhotoList)
        // A fresh PostImageAdapter replaces any adapter left on a recycled holder, each time the
        // row is bound.
        rvPhotoList?.adapter = PostImageAdapter(this, info!!, from, type, context, from, postContentList(type, info))
        // The count badge shows only when the strip's item count is below the size of con_img, for
        // example when its count follows a list trimmed to 2 of 5 images.
        holder?.setVisible(R.id.tvImgCount, (rvPhotoList?.adapter?.itemCount!! < info!!.con_img.size))

    }

    /**
     * Chooses how many images a post row shows, by type: types 1 and 2 cap at 2, type 3 and
     * unlisted types cap at 3, and type 4 shows all. subList returns a view backed by con_img, not
     * a copy. With 5 images, type 1 gives 2, type 3 gives 3, type 4 gives 5 and type 9 gives 3;
     * with 2 images, type 3 gives both.
     */
    private fun postContentList(type:Int, info: DynamicInfo): List<String> {

        when (type) {
            1, 2 -> {
                if (info.con_img.size > 2) {
                    return info.con_img.subList(0, 2)
                }

            }
            3 -> {
                if (info.con_img.size > 3) {
                    return info.con_img.subList(0, 3)
                }
            }
            4 -> return info.con_img
            else -> {
                return if (info.con_img.size > 3)
                    info.con_img.subList(0, 3)
                else
                    info.con_img
            }
        }
        // Reached only when a type 1, 2 or 3 post had too few images to trim, so the whole list is
        // returned.
        return info.con_img
    }

    /**
     * Wires the avatar and nickname to the author's page and the like box to praisePost; info must
     * be non-null for the profile taps.
     */
    internal fun commClick(holder: ViewHolder?, info: DynamicInfo?, position: Int) {
        holder?.setOnClickListener(R.id.ivAvatar) { clickHandle.gouUserMainPage(info!!) }
            ?.setOnClickListener(R.id.tvNickName) { clickHandle.gouUserMainPage(info!!) }
            ?.setOnClickListener(R.id.cbLike) {
                clickHandle.praisePost(info, position)
                // The check state is re-read from zan_status right after praisePost returns, so it
                // shows whatever value that call left in info at that moment.
                holder?.setChecked(R.id.cbLike, info!!.zan_status == 1)
            }
    }

    /**
     * Fills a staggered ad tile from a feed ad: the first image with 5dp rounded top corners, the
     * ad logo and the title. imageList must hold at least one image, since index 0 is read without
     * a check.
     */
    internal fun bindStaggeredTtad(data: TTFeedAd, holder: ViewHolder?) {
        ImageLoader.getInstance().loadRoundedImage(
            data.imageList[0].imageUrl,
            R.color.common_gray_bg,
            holder?.getView<ImageView>(R.id.iv_staggered_ad),
            DensityUtil.dip2px(5).toInt(),
            RoundedCornersTransformation.CornerType.TOP
        )
        ImageLoader.getInstance().loadImage(
            data.adLogo,
            R.color.common_gray_bg,
            holder?.getView<ImageView>(R.id.iv_staggered_logo)
        )

        holder?.getView<TextView>(R.id.tv_staggered_name)?.text = data.title
    }


    /**
     * Opens the screen that matches the tapped item's type; positions outside 0 until itemCount
     * are ignored.
     */
    internal fun toDetail(position: Int) {
        if (position < 0 || position >= itemCount) {
            return
        }
        val info = mDatas[position]
        // Type 0 opens the detail screen at index 0. Type 3, and other types with a positive id,
        // open it at the tapped position. Type 2 opens the home page only for the logged-in owner
        // and does nothing otherwise.
        when (info.type) {
            0 -> {
                DynamicDetailActivity.startWithInfo(context, info, 6, 0, "找图_首页_网名签名")
            }
            2 -> {
                // The owner check compares the stored user id string with user_id turned into a
                // string, so both must use the same text form.
                if (UserInfoSPUtils.getInstance().isLogin && UserInfoSPUtils.getInstance().userId == info.user_id.toString()) {
                    MyCqyHomePageActivity.open(context, info.id)
                }
            }
            3 -> {
                DynamicDetailActivity.startWithInfo(context, info, 1, position, "发现_推荐_套图")
            }
            5, 7 -> {
                val list = ArrayList<DynamicInfo>()
                // Type 5 and 7 items are grouped in pairs: an odd position starts its list at the
                // item before it, and the detail screen opens on the tapped item's index in that
                // list. For size 30 and position 7: indexInPage 1, startPos 6, endPos 17.
                val indexInPage = position % 2
                val startPos = if (indexInPage == 1) position - 1 else position
                // endPos caps the collected range at 10 items past the tapped one, and when fewer
                // remain it stops at the list end. Example: size 12 and position 8 give startPos 8
                // and endPos 12. The 0 branch is taken only for a position at or past size, and
                // then the check below leaves the list empty.
                val endPos = if (mDatas.size - position > 10) {
                    position + 10
                } else if (mDatas.size - position > 0) {
                    mDatas.size
                } else {
                    0
                }
                if (position < endPos) {
                    for (index in startPos until endPos) {
                        // Only items from the tapped item's page are kept, so items from another
                        // page inside the window are skipped and the loop goes on.
                        if (info.page == mDatas.get(index).page) {
                            list.add(mDatas.get(index))
                        }
                    }
                }
                // indexOfFirst matches by identity (===), so the start index points at the tapped
                // object itself; it is -1 if the list came out empty.
                DynamicWallPaperDetailActivity.start(
                    context,
                    list,
                    info.time,
                    list.indexOfFirst { it === info },
                    info.page,
                    6,
                    fromType,
                    classifyType,
                    tag_id,
                    "发现_推荐"
                )
            }
            else -> {
                if (info.id > 0) {
                    DynamicDetailActivity.startWithInfo(context, info, 1, position, "发现_推荐")
                }
            }
        }


    }

    /**
     * Shows or collapses a row. Hidden rows become GONE with zero width and height, so they take
     * no space; visible ones get full width and wrap height. The view's layoutParams must be
     * RecyclerView.LayoutParams or the cast throws, and reassigning them at the end makes the view
     * lay out again.
     */
    fun setVisibility(visible: Boolean, itemView: View) {
        val param: RecyclerView.LayoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        if (visible) {
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT
            param.width = ViewGroup.LayoutParams.MATCH_PARENT
            itemView.visibility = ViewGroup.VISIBLE
        } else {
            itemView.visibility = ViewGroup.GONE
            param.height = 0
            param.width = 0
        }
        itemView.layoutParams = param
    }

    /**
     * Places ads from data into the loaded items. Nothing runs when data is empty; otherwise the
     * placing code runs on an IO thread, and each placement reaches the main-thread observer as a
     * single-entry map of index to item. data is consumed: each placed ad is removed from its
     * front, and any ads left over stay in it.
     */
    fun loadAdData(layoutManager: RecyclerView.LayoutManager, data: MutableList<DynamicInfo>) {
        if (!data.isEmpty()) {
            Observable
                .create(ObservableOnSubscribe<HashMap<Int, DynamicInfo>> { it ->
                    if (data.isNotEmpty()) {

                        // GridLayoutManager extends LinearLayoutManager, so it must be excluded to
                        // keep grids on the insertion path; both paths need at least one loaded
                        // item.
                        if (mDatas.size > 0 && layoutManager is LinearLayoutManager && layoutManager !is GridLayoutManager) {
                            addLinearLayoutMangerAdapterData(data, it)
                        } else if (mDatas.size > 0) {
                            addOtherAdapterData(data, it)
                        }

                    }
                    // onComplete is sent even when neither path ran, which ends the stream after
                    // the last placement.
                    it.onComplete()

                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver(layoutManager))
        }
    }

    /**
     * Inserts new ad items for layouts other than a plain linear list. Walking a copy backward,
     * itemIndex counts from the last item at 0, and each item with itemIndex % 5 == 3 that carries
     * no ad gets one placed at its own index. Example: with 10 items, itemIndex 3 gives
     * insertIndex 6 and itemIndex 8 gives insertIndex 1. Indices are emitted from high to low, so
     * an insertion at one index leaves the lower targets in place.
     */
    private fun addOtherAdapterData(data: MutableList<DynamicInfo>, it: ObservableEmitter<HashMap<Int, DynamicInfo>>) {
        // The walk runs on a copy, so its indices come from mDatas as it was when the copy was
        // taken, even if rows are inserted meanwhile.
        val snapshot = ArrayList(mDatas)
        val listIterator = snapshot.listIterator()
        // Advancing the iterator once per item leaves it past the last element, ready for the
        // backward walk.
        for (index in snapshot) {
            listIterator.next()
        }

        var itemIndex = 0
        while (listIterator.hasPrevious()) {
            val info = listIterator.previous()
            if (itemIndex % 5 == 3) {
                val gdtAdShowBean = info.gdtAdShowBean
                val ttAdShowBean = info.ttAdShowBean
                if (gdtAdShowBean == null && ttAdShowBean == null && data.isNotEmpty()) {
                    val insertIndex = snapshot.size -1 -itemIndex
                    val insertInfo = DynamicInfo()
                    // The new item takes the first ad's GDT bean if there is one, otherwise its TT
                    // bean, with the close control off in both cases. The ad is removed even if it
                    // held neither bean, and the item is still typed -2.
                    if (data[0].gdtAdShowBean != null) {
                        val gdtAd = data[0].gdtAdShowBean
                        insertInfo.gdtAdShowBean = GdtAdShowBean(gdtAd.nativeMediaADData, false)
                    } else if (data[0].ttAdShowBean != null) {
                        val ttAdShowBean = data[0].ttAdShowBean
                        insertInfo.ttAdShowBean = TtAdShowBean(ttAdShowBean.ttFeedAd, false)
                    }
                    insertInfo.type = -2
                    data.removeAt(0)
                    val wrapMap: HashMap<Int, DynamicInfo> = HashMap()
                    wrapMap[insertIndex] = insertInfo
                    it?.onNext(wrapMap)
                }
            }
            itemIndex++
        }
    }

    /**
     * Fills type -1 placeholder items in place for plain linear lists, walking from the last item
     * backward and handing each empty placeholder the next ad from data with its close control
     * off. Example: placeholders at 19, 14 and 9 with only 9 already filled, and three ads: 19 and
     * 14 take the first two, then 9 stops the walk and the third ad stays in data.
     */
    private fun addLinearLayoutMangerAdapterData(data: MutableList<DynamicInfo>, it: ObservableEmitter<HashMap<Int, DynamicInfo>>) {
        val mSize = mDatas.size
        for (index in mSize - 1 downTo 0) {
            val tempInfo = mDatas[index]
            val gdtAdShowBean = tempInfo.gdtAdShowBean
            val ttAdShowBean = tempInfo.ttAdShowBean
            if (-1 == tempInfo.type) {
                // Once data is used up, later placeholders are passed over without being filled.
                if (data.isNotEmpty()) {
                    if (gdtAdShowBean == null && ttAdShowBean == null) {
                        tempInfo.type = -1
                        if (data[0].gdtAdShowBean != null) {
                            val gdtAd = data[0].gdtAdShowBean
                            tempInfo.gdtAdShowBean = GdtAdShowBean(gdtAd.nativeMediaADData, false)

                        } else if (data[0].ttAdShowBean != null) {
                            val ttAdShowBean = data[0].ttAdShowBean
                            tempInfo.ttAdShowBean = TtAdShowBean(ttAdShowBean.ttFeedAd, false)
                        }
                        data.removeAt(0)
                        val wrapMap: HashMap<Int, DynamicInfo> = HashMap()
                        // The emitted index is the placeholder's own position, since nothing is
                        // inserted on this path.
                        wrapMap[index] = tempInfo
                        it?.onNext(wrapMap)
                    } else {
                        // stop at the first slot that already holds an ad
                        return
                    }

                }
            }
        }
    }

    /**
     * Applies each placement on the main thread. Each map carries one entry, so its first key is
     * the index, and an index no longer inside mDatas is dropped. Plain linear lists only refresh
     * the row that was already filled in place; other layouts insert the new item through addData.
     */
    private fun getObserver(layoutManager: RecyclerView.LayoutManager): Observer<HashMap<Int, DynamicInfo>> {
        return object : Observer<HashMap<Int, DynamicInfo>> {

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(map: HashMap<Int, DynamicInfo>) {
                val sets = map.keys
                val index = sets.toIntArray()[0]
                if (mDatas.size > index && index >= 0) {
                    if ( layoutManager is LinearLayoutManager && layoutManager !is GridLayoutManager) {
                        notifyItemChanged(index)
                    } else {
                        addData(index, map[index])
                    }

                }
            }

            /**
             * onError and onComplete do nothing, so a failure while placing ads ends the stream
             * with only the placements made before it.
             */
            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }
        }
    }

    /**
     * Binds a GDT native ad into the shared ad row, returning early when the item has no GDT bean
     * or no ad data. Pattern type 2 plays in the MediaView with the image hidden; any other type
     * shows the image. The listed views are then registered through bindAdToView on the
     * NativeAdContainer, and the close area shows only when the bean's isShowClose is set, which
     * beans built by loadAdData leave off.
     */
    internal fun bindGdtAd(helper: ViewHolder, data: DynamicInfo) {
        val gdtAdShowBean = data.gdtAdShowBean
        if (gdtAdShowBean == null || gdtAdShowBean.nativeMediaADData == null) {
            return
        }
        // The same row layout also serves TT ads, so a TT view left in the frame from an earlier
        // bind is cleared first.
        hiddenOtherType(helper, false)
        val nativeUnifiedADData = gdtAdShowBean.nativeMediaADData
        val faceImg = nativeUnifiedADData.iconUrl
        val title = nativeUnifiedADData.title
        val desc = nativeUnifiedADData.desc
        val imgUrl = nativeUnifiedADData.imgUrl
        val type = nativeUnifiedADData.adPatternType
        LogUtils.d(
            TAG, "faceImg : " + faceImg +
                    " title : " + title +
                    " desc : " + desc +
                    " imgUrl : " + imgUrl +
                    " type : " + type
        )

        val mvVideo = helper.getView<MediaView>(R.id.mv_video_item_home_list_ad)
        val rivImg = helper.getView<ImageView>(R.id.riv_img_item_home_list_ad)
        val layoutClose = helper.getView<ConstraintLayout>(R.id.layout_close_item_home_list_ad)
        val ivHeader = helper.getView<ImageView>(R.id.iv_header_item_home_list_ad)
        val tvTitle = helper.getView<TextView>(R.id.tv_ad_title_item_home_list_ad)
        val tvDesc = helper.getView<TextView>(R.id.tv_desc_item_home_list_ad)
        helper.setText(R.id.tv_ad_type, "广点通")
        // The unused view is made INVISIBLE rather than GONE, so it keeps its space in the layout.
        if (nativeUnifiedADData.adPatternType != 2) {
            mvVideo.visibility = View.INVISIBLE
            rivImg.visibility = View.VISIBLE
            ImageLoader.getInstance().loadImage(nativeUnifiedADData.imgUrl, R.color.common_gray_bg, rivImg)
        } else {
            mvVideo.visibility = View.VISIBLE
            rivImg.visibility = View.INVISIBLE
            // The video listener passed here only logs each playback event.
            nativeUnifiedADData.bindMediaView(mvVideo, VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setNeedCoverImage(true)
                .setNeedProgressBar(false) // 设置是否需要显示视频底部进度条
                .setEnableDetailPage(true)
                .build(),
                object : NativeADMediaListener {
                    override fun onVideoInit() {
                        Log.d(TAG, "onVideoInit: ")
                    }

                    override fun onVideoLoading() {

                        Log.d(TAG, "onVideoLoading: ")
                    }

                    override fun onVideoReady() {
                        Log.d(TAG, "onVideoReady")

                    }

                    override fun onVideoLoaded(videoDuration: Int) {
                        Log.d(TAG, "onVideoLoaded: ")

                    }

                    override fun onVideoStart() {
                        Log.d(TAG, "onVideoStart")
                    }

                    override fun onVideoPause() {
                        Log.d(TAG, "onVideoPause: ")
                    }

                    override fun onVideoResume() {
                        Log.d(TAG, "onVideoResume: ")
                    }

                    override fun onVideoCompleted() {
                        Log.d(TAG, "onVideoCompleted: ")
                    }

                    override fun onVideoError(error: AdError) {
                        Log.d(TAG, "onVideoError: ")
                    }

                    override fun onVideoStop() {
                        Log.d(TAG, "onVideoStop")
                    }

                    override fun onVideoClicked() {
                        Log.d(TAG, "onVideoClicked")
                    }
                })
        }


        // These views, the close image among them, are handed to bindAdToView as the ad's
        // clickable views.
        val viewList = ArrayList<View>()
        val ivClose = helper.getView<View>(R.id.iv_close_item_home_list_ad)
        viewList.add(ivClose)
        val rivImgTemp = helper.getView<View>(R.id.riv_img_item_home_list_ad)
        viewList.add(rivImgTemp)
        val ivHeaderTemp = helper.getView<View>(R.id.iv_header_item_home_list_ad)
        viewList.add(ivHeaderTemp)
        val tvTitleTemp = helper.getView<View>(R.id.tv_ad_title_item_home_list_ad)
        viewList.add(tvTitleTemp)
        val tvDescTemp = helper.getView<View>(R.id.tv_desc_item_home_list_ad)
        viewList.add(tvDescTemp)
        val tvGotoTemp = helper.getView<View>(R.id.tv_goto_item_home_list_ad)
        viewList.add(tvGotoTemp)
        val mv_video_temp = helper.getView<NativeAdContainer>(R.id.layout_ad_item_home_list_ad)
        nativeUnifiedADData.bindAdToView(context, mv_video_temp, null, viewList)

        if (gdtAdShowBean.isShowClose) {
            layoutClose.visibility = View.VISIBLE
        } else {
            layoutClose.visibility = View.GONE
        }

        ImageLoader.getInstance().loadIconImage(faceImg, R.color.common_gray_bg, ivHeader)

        // A null or empty title or description becomes empty text.
        tvTitle.text = if (TextUtils.isEmpty(title)) "" else title
        tvDesc.text = if (TextUtils.isEmpty(desc)) "" else desc

        val iv_close = helper.getView<CloseAdImage>(R.id.iv_close_item_home_list_ad)
        // The close image gets false here and true in bindTtAd, and it forwards a close to
        // onAdCloseListener with the holder's position.
        iv_close.setTTAd(false)
        iv_close.setOnAdCloseListener(object : CloseAdImage.OnAdCloseListener{
            override fun onAdCloseListener(v: View?) {
                onAdCloseListener.onAdCloseListener(v, helper.layoutPosition)
            }
        })
        // Like the close image above, this listener reads layoutPosition only when it is clicked.
        val adCloseClickListener = View.OnClickListener { v -> AdCloseClickListener(onAdCloseListener, helper.layoutPosition).onClick(v) }
        helper.getView<View>(R.id.tv_buy_vip_item_home_list_ad).setOnClickListener(adCloseClickListener)
        helper.getView<View>(R.id.tv_close_item_home_list_ad).setOnClickListener(adCloseClickListener)


    }

    /**
     * Binds a TT feed ad into the shared ad row. ttAdShowBean must be non-null and imageList must
     * hold at least one image, since both are read without checks, even for video ads. Video mode
     * puts the SDK's ad view in the frame; other modes load the first image.
     * registerViewForInteraction then gets the root view and two view lists built from the same
     * seven views.
     */
    @SuppressLint("ClickableViewAccessibility")
    internal fun bindTtAd(helper: ViewHolder, data: DynamicInfo) {

        val ttAdShowBean = data.ttAdShowBean
        // Emptying the MediaView removes a GDT video left from an earlier bind of this holder.
        hiddenOtherType(helper,true)
        val ttFeedAd = ttAdShowBean.ttFeedAd
        val faceImg = ttFeedAd.icon.imageUrl
        val title = ttFeedAd.title
        val desc = ttFeedAd.description
        val imgUrl = ttFeedAd.imageList[0].imageUrl
        val type = ttFeedAd.imageMode

        val rootView = helper.getView<RelativeLayout>(R.id.root_view_item_home_list_ad)
        val tvGotoTemp = helper.getView<TextView>(R.id.tv_goto_item_home_list_ad)
        val tvDescTemp = helper.getView<TextView>(R.id.tv_desc_item_home_list_ad)
        val tvTitleTemp = helper.getView<TextView>(R.id.tv_ad_title_item_home_list_ad)
        val layoutTemp = helper.getView<FrameLayout>(R.id.fl_tt_item_home_list_ad)
        val ivHeaderTemp = helper.getView<ImageView>(R.id.iv_header_item_home_list_ad)
        val rivImgTemp = helper.getView<ImageView>(R.id.riv_img_item_home_list_ad)
        val iv_close = helper.getView<CloseAdImage>(R.id.iv_close_item_home_list_ad)
        iv_close.setTTAd(true)
        iv_close.setOnAdCloseListener(object : CloseAdImage.OnAdCloseListener{
            override fun onAdCloseListener(view: View) {
                onAdCloseListener.onAdCloseListener(view, helper.layoutPosition)
            }
        })
        val layoutCloseTemp = helper.getView<ConstraintLayout>(R.id.layout_close_item_home_list_ad)

        helper.setText(R.id.tv_ad_type, "穿山甲")
        val viewList = ArrayList<View>()
        viewList.add(tvGotoTemp)
        viewList.add(tvDescTemp)
        viewList.add(tvTitleTemp)
        viewList.add(layoutTemp)
        viewList.add(ivHeaderTemp)
        viewList.add(rivImgTemp)
        viewList.add(iv_close)
        val viewListInteraction = ArrayList<View>()
        viewListInteraction.add(tvGotoTemp)
        viewListInteraction.add(tvDescTemp)
        viewListInteraction.add(tvTitleTemp)
        viewListInteraction.add(layoutTemp)
        viewListInteraction.add(ivHeaderTemp)
        viewListInteraction.add(rivImgTemp)
        viewListInteraction.add(iv_close)

        LogUtils.d(
            TAG, "faceImg : " + faceImg +
                    " title : " + title +
                    " desc : " + desc +
                    " imgUrl : " + imgUrl +
                    " type : " + type
        )

        if(type == TTAdConstant.IMAGE_MODE_VIDEO){
            layoutTemp.visibility = View.VISIBLE
            rivImgTemp.visibility = View.GONE

            // The video listener only logs load, error and play-state events; progress and
            // completion are ignored.
            ttFeedAd.setVideoAdListener(object :TTFeedAd.VideoAdListener{
                override fun onVideoLoad(ad: TTFeedAd) {
                    val url = ad.source
                    LogUtils.d(TAG, "onVideoLoad url : $url")

                }

                override fun onVideoError(errorCode: Int, extraCode: Int) {
                    LogUtils.d(TAG, "onVideoError error code : $errorCode extraCode : $extraCode")
                }

                override fun onVideoAdStartPlay(ad: TTFeedAd) {
                    LogUtils.d(TAG, "onVideoAdStartPlay")
                }

                override fun onVideoAdPaused(ad: TTFeedAd) {
                    LogUtils.d(TAG, "onVideoAdPaused")
                }

                override fun onVideoAdContinuePlay(ad: TTFeedAd) {
                    LogUtils.d(TAG, "onVideoAdContinuePlay")
                }

                override fun onProgressUpdate(current: Long, duration: Long) {

                }

                override fun onVideoAdComplete(ad: TTFeedAd) {

                }

            })

            val adView: View? = ttFeedAd?.getAdView()
            if (adView != null) {
                // The ad view is attached only while it has no parent, because a view can belong
                // to just one parent at a time; if it already sits in a container, this frame is
                // left as it is.
                if (adView.parent == null) {
                    layoutTemp.removeAllViews()
                    layoutTemp.addView(adView)
                }
            }
        }else{
            rivImgTemp.visibility = View.VISIBLE
            layoutTemp.visibility = View.GONE
            viewList.add(rivImgTemp)
            ImageLoader.getInstance().loadImage(imgUrl, R.color.common_gray_bg, rivImgTemp)
        }

        // As in bindGdtAd, the close area follows isShowClose, which beans built by loadAdData
        // leave off.
        if (ttAdShowBean.isShowClose) {
            layoutCloseTemp.visibility = View.VISIBLE
        } else {
            layoutCloseTemp.visibility = View.GONE
        }

        ImageLoader.getInstance().loadIconImage(faceImg, R.color.common_gray_bg, ivHeaderTemp)

        // Clicks are logged and forwarded to onTTAdClickListener when it is set, and each show
        // callback sends the statistics event once.
        ttFeedAd.registerViewForInteraction(rootView, viewList, viewListInteraction, object : TTNativeAd.AdInteractionListener {
            override fun onAdClicked(view: View, ad: TTNativeAd) {
                LogUtils.d(TAG, "广告" + ad.title + "被点击")
                if(onTTAdClickListener != null){
                    onTTAdClickListener?.onTTAdClickListener(view, ad)
                }
            }

            override fun onAdShow(ad: TTNativeAd) {
                LogUtils.d(TAG, "广告" + ad.title + "展示")
                statistics()
            }

            override fun onAdCreativeClick(view: View, ad: TTNativeAd) {
                LogUtils.d(TAG, "广告" + ad.title + "被创意按钮被点击")
            }

        })

        tvTitleTemp.text = if (TextUtils.isEmpty(title)) "" else title
        tvDescTemp.text = if (TextUtils.isEmpty(desc)) "" else desc

        // tv_buy_vip and tv_close share one listener, which builds an AdCloseClickListener on each
        // click.
        val adCloseClickListener = View.OnClickListener { v -> AdCloseClickListener(onAdCloseListener, helper.layoutPosition).onClick(v) }
        helper.getView<View>(R.id.tv_buy_vip_item_home_list_ad).setOnClickListener(adCloseClickListener)
        helper.getView<View>(R.id.tv_close_item_home_list_ad).setOnClickListener(adCloseClickListener)

    }

    /**
     * Tracks an ad-show event only when ShowAdUtils holds a data bean, using its sta_name and
     * title; nothing is sent otherwise.
     */
    private fun statistics() {
        val dataBean = ShowAdUtils.getInstance().getDataBean()
        if (dataBean != null) {
            EventTracker.track("InformationStreamAd_FindRecommend_Show", EventParams.build(
                8,
                dataBean.sta_name,dataBean.title,"发现_推荐信息流",null)
            )
        }

    }

    /**
     * Switches the shared ad row between networks. For TT it empties and hides the MediaView and
     * shows the TT frame; for GDT it empties and hides the frame and shows the MediaView. The bind
     * methods may then hide one of these views again, depending on the ad's mode.
     */
    private fun hiddenOtherType(holder: ViewHolder , tt:Boolean){
        if(tt){
            val mvVideo = holder.getView<MediaView>(R.id.mv_video_item_home_list_ad)
            mvVideo.removeAllViews()
            mvVideo.visibility = View.GONE
            val layoutTemp = holder.getView<FrameLayout>(R.id.fl_tt_item_home_list_ad)
            layoutTemp.visibility = View.VISIBLE
        }else {
            val layoutTemp = holder.getView<FrameLayout>(R.id.fl_tt_item_home_list_ad)
            layoutTemp.removeAllViews()
            layoutTemp.visibility = View.GONE
            val mvVideo = holder.getView<MediaView>(R.id.mv_video_item_home_list_ad)
            mvVideo.visibility = View.VISIBLE
        }
    }
}
