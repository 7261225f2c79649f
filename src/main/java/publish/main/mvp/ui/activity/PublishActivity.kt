/*
 * Runs a screen for composing a post: text of up to 200 characters, either up to nine images or
 * one video, a circle and one of its area tags, plus optional topic tags, @-mentions, a source
 * note and an album. Routing fills the four autowired fields, and then initDataContinue draws the
 * preset topic, the area tags and the image grid. Picker results return through onActivityResult
 * by request code, while circle, tag and album choices arrive as EventBus messages. Both paths
 * update shared state: selectedItems, mediaType, videoBean, selectedArea, selectedTags and
 * selectedCircle. submitPost checks login, phone binding and validateContent, hands that state to
 * PublishCircleVM, and finishes at once, so PublishResultSubscriber reports the outcome through
 * toasts and events.
 */
package publish.main.mvp.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.api.AtSomeOneBean
import com.pelletia.library.api.CircleArea
import com.pelletia.library.api.CircleAreaX
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.api.CollectionBoxBean
import com.pelletia.library.api.TopicInfoBean
import com.pelletia.library.api.VideoBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.SDKUtil
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.bindPhoneStyleDialog
import com.pelletia.library.custom.okCancelDialog
import com.pelletia.library.custom.saveLastPublishCircleInfo
import com.pelletia.library.custom.setGone
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.glide.transformation.RoundedCornersTransformation
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.internal.utils.PathUtils
import java.io.File
import java.util.Collections
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import publish.main.R
import publish.main.databinding.ActivityPublishBinding
import publish.main.component.PublishComponent
import publish.main.di.module.PublishModule
import publish.main.contract.PublishViewContract
import publish.main.mvp.presenter.PublishPresenter
import publish.main.adapter.ImageGridAdapter
import publish.main.adapter.TopicTagAdapter
import publish.main.mvp.ui.widget.AtEditText
import publish.main.net.PublishCircleVM
import publish.main.net.PublishSucBean
import publish.main.topic.TopicList

/**
 * desc   :发表帖子
 */
@Route(path = "/Publish/PublishActivity")
class PublishActivity : BaseMvpActivity<PublishPresenter, ActivityPublishBinding>(), PublishViewContract {
    /**
     * Topic passed in by the router; when present it becomes a non-deletable selected tag, and the
     * tag hint is hidden.
     */
    @Autowired(name = "mTopicInfoBean")
    @JvmField
    var topicInfoBean: TopicInfoBean? = null

    /**
     * Supplies the default circle, the area tags in circle_areas, the rule text and the sub-tags
     * for the custom tag screen; when null, all of these stay empty.
     */
    @Autowired(name = "mCircleAreaBean")
    @JvmField
    var circleArea: CircleArea? = null

    /**
     * Passed unchanged to the picker's forResult call; stays -1 unless the caller supplies mType.
     */
    @Autowired(name = "mType")
    @JvmField
    var type = -1

    /**
     * Used only as the "type" parameter of the publish_post_in statistics event.
     */
    @Autowired(name = "mFrom")
    @JvmField
    var from = ""

    /**
     * Created once in setupImageList over selectedItems, so the grid shows this activity's list
     * directly and each change to the list needs a notify call.
     */
    private var imageAdapter: ImageGridAdapter? = null
    /**
     * 0 means nothing is picked, 1 means images and 7 means video. onActivityResult sets it;
     * removeImageAt and the video close button reset it to 0; submitPost branches on it.
     */
    private var mediaType = 0
    /**
     * Starts as circleArea's circle and is replaced in onChooseCircle; its id, or 0 when null, is
     * sent with the post.
     */
    private var selectedCircle: CircleInfoBean? = null
    /**
     * Filled asynchronously once the video's first frame has loaded, so it is still null for a
     * moment right after a video is picked.
     */
    private var videoBean: VideoBean? = null
    /**
     * Album id from the album event; stays 0 until an album is chosen.
     */
    private var albumId = 0
    /**
     * Area tag chosen through TagClickListener; validateContent requires it, and onChooseCircle
     * clears it.
     */
    private var selectedArea: TopicInfoBean? = null

    /**
     * Picked images in grid order; dragging reorders this list in place.
     */
    private val selectedItems = ArrayList<Item>()
    //判断多图片宽高比例是否大于16：9
    private var imageRatioOk = true

