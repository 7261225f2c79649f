/*
 * Builds the screen where a user composes a material post (avatar, wallpaper or emoticon image
 * sets, or dynamic wallpaper videos) and hands it to the presenter for upload. The launch intent's
 * "type" selects the rule list, the text length limit and video mode, while "typeBean" seeds the
 * first label and topic chips. User edits all flow into the shared PostMaterialParams: text
 * through a TextWatcher, layout through the compose toggles, tags through the label-picker
 * EventBus event and the album through an activity result. Media lives in CircleAddImgAdapter,
 * which reports its item count back through onCountChange so the layout toggles can be enabled. On
 * publish the list is checked per type, sent to postMaterialImg or postMaterialVideo, and the
 * screen finishes without waiting for the result.
 */
package post.multi.mvp.view.act

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View

import bean.MaterialChildren
import bean.MaterialTypeBean
import publish.main.net.PostMaterialParams

import cn.valmevik.welfareCom.manager.WelfareManager

import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.valmevik.box.corelibrary.base.adapter.StringCommonAdapter
import com.valmevik.box.corelibrary.base.adapter.holder.ViewHolder
import com.common.ToastUtil
import com.common.ToastUtils

import talvilia.lib.mediapicker.bean.MediaBean
import talvilia.lib.utils.KeyboardUtil

import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import lordador.app.LordaDor2020
import lordador.dialog.ConfirmDialogHelper
import lordador.utils.ClickUtils

import find.event.PublishFullLayoutImageSuccessEvent

import com.pelletia.library.api.CollectionBoxBean

import home508.ui.fragment.NewHomePageFragment

import java.util.ArrayList
import java.util.Locale

import kotlinx.android.synthetic.main.activity_post_edit.*

import mvp.ljb.kt.act.BaseMvpFragmentActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import post.multi.adapter.CircleAddImgAdapter
import post.multi.mvp.contract.PostEditContract
import post.multi.mvp.presenter.PostEditPresenter

import publish.bean.MaterSelectLabelResult
import publish.main.net.MaterialPublishBean
import publish.bean.PostTypeBean
import publish.ui.activity.SelectMaterialLabelActivity

/**
 * description：发布作品
 */

class PostEditActivity : BaseMvpFragmentActivity<PostEditContract.IPresenter>(), PostEditContract.IView, CircleAddImgAdapter.OnItemCountChangListener {

    /**
     * Request body shared by every handler here; f_type, type_setting, text, f_tags and box_id are
     * written into it before publish reads it.
     */
    private val params: PostMaterialParams by lazy { PostMaterialParams() }
    /**
     * First-level label, taken from typeBean or the label picker; it becomes the first chip and
     * its id goes into f_tags.
     */
    private var mFirstLabel: MaterialTypeBean? = null
    /**
     * Second-level labels plus the launch topic; passed back to the label picker when it is
     * reopened.
     */
    private val mSelectLabelList = ArrayList<MaterialChildren>()
    /**
     * 话题拼接
     */
    private val mTopicStringBuild = StringBuilder()
    /**
     * Read from the intent in initView; its status decides how many videos setVideoMode allows.
     */
    private var typeBean: PostTypeBean? = null


    override fun registerPresenter(): Class<PostEditPresenter> {
        return PostEditPresenter::class.java
    }

    /**
     * Re-read from the intent on each access; falls back to the avatar type when the extra is
     * absent.
     */
    private val type: Int
        get() = intent.getIntExtra("type", TYPE_MATERIAL_AVATAR)

    override fun getLayoutId(): Int {
        return R.layout.activity_post_edit
    }

    /**
     * Defaults to 100 and is overwritten per type by setMaterialView; the InputFilter built in
     * initAddImg captures the value once, so it must be set first.
     */
    private var maxContentLength = 100

