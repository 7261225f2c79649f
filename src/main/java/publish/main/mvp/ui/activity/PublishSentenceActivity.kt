/*
 * Runs the screen for publishing a sentence (type 5) or a set of nicknames (type 4), with a
 * background image, a required area tag, optional custom tags, an album and a circle.
 * initDataContinue sets up the view for the type and asks the presenter for backgrounds, which
 * return through showTextBgList. User picks and EventBus events then gather into params,
 * selectedTopic, selectedTopics and circleInfo. A publish click checks the bound phone and calls
 * submitPublish, which checks input for the type, fills params, hands them to the presenter and
 * closes the screen.
 */
package publish.main.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.Gson
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.api.CircleArea
import com.pelletia.library.api.CircleAreaX
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.api.CollectionBoxBean
import com.pelletia.library.api.TopicInfoBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import lordador.utils.ClickUtils
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.addAfterTextChanged
import com.pelletia.library.custom.bindPhoneStyleDialog
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.setGone
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.loadRoundCornerImage
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import publish.main.R
import publish.main.adapter.AvatarRuleAdapter
import publish.main.adapter.SentenceBgAdapter
import publish.main.adapter.TopicTagAdapter
import publish.main.component.PublishSentenceComponent
import publish.main.contract.PublishSentenceViewContract
import publish.main.databinding.ActivityPublishSentenceBinding
import publish.main.di.module.PublishSentenceModule
import publish.main.mvp.presenter.PublishSentencePresenter
import publish.main.net.PostMaterialParams
import publish.main.net.PostTextBg
import publish.main.net.UserNamesBean
import publish.main.topic.TopicList

