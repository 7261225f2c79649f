/*
 * Runs a screen that sends photos, emoji, effects and pose snapshots to the user's first match. It
 * loads home data through the presenter when the user is logged in, starts the camera preview once
 * permission is granted, and turns taps in the bottom function list into actions. EventBus
 * messages deliver the user's selections and trigger refreshes. Sends go through the presenter
 * using matchId, which stays 0 until home data with at least one match arrives. Each success path
 * hides the loading indicator, shows a toast, updates the top view, clears the sending flag and
 * calls resetPreview. This class reads mode, castType, imagePath and needVip but never assigns
 * them.
 */
package com.gardelia.mvp.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.Camera
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.view.drawToBitmap
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.gardelia.R
import com.gardelia.adapter.FunctionAdapter
import com.gardelia.contract.UserInfoView
import com.gardelia.databinding.FragmentPatPatCastBinding
import com.gardelia.di.component.DaggerPatPatCastComponent2
import com.gardelia.di.module.PatPatCastModule
import com.gardelia.diaog.DeleteConfirmDialog
import com.gardelia.entity.EmojiTabData
import com.gardelia.entity.HomeDataShare
import com.gardelia.entity.OtherUserInfo
import com.gardelia.entity.PatPatCastHomeData
import com.gardelia.entity.SelectedFunctionMessage
import com.gardelia.entity.SendImageData
import com.gardelia.ext.addWidgetWithChoice
import com.gardelia.ext.checkLocalMatch
import com.gardelia.ext.checkLoginAndHasMatch
import com.gardelia.ext.initBottomFunctionData
import com.gardelia.ext.openAlbum
import com.gardelia.ext.openPastInTune
import com.gardelia.ext.openWhatAreYouDoing
import com.gardelia.ext.resetPreview
import com.gardelia.ext.takeAPhotograph
import com.gardelia.ext.saveMatchJson
import com.gardelia.ext.setUpCamera
import com.gardelia.ext.showEffectsDialog
import com.gardelia.ext.showEmojiDialog
import com.gardelia.ext.showLocalPreviewImage
import com.gardelia.ext.showPosePreviewImage
import com.gardelia.ext.showPoseDialog
import com.gardelia.ext.showPreviewImage
import com.gardelia.ext.startCamera
import com.gardelia.ext.updateCameraUi
import com.gardelia.mvp.presenter.PatPatCastPresenter
import com.gardelia.mvp.ui.activity.PatPatCastActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.FileDown.FileDownUtils
import com.pelletia.library.api.FragmentArgumentDelegate
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import lordador.utils.ClickUtils
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.openAppStore
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.custom.dp2px
import com.pelletia.library.manage.MediaPlayerManage
import com.pelletia.library.share.OnShareListener
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import com.pelletia.library.utils.PermissionUtil
import com.zhihu.matisse.Matisse
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Presenter results arrive through the UserInfoView callbacks. Taps in the function list come
 * through OnItemClickListener. Of the OnShareListener callbacks, only share success does anything.
 */
class PatPatCastFragment : BaseMvpFragment<PatPatCastPresenter, FragmentPatPatCastBinding>(), UserInfoView, OnItemClickListener, OnShareListener {

    /**
     * Stored through a fragment-argument delegate, so newInstance sets it before the fragment is
     * attached; newInstance turns a null source into an empty string.
     */
    var mFrom by FragmentArgumentDelegate<String>()

    var cameraProvider: ProcessCameraProvider? = null

    var sourceType: Int = 1

    var preview: Preview? = null

    var imageCapture: ImageCapture? = null

    /**
     * Read only by the photo branch of the capture button, which sends only when this is
     * non-empty.
     */
    var imagePath: String? = null

    /**
     * Created as a single-thread executor in initView and shut down in onDestroyView.
     */
    var executor: ExecutorService? = null
        private set

    var camera: Camera? = null

    /**
     * On a capture-button tap, the value 1 sends the current preview and any other value calls
     * takeAPhotograph.
     */
    var mode: Int = 0

    private var share: HomeDataShare? = null