    override fun initView() {
        super.initView()
        // Reports a "material" analytics event carrying the presenter's type name.
        val map = EventParams.create("")
        map["upload _type"] = getPresenter()?.getTypeName()
        EventTracker.track("material", map)

        if (addAdapter != null) {
            addAdapter.setCountChangListener(this)
        }
        // type_setting 2 matches the two-piece layout toggles; video types override it with -1 in
        // setVideoMode.
        params.f_type = type
        params.type_setting = 2
        // Requires the "typeBean" extra as written by openMeToPostMaterial; the non-null cast
        // fails without it.
        typeBean = intent.getParcelableExtra<Parcelable>("typeBean") as PostTypeBean
        // Must run before initAddImg so maxContentLength is final when the length filter and
        // counter are set up.
        setMaterialView()
        initAddImg()
        getPresenter()?.setType(type)
        if (type == TYPE_DYNAMIC_WALLPAPER_2) {
            vTag.visibility = View.GONE
        }

        // Only the first entry of typeBean.label is used; a null or empty list leaves no first
        // label.
        mFirstLabel = if (typeBean?.label?.size ?: 0 > 0) typeBean?.label?.get(0) else null
        val topic = typeBean?.topic
        if (topic != null) {
            mSelectLabelList.add(MaterialChildren("", topic.id!!, topic.topicName!!, true, true))
        }

        // For couple dynamic wallpaper the first label id is written to f_tags here; the other
        // types get f_tags only from onSelectLabel.
        if (mFirstLabel != null) {
            tagAdapter.addData(MaterialChildren("", mFirstLabel?.id!!, mFirstLabel?.label_name!!))
            if (type == TYPE_DYNAMIC_WALLPAPER_2) {
                mTopicStringBuild.append(mFirstLabel?.id!!)
                params.f_tags = mTopicStringBuild.toString()
            }
        }
        tagAdapter.addDatas(mSelectLabelList)
        // The chip row replaces the hint only when at least one chip exists.
        if (tagAdapter.datas.isNotEmpty()) {
            rvTags.visibility = View.VISIBLE
            tvTagTip.visibility = View.INVISIBLE
        }
        // Mirrors the global publish state, so a second post cannot start while one is pending;
        // loadingProgress re-enables the button.
        uploadPublishState(LordaDor2020.publishState.isEnable)
        // 拦截回车键
        etContent.setOnEditorActionListener { _, _, event -> event?.keyCode == KeyEvent.KEYCODE_ENTER }

    }


    /**
     * Sets the publish button's enabled state and its label, showing a waiting text while
     * disabled.
     */
    private fun uploadPublishState(enable: Boolean) {
        tvPublish.isEnabled = enable
        tvPublish.text = if (enable) "发布" else "等待上个发布任务结束.."
    }

    /**
     * 视频模式
     */
    private fun setVideoMode() {
        // -1 marks a video post; the image compose layout is hidden because it does not apply.
        params.type_setting = -1
        clCompos.visibility = View.GONE
        addAdapter.setVideo(true)
        // Any status other than 1, including null, allows two videos; status 1 allows one.
        if (typeBean?.status != 1) {
            addAdapter.setMaxCount(2)
        } else {
            addAdapter.setMaxCount(1)
        }
    }

    /**
     * Holds the picked media; the publish path treats a last item with an empty path as a
     * non-media slot and drops it.
     */
    private val addAdapter: CircleAddImgAdapter by lazy { CircleAddImgAdapter(this) }

    /**
     * Label chips; each item shows only its label_name.
     */
    private val tagAdapter: StringCommonAdapter<MaterialChildren> by lazy {
        object : StringCommonAdapter<MaterialChildren>(this@PostEditActivity, R.layout.recycler_item_post_add_tags, ArrayList()) {
            override fun convert(holder: ViewHolder?, item: MaterialChildren, position: Int) {
                bindChip(holder,item,position)
            }

            protected fun bindChip(holder: ViewHolder?, children: MaterialChildren, position: Int) {
                holder?.setText(R.id.chip_tag, children.label_name)
            }

        }
    }
    /**
     * 上传的规则Adapter
     */
    private val ruleAdapter: StringCommonAdapter<String> by lazy {
        object : StringCommonAdapter<String>(this@PostEditActivity, R.layout.recycler_item_avatar_upload_rule, ArrayList()) {
            override fun convert(holder: ViewHolder?, item: String, position: Int) {
                bindRule(holder , item , position)
            }

            protected fun bindRule(holder: ViewHolder?, rule: String, position: Int) {
                holder?.setText(R.id.tvIndex, "${position + 1}")?.setText(R.id.tvRule, rule)
            }
        }
    }

