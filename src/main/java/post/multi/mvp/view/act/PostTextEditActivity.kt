/*
 * Lets the user compose and publish a text material of one of two kinds: a set of usernames (type
 * 4) or a single sentence (type 5). openMeToPostMaterial passes a PostTypeBean, which initView
 * reads before anything uses type, and then builds the matching UI and asks the presenter for
 * backgrounds. Text fields, label events from EventBus, album and crop results all write into the
 * shared params object. Publishing copies the final text into params and hands it to
 * presenter.postMaterial, and onPostMaterialSuccess closes the page. The publish button is
 * switched off while a local background waits for an earlier publish to finish, and an upload
 * event switches it back on.
 */
package post.multi.mvp.view.act

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import bean.MaterialChildren
import bean.MaterialTypeBean
import publish.main.net.PostMaterialParams
import publish.main.net.PostTextBg

import com.android.valmevik.lordador.R
import com.velmetia.EventMessage
import com.google.gson.Gson
import com.common.ToastUtils
import com.valmevik.box.corelibrary.base.adapter.BaseRecyclerAdapter
import com.valmevik.box.corelibrary.base.adapter.holder.BaseViewHolder
import com.valmevik.box.corelibrary.utils.dp2px
import com.valmevik.box.corelibrary.utils.loadImage
import com.xiaomi.applibrary.data.UserInfoSPUtils

import talvilia.lib.utils.KeyboardUtil
import talvilia.lib.utils.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import lordador.app.LordaDor2020
import lordador.cqyv3.ConfirmDialogHelper
import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import lordador.utils.ClickUtils

import com.pelletia.library.api.CollectionBoxBean

import home508.ui.fragment.NewHomePageFragment

import java.io.File

import kotlinx.android.synthetic.main.activity_post_text_edit.*

import mvp.ljb.kt.act.BaseMvpFragmentActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import post.multi.mvp.contract.PostTextEditContract
import post.multi.mvp.presenter.PostTextEditPresenter

import publish.bean.MaterSelectLabelResult
import publish.main.net.MaterialPublishBean
import publish.bean.PostTypeBean
import publish.ui.activity.SelectMaterialLabelActivity

import xjl.prettyqr.utils.MediaSelectorUtils
import xjl.prettyqr.utils.QrCropUtils

/**
 * 描述：文本类型素材编辑发布页面
 */
class PostTextEditActivity : BaseMvpFragmentActivity<PostTextEditContract.IPresenter>(), PostTextEditContract.IView {
    /**
     * Only events with code 23 are handled. The tag list is rebuilt with the first label at the
     * head, followed by the second-level labels, and the ids of all items not marked justShow are
     * joined with commas into f_tags. For example, first label 7 and children 12 and 15 give
     * "7,12,15".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectLabel(data: EventMessage<MaterSelectLabelResult>) {
        if (data.code == 23) {
            val list = ArrayList<MaterialChildren>()
            val result = data.data
            mFirstLabel = result.firstLabel
            mSelectLabelList.clear()
            mFirstLabel?.run {
                // The first label gets an empty first argument, and the !! throws if its id or
                // label_name is null.
                list.add(MaterialChildren("", this.id!!, this.label_name!!))
            }
            if (result.secondLabelList.size > 0) {//2级标签带id，追加到list
                mSelectLabelList.addAll(result.secondLabelList)
                list.addAll(mSelectLabelList)
            }
            if (list.size > 0) {
                mTopicStringBuild.clear()
                list.forEach {
                    // justShow items still appear in tagAdapter but add no id to f_tags.
                    if (it.justShow){
                        return@forEach
                    }
                    mTopicStringBuild.append(it.id)
                    mTopicStringBuild.append(",")
                }
                // Drops the comma left after the last id, so "7,12," becomes "7,12".
                if (mTopicStringBuild.endsWith(",")){
                    mTopicStringBuild.deleteCharAt(mTopicStringBuild.lastIndexOf(","))
                }
                tagAdapter.setmDatas(list)
            }
            params.f_tags = mTopicStringBuild.toString()
            // Exactly one of the tag list and the placeholder tip is visible, and INVISIBLE keeps
            // each one's layout space.
            if (tagAdapter.datas.isNotEmpty()) {
                rvTags.visibility = View.VISIBLE
                tvTagTip.visibility = View.INVISIBLE
            } else {
                tvTagTip.visibility = View.VISIBLE
                rvTags.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Shows the rule strings that setRule chooses, each numbered from its position plus one: index
     * 0 is shown as "1".
     */
    private val ruleAdapter by lazy {
        object : BaseRecyclerAdapter<String>(
            this,
            R.layout.recycler_item_avatar_upload_rule,
            ArrayList()
        ) {
            override fun convert(holder: BaseViewHolder?, item: String?, position: Int) {
                bindRule(holder, item, position)
            }

            private fun bindRule(holder: BaseViewHolder?, s: String?, position: Int) {
                // The !! throws if a rule item is null.
                holder?.setText(R.id.tvNum, (position + 1).toString())?.setText(R.id.tvText, s!!)

            }
        }
    }