    var emojiTabs: List<EmojiTabData>? = null
        private set

    var homeData: PatPatCastHomeData? = null
        private set

    /**
     * Set back to false after every success path.
     */
    var sending: Boolean = false

    /**
     * Stays -1 until the posted camera setup reads the view finder's display.
     */
    var displayId: Int = -1

    /**
     * Becomes the id of matches[0] in showUserCastHome; every emoji, effect and image send uses
     * it.
     */
    private var matchId: Int = 0

    var dynamic: Boolean = false
        private set

    var apngDrawable: APNGDrawable? = null

    /**
     * Read by checkVipAllowed before any send; it keeps its default of false unless set from
     * outside this class.
     */
    var needVip: Boolean = false

    /**
     * Makes the match statistics event fire only once, on the first home data that carries a share
     * object.
     */
    private var firstLoad: Boolean = true

    var applyUserId: String = ""
        private set

    /**
     * Picks both the send branch of the capture button and the VIP event tags.
     */
    var castType: Int = 1 // 3 emoji, 4 effect, 5 pose, otherwise a photo

    /**
     * Set from the last effect selection event and stays -1 until one arrives.
     */
    var effectId = -1

    /**
     * Set from the last emoji selection event and stays -1 until one arrives.
     */
    var emojiId = -1

    /**
     * Set from the effect preview; hideUserLoading shows it after an effect send, and
     * showImageSent clears it.
     */
    private var previewUrl = ""

    companion object {
        fun newInstance(from: String?): PatPatCastFragment {
            val fragment = PatPatCastFragment()
            fragment.mFrom = from ?: ""
            return fragment
        }

        private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"

        private const val PHOTO_EXTENSION = ".jpg"

        /**
         * The millisecond part of the pattern gives two snapshots taken within the same second
         * different names. Locale.US keeps the formatted digits ASCII.
         */
        fun createImageFile(baseFolder: String, format: String, extension: String) =
            File(baseFolder, SimpleDateFormat(format, Locale.US).format(System.currentTimeMillis()) + extension)
    }

    /**
     * Does nothing when logged out. Results come back through showUserCastHome and showEmojiTabs.
     * It is called from initView and from the login and refresh events.
     */
    private fun refreshHomeData() {
        if (!UserInfoExt.isLogin()) return

        mPresenter?.getPPTHomeData()
        mPresenter?.getEmoCateData()
    }


    override fun initData(savedInstanceState: Bundle?) {}