    /**
     * Per-type setup of rules, length limit, hint and visible compose layout; an unknown type
     * keeps the 100-character limit and an empty rule list while still showing the rule views.
     */
    private fun setMaterialView() {
        tvRule.visibility = View.VISIBLE
        rvRule.visibility = View.VISIBLE
        when (type) {
            TYPE_MATERIAL_AVATAR -> {
                maxContentLength = 20
                tvRule.text = "精选头像上传规则"

                //头像的规则
                val list = ArrayList<String>()
                list.add("尺寸：正方形尺寸，多张头像尺寸统一")
                list.add("素材中不能含有水印、广告等信息")
                list.add("多张素材整体风格成系列")
                list.add("情侣头像，请上传偶数图片，不要添加占位图")
                list.add("上传时，请给素材加上标题")
                list.add("上传与本平台现有表情包重复的，将不予通过")
                ruleAdapter.setmDatas(list)
            }
            TYPE_MATERIAL_WALL -> {
                //视图显示
                clComposAvatar.visibility = View.GONE
                clComposWall.visibility = View.VISIBLE
                maxContentLength = 30
                tvRule.text = "精选壁纸上传规则"

                //壁纸的规则
                val list = ArrayList<String>()
                list.add("尺寸：长方形尺寸，多张壁纸尺寸统一")
                list.add("多张素材整体风格成系列")
                list.add("素材中不能含有水印、广告等信息")
                list.add("情侣、闺蜜头像，请上传偶数图片，不要添加占位图")
                list.add("上传时，请给素材加上标题")
                list.add("上传与本平台现有壁纸重复的，将不予通过")

                ruleAdapter.setmDatas(list)
            }
            TYPE_MATERIAL_EMOTICONS -> {
                //视图显示
                clComposAvatar.visibility = View.VISIBLE
                maxContentLength = 20
                tvRule.text = "精选表情包上传规则"

                //表情素材的规则
                val list = ArrayList<String>()
                list.add("尺寸：长方形尺寸，多张表情尺寸统一")
                list.add("多张素材整体风格成系列")
                list.add("素材中不能含有水印、广告等信息")
                list.add("上传时，请给素材加上标题")
                list.add("上传与本平台现有表情包重复的，将不予通过")
                ruleAdapter.setmDatas(list)
            }

            // Both dynamic wallpaper types share the 30-character limit and rules, and switch the
            // media adapter to video mode.
            TYPE_DYNAMIC_WALLPAPER, TYPE_DYNAMIC_WALLPAPER_2 -> {
                maxContentLength = 30
                etContent.hint = "输入有趣的描述，不仅会获得大量心心，更有机会上热门推荐哦！～"
                tvRule.text = "动态壁纸上传规则"
                //动态壁纸上传规则
                val list = ArrayList<String>()

                list.add("情侣、闺蜜类动态壁纸建议上传两个视频")
                list.add("上传视频必须符合手机壁纸的设置，否则将不通过")
                list.add("上传素材出现水印、logo标识，将不通过")
                list.add("上传素材分辨率过低，存在模糊、黑边、拉伸等，将不通过")
                list.add("上传与本平台现有表情包重复的，将不予通过")
                list.add("上传素材属于自拍或儿童、及横版类型不适合当壁纸的，将不通过")
                list.add("上传素材封面图全黑，或者内容含有暴力、污秽等违法信息的，将不通过")
                ruleAdapter.setmDatas(list)
                setVideoMode()
            }
        }

    }