@Route(path = "/Publish/publishSentenceActivity")
// 发布句子
class PublishSentenceActivity :
    BaseMvpActivity<PublishSentencePresenter, ActivityPublishSentenceBinding>(),
    PublishSentenceViewContract {


    /**
     * Set from the "mType" extra; keeps 5 when the extra is absent. It picks the layout, the
     * title, publishType and which input submitPublish checks.
     */
    @JvmField
    @Autowired(name = "mType")
    var type: Int = 5
    /**
     * The area tag picked in showCircleAreaTags. Publishing and opening custom tags both need it
     * to be non-null.
     */
    private var selectedTopic: TopicInfoBean? = null


    /**
     * Supplies the rule text and the area list; without circle_areas no area tag can be picked.
     */
    @JvmField
    @Autowired(name = "mCircleAreaBean")
    var circleArea: CircleArea? = null
    private val bgAdapter by lazy {
        SentenceBgAdapter()
    }

    private val ruleAdapter by lazy {
        AvatarRuleAdapter()
    }
    private val gson by lazy { Gson() }
    private val userNames by lazy { UserNamesBean() }
    private val tagAdapter by lazy { TopicTagAdapter() }

    private val params by lazy { PostMaterialParams() }
    /**
     * Sent to fetchTextBgList: 1 for sentences, 2 for nicknames, as set by initTypeUi.
     */
    private var publishType = 1
    /**
     * Custom tags only; the area tag is added just while params.topic is built.
     */
    private val selectedTopics: MutableList<TopicInfoBean> = mutableListOf()
    /**
     * Circle from the "EVENT_CHOOSE_CIRCLE" event, passed to publishSentence as is.
     */
    private var circleInfo: CircleInfoBean? = null
    /**
     * Rebuilds all area chips from the select flags. A click on an unselected chip clears every
     * flag, marks that one and stores it in selectedTopic; then the whole row is redrawn. An item
     * whose area_tag or select is null never becomes selected.
     */
    private fun showCircleAreaTags(list: MutableList<CircleAreaX>) {
        mBinding.bottom.flTag.removeAllViews()
        list.let {
            it.map {
                val view = LayoutInflater.from(this).inflate(R.layout.select_publish_tag, mBinding.bottom.flTag, false) as TextView
                if (it.area_tag?.select == true) {
                    view.setBackgroundResource(R.drawable.bg_pink7685_corner_100)
                    view.setTextColor(resources.getColor(R.color.color_white))
                } else {
                    view.setBackgroundResource(R.drawable.shape_core_bg_stroke_grav)
                    view.setTextColor(resources.getColor(R.color.alibrary_text_color_grave_9C9DA2))
                }
                view.setOnClickListener { _ ->
                    mBinding.bottom.flTag.removeAllViews()
                    if (it.area_tag?.select == false) {
                        selectedTopic = it.area_tag
                        list.map { it.area_tag?.select = false }
                        it.area_tag?.select = true
                    }
                    this@PublishSentenceActivity.showCircleAreaTags(list)
                }
                view.text = it.area_tag?.topic_name
                mBinding.bottom.flTag.addView(view)
            }
        }
    }

    /**
     * Returns sub_tags of the area whose tag id equals selectedTopic's id, via a non-local return
     * from the inline map; returns null when nothing matches. The clCustomTag click checks
     * selectedTopic for null before calling this.
     */
    private fun findSubTags(): MutableList<TopicInfoBean>? {
        //默认无版区时无法进入自定义标签页面
        //所以这里必定是有值的
        val integer = selectedTopic?.id
        circleArea?.circle_areas?.let { list ->
            list.map {
                if (it.area_tag?.id == integer) {
                    return it.sub_tags
                }
            }
        }
        return null
    }

    private fun initBgList() {
        mBinding.rvBg.let {
            it.layoutManager = LinearLayoutManager(it.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            // A click on an unselected background clears all flags, marks the clicked one and
            // shows its image, which also sets params.images. A click on the already selected item
            // does nothing.
            bgAdapter.setOnItemClickListener { adapter, view, position ->
                val list = adapter.data as MutableList<PostTextBg>
                if (!list[position].select) {
                    list.map { it.select = false }
                    list[position].select = true
                    showImage(list[position].img)
                    bgAdapter.notifyDataSetChanged()
                }
            }
            it.adapter = bgAdapter


        }
    }

    private fun initUi() {
        mBinding.ivSelectImage.setOnClickListener(this)
        mBinding.tvRefresh.setOnClickListener(this)
        mBinding.bottom.clAlbum.setOnClickListener(this)
        mBinding.bottom.clSelectCircle.setOnClickListener(this)
        mBinding.bottom.clCustomTag.setOnClickListener(this)
        // The preview shows the current nickname so the post looks as it will appear.
        mBinding.tvUser.text = "@${UserInfoExt.nickName}"
        mBinding.tvRule.text = circleArea?.up_rule
        // The counter counts trimmed text, e.g. "  ab " shows "2/50".
        mBinding.edt.addAfterTextChanged {
            val trim = it.toString().trim()
            mBinding.tvNumber.text = "${trim.length}/50"
        }

    }

    private val requestCode = 1000
    private fun checkStoragePermission() {
        // Runtime permission requests exist from API 23; older versions open the picker at once.
        if (DeviceUtils.getSDKVersionCode() >= 23) {
            PermissionUtil.externalStorage(this, object : RequestPermissionSuccessListener(activity) {
                override fun onRequestPermissionSuccess() {
                    openImagePicker()
                }
            })
        } else {
            openImagePicker()
        }
    }


    /**
     * Single image, no camera; the chosen path comes back in onActivityResult under requestCode
     * 1000.
     */
    private fun openImagePicker() {
        Matisse.from(this) //选择 Activity
            .choose(MimeType.ofImage()) //选择 mime 的类型
            .thumbnailScale(0.85f) //缩略图的比例
            .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine()) //图片加载引擎
            .capture(false)
            .captureStrategy(CaptureStrategy(false, "com.android.valmevik.lordador.fileprovider")) //拍照配置
            .maxSelectable(1) //最大选择数量
            .originalEnable(false)
            .forResult(requestCode) //请求码

    }

    private fun loadData() {
        // Uses publishType, so initTypeUi must run first.
        mPresenter?.fetchTextBgList(publishType)
    }

    /**
     * A null list changes nothing, not even the loading state. A non-empty list has its first item
     * preselected and shown, so params.images gets a value before the user picks anything.
     */
    override fun showTextBgList(beans: MutableList<PostTextBg>?) {
        beans?.let {
            hideLoading()
            if (it.isNotEmpty()) {
                it[0].select = true
                showImage(it[0].img)
            }
            bgAdapter.setNewInstance(it)
        }
    }


    /**
     * Both previews and params.images share one image; a picked file path replaces the background
     * URL in the same way.
     */
    private fun showImage(url: String) {
        params.images = url
        mBinding.iv.loadRoundCornerImage(url, 12)
        mBinding.ivNetName.loadRoundCornerImage(url, 12)

    }

    //发布
    fun submitPublish() {

        // The chosen area is appended to selectedTopics, which may already hold custom tags, only
        // while the whole list is turned into JSON for params.topic. With no area chosen, nothing is sent.
        if (ClickUtils.isFastClick()) return
        selectedTopic?.let {
            selectedTopics.add(it)
        } ?: let {
            showToastShort("请选择版区")
            return
        }

        // E.g. custom tags [A, B] with area X send [A, B, X]; the next line brings the list back
        // to [A, B].
        params.topic = gson.toJson(selectedTopics)
        selectedTopics.removeAt(selectedTopics.lastIndex)


        // Type 4 sends userNames.getNames_2(). Type 5 sends the typed text as a one-item JSON array,
        // e.g. "hi" becomes ["hi"]. Trimming is used only for the empty check, so the untrimmed
        // text is sent. Other types set no text.
        when (type) {
            4 -> {
                if (!userNames.isNamesEnable()) {
                    showToastShort("请输入至少一个网名")
                    return
                }
                params.f_type = 4
                params.text = userNames.getNames_2()
                if (!params.isEnablePublish()) return
            }
            5 -> {
                if (mBinding.edt.text.toString().trim().isEmpty()) {
                    showToastShort("请输入内容")
                    return
                }
                params.f_type = 5
                val list = arrayOf(mBinding.edt.text.toString())
                var model: String = Gson().toJson(list)
                params.text = model
                if (!params.isEnablePublish()) return
            }
        }

        mPresenter?.publishSentence(params, circleInfo)
        // Shadows the field with a label for the statistics event: anything but 5 counts as a
        // nickname post.
        val type = if (type == 5) "句子" else "网名"
        UmStatistic.eventLog(
            "write_post_send",
            EventMap.getOneParamMap("from", type))
        // Closes right after the presenter call, so the publish result is not awaited here.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getBoxSuccess(eventMessage: EventMessage<CollectionBoxBean>) {
        // EventMessage is shared across tags; only album picks set box_id and show the album name.
        if (eventMessage.tag == "EVENT_PUBLISH_SELECT_ALBUM") {
            params.box_id = eventMessage.data.id
            mBinding.bottom.tvSelectAlbumName.text = eventMessage.data.title
            mBinding.bottom.tvSelectAlbumName.visibility = View.VISIBLE
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getCircleSuccess(event: EventMessage<CircleInfoBean>) {
        // A null payload keeps the previous circle.
        if (event.tag == "EVENT_CHOOSE_CIRCLE") {
            event.data?.let {
                circleInfo = event.data
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getTopicSuccess(event: EventMessage<TopicList>) {
        val data = event.data
        // Replaces the whole custom tag list; the area tag in selectedTopic is untouched. setGone
        // gets whether any tag was picked.
        if (event.tag == "EVENT_PUBLISH_SELECT_TAG" && data != null) {
            selectedTopics.clear()
            selectedTopics.addAll(data.selectList)
            mBinding.bottom.tvTagTip.setGone(data.selectList.size > 0)

            refreshTopicTags()

        }
    }

    /**
     * Draws one chip per custom tag, clearing old chips first so repeated events leave no
     * duplicates.
     */
    private fun refreshTopicTags() {
        mBinding.bottom.flTagsSelected.removeAllViews()
        selectedTopics.map {
            val tag = LayoutInflater.from(this).inflate(R.layout.select_publish_tag, mBinding.bottom.flTagsSelected, false) as TextView
            tag.text = it.topic_name
            mBinding.bottom.flTagsSelected.addView(tag)
        }

    }


    /**
     * Types other than 4 and 5 keep the layout's default visibility and publishType 1. The rule
     * adapter always gets an empty list.
     */
    private fun initTypeUi() {
        val list = mutableListOf<String>()
        when (type) {
            4 -> {
                mBinding.gpSentence.visibility = View.GONE
                mBinding.gpNetName.visibility = View.VISIBLE
                mBinding.ivSelectImage.visibility = View.GONE
                publishType = 2
            }

            5 -> {
                mBinding.gpSentence.visibility = View.VISIBLE
                mBinding.gpNetName.visibility = View.GONE
                mBinding.ivSelectImage.visibility = View.VISIBLE
                publishType = 1
            }
        }
        ruleAdapter.setNewInstance(list)
    }


    /**
     * Each of the five fields copies its text into userNames name1..name5, with null stored as an
     * empty string; submitPublish reads them through isNamesEnable and getNames_2.
     */
    private fun initTextWatchers() {
        mBinding.tvCon1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                userNames.name1 = s?.toString() ?: ""

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        mBinding.tvCon2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                userNames.name2 = s?.toString() ?: ""

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        mBinding.tvCon3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                userNames.name3 = s?.toString() ?: ""

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        mBinding.tvCon4.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                userNames.name4 = s?.toString() ?: ""

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        mBinding.tvCon5.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                userNames.name5 = s?.toString() ?: ""

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

    }

    /**
     * Order matters: initTypeUi sets publishType before loadData sends it. Area chips appear only
     * when circle_areas is present; otherwise selectedTopic stays null and publishing stops at its
     * toast.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        initUi()
        initTextWatchers()
        initTypeUi()
        initBgList()
        loadData()

        circleArea?.apply {
            circle_areas?.let {
                showCircleAreaTags(it)
            }
        }


        UmStatistic.eventLog(
            "publish_post_in",
            EventMap.getOneParamMap("type", if (type == 5) "句子" else "网名"))
    }

    override fun initTitle() {

        // Types other than 4 and 5 get an empty title.
        val title = when (type) {
            5 -> {
                "发布句子"
            }
            4 -> {
                "发布网名"

            }
            else -> ""
        }
        mBinding.tvTitle.text = title
        // Publish and back are wired here; the other click targets are wired in initUi. All of
        // them go to onViewClick.
        mBinding.tvPublish.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_publish_sentence
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, or a request code other than 1000, leaves the current image as it
        // is.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            this.requestCode -> {
                data?.apply {
                    val mediaList: MutableList<String> = Matisse.obtainPathResult(data)
                    // Only the first path is used, matching maxSelectable(1).
                    if (mediaList.size > 0) {
                        showImage(mediaList[0])
                    }
                }
            }
        }

    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.ivSelectImage -> {
                checkStoragePermission()
            }
            R.id.tvRefresh -> {
                // The loading state shown here is hidden by showTextBgList once a list arrives.
                showLoading(this)
                loadData()
            }
            R.id.clAlbum -> {
                RouterHelper.showCollectionDialog(supportFragmentManager, 0, 2)
            }
            R.id.clSelectCircle -> {
                startActivity(Intent(this, ChooseCircleActivity::class.java))
            }
            R.id.clCustomTag -> {
                if (selectedTopic == null) {
                    showToastShort("请先选择版区")
                    return
                }
                // Passes the current custom tags and the chosen area's sub-tags; when findSubTags
                // returns null, nothing opens.
                findSubTags()?.let { subTags ->
                    CustomTagsActivity.start(this, selectedTopics, subTags)
                }
            }
            R.id.tvPublish -> {
                // Without a bound phone only the binding dialog appears and nothing is published.
                if (UserInfoExt.phone.isEmpty()) {
                    bindPhoneStyleDialog(supportFragmentManager, "", listener = {

                        RouterHelper.showBindingPhonePage()
                    }, cancelListener = {})
                    return
                }
                submitPublish()

            }
            R.id.ivBack -> {
                onBackPressed()
            }
        }

    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the DI component with this view's module and injects this activity before
        // mPresenter is used.
        PublishSentenceComponent.builder().setAppComponent(appComponent).setModule(PublishSentenceModule(this))
            .build().inject(this)
    }


}