    override fun registerPresenter(): Class<PostTextEditPresenter> {
        return PostTextEditPresenter::class.java
    }

    private var typeBean: PostTypeBean? = null

    //获取类型
    private val type: Int
        get() {
            // Falls back to 1 when typeBean or its type is null. That value is neither 4 nor 5, so
            // typeName gives "网名", setRule sets no rules and initView takes the sentence branch.
            return typeBean?.type ?: 1
        }

    //获取类型名称，网名 |句子
    private val typeName: String
        get() {
            return when (type) {
                TYPE_MATERIAL_USERNAME -> "网名"
                TYPE_MATERIAL_SIGNATURE -> "句子"
                else -> "网名"
            }
        }


    override fun initView() {
        // The `as` cast throws if the "typeBean" extra is missing, so the activity must be started
        // through openMeToPostMaterial.
        typeBean = intent.getParcelableExtra<Parcelable>("typeBean") as PostTypeBean
        val params = EventParams.create("")
        // The analytics key is sent exactly as written, including the space.
        params["upload _type"] = typeName
        EventTracker.track("material", params)
        super.initView()
        // type is already valid here because typeBean was assigned above, and the presenter gets
        // it before any request is made.
        presenter?.setType(type)
        rvTags.adapter = tagAdapter
        this.params.f_type = type
        // Only type 4 gets the username UI and background type 1. Every other type, including the
        // fallback 1, gets the sentence UI and background type 2.
        if (type == TYPE_MATERIAL_USERNAME) {//网名
            ivBg.visibility = View.VISIBLE
            vSentence.visibility = View.GONE
            bgType = 1
            tvTip.visibility = View.VISIBLE
            setUserNameUi()
        } else {//签名
            ivBg.visibility = View.GONE
            vSentence.visibility = View.VISIBLE
            tvUser.text = "@${UserInfoSPUtils.getInstance().qqNickName}"
            bgType = 2
            tvTip.visibility = View.GONE
            setSentenceUi()
            ivAdd.visibility = View.VISIBLE
        }
        // Asks for backgrounds before bgAdapter is attached. onBg fills the list and applies the
        // first background.
        refreshBg()
        rvBg.adapter = bgAdapter
        vTag.setOnClickListener(this)
        clAlbum.setOnClickListener(this)
        tvRefreshBg.setOnClickListener(this)
        tvCancel.setOnClickListener(this)
        clAlbum.setOnClickListener(this)
        tvPublish.setOnClickListener(this)
        ivAdd.setOnClickListener(this)
        setRule()
        rvRule.adapter = ruleAdapter
        // Only the first entry of the passed labels is used as the first label, and an empty list
        // leaves it null.
        typeBean?.label?.let {
            mFirstLabel = if (it.size > 0) it[0] else null
        }
        // The topic is added to mSelectLabelList, so it is passed on as a preselection when the
        // label picker opens.
        typeBean?.topic?.run {
            mSelectLabelList.add(MaterialChildren("", this.id, this.topicName, true, true))
        }
        mFirstLabel?.run {
            tagAdapter.addData(MaterialChildren("", this.id!!, this.label_name!!))
        }

        tagAdapter.addDatas(mSelectLabelList)
        // Only the non-empty case is handled here, so an empty tag list keeps the visibility set
        // in the layout.
        if (tagAdapter.datas.isNotEmpty()) {
            rvTags.visibility = View.VISIBLE
            tvTagTip.visibility = View.INVISIBLE
        }
    }

    //请求背景
    private fun refreshBg() {
        // bgType picks username or sentence backgrounds, and the result arrives in onBg.
        presenter?.gerBgs(bgType)
    }