    /**
     * Blank spacer, 100 dp tall and full width, added after the list items.
     */
    private fun createFooterView(): View {
        return AppCompatTextView(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(100).toInt())
        }
    }

    /**
     * Only castType 3 and 4 get event tags; other types pass empty strings. Returns false and
     * opens the VIP purchase screen only when needVip is true and the user is not a VIP.
     */
    private fun checkVipAllowed(): Boolean {
        var mEventTag = ""
        var mEventContent = ""
        when (castType) {
            3 -> {
                mEventTag = "拍拍投-表情包"
                mEventContent = "功能_拍拍投_表情包"
            }
            4 -> {
                mEventTag = "拍拍投-特效"
                mEventContent = "功能_拍拍投_特效"
            }
        }
        if (needVip && !UserInfoExt.isVip()) {
            RouterHelper.showBuyVipActivity(mEventTag, mEventContent)
            return false
        }
        return true
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_pat_pat_cast, container, false)

    /**
     * Order matters: the adapter and click listeners are set before the camera permission request,
     * whose callback posts the camera setup.
     */
    override fun initView() {

        UmStatistic.eventLog("pat_detail_page", EventMap.getOneParamMap("from", mFrom ?: ""))

        refreshHomeData()

        mBinding.mTopView.setIView(this)

        activity?.let {
            mBinding.mTopView.setFragmentActivity(it)
        }

        mBinding.mAddToDeskTv.setOnClickListener(this)

        mBinding.mRecyclerView.adapter = mAdapter
        mAdapter.addFooterView(createFooterView())
        mAdapter.setOnItemClickListener(this)

        // Initialize our background executor
        executor = Executors.newSingleThreadExecutor()

        // applyUserId is taken only when the host is PatPatCastActivity; otherwise it stays empty
        // and no user-info request is made.
        activity?.let {
            if (it is PatPatCastActivity) {
                applyUserId = it.applyUserId ?: ""
            }
        }

        mBinding.mTopView.setApplyUserId(applyUserId)

        if (applyUserId.isNotEmpty()) {
            // The reply comes back through showUserInfo, which asks the user to confirm a direct
            // match.
            mPresenter?.getOtherUserInfo(applyUserId)
        }


        mBinding.mPhotographIv.setOnClickListener {

            // mode 1: a preview is ready to send, otherwise take a photo
            if (mode == 1) {
                // The login and match check shows tips here. The VIP check follows, so a
                // logged-out user is stopped before the purchase screen can appear.
                if (!checkLoginAndHasMatch(isShowTips = true)) return@setOnClickListener

                if (!checkVipAllowed()) return@setOnClickListener

                when (castType) {
                    3 -> {// emoji
                        if (!checkLoginAndHasMatch()) return@setOnClickListener

                        context?.let {
                            showLoading(it)
                        }
                        mPresenter?.sendEmoji(matchId, emojiId)
                    }

                    4 -> {// effect
                        if (!checkLoginAndHasMatch()) return@setOnClickListener

                        context?.let {
                            showLoading(it)
                        }
                        mPresenter?.sendEffects(null, matchId, effectId)
                    }

                    // Renders the preview container to a bitmap and saves it as a timestamped JPEG
                    // under the app path. A failed save shows a toast and sends nothing.
                    5 -> {// pose: send a snapshot of the preview
                        val content = mBinding.mPreviewLl.drawToBitmap()
                        val photoFile = createImageFile(
                            FileDownUtils.getAppPath(true),
                            FILENAME, PHOTO_EXTENSION
                        )
                        if (ImageUtils.save(content, photoFile, Bitmap.CompressFormat.JPEG, false)) {
                            context?.let {
                                showLoading(it)
                            }
                            mPresenter?.sendImage(photoFile.absolutePath, matchId, castType)
                        } else {
                            showToastShort("保存照片失败，请稍后再试")
                        }
                    }

                    else -> {
                        // Photo branch: nothing is sent, and no loading indicator is shown, while
                        // imagePath is null or empty.
                        if (!imagePath.isNullOrEmpty() && imagePath?.length ?: 0 > 0) {
                            if (!checkLoginAndHasMatch()) return@setOnClickListener

                            context?.let {
                                showLoading(it)
                            }

                            mPresenter?.sendImage(imagePath ?: "", matchId, castType)

                        }
                    }
                }
            } else {
                takeAPhotograph()
            }
        }

        activity?.let {
            // The view-finder display only exists once the view is laid out, so the display id and
            // camera setup run in a posted block. isBindingAvailable skips this block if the view
            // is already gone.
            PermissionUtil.launchCameraCompatible(it) {
                if (isBindingAvailable()) {
                    mBinding.viewFinder.apply {
                        post {
                            displayId = mBinding.viewFinder.display.displayId
                            updateCameraUi()
                            setUpCamera()
                        }
                    }
                }
            }
        }

    }


    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPatPatCastComponent2
            .builder()
            .appComponent(appComponent)
            .patPatCastModule(PatPatCastModule(this))
            .build()
            .injectFragment(this)
    }

    override fun setData(data: Any?) {}


    /**
     * Stops the background executor and any running APNG animation along with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        executor?.shutdown()
        apngDrawable?.stop()
    }

    /**
     * Only the add-to-desktop button is handled; it opens the widget picker in the child fragment
     * manager.
     */
    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.mAddToDeskTv -> {
                context?.let {
                    addWidgetWithChoice(it, fragmentManager = childFragmentManager)
                }
            }

            else -> {}
        }
    }

    //-------------------------------recyclerView----------------------------------

    val mAdapter by lazy { FunctionAdapter() }


    /**
     * getItemOrNull returns null for a position outside the list, so such taps do nothing, as do
     * unknown item types. Types 1 to 8 map to camera, album, pose, past items, emoji, effects, the
     * status screen and the app store.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mAdapter.getItemOrNull(position)?.let { item ->
            when (item.type) {
                1 -> startCamera()
                2 -> openAlbum()
                3 -> showPoseDialog()
                4 -> openPastInTune(homeData)
                5 -> showEmojiDialog(mPresenter)
                6 -> showEffectsDialog()
                7 -> openWhatAreYouDoing()
                8 -> {
                    context?.let { openAppStore(it, "com.nine.pat") }
                }
            }
        }
    }

    /**
     * Stores the data, rebuilds the bottom functions, checks the local match state and forwards
     * the data to the top view before reading matches.
     */
    override fun showUserCastHome(data: PatPatCastHomeData) {
        homeData = data
        share = data.share
        initBottomFunctionData()

        checkLocalMatch(data.matches, childFragmentManager)

        mBinding.mTopView.setPatPatCastHomeData(data)

        // With matches empty, matchId keeps its previous value, which is 0 on first load.
        if (!data.matches.isEmpty() && data.matches.size >= 1) {
            matchId = data.matches[0].id
        }

        // Saves whether the user receives apply requests, true only when apply_switch equals 1.
        data.user_info?.let {
            UserInfoExt.saveIsReceivePatPatApply(it.apply_switch == 1)
        }

        // An empty string is saved when GsonUtils.toJson returns null.
        saveMatchJson(GsonUtils.toJson(data.matches) ?: "")

        // For example, the first load with a share object and no matches logs the no-matches event
        // and sets firstLoad to false, so later loads log nothing.
        if (share != null && firstLoad) {
            firstLoad = false
            if (data.matches.isEmpty()) {
                UmStatistic.eventLog("PPT_JOIN_NO_MATCHES", EventMap.getNoParamMap())
            } else {
                UmStatistic.eventLog("PPT_JOIN_YES_MATCHES", EventMap.getNoParamMap())
            }
        }
    }

    /**
     * Re-requests only home data; emoji categories are not reloaded here.
     */
    override fun showEmptyUser() {
        mPresenter?.getPPTHomeData()
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Any result other than RESULT_OK is ignored for every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // Request 11 is the album picker. Only the first picked path is shown, with source 1.
            11 -> {
                // photo picked from the album
                val listResult = Matisse.obtainPathResult(data)
                if (listResult.isNotEmpty() && listResult.size > 0) {
                    showLocalPreviewImage(listResult[0], 1)
                }
            }

            1000 -> {
                // The camera is set up again only when PermissionUtils.isGranted(CAMERA) returns true. Posting defers
                // the setup to the view finder's message queue.
                if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {

                    val viewFinder = mBinding.viewFinder
                    viewFinder.post {
                        // Set up the camera and its use cases
                        setUpCamera()
                    }
                }

            }

            else -> {

            }
        }
    }

    /**
     * Photo success arrives here as an event whose data is the image path. That path is passed to
     * the top view before the preview is reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventSendImageSuccess(event: EventMessage<String>) {
        if (event.tag == "EVENT_PAT_PAT_CAST_SEND_IMAGE_SUCCESS") {
            val path = event.data.toString()
            com.pelletia.library.custom.hideLoading()
            showToastShort("发送成功")
            mBinding.mTopView.updateNewCirclePreview(path, true)
            sending = false
            resetPreview()
        }
    }

    /**
     * Only hides the loading indicator; the preview and the sending flag are left as they are.
     */
    override fun showUserError() {
        com.pelletia.library.custom.hideLoading()
    }

    /**
     * Shows the applicant's avatar and nickname. Confirming requests a direct match with the same
     * applyUserId.
     */
    override fun showUserInfo(data: OtherUserInfo) {

        DeleteConfirmDialog.show(
            childFragmentManager,
            avatar = data.avatar,
            nickName = data.nickname,
            userId = applyUserId,
            listener = object : DeleteConfirmDialog.OnSureListener {
                override fun onSure() {
                    mPresenter?.directMatch(applyUserId)
                }
            }
        )
    }

    /**
     * Always caches the tabs; the loading indicator is hidden and the emoji dialog opened only
     * when isShowDialog is true.
     */
    override fun showEmojiTabs(isShowDialog: Boolean, list: MutableList<EmojiTabData>) {
        emojiTabs = list
        if (isShowDialog) {
            com.pelletia.library.custom.hideLoading()
            showEmojiDialog(mPresenter)
        }
    }

    /**
     * Reloads home data after login, because refreshHomeData returned early while logged out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(eventMessage: EventMessage<Int>) {
        if (eventMessage.tag == "EVENT_LOGIN_SUCCESS") {
            refreshHomeData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cpDataUpdate(event: EventMessage<Int>) {
        if (event.tag == "EVENT_PAT_REFRESH_HOME_DATA") {
            refreshHomeData()
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectedFunctionType(event: EventMessage<SelectedFunctionMessage>) {
        if (event.tag == "EVENT_PAT_PAT_CAST_SELECTED_TYPE") {
            val message = event.data
            when (message.type) {
                5 -> {// emoji
                    val emojiData = message.emojiData
                    emojiId = emojiData.id
                    MediaPlayerManage.instance.setPath(emojiData.audio)
                    dynamic = emojiData.isDynamic()
                    showPreviewImage(emojiData.url, 3, emojiData.isNeedVip())
                }

                3 -> {// pose
                    showPosePreviewImage(message.url, false)
                }

                6 -> {// effect
                    val itemData = message.effectsItem
                    effectId = itemData.id
                    previewUrl = itemData.preview ?: ""
                    val musicPath = itemData.sound
                    // The effect sound is set only when it is non-empty; otherwise setPath is not
                    // called.
                    if (!musicPath.isNullOrEmpty() && (musicPath?.length ?: 0) > 0) {
                        MediaPlayerManage.instance.setPath(musicPath)
                    }
                    showPreviewImage(itemData.preview ?: "", 4, itemData.isNeedVip())
                }
            }
        }
    }

    /**
     * Success callback for effect sends: it logs the effect statistic and shows the stored effect
     * preview URL in the top view.
     */
    override fun hideUserLoading() {
        UmStatistic.eventLog("pat_one_img", EventMap.getOneParamMap("send", "特效"))
        com.pelletia.library.custom.hideLoading()
        showToastShort("发送成功")
        mBinding.mTopView.updateNewCirclePreview(previewUrl, true)
        sending = false
        resetPreview()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendEffect(eventMessage: EventMessage<String>) {
        if (eventMessage.tag != "EVENT_SEND_EFFECT_TAG") return

        if (!checkLoginAndHasMatch()) return

        if (!checkVipAllowed()) return

        if (ClickUtils.isFastClick()) return

        context?.let {
            showLoading(it)
        }

        mPresenter?.sendEffects(eventMessage.data, matchId, effectId)
    }

    /**
     * Clears previewUrl and maps the sent photo type to a statistics label: 1 is a photo, 4 an
     * effect, 5 a pose. Type 3 is labelled dynamic or static from the last emoji selection, and
     * any other type gets an empty label.
     */
    override fun showImageSent(data: SendImageData) {
        previewUrl = ""
        val cameraType = when (data.photo?.type) {
            1 -> "照片"
            3 -> if (dynamic) "动态表情包" else "静态表情包"
            4 -> "特效"
            5 -> "POSE"
            else -> ""
        }

        UmStatistic.eventLog("pat_one_img", EventMap.getOneParamMap("send", cameraType))

        com.pelletia.library.custom.hideLoading()
        showToastShort("发送成功")

        // The top view gets the server's photo src, or an empty string when photo is null.
        mBinding.mTopView.updateNewCirclePreview(data.photo?.src ?: "", true)


        sending = false
        resetPreview()
    }


    override fun onStart(shareStartTime: Long) {}

    /**
     * Only success gives feedback, as a short toast; start, cancel and failure do nothing.
     */
    override fun onShareSuccess() {
        showToastShort("分享成功")
    }

    override fun onShareCancel() {}

    override fun onShareFailed(message: String) {}
}