    /**
     * Rebuilds the area chips from scratch. A chip is pink when its area_tag.select flag is set
     * and grey otherwise, and each chip's listener holds the whole list so a click can clear the
     * other flags. Selection lives on the CircleAreaX objects rather than on the views, so
     * clearing and redrawing is enough to show a new state.
     */
    private fun renderCircleAreaTags(list: List<CircleAreaX>) {
        mBinding.includeBottom.flTag.removeAllViews()
        list.forEach {
            val itemView = LayoutInflater.from(this).inflate(R.layout.select_publish_tag, mBinding.includeBottom.flTag, false) as TextView
            if (it.area_tag?.select == true) {
                itemView.setBackgroundResource(R.drawable.bg_pink7685_corner_100)
                itemView.setTextColor(resources.getColor(R.color.color_white))
            } else {
                itemView.setBackgroundResource(R.drawable.shape_core_bg_stroke_grav)
                itemView.setTextColor(resources.getColor(R.color.color_292A2D))
            }
            itemView.setOnClickListener(TagClickListener(it, this, list))
            itemView.text = it.area_tag?.topic_name
            mBinding.includeBottom.flTag.addView(itemView)
        }
    }

    private val tagAdapter by lazy { TopicTagAdapter() }
    private val selectedTags = ArrayList<TopicInfoBean>()
    private val publishCircleVM by lazy { PublishCircleVM() }

    private var sourceFrom = ""

    /**
     * Checks run in order and stop at the first failure with a toast: empty text, then no area,
     * then media. With no images the post passes only when mediaType is 7; with images it passes
     * unless mediaType is 7 and videoBean is null.
     */
    private fun validateContent(content: String): Boolean {
        if (TextUtils.isEmpty(content)) {
            showToastShort("大大您还是说两句吧")
            return false
        }
        if (selectedArea == null) {
            showToastShort("请选择版区")
            return false
        }
        if (selectedItems.isEmpty()) {
            if (mediaType == 7) {
                // a video post keeps no images in the list
                return true
            }
            showToastShort("老师说了，没图不让发帖(～￣▽￣)～")
            return false
        }
        if (videoBean == null && mediaType == 7) {
            showToastShort("请选择视频")
            return false
        }
        return true
    }

    /**
     * Drops each mention whose mention text no longer appears in the input, so a name the user
     * deleted by hand is not sent. Entries are removed through the iterator of the list that
     * atList returned, and that same list is returned. With empty text or no mentions it comes
     * back untouched, and it may be null.
     */
    private fun collectAtList(): List<AtSomeOneBean>? {
        val atList = mBinding.editInputContent.atList
        val text = mBinding.editInputContent.text?.toString()
        if (!TextUtils.isEmpty(text) && atList != null && atList.size > 0) {
            val iterator = atList.iterator()
            while (iterator.hasNext()) {
                val at = iterator.next()
                if (!text!!.contains(AtEditText.mentionText(at))) iterator.remove()
            }
        }
        return atList
    }

    private fun createPublishSubscriber(mSelectCircle: CircleInfoBean?): CommHandleSubscriber<PublishSucBean> {
        return PublishResultSubscriber(mSelectCircle)
    }

    /**
     * Finds the circle area whose area_tag id equals the selected area's id and returns its
     * sub_tags. The result is null when circleArea is null, when no area matches or when the match
     * has no sub-tags; in that case the custom tag screen is not opened.
     */
    private fun findSubTags(): MutableList<TopicInfoBean>? {
        val topicId = selectedArea?.id
        return circleArea?.let {
            it.circle_areas?.firstOrNull { area ->
                area.area_tag?.id == topicId
            }?.sub_tags
        }
    }


