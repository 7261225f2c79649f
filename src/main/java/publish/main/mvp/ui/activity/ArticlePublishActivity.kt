/*
 * Collects an article's cover image, circle, area tag, album and custom tags, then hands them with
 * the text to the presenter for publishing. Launcher.start packs the title, content, description,
 * draft id and a CircleArea into the intent, and initDataContinue reads them back and renders the
 * area tags. Selections arrive by two routes: onViewClick opens pickers and other screens, and
 * EventBus subscribers receive the album, the circle, the custom tags and the publish success. The
 * fields selectedTopic, selectedCircle, selectedTags and coverImagePath hold that state until
 * onFirstClick checks it with checkPublishInput and calls the presenter. The activity closes
 * itself when EVENT_PUBLISH_SUCCESS arrives.
 */
package publish.main.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.DeviceUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.api.CircleArea
import com.pelletia.library.api.CircleAreaX
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.api.CollectionBoxBean
import com.pelletia.library.api.PostInfo
import com.pelletia.library.api.TopicInfoBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.bindPhoneStyleDialog
import com.pelletia.library.custom.setGone
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.loadImage
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import publish.main.R
import publish.main.component.DaggerArticlePublishComponent
import publish.main.di.module.ArticlePublishModule
import publish.main.topic.TopicList
import publish.main.contract.ArticlePublishViewContract
import publish.main.adapter.TopicTagAdapter
import publish.main.databinding.ActivityArticlePublishBinding
import publish.main.mvp.presenter.ArticlePublishPresenter

/**
 * 文章发布
 */
class ArticlePublishActivity : BaseMvpActivity<ArticlePublishPresenter, ActivityArticlePublishBinding>(), ArticlePublishViewContract {

    /**
     * 文章标题
     */
    private var title: String = ""

    /**
     * 文章正文
     */
    private var content: String = ""

    /**
     * 文章简介
     */
    private var description: String = ""

    private var extraText: String = ""

    /**
     * 草稿箱id
     */
    private var draftId: Int = 0

    /**
     * 选择的专辑id
     */
    private var albumId: Int = 0

    /**
     * 选择的版区
     */
    private var selectedTopic: TopicInfoBean? = null

    /**
     * 选择的圈子信息
     */
    private var selectedCircle: CircleInfoBean? = null

    /**
     * 当前圈子的版区信息
     */
    private var circleArea: CircleArea? = null

    /**
     * 选择的标签
     */
    private var selectedTags: MutableList<TopicInfoBean> = mutableListOf()

    /**
     * 封面
     */
    private var coverImagePath: String = ""

    /**
     * Created lazily on first use; showTopics replaces its data with the tags loaded for a circle.
     */
    private val tagAdapter: TopicTagAdapter by lazy {
        TopicTagAdapter()
    }

    /**
     * The extra keys must match the ones initDataContinue reads; the area is read back with
     * getParcelableExtra, so it travels as a Parcelable and may be null.
     */
    companion object Launcher {
        fun start(
            context: Context,
            title: String,
            content: String,
            draftId: Int,
            contentDesc: String,
            area: CircleArea?
        ) {
            val starter = Intent(context, ArticlePublishActivity::class.java)
            starter.putExtra("KEY_TITLE", title)
            starter.putExtra("KEY_CONTENT", content)
            starter.putExtra("KEY_DESC", contentDesc)
            starter.putExtra("KEY_DRAFT_ID", draftId)
            starter.putExtra("KEY_AREA_TAG", area)
            context.startActivity(starter)
        }
    }

    /**
     * Does nothing; it is passed as the cancel listener of the bind-phone dialog, so dismissing
     * the dialog triggers no extra action.
     */
    object EmptyClickListener : View.OnClickListener {
        override fun onClick(v: View) {

        }

    }