    /**
     * Only types 4 and 5 fill the rules, so any other type leaves the rule list empty.
     */
    private fun setRule() {
        when (type) {
            TYPE_MATERIAL_USERNAME -> {//网名
                tvRule.text = "网名发布规则"
                ruleAdapter.setmDatas(arrayListOf(
                    "不要发布多为网友重复发布过的网名。",
                    "不要发布超过12个字的网名，太长就不叫网名了！",
                    "发布广告、色情、网址等内容直接删除ID"
                ))
            }
            TYPE_MATERIAL_SIGNATURE -> {//签名
                tvRule.text = "句子发布规则"
                ruleAdapter.setmDatas(arrayListOf(
                    "不要发布多为网友重复发布过的签名，要有点个性嘛！",
                    "不要发布带有求赞，求祝福字样等此类签名。",
                    "发布广告、色情、网址等内容直接删除ID"
                ))
            }
        }
    }

    /**
     * Each of the five fields copies its text into the matching name slot of userNames after every
     * edit. buildText combines the slots only when publishing.
     */
    private fun setUserNameUi() {
        tvCon1.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    userNames.name1 = s?.toString() ?: ""
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

            })
        tvCon2.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    userNames.name2 = s?.toString() ?: ""
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

            })
        tvCon3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                userNames.name3 = s?.toString() ?: ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        tvCon4.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                userNames.name4 = s?.toString() ?: ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        tvCon5.addTextChangedListener(object : TextWatcher {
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
     * Hides the five username fields and copies the raw sentence into params.text. The publish
     * handler later replaces that text with a JSON form.
     */
    private fun setSentenceUi() {
        tvCon1.visibility = View.GONE
        tvCon2.visibility = View.GONE
        tvCon3.visibility = View.GONE
        tvCon4.visibility = View.GONE
        tvCon5.visibility = View.GONE
        etSentence.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                params.text = s?.toString() ?: ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            ivAdd -> {
                MediaSelectorUtils.selectLocalPicture(this, 1)
            }
            tvCancel -> {
                onBackPressed()
            }
            tvPublish -> {
                // Repeated fast taps are ignored, so one press sends at most one publish request.
                if (ClickUtils.isFastClick()) {
                    return
                }
                when (type) {
                    TYPE_MATERIAL_USERNAME -> {//网名
                        // At least one of the five slots must hold text, or a toast is shown and
                        // nothing is sent.
                        if (!userNames.hasAnyName()) {
                            ToastUtils.showToast("请输入至少一个网名")
                        } else {
                            params.text = userNames.buildText()
                            // If params reports that it cannot be published, the tap returns
                            // silently with no toast.
                            if (!params.isEnablePublish) {
                                return
                            }
                            presenter?.postMaterial(params)
                        }
                    }
                    TYPE_MATERIAL_SIGNATURE -> {//签名
                        // The sentence counts as empty when it is only whitespace.
                        if (etSentence.text.trim().isEmpty()) {
                            ToastUtils.showToast("请输入内容")
                        } else {
                            // The sentence is wrapped in a one-element JSON array, so hi becomes
                            // ["hi"].
                            params.text = Gson().toJson(arrayOf(etSentence.text.toString()))
                            if (!params.isEnablePublish) {
                                return
                            }
                            presenter?.postMaterial(params)
                        }
                    }
                }
            }
            tvRefreshBg -> {
                // Rotating is only possible once backgrounds have loaded; before that, a tap sends
                // a new request instead.
                if (bgAdapter.datas.isNotEmpty()) {
                    //已经请求过才能切数据
                    bgAdapter.trimBgs()
                    rvBg.smoothScrollToPosition(0)
                } else {
                    refreshBg()
                }
            }
            clAlbum -> {
                // Request code 1002 is matched in onActivityResult, and the current box_id is
                // passed so the picker can show it.
                startActivityForResult(
                    Intent(this, AlbumSelectActivity::class.java).apply {
                        putExtra("boxId", params.box_id)
                    },
                    1002
                )
            }
            vTag -> {
                // If a first label or any child or topic is already chosen, the picker opens with
                // them preselected.
                if (mSelectLabelList.size > 0 || mFirstLabel != null) {
                    SelectMaterialLabelActivity.startWithLabels(
                        activity,
                        type,
                        mFirstLabel,
                        mSelectLabelList
                    )
                } else {
                    SelectMaterialLabelActivity.start(activity, type)
                }
            }
        }
    }


    /**
     * back may finish at once or show a dialog, and the keyboard is hidden in both cases.
     */
    override fun onBackPressed() {
        back()
        KeyboardUtil.hideKeyboard(activity)
    }

    private fun back() {
        KeyboardUtil.hideKeyboard(etSentence)
        // The page closes without asking only when the sentence is empty and every username slot
        // is empty; otherwise a confirm dialog must be accepted first.
        if (etSentence.text.toString().isEmpty() && !userNames.hasAnyName()) {
            finish()
        } else {
            ConfirmDialogHelper.show(this, "是否放弃您的创作？", "确定" +
                    "放弃", View.OnClickListener {
                finish()
            })
        }
    }

    //网名对象
    private val userNames by lazy {
        // Holds the five username slots written by the text watchers and read by publish and back.
        UserNamesBean()
    }

    //父标签
    private var mFirstLabel: MaterialTypeBean? = null

    //子标签List
    private var mSelectLabelList = ArrayList<MaterialChildren>()

    //拼接已选标签id，用于f_tags
    private val mTopicStringBuild = StringBuilder()

    //标签
    private val tagAdapter by lazy {
        // Shows the chosen labels by label_name, and its contents drive the visibility switch
        // between rvTags and tvTagTip.
        object : BaseRecyclerAdapter<MaterialChildren>(
            this,
            R.layout.recycler_item_post_add_tags,
            ArrayList()
        ) {
            override fun convert(holder: BaseViewHolder?, item: MaterialChildren?, position: Int) {
                bindTag(holder, item, position)
            }

            private fun bindTag(
                holder: BaseViewHolder?,
                children: MaterialChildren?,
                position: Int
            ) {
                // The !! throws if a null item is bound.
                holder?.setText(R.id.tvContent, children!!.label_name)
            }

        }
    }

    //文本类素材发布已选参数
    private val params by lazy {
        // Collects everything that postMaterial sends: f_type from initView, f_tags from label
        // events, box_id from the album result, images from setBg and text at publish.
        PostMaterialParams()
    }

    private val bgAdapter by lazy {
        object : BaseRecyclerAdapter<PostTextBg>(
            this,
            R.layout.recycler_item_edit_text_material_bg,
            ArrayList()
        ) {
            override fun convert(holder: BaseViewHolder?, item: PostTextBg?, position: Int) {
                bindBg(holder, item, position)
            }

            private fun bindBg(holder: BaseViewHolder?, item: PostTextBg?, position: Int) {
                // Each background thumbnail is drawn with 5 dp rounded corners.
                ImageLoader.getInstance().load(
                    item!!.img, 0, holder?.getView(R.id.ivbg),
                    dp2px(5).toInt(),
                    RoundedCornersTransformation.CornerType.ALL
                )
                // Only the row at currentPosition is checked. A tap moves the selection there,
                // rebinds every row and applies that background.
                holder?.setChecked(R.id.ivbg, currentPosition == position)
                    ?.setOnClickListener(object :View.OnClickListener{
                        override fun onClick(v: View?) {
                            currentPosition = position
                            notifyDataSetChanged()
                            setBg(item.img)
                        }

                    })
            }

            // 把前5个背景移到列表末尾，并选中新的第一个
            fun trimBgs() {
                // Does nothing when there are 5 or fewer items. With 8 items A–H, the list becomes
                // F,G,H,A,B,C,D,E and F is selected and applied.
                if (itemCount > 5) {
                    val temList = ArrayList<PostTextBg>()
                    temList.addAll(mDatas.subList(0, 5))
                    for (bg in temList) {
                        mDatas.remove(bg)
                    }
                    mDatas.addAll(temList)
                    notifyDataSetChanged()
                    currentPosition = 0
                    setBg(mDatas[currentPosition].img)
                }
            }
        }
    }
    /**
     * Set to -1 after a crop so that no list row shows as checked.
     */
    private var currentPosition = 0//当前选中的背景在列表中的索引
    private var bgType = 1//背景类型，网名 | 句子
    private fun setBg(url: String) {
        // The chosen URL or local path is what gets published as the image.
        params.images = url

        // Username backgrounds show in ivBg with rounded corners,
        // all other types show in ivTitle.
        if (typeBean?.type == TYPE_MATERIAL_USERNAME) {
            ImageLoader.getInstance().load(
                url,
                0,
                ivBg,
                dp2px(5).toInt(),
                RoundedCornersTransformation.CornerType.ALL
            )
        } else {
            ivTitle.loadImage(url)
        }

        // A remote background enables publishing at once. A local file, such as a cropped picture,
        // enables it only when LordaDor2020 reports that no earlier publish is running.
        uploadPublishState(if (!url.startsWith("http")) LordaDor2020.isPublishIdle() else true)
    }

    /**
     * Applies the first background only if the list is not empty, but resets the selection to 0
     * either way.
     */
    override fun onBg(bgs: List<PostTextBg>) {
        if (bgs.isNotEmpty()) {
            setBg(bgs[0].img)
        }
        currentPosition = 0
        bgAdapter.setmDatas(bgs)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // A fixed file name in the temporary folder, used both as the crop output and as the
        // background path after cropping.
        val tempUrl = MediaSelectorUtils.getTemporaryFilePath() + "sentence_bg.jpg"
        when (requestCode) {
            1002 -> {//专辑
                // The `as` cast throws if no "data" extra is returned. An id of -1 clears the
                // album choice and shows the tip again.
                val bean = data?.getSerializableExtra("data") as CollectionBoxBean
                bean?.run {
                    if (bean.id == -1) {
                        tvSelectAlbum.visibility = View.INVISIBLE
                        tvAlbumTip.visibility = View.VISIBLE
                        params.box_id = -1
                    } else {
                        tvSelectAlbum.visibility = View.VISIBLE
                        tvSelectAlbum.text = bean.title
                        tvAlbumTip.visibility = View.INVISIBLE
                        params.box_id = bean.id
                    }
                }

            }
            // A cropped local file replaces any list choice, and setBg then ties the publish
            // button to LordaDor2020.isPublishIdle.
            com.yalantis.ucrop.UCrop.REQUEST_CROP -> {//裁剪本地文件完成
                currentPosition = -1
                bgAdapter.notifyDataSetChanged()
                setBg(tempUrl)
            }
            200 -> {
                val pathList: List<String> =
                    data!!.getStringArrayListExtra("media_result")
                if (pathList.isNotEmpty()) {
                    val localPath = pathList[0]
                    val destinationFile = Uri.fromFile(File(localPath))
                    val temUri = Uri.fromFile(File(tempUrl))
                    // The picked file is cropped into tempUrl, so the cropped image is stored at
                    // that same path.
                    QrCropUtils.crop(destinationFile, temUri, this, 355f, 140f)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadingProgress(eventMessage: EventMessage<NewHomePageFragment.UploadEvent>) {
        // Both the event code and the nested result code must be 100 before publishing is enabled
        // again.
        if (eventMessage.code == 100 && eventMessage.data != null) {
            val result = eventMessage.data
            if (result.code == 100) {
                uploadPublishState(true)
            }
        }
    }
    /**
     * The label changes with the state, so a disabled button tells the user to wait for the
     * earlier publish.
     */
    private fun uploadPublishState(isEnable: Boolean) {
        tvPublish.isEnabled = isEnable
        tvPublish.text =
            if (isEnable) "发布" else "等待上个发布任务结束.."
    }

    //发布成功返回，关闭当前页面
    override fun onPostMaterialSuccess(data: MaterialPublishBean) {
        // The keyboard is hidden before finishing so it does not stay open over the previous
        // screen.
        KeyboardUtil.hideKeyboard(vTag)
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_post_text_edit
    }

    companion object {
        const val TYPE_MATERIAL_USERNAME = 4//素材文字类型 网名
        const val TYPE_MATERIAL_SIGNATURE = 5//素材文字类型 句子

        /**
         * The !! throws if typeBean.type is null. initView reads only the parcelable "typeBean",
         * not the separate "type" int.
         */
        fun openMeToPostMaterial(context: Context, typeBean: PostTypeBean) {
            val intent = Intent(context, PostTextEditActivity::class.java)
            val bundle = Bundle()
            val type = typeBean.type!!//TYPE_MATERIAL_USERNAME 代表网名 TYPE_MATERIAL_SIGNATURE 代表句子
            bundle.putInt("type", type)
            bundle.putParcelable("typeBean", typeBean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