    /**
     * Order of setup: the preset topic is added first, then the grid is laid out and the counter
     * starts at 0/200, then listeners are bound. After that, the area tags, rule text and default
     * circle are taken from circleArea.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        addPreselectedTopic()
        showImageLayout()
        setupImageList()
        updateInputCount(0)
        bindClickListeners()
        mBinding.includeBottom.tvCircleTip.text = "(必选)"
        circleArea?.circle_areas?.let { renderCircleAreaTags(it) }
        mBinding.tvRule.text = circleArea?.up_rule
        selectedCircle = circleArea?.circle
        mBinding.editInputContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                updateInputCount(editable.length)
            }
        })
        UmStatistic.eventLog("publish_post_in", EventMap.getOneParamMap("type", from, null))
        mBinding.includeBottom.tvTagTip.setGone(topicInfoBean != null)
    }

    /**
     * Three-column grid with drag reordering in all four directions and no swipe action.
     */
    private fun setupImageList() {
        if (imageAdapter == null) {
            imageAdapter = ImageGridAdapter(this, selectedItems, 9, true)
        }
        mBinding.recyclerViewAddImg.let {
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = imageAdapter
        }
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                // The cell at position selectedItems.size is the add cell (see onItemClick), so a
                // drag from or onto a position at or past the list size is refused and the add
                // cell stays last.
                if ((fromPosition < selectedItems.size) && (toPosition < selectedItems.size)) {
                    // Adjacent swaps move the item one step at a time and shift the items in
                    // between. For example, moving 0 to 2 in [A,B,C] swaps (0,1) then (1,2),
                    // giving [B,C,A], which matches notifyItemMoved.
                    if (fromPosition < toPosition) {
                        for (i in fromPosition until toPosition) {
                            Collections.swap(selectedItems, i, i + 1)
                        }
                    } else {
                        for (i in fromPosition downTo toPosition + 1) {
                            Collections.swap(selectedItems, i, i - 1)
                        }
                    }
                    imageAdapter!!.notifyItemMoved(fromPosition, toPosition)
                    return true
                }
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                // Highlights the dragged cell; clearView sets the background back to 0 when the
                // drag ends.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder!!.itemView.setBackgroundColor(Color.LTGRAY)
                }
                super.onSelectedChanged(viewHolder, actionState)
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.setBackgroundColor(0)
            }

            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                return if (recyclerView.layoutManager is GridLayoutManager) {
                    makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
                } else makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }
        }).attachToRecyclerView(mBinding.recyclerViewAddImg)
        setupImageAdapterListeners()
    }

    /**
     * Shows the count against 200 and reapplies a 200-character length filter, so typing past the
     * limit is cut off; this runs on every text change.
     */
    private fun updateInputCount(length: Int) {
        mBinding.tvInputNum.text = String.format(Locale.CHINA, "%d/%d", length, 200)
        mBinding.editInputContent.filters = arrayOf(InputFilter.LengthFilter(200))
    }

    /**
     * Marks the passed-in topic isNotDelete before adding it to the selected tags.
     */
    private fun addPreselectedTopic() {
        topicInfoBean?.let {
            it.isNotDelete = true
            selectedTags.add(it)
            refreshSelectedTagViews()
        }
    }

    private fun bindClickListeners() {
        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvAt.setOnClickListener(this)
        mBinding.tvSourceFrom.setOnClickListener(this)
        mBinding.includeBottom.clSelectCircle.setOnClickListener(this)
        mBinding.tvPublish.setOnClickListener(this)
        mBinding.includeBottom.clAlbum.setOnClickListener(this)
        mBinding.includeBottom.clCustomTag.setOnClickListener(this)
    }

    private fun updateSourceFromText() {
        if ("IS_ORIGINAL" == sourceFrom) {
            mBinding.tvSourceFrom.text = "原创"
        } else {
            mBinding.tvSourceFrom.text = sourceFrom
        }
    }

    /**
     * Tapping the add cell opens the picker for 9 minus the current count; with 4 images picked,
     * for example, up to 5 more can be chosen. Any other cell opens a full-screen preview of all
     * picked images, starting at the tapped one.
     */
    private fun setupImageAdapterListeners() {
        imageAdapter!!.setOnImageActionListener(object : ImageGridAdapter.OnImageActionListener {
            override fun onItemClick(view: View, position: Int) {
                val size = selectedItems.size
                if (position == selectedItems.size) {
                    pickMediaWithPermission(9 - size)
                } else {
                    val images = ArrayList<String>()
                    for (item in selectedItems) images.add(PathUtils.getPath(this@PublishActivity, item.uri))
                    RouterHelper.showSlidPreviewImg(images, position)
                }
            }

            override fun onItemDelete(view: View, position: Int) {
                removeImageAt(position)
            }
        })
    }

    /**
     * A null title falls back to the 默认 label.
     */
    private fun showAlbumName(title: String?) {
        mBinding.includeBottom.tvSelectAlbumName.visibility = View.VISIBLE
        mBinding.includeBottom.tvSelectAlbumName.text = title ?: "默认"

    }

    /**
     * Shows names only, and the chips get no click listener; the set is edited on the custom tag
     * screen and comes back through getTopicSuccess.
     */
    private fun refreshSelectedTagViews() {
        mBinding.includeBottom.flTagsSelected.removeAllViews()
        for (bean in selectedTags) {
            val itemView = LayoutInflater.from(this).inflate(R.layout.select_publish_tag, mBinding.includeBottom.flTagsSelected, false) as TextView
            itemView.text = bean.topic_name
            mBinding.includeBottom.flTagsSelected.addView(itemView)
        }
    }

    /**
     * Changes the reorder hint only when the requested state differs from its current visibility.
     */
    private fun setSortHintVisible(visibility: Boolean) {
        if (visibility && mBinding.ivLongPressChangeOrder.visibility == View.GONE) {
            mBinding.ivLongPressChangeOrder.visibility = View.VISIBLE
        }
        if (!visibility && mBinding.ivLongPressChangeOrder.visibility == View.VISIBLE) {
            mBinding.ivLongPressChangeOrder.visibility = View.GONE
        }
    }

    /**
     * Switches to image mode. The video card is made INVISIBLE, and the area tag group is hidden
     * when circleArea has no areas.
     */
    private fun showImageLayout() {
        mBinding.includeBottom.tagGp.visibility = View.VISIBLE
        mBinding.includeBottom.tagGp.setGone(circleArea?.circle_areas.isNullOrEmpty())
        mBinding.includePublishVideo.cl.visibility = View.INVISIBLE
        mBinding.recyclerViewAddImg.visibility = View.VISIBLE
    }

    /**
     * Switches to video mode. It hides the grid, makes the card open the video in an external
     * player, and loads frame 0 as a center-cropped cover with rounded corners.
     */
    private fun showVideoPreview(item: Item) {
        mBinding.includePublishVideo.cl.visibility = View.VISIBLE
        mBinding.recyclerViewAddImg.visibility = View.INVISIBLE
        mBinding.includePublishVideo.cl.setOnClickListener { openVideo(item.uri) }
        Glide.with(this)
                .setDefaultRequestOptions(
                        RequestOptions()
                                .frame(0L)
                                .transform(CenterCrop(), RoundedCornersTransformation(6, 0, ImageOptions.CornerType.ALL))
                )
                .load(item.uri)
                .into(object : CustomTarget<Drawable>() {
                    // When the frame arrives it is saved as a JPEG under filesDir with a
                    // nanoTime-based name. videoBean is then built from that cover path plus the
                    // item's size, duration, byte size, file path and MIME type.
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        val cacheFileName = "img_" + System.nanoTime() + ".jpg"
                        val cacheFile = File(filesDir, cacheFileName)
                        ImageUtils.save(ImageUtils.drawable2Bitmap(resource), cacheFile, Bitmap.CompressFormat.JPEG)
                        videoBean = VideoBean(cacheFile.absolutePath, item.height, item.width, item.duration.toInt(), null, item.size, 0, PathUtils.getPath(activity, item.uri), item.mimeType)
                        mBinding.includePublishVideo.ivVideoCover.setImageDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        // Closing the video returns to image mode and clears mediaType, videoBean and
        // selectedItems.
        mBinding.includePublishVideo.ivClose.setOnClickListener {
            mediaType = 0
            videoBean = null
            showImageLayout()
            selectedItems.clear()
        }
    }

    /**
     * Replaces the selected tags with the list from the tag screen, which also drops the preset
     * topic if the list leaves it out; the hint is hidden when the list is non-empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getTopicSuccess(eventMessage: EventMessage<TopicList>) {
        if (eventMessage.tag == "EVENT_PUBLISH_SELECT_TAG" && eventMessage.data != null) {
            selectedTags.clear()
            selectedTags.addAll(eventMessage.data.selectList)
            mBinding.includeBottom.tvTagTip.setGone(eventMessage.data.selectList.size > 0)
            refreshSelectedTagViews()
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_publish

    override fun initTitle() {}

    override fun setupActivityComponent(appComponent: AppComponent) {
        PublishComponent.newBuilder().appComponent(appComponent)
                .publishModule(PublishModule(this))
                .build().inject(this)
    }

    /**
     * A result without a data Intent is ignored, so a cancelled pick leaves the state unchanged.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            when (requestCode) {
                1000 -> {
                    val urls = Matisse.obtainItemResult(data)
                    // For a video pick, only the first returned item is shown and kept.
                    if (Matisse.obtainSelectVideoState(data)) {
                        mediaType = 7
                        if (urls.isNotEmpty()) {
                            val first = urls[0]
                            showVideoPreview(first)
                            setSortHintVisible(false)
                        }
                    } else {
                        // For an image pick, new items are appended after any already chosen.
                        mediaType = 1
                        if (urls.size > 0) {
                            //最多选择9张
                            if (selectedItems.isEmpty()) imageRatioOk = true
                            // An image whose height/width is below 16/9 clears imageRatioOk, and
                            // the flag stays false until the list is empty again. For example, a
                            // 1000x2000 image (2.0) keeps the flag, while a 1200x1600 image (1.33)
                            // clears it.
                            for (item in urls) {
                                val demension = ImageUtils.getSize(PathUtils.getPath(this, item.uri))
                                if (demension[1] * 1.0f / demension[0] < 1.7777778f) {
                                    imageRatioOk = false
                                }
                            }
                            selectedItems.addAll(urls)
                            imageAdapter!!.notifyDataSetChanged()
                            setSortHintVisible(true)
                        }

                    }
                }
                1001 -> {
                    // Refuses a mention when the text length plus the nickname length plus one
                    // exceeds 200. For example, 195 characters and a 5-character nickname give
                    // 201, so a toast is shown and nothing is inserted.
                    val atSomeOne = data.getParcelableExtra<Parcelable>("KEY_AT_DATA") as AtSomeOneBean
                    if (mBinding.editInputContent.text != null && mBinding.editInputContent.text.toString().length + atSomeOne.nickname!!.length + 1 > 200) {
                        val msg = String.format(Locale.CHINA, "文字长度超出限制字数%d", 200)
                        showToastShort(msg)
                    } else {
                        mBinding.editInputContent.insertMention(atSomeOne)
                    }
                }
                1002 -> {
                    // A missing extra becomes an empty string.
                    sourceFrom = data.getStringExtra("content_source") ?: ""
                    updateSourceFromText()
                }
            }
        }
    }

    /**
     * Sets the album chosen in the collection dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlbumSelect(message: EventMessage<CollectionBoxBean>) {
        when (message.tag) {
            "EVENT_PUBLISH_SELECT_ALBUM" -> {
                albumId = message.data.id
                showAlbumName(message.data.title)
            }
        }
    }

    /**
     * Leaves without asking only when the text is empty, the grid has at most one cell and no
     * video is chosen; otherwise a confirm dialog runs finish only on 确定放弃.
     */
    override fun onBackPressed() {
        KeyboardUtils.hideSoftInput(mBinding.editInputContent)
        if (TextUtils.isEmpty(mBinding.editInputContent.text.toString()) && imageAdapter!!.itemCount - 1 <= 0 && mediaType != 7) {
            finish()
            return
        }
        okCancelDialog(supportFragmentManager, "是否放弃您的创作？", "确定放弃", "我再想想", null) { finish() }
    }

    /**
     * A new circle clears selectedArea and every area flag, redraws the chips and asks the
     * presenter for the circle's tags, which come back through showTopics. The chips are still
     * drawn from circleArea.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseCircle(message: EventMessage<CircleInfoBean>) {
        when (message.tag) {
            "EVENT_CHOOSE_CIRCLE" -> {
                selectedArea = null
                circleArea?.circle_areas?.let { areas ->
                    areas.forEach { item -> item.area_tag?.select = false }
                    renderCircleAreaTags(areas)
                }
                val bean = message.data
                mBinding.includeBottom.tvCircleName.text = bean.circle_name
                requestTagsForCircle(bean.id)
                selectedCircle = bean
                mBinding.includeBottom.tagGp.visibility = View.VISIBLE
            }
        }
    }

    private fun requestTagsForCircle(id: Int) {
        mPresenter?.loadCircleTags(id)
    }

    override fun onViewClick(view: View?) {
        super.onViewClick(view)
        when (view?.id) {
            R.id.ivBack -> onBackPressed()
            // Request codes 1001 and 1002 match the branches in onActivityResult.
            R.id.tvAt -> GetAtPeopleActivity.start(this, 1001)
            R.id.tvSourceFrom -> AddCopyrightInfoActivity.start(this, 1002)
            R.id.clAlbum -> RouterHelper.showCollectionDialog(supportFragmentManager, 0, 2)
            // Started without a result; the chosen circle arrives as EVENT_CHOOSE_CIRCLE.
            R.id.clSelectCircle -> startActivity(Intent(this, ChooseCircleActivity::class.java))
            R.id.tvPublish -> {
                val map = EventMap.getOneParamMap("from", "普通贴", null)
                UmStatistic.eventLog("write_post_send", map)
                submitPost()
            }
            // Custom tags depend on the chosen area, so they are blocked until one is selected.
            R.id.clCustomTag ->
                if (selectedArea == null) {
                    showToastShort("请先选择版区")
                } else {
                    findSubTags()?.let {
                        CustomTagsActivity.Launcher.start(this@PublishActivity, selectedTags, it)
                    }
                }
        }
    }

    /**
     * When not logged in, opens the login page. When logged in without a phone, opens the
     * bind-phone dialog. Otherwise it validates the post and sends it.
     */
    private fun submitPost() {
        if (UserInfoExt.isLogin()) {
            if (TextUtils.isEmpty(UserInfoExt.phone)) {
                bindPhoneStyleDialog(supportFragmentManager, "", null, null, BindPhoneClickListener, EmptyClickListener)
            } else {
                val content = mBinding.editInputContent.text.toString()
                if (validateContent(content)) {
                    val circleId = selectedCircle?.id ?: 0
                    val atList = collectAtList()
                    if (mediaType == 1) {
                        // Source is 2 only for two or more images that all passed the ratio check
                        // in every pick since the list was last empty.
                        val source = if (selectedItems.size >= 2 && imageRatioOk) 2 else 0
                        // The area is added to selectedTags so it is sent together with the topic
                        // tags.
                        selectedArea?.let { selectedTags.add(it) }
                        publishCircleVM.setParams(content, selectedItems, circleId, selectedTags, mediaType, atList, source, albumId, sourceFrom)
                        publishCircleVM.uploadPost(createPublishSubscriber(selectedCircle))
                        // Finishes right after the upload starts; the outcome reaches the user
                        // only through PublishResultSubscriber.
                        finish()
                    } else if (mediaType == 7) {
                        // If the cover frame has not produced videoBean yet, a toast asks the user
                        // to pick again and the screen stays open.
                        videoBean?.let {
                            selectedArea?.let { tag -> selectedTags.add(tag) }
                            publishCircleVM.setVideoParams(content, it, circleId, selectedTags, atList, albumId, sourceFrom)
                            publishCircleVM.uploadPost(createPublishSubscriber(selectedCircle))
                            finish()
                        } ?: run {
                            showToastShort("视频数据有问题，请重新选择")
                        }
                    }
                }
            }
        } else {
            RouterHelper.showLoginPage()
        }
    }

    /**
     * Removes the item at position. When the list becomes empty, it hides the sort hint and resets
     * mediaType to 0, so the next pick also resets imageRatioOk.
     */
    fun removeImageAt(position: Int) {
        if (selectedItems.size > 0) {
            if (selectedItems.contains(selectedItems[position])) {
                selectedItems.remove(selectedItems[position])
            }
        }
        if (selectedItems.isEmpty()) {
            setSortHintVisible(false)
            mediaType = 0
        }
        imageAdapter!!.notifyDataSetChanged()
    }

    /**
     * Shows the circle's tags returned by the presenter in tagAdapter and reveals the tag group.
     */
    override fun showTopics(list: MutableList<TopicInfoBean>) {
        mBinding.includeBottom.tagGp.visibility = View.VISIBLE
        tagAdapter.setNewInstance(list?.toMutableList())
    }

    /**
     * Receives the upload result after the activity has finished, so it only posts events, shows
     * toasts and saves the circle. The toast depends on the values: points 5 with experience 0
     * gives the coin-only message, and points 0 gives the review message whatever the experience.
     * The circle is saved as the last used one only when bean is non-null.
     */
    class PublishResultSubscriber(private val circleInfo: CircleInfoBean?) : CommHandleSubscriber<PublishSucBean>() {
        override fun onResult(bean: PublishSucBean?) {
            EventBusManager.getInstance().post(0, "EVENT_PUBLISH_SUCCESS")
            UmStatistic.eventLog("publish_send_suc", EventMap.getNoParamMap())
            if (bean != null) {
                val gold = bean.points
                val experience = bean.experience
                if (gold > 0) {
                    if (experience > 0) {
                        showToastShort(String.format(Locale.CHINA, "发布成功，金币+%d，经验+%d", gold, experience))
                    } else {
                        showToastShort(String.format(Locale.CHINA, "发布成功，金币+%d", gold))
                    }
                } else {
                    showToastShort("发帖成功！审核后会正常显示哦～")
                }
                circleInfo?.let {
                    saveLastPublishCircleInfo(it)
                }
            }
        }

        /**
         * After the base error handling, posts EVENT_PUBLISH_FAIL.
         */
        override fun onRspError(errorCode: Int, desc: String, isNet: Boolean) {
            super.onRspError(errorCode, desc, isNet)
            EventBusManager.getInstance().post(0, "EVENT_PUBLISH_FAIL")
        }
    }

    /**
     * When SDKUtil.isAfter23() is true, it asks for external storage permission and opens the
     * picker only once permission is granted; otherwise it opens the picker directly.
     */
    private fun pickMediaWithPermission(num: Int) {
        if (SDKUtil.isAfter23()) {
            PermissionUtil.externalStorage(activity, object : RequestPermissionSuccessListener(activity) {
                override fun onRequestPermissionSuccess() {
                    launchMatisse(num)
                }
            })
        } else {
            launchMatisse(num)
        }
    }

    /**
     * Images only, no capture, numbered selection capped at num. When some images are already
     * present (num below 9), the picker is limited to a single media type. The result returns with
     * code 1000.
     */
    private fun launchMatisse(num: Int) {
        val creator = Matisse.from(this)
                .choose(MimeType.ofImage())
                .thumbnailScale(0.85f)
                .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine())
                .capture(false)
                .countable(true)
                .captureStrategy(CaptureStrategy(false, "com.android.valmevik.lordador.fileprovider"))
                .maxSelectable(num)
                .theme(R.style.Matisse_Dracula)
                .originalEnable(false)
        if (9 - num > 0) {
            creator.showSingleMediaType(true)
        }
        creator.forResult(1000, PublishAlbumActivity::class.java, type)
    }

    /**
     * Passed to bindPhoneStyleDialog as its last listener; it does nothing.
     */
    object EmptyClickListener : View.OnClickListener {
        override fun onClick(v: View) {//do nothing
        }
    }

    /**
     * Opens the phone binding page from the bind-phone dialog.
     */
    object BindPhoneClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            RouterHelper.showBindingPhonePage()
        }
    }

    /**
     * Clicking an unselected chip makes its area the selected one and clears every other flag.
     * Clicking the selected chip changes nothing, so an area cannot be deselected by tapping.
     * Either way all chips are redrawn.
     */
    class TagClickListener(private val circleAreaX: CircleAreaX, private val activity: PublishActivity, private val areas: List<CircleAreaX>) : View.OnClickListener {
        override fun onClick(p0: View) {
            activity.mBinding.includeBottom.flTag.removeAllViews()
            if (circleAreaX.area_tag?.select == false) {
                activity.selectedArea = circleAreaX.area_tag
                areas.forEach {
                    it.area_tag?.select = false
                }
                circleAreaX.area_tag?.select = true
            }
            activity.renderCircleAreaTags(areas)
        }
    }

    private fun openVideo(path: Uri) {
        val viewIntent = Intent("android.intent.action.VIEW")
        viewIntent.setDataAndType(path, "video/*")
        try {
            startActivity(viewIntent)
        } catch (exception: ActivityNotFoundException) {
            showToastShort(resources.getString(R.string.error_no_video_activity))
        }
    }
}