    /**
     * Declared as an object rather than a lambda, so it holds no reference to the activity while
     * the dialog keeps it.
     */
    object BindPhoneClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            RouterHelper.showBindingPhonePage()
        }

    }

    /**
     * Clears the row and inflates one TextView per area, styled pink when its area_tag is
     * selected. A tap on an unselected tag clears every select flag, marks the tapped one, stores
     * it in selectedTopic and redraws the whole row. For example, with A selected and B not,
     * tapping B leaves A false, B true and selectedTopic = B. Tapping the already selected tag
     * changes nothing, so an area can't be deselected. An area whose area_tag is null fails the ==
     * false check and is never selected.
     */
    private fun showAreaTags(areas: List<CircleAreaX>) {
        mBinding.includeBottom.flTag.removeAllViews()
        areas.forEach {
            val areaTag = LayoutInflater.from(this).inflate(
                R.layout.select_publish_tag,
                mBinding.includeBottom.flTag,
                false
            ) as TextView
            if (it.area_tag?.select == true) {
                areaTag.setBackgroundResource(R.drawable.bg_pink7685_corner_100)
                areaTag.setTextColor(resources.getColor(R.color.color_white))
            } else {
                areaTag.setBackgroundResource(R.drawable.shape_core_bg_stroke_grav)
                areaTag.setTextColor(resources.getColor(R.color.alibrary_text_color_grave_9C9DA2))
            }
            areaTag.setOnClickListener { _ ->
                mBinding.includeBottom.flTag.removeAllViews()
                //仅在未选中时切换选中状态
                if (it.area_tag?.select == false) {
                    selectedTopic = it.area_tag
                    areas.forEach { item ->
                        item.area_tag?.select = false
                    }
                    it.area_tag?.select = true
                }
                showAreaTags(areas)
            }
            areaTag.text = it.area_tag?.topic_name
            mBinding.includeBottom.flTag.addView(areaTag)
        }
    }

    /**
     * Missing string extras fall back to "" and a missing draft id to 0.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        title = intent.getStringExtra("KEY_TITLE") ?: ""
        content = intent.getStringExtra("KEY_CONTENT") ?: ""
        description = intent.getStringExtra("KEY_DESC") ?: ""
        circleArea = intent.getParcelableExtra("KEY_AREA_TAG") as CircleArea?
        draftId = intent.getIntExtra("KEY_DRAFT_ID", 0)
        mBinding.tvTitle.setText(title)
        mBinding.includeBottom.tvCircleTip.text = "(必选)"

        // The activity itself is the listener for these five views; their ids are matched in
        // onViewClick.
        mBinding.includeBottom.clSelectCircle.setOnClickListener(this)
        mBinding.includeBottom.clAlbum.setOnClickListener(this)
        mBinding.includeBottom.clCustomTag.setOnClickListener(this)
        mBinding.flSelectCover.setOnClickListener(this)
        mBinding.ivShowCover.setOnClickListener(this)

        circleArea?.circle_areas?.let {
            showAreaTags(it)
        }
        // Presetting the circle from the launch data lets checkPublishInput pass without a visit
        // to the circle chooser.
        selectedCircle = circleArea?.circle
        mBinding.tvRule.setText(circleArea?.up_rule)

        UmStatistic.eventLog(
            "publish_post_in",
            EventMap.getOneParamMap("type", "文章")
        )
    }

    override fun initTitle() {
        headerBuild.setTitle("发布文章")
            .setLeftResId(R.mipmap.ic_core_back_with_black)
            .setShowUnderLine(true)
            .setRightFirstBgDrawable(R.mipmap.bg_core_ff8a9b_r20)
            .setRightFirstText("发布")
            .setRightFirstColor(R.color.color_white)
            .build()
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_article_publish

    /**
     * Request code 6417 is the one openImagePicker passes to forResult. Only the first returned
     * path is used. coverImagePath is set before the empty check, so an empty path clears the
     * cover and makes checkPublishInput fail. A non-empty path swaps the picker frame for the
     * preview and the edit label.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 6417 && resultCode == Activity.RESULT_OK && data != null) {
            val images = Matisse.obtainPathResult(data)
            if (images.isNotEmpty()) {
                val image = images[0]
                coverImagePath = image

                if (!TextUtils.isEmpty(image)) {
                    mBinding.ivShowCover.loadImage(image)

                    mBinding.flSelectCover.visibility = View.GONE
                    mBinding.ivShowCover.visibility = View.VISIBLE
                    mBinding.tvEditCover.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Runs on the main thread, so it may touch views directly. albumId stays 0 until an event with
     * this tag arrives.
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
     * The chosen area is cleared and every select flag reset, so an area picked earlier can't be
     * sent with a different circle. The area list itself is still the one from the launch intent.
     * The new circle's id goes to the presenter to load its tags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseCircle(message: EventMessage<CircleInfoBean>) {
        when (message.tag) {
            "EVENT_CHOOSE_CIRCLE" -> {
                // 选择圈子后重置已选版区
                selectedTopic = null
                circleArea?.circle_areas?.let { areas ->
                    areas.forEach { item -> item.area_tag?.select = false }
                    showAreaTags(areas)
                }
                val data = message.data
                mBinding.includeBottom.tvCircleName.text = data.circle_name
                requestTagsForCircle(data.id)
                selectedCircle = data
            }
        }
    }

    /**
     * The checks run in order: login, then a bound phone, then the inputs. A failed login or phone
     * check returns before the statistics event, but a failed input check still logs it.
     */
    override fun onFirstClick() {
        super<BaseMvpActivity>.onFirstClick()

        if (!UserInfoExt.isLogin()) {
            RouterHelper.showLoginPage()
            return
        }

        if (TextUtils.isEmpty(UserInfoExt.getPhone())) {
            bindPhoneStyleDialog(
                supportFragmentManager,
                "",
                listener = BindPhoneClickListener,
                cancelListener = EmptyClickListener
            )
            return
        }

        if (checkPublishInput()) {
            // Works on a copy so adding the area tag never leaks into selectedTags. With
            // selectedTags [a, b] and area T, the request gets [a, b, T].
            val publishTags = selectedTags.toMutableList()
            selectedTopic?.let { publishTags.add(it) }
            // If no circle is set, nothing is published.
            selectedCircle?.let {
                mPresenter?.publish(
                    title,
                    content,
                    description,
                    draftId,
                    albumId,
                    it,
                    publishTags,
                    coverImagePath
                )
            }
        }

        UmStatistic.eventLog(
            "write_post_send",
            EventMap.getOneParamMap("from", "文章")
        )
    }


    /**
     * Checks the cover, then the circle, then the area, and stops at the first one missing, so
     * only one toast shows per tap.
     */
    private fun checkPublishInput(): Boolean {
        if (coverImagePath.isEmpty()) {
            "请上传封面图片".showToastShort()
            return false
        }
        if (selectedCircle == null) {
            "请先选择你要发布的圈子".showToastShort()
            return false
        }
        if (selectedTopic == null) {
            "请先选择圈子版区".showToastShort()
            return false
        }
        return true
    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.ivShowCover, R.id.flSelectCover -> {
                // A limit of 1 lets the picker return a single cover image.
                pickImageWithPermission(1)
            }
            R.id.clAlbum -> {
                RouterHelper.showCollectionDialog(supportFragmentManager, 0, 2)
            }
            R.id.clSelectCircle -> {
                startActivity(Intent(this, ChooseCircleActivity::class.java))
            }
            R.id.clCustomTag -> {
                // Custom tags come from the sub-tags of the chosen area, so an area must be chosen
                // first.
                if (selectedTopic == null) {
                    "请先选择版区".showToastShort()
                    return
                }
                //自定义标签从所选版区的子标签中选择
                findSubTags()?.let {
                    // mutableListOf is backed by an ArrayList, so the cast succeeds. If
                    // findSubTags returns null, no screen opens.
                    CustomTagsActivity.start(this, selectedTags as ArrayList, it)
                }
            }
            else -> {
            }
        }
    }

    /**
     * 查找所选版区下的子标签
     */
    private fun findSubTags(): MutableList<TopicInfoBean>? {
        // Scans the launch areas for the one whose area_tag id equals the selected topic's id and
        // returns that area's sub_tags. It returns null when circleArea or its list is missing or
        // nothing matches.
        val childTopicId = selectedTopic?.id
        circleArea?.circle_areas?.forEach {
            if (it.area_tag?.id == childTopicId) {
                return it.sub_tags
            }
        }
        return null
    }

    /**
     * On API 23 and later, storage access needs a runtime grant before the picker opens. Earlier
     * versions open it directly.
     */
    private fun pickImageWithPermission(maxImageNumbers: Int) {
        if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.M) {
            PermissionUtil.externalStorage(this, object : RequestPermissionSuccessListener(activity) {
                override fun onRequestPermissionSuccess() {
                    openImagePicker(maxImageNumbers)
                }
            })
        } else {
            openImagePicker(maxImageNumbers)
        }
    }

    /**
     * The crop ratio of 355:199 fixes the cover's shape, camera capture is off, and code 6417
     * routes the result to onActivityResult.
     */
    private fun openImagePicker(maxImageNumbers: Int) {
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .cropRatio(Point(355, 199))
            .capture(false)
            .captureStrategy(CaptureStrategy(false, "com.android.valmevik.lordador.fileprovider"))
            .maxSelectable(maxImageNumbers)
            .forResult(6417)
    }

    /**
     * Builds the Dagger component from the app component and a module that receives this activity,
     * then injects into the activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerArticlePublishComponent
            .builder()
            .appComponent(appComponent)
            .articlePublishModule(ArticlePublishModule(this))
            .build()
            .inject(this)
    }

    private fun requestTagsForCircle(circleId: Int) {
        mPresenter?.loadCircleTags(circleId)
    }

    /**
     * Shows the tag group only after tags arrive, and replaces the adapter's whole data set each
     * time.
     */
    override fun showTopics(data: MutableList<TopicInfoBean>) {
        mBinding.includeBottom.tagGp.visibility = View.VISIBLE

        tagAdapter.setNewInstance(data)
    }

    /**
     * 显示专辑名称
     */
    private fun showAlbumName(title: String?) {
        // A null album title is shown as "默认".
        mBinding.includeBottom.tvSelectAlbumName.visibility = View.VISIBLE
        mBinding.includeBottom.tvSelectAlbumName.text = title ?: "默认"
    }

    /**
     * For EVENT_PUBLISH_SELECT_TAG, selectedTags is replaced rather than merged with the incoming
     * list, the tip is toggled by whether any tag was picked, and the row is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getTopicSuccess(eventMessage: EventMessage<TopicList>) {
        val data: TopicList? = eventMessage.data
        when (eventMessage.tag) {
            "EVENT_PUBLISH_SELECT_TAG" -> {
                data?.let {
                    selectedTags.clear()
                    it.selectList.let { it1 -> selectedTags.addAll(it1) }
                    mBinding.includeBottom.tvTagTip.setGone(it.selectList.size > 0)
                    showSelectedTags()
                }
            }
        }
    }

    /**
     * 显示自定义标签
     */
    private fun showSelectedTags() {
        // Rebuilds the row from selectedTags on each call. These tags have no click handlers and
        // are for display only.
        mBinding.includeBottom.flTagsSelected.removeAllViews()
        selectedTags.forEach {
            val areaTag = LayoutInflater.from(this).inflate(
                R.layout.select_publish_tag,
                mBinding.includeBottom.flTagsSelected,
                false
            ) as TextView
            areaTag.text = it.topic_name
            mBinding.includeBottom.flTagsSelected.addView(areaTag)
        }
    }

    /**
     * 发布作品成功之后
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun publishSuccess(eventMessage: EventMessage<PostInfo>) {
        // Closes the screen once the publish success event arrives.
        when (eventMessage.tag) {
            "EVENT_PUBLISH_SUCCESS" -> {
                finish()
            }
        }
    }
}