    private fun initAddImg() {


        // Attaches the media adapter to rvImg; it then calls onCountChange as its count changes.
        if (addAdapter != null) {
            addAdapter.bindRecycler(rvImg)
        }

        rvTags.adapter = tagAdapter
        rvRule.adapter = ruleAdapter
        // Counter starts empty against the type's limit, e.g. "0/20" for avatars.
        tvCount.text = "0/" + maxContentLength
        // Hard cap on typed and pasted text, matching the counter's denominator.
        etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxContentLength))
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Updates the counter and copies the text into params on every change, so publish
                // always sends the latest text.
                tvCount.text = "" + etContent.text.length + "/" + maxContentLength
                params.text = etContent.text.toString()
            }
        })
        // All these views route to onClick, which tells them apart by identity.
        vCompos2.setOnClickListener(this)
        vCompos3.setOnClickListener(this)
        vCompos9.setOnClickListener(this)

        vComposWall2.setOnClickListener(this)
        vComposWall3.setOnClickListener(this)

        tvCancel.setOnClickListener(this)
        vTag.setOnClickListener(this)
        tvPublish.setOnClickListener(this)
        clAlbum.setOnClickListener(this)
        vTagClick.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        // Clears focus first so each click leaves the text field.
        etContent.clearFocus()
        if (v === tvCancel) {
            onBackPressed()
        } else if (v === tvPublish) {//发布
            // Debounces repeated taps so one post is not submitted twice.
            if (ClickUtils.isFastClick()) return
            //增对视频
            if(type == TYPE_DYNAMIC_WALLPAPER){
                if(addAdapter!=null){
                    val datas = addAdapter.datas
                    if(datas?.get(0)?.path?.isEmpty() == true){
                        ToastUtils.show("你还没有添加素材哟！")
                        return
                    }
                }
            }
            // Every other type needs more than one adapter item here; the per-type size checks
            // below decide the real minimum.
            if (type !=TYPE_DYNAMIC_WALLPAPER && (addAdapter == null || addAdapter.datas == null || addAdapter.datas.size <= 1)) {
                ToastUtils.show("你还没有添加素材哟！")
                return
            }

            // Works on a copy so dropping the empty slot does not alter the adapter's own list.
            val list: MutableList<MediaBean> = java.util.ArrayList()
            list.addAll(addAdapter.datas)
            // Only the last item is checked; e.g. five images plus an empty slot give six items,
            // reduced to five.
            val path = list[list.size-1].path
            if(path.isEmpty()){
                list.removeAt(list.size - 1)
            }
            // Couple dynamic wallpaper needs exactly two videos after the empty slot is removed.
            if(type == TYPE_DYNAMIC_WALLPAPER_2 &&list.size!=2){
                ToastUtils.show("情侣动态壁纸需要上传两张动态壁纸！")
                return
            }

            if(type == TYPE_MATERIAL_AVATAR || type == TYPE_MATERIAL_WALL || type == TYPE_MATERIAL_EMOTICONS){
                // Image types accept 4 to 9 inclusive; 3 or 10 images are rejected with a toast.
                if( list.size !in 4..9){
                    ToastUtils.show("请上传4~9张图片哟")
                    return
                }
            }


            // Publishing goes ahead only when params reports it is ready; otherwise the tap does
            // nothing and the screen stays open.
            if(params.isEnablePublish()) {
                if (type != TYPE_DYNAMIC_WALLPAPER && type != TYPE_DYNAMIC_WALLPAPER_2) {
                    getPresenter()?.postMaterialImg(params, list)
                } else {
                    getPresenter()?.postMaterialVideo(params, list)
                }
                //先隐藏下关闭键盘
                KeyboardUtil.hide(etContent, getActivity())
                // The screen closes right after handing off the upload, then broadcasts
                // EventMessage code 25.
                finish()
                EventBusHelper.post(EventMessage(25, 0))
            }
        } else if (v === vTagClick) {//标签
            // With no labels chosen the picker opens empty; otherwise it receives the current
            // first and second labels.
            if (mSelectLabelList.size <= 0 && mFirstLabel==null){
                SelectMaterialLabelActivity.start(getActivity(), type)
            }else{
                SelectMaterialLabelActivity.startWithLabels(getActivity(), type,mFirstLabel, mSelectLabelList)
            }
        } else if (v === clAlbum) {//收藏夹
            val intent = Intent(this, AlbumSelectActivity::class.java)
            // Passes the current box_id to the album picker; its result returns with request code
            // 1002.
            intent.putExtra("boxId", params.box_id)
            startActivityForResult(intent, 1002)
        } else if (v === vCompos2) {//2拼
            vCompos2.isChecked = true
            vCompos3.isChecked = false
            vCompos9.isChecked = false
            // Layout codes: 2 for two pieces, 3 for three, 4 for the nine-grid; the nine-grid does
            // not use 9.
            params.type_setting = 2
        } else if (v === vCompos3) {//3拼
            vCompos3.isChecked = true
            vCompos2.isChecked = false
            vCompos9.isChecked = false
            params.type_setting = 3
        } else if (v === vCompos9) {//9拼
            vCompos9.isChecked = true
            vCompos2.isChecked = false
            vCompos3.isChecked = false
            params.type_setting = 4
        } else if (v === vComposWall2) {//两拼
            vComposWall2.isChecked = true
            vComposWall3.isChecked = false
            params.type_setting = 2
        } else if (v === vComposWall3) {//三拼
            vComposWall3.isChecked = true
            vComposWall2.isChecked = false
            params.type_setting = 3
        }
    }

    /**
     * Leaves without asking only when the text is empty and the adapter reports no media;
     * otherwise a confirm dialog finishes the screen on confirmation.
     */
    private fun back() {
        KeyboardUtil.hide(etContent, getActivity())
        if (TextUtils.isEmpty(etContent.text.toString())) {
            if (addAdapter != null && addAdapter.dateCount == 0) {
                finish()
                return
            }
        }
        ConfirmDialogHelper.show(this@PostEditActivity, "是否放弃您的创作？", "确定放弃", View.OnClickListener { finish() })
    }


    /**
     * 发布素材成功
     */
    override fun onPostMaterialSuccess(data: MaterialPublishBean) {
        // Picks the toast text from the reward; e.g. points 5 and experience 0 gives "发布成功，金币+5",
        // and the welfare task is reported only when points are positive.
        val points = data.points
        val experience = data.experience
        var msg: String
        if (points > 0) {
            msg = if (experience > 0) {
                String.format(Locale.CHINA, "发布成功，金币+%d，经验+%d", points, experience)
            } else {
                String.format(Locale.CHINA, "发布成功，金币+%d", points)
            }
            WelfareManager.getInstance().reportTask(2)
            ToastUtil.show(msg)
        } else {
            msg = "发布成功"
            ToastUtils.show(msg)
        }
        // Marks the returned post with status 1 before broadcasting it to other screens.
        data.feature_post.status = 1

        //完整图片发布成功的通知
        EventBus.getDefault().post(PublishFullLayoutImageSuccessEvent(data.feature_post))
        KeyboardUtil.hide(etContent, getActivity())
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (addAdapter != null) {
            // Runs for every result, cancelled ones included, so the picker can be opened again.
            addAdapter.setCanSelectPic(true)//关闭防重复
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1002) {//收藏
                // Album result; it is read only when the picker returned RESULT_OK.
                val albumBean = data?.getSerializableExtra("data") as CollectionBoxBean
                if (albumBean != null) {
                    // An id of -1 means no album: box_id goes back to -1 and the tip text is shown
                    // instead of a title.
                    if (albumBean.id == -1) {// 不选择
                        params.box_id =  -1//默认的
                        tvSelectAlbum.visibility = View.INVISIBLE
                        tvAlbumTip.visibility = View.VISIBLE
                    } else {
                        tvSelectAlbum.visibility = View.VISIBLE
                        tvSelectAlbum.text = albumBean.title
                        tvAlbumTip.visibility = View.INVISIBLE
                        params.box_id = albumBean.id
                    }
                }
            } else {
                when(requestCode){
                    // Request 200 inserts every returned media item at once.
                    200 -> {
                        val mediaList = data!!.getParcelableArrayListExtra<MediaBean>("media_total_result")
                        if (addAdapter != null) {
                            addAdapter.insertMedias(mediaList)
                        }
                    }
                    // Request 201 keeps only portrait videos: 1080×1920 is inserted, while
                    // 1920×1080 or a square video gets a toast instead.
                    201 -> {
                        val mediaList1 = data!!.getParcelableArrayListExtra<MediaBean>("media_total_result")
                        for (mediaBean in mediaList1) {
                            if (mediaBean.width < mediaBean.height) {
                                if (addAdapter != null) {
                                    addAdapter.insertMedia(mediaBean)
                                }
                            } else {
                                ToastUtils.show("请选择竖屏视频")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Label picker result, delivered on the main thread and acted on only for code 23.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectLabel(data: EventMessage<MaterSelectLabelResult>) {
        if (data.code == 23) {
            val list: MutableList<MaterialChildren> = ArrayList()
            val result = data.data
            mFirstLabel = result.firstLabel
            // The new second labels replace the old ones rather than adding to them.
            mSelectLabelList.clear()
            if (mFirstLabel != null) {
                list.add(MaterialChildren("", mFirstLabel?.id!!, mFirstLabel?.label_name!!))
            }
            if (result.secondLabelList.size > 0) {
                mSelectLabelList.addAll(result.secondLabelList)
                list.addAll(mSelectLabelList)
            }
            if (list.size > 0) {
                // Rebuilds f_tags as comma-joined ids of the chips; e.g. ids 5 and 8 give "5,8"
                // once the trailing comma is deleted.
                mTopicStringBuild.clear()
                for (item  in list) {
                    // Chips flagged justShow are displayed but their ids are not sent.
                    if(item.justShow!!)continue
                    mTopicStringBuild.append(item.id)
                    mTopicStringBuild.append(",")
                }
                if (mTopicStringBuild.contains(",")) {
                    mTopicStringBuild.deleteCharAt(mTopicStringBuild.lastIndexOf(","))
                }
                tagAdapter.setmDatas(list)
            }
            params.f_tags = mTopicStringBuild.toString()

            // Unlike initView, this toggles both ways, bringing the hint back when no chips
            // remain.
            if (tagAdapter.datas.isNotEmpty()) {
                rvTags.visibility = View.VISIBLE
                tvTagTip.visibility = View.INVISIBLE
            }else{
                tvTagTip.visibility = View.VISIBLE
                rvTags.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 拼图
     */
    override fun onCountChange(count: Int) {
        vCompos2.isEnabled = false
        vCompos3.isEnabled = false
        vCompos9.isEnabled = false

        vComposWall2.isEnabled = false
        vComposWall3.isEnabled = false
        if (1 <= count && 2 >= count) {//选两张图片可以随便选拼图
            vComposWall2.isEnabled = true
            vCompos2.isEnabled = true
            if (params.type_setting != 2) {
                reset2Check()
            }

        } else if (3 <= count && 8 >= count) {//默认3拼选中
            vComposWall2.isEnabled = true
            vComposWall3.isEnabled = true
            vCompos2.isEnabled = true
            vCompos3.isEnabled = true
            if (params.type_setting != 3) {
                reset3Check()
            }
        } else if (count >= 9) {
            vCompos2.isEnabled = true
            vCompos3.isEnabled = true
            vCompos9.isEnabled = true

            vComposWall2.isEnabled = true
            vComposWall3.isEnabled = true
            reset3Check()
        }
    }

    /**
     * Keeps the avatar and wallpaper toggle groups in step and writes layout code 3.
     */
    private fun reset3Check() {
        vCompos9.isChecked = false
        vCompos3.isChecked = true
        vComposWall3.isChecked = true

        vComposWall2.isChecked = false
        vCompos2.isChecked = false
        params.type_setting = 3
    }

    /**
     * Keeps the avatar and wallpaper toggle groups in step and writes layout code 2.
     */
    private fun reset2Check() {
        vCompos9.isChecked = false
        vCompos3.isChecked = false
        vComposWall3.isChecked = false

        vComposWall2.isChecked = true
        vCompos2.isChecked = true
        params.type_setting = 2
    }

    /**
     * Upload progress event; code 100 with state 100 re-enables the publish button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadingProgress(eventMessage: EventMessage<NewHomePageFragment.UploadEvent>) {
        if (eventMessage.code == 100) {
            if (eventMessage.data != null) {
                if (eventMessage.data.state == 100) {
                    uploadPublishState(true)
                }
            }
        }
    }


    /**
     * Routes the back key through back(), so unsaved work asks for confirmation first.
     */
    override fun onBackPressed() {
        back()
        KeyboardUtil.hide(etContent, getActivity())
    }

    companion object {
        /**
         * Values of the "type" extra; both dynamic wallpaper types take the video path on publish.
         */
        const val TYPE_MATERIAL_AVATAR = 1//头像素材
        const val TYPE_MATERIAL_WALL = 2//壁纸素材
        const val TYPE_MATERIAL_EMOTICONS = 3//表情素材
        const val TYPE_DYNAMIC_WALLPAPER = 6//动态壁纸
        const val TYPE_DYNAMIC_WALLPAPER_2 = 7//情侣动态壁纸
        /**
         * 跳转发布素材
         */
        fun openMeToPostMaterial(context: Context, typeBean: PostTypeBean) {
            // typeBean.type must be non-null; both extras written here are read back in initView.
            val intent = Intent(context, PostEditActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("type", typeBean.type!!)
            bundle.putParcelable("typeBean", typeBean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
