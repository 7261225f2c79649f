/*
 * Shows the header of the pat-pat-cast home: the user's avatar, the first matched user's avatar,
 * and badge counts for new applications and new circle photos. Taps open dialogs or activities.
 * The host has to call setFragmentActivity, setIView and setPatPatCastHomeData first, because the
 * tap handlers and the unbind request check those fields and do nothing while they are null.
 * Tapping a badge clears it 500 ms later and posts the clear over EventBus with the tag
 * "EVENT_PAT_CLEAR_APPLY_OR_CIRCLE_NUM". Every instance registered between onAttachedToWindow and
 * onDetachedFromWindow, this one included, then clears the same badge.
 */
package com.gardelia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.gardelia.R
import com.gardelia.diaog.DeleteConfirmDialog
import com.gardelia.diaog.MatchObjectDialog
import com.gardelia.entity.HomeDataMatch
import com.gardelia.entity.PatPatCastHomeData
import com.gardelia.ext.saveMatchJson
import com.gardelia.mvp.ui.activity.PatPatCastApplyListActivity
import com.gardelia.mvp.ui.activity.PatPatCircleActivity
import com.gardelia.mvp.util.removePatData
import com.gardelia.net.PatApiDao
import com.google.android.material.imageview.ShapeableImageView
import com.jess.arms.integration.EventBusManager
import com.jess.arms.mvp.IView
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.image.load
import com.pelletia.library.image.loadImage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The view is its own click listener for all six clickable children, and onClick dispatches on the
 * view id.
 */
class PatPatCastTopView : FrameLayout, View.OnClickListener {

    /**
     * Set to true only when updateMatchUserAvatar loads a first match. It decides whether a tap on
     * the child avatar opens the unbind confirmation or the match dialog.
     */
    private var isHasMatch = false

    /**
     * Supplies the fragment manager for dialogs and the context for starting activities. While it
     * is null, every branch that needs it skips its work.
     */
    private var mActivity: FragmentActivity? = null

    /**
     * Passed to MatchObjectDialog from the child-avatar tap. It stays empty until setApplyUserId
     * is called.
     */
    private var mApplyUserId: String = ""

    /**
     * Payload values posted with the clear tag. notifyClearApplyOrCircle acts on TYPE_CLEAR_APPLY
     * and TYPE_CLEAR_CIRCLE.
     */
    companion object {
        const val TYPE_CLEAR_APPLY = 1
        const val TYPE_CLEAR_CIRCLE = 2
        const val TYPE_UNBIND_MATCH = 3
    }

    private lateinit var mMainUserIconIv: ShapeableImageView
    private lateinit var mChildUserIconIv: ShapeableImageView
    private lateinit var mDelMatchIv: AppCompatImageView
    private lateinit var mApplyListSl: FrameLayout
    private lateinit var mCircleSl: FrameLayout
    private lateinit var mApplyNumTv: AppCompatTextView
    private lateinit var mRedCircleNumTv: AppCompatTextView
    private lateinit var mSmallPreviewIv: ShapeableImageView
    private lateinit var mLinearImg: LinearLayoutCompat
    /**
     * Nullable, so listener registration uses a safe call and a layout without this id does not
     * throw.
     */
    private var mTopPreviewSl: FrameLayout? = null

    /**
     * Lifecycle owner for the unbind request. Without it, unBindingMatch sends nothing.
     */
    private var mIView: IView? = null

    /**
     * Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
     * which is why the findViewById calls below work.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(
            R.layout.fragment_pat_pat_cast_top_view_layout,
            this,
            true
        )
        mMainUserIconIv = findViewById(R.id.mMainUserIconIv)
        mChildUserIconIv = findViewById(R.id.mChildUserIconIv)
        mDelMatchIv = findViewById(R.id.mDelMatchIv)
        mApplyListSl = findViewById(R.id.mApplyListSl)
        mCircleSl = findViewById(R.id.mCircleSl)
        mApplyNumTv = findViewById(R.id.mApplyNumTv)
        mRedCircleNumTv = findViewById(R.id.mRedCircleNumTv)
        mSmallPreviewIv = findViewById(R.id.mSmallPreviewIv)
        mLinearImg = findViewById(R.id.linearImg)
        mTopPreviewSl = findViewById(R.id.mTopPreviewSl)

        mLinearImg.setOnClickListener(this)
        mTopPreviewSl?.setOnClickListener(this)
        mChildUserIconIv.setOnClickListener(this)
        mDelMatchIv.setOnClickListener(this)
        mApplyListSl.setOnClickListener(this)
        mCircleSl.setOnClickListener(this)
    }

    fun setIView(view: IView) {
        this.mIView = view
    }

    /**
     * Holds the last data passed in. The clear methods write zero back into its user_info, so the
     * stored counts match the cleared badges.
     */
    private var mPatPatCastHomeData: PatPatCastHomeData? = null
    /**
     * Refreshes every part of the header. A missing count falls back to 0, which hides that badge,
     * and a missing photo src falls back to an empty path.
     */
    fun setPatPatCastHomeData(data: PatPatCastHomeData) {
        this.mPatPatCastHomeData = data
        UserInfoExt.getAvatar()?.let { mMainUserIconIv.load(it) }//初始化加载用户头像
        updateMatchUserAvatar(data.matches)
        updateApplyNum(this.mPatPatCastHomeData?.user_info?.apply_new_num ?: 0)
        updateCircleNum(this.mPatPatCastHomeData?.user_info?.photo_new_num ?: 0)
        updateNewCirclePreview(this.mPatPatCastHomeData?.least_photo?.src ?: "")
    }

    private var mCircleNum = 0  //圈子瀑布流新加图片数量
    private var mApplyNum = 0   //申请的数量

    /**
     * add circle num
     */
    private fun addCircleNum() {
        mCircleNum++
        mRedCircleNumTv.text = mCircleNum.toString()
        updateCircleNum(mCircleNum)
    }

    /**
     * clean num
     */
    private fun cleanApplyNum() {
        mApplyNum = 0
        mApplyNumTv.text = 0.toString()
        mApplyNumTv.visibility = GONE
        mPatPatCastHomeData?.user_info?.apply_new_num = 0
    }

    /**
     * Going through updateCircleNum(0) also hides mLinearImg, not just the red count.
     */
    private fun cleanCircleNum() {
        mCircleNum = 0
        mRedCircleNumTv.text = 0.toString()
        updateCircleNum(mCircleNum)
        mPatPatCastHomeData?.user_info?.photo_new_num = 0
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mChildUserIconIv -> {
                // With a match present, a tap on the child avatar behaves like a tap on the delete
                // icon and leads to the unbind confirmation.
                if (isHasMatch) {
                    mDelMatchIv.performClick()
                } else {
                    if (!UserInfoExt.isLogin()) {
                        RouterHelper.showLoginPage()
                    } else {
                        // Logged-in users without a match get the match dialog, but only when both
                        // the activity and the share data are present.
                        safeLet(mActivity, mPatPatCastHomeData?.share) { act, share ->
                            MatchObjectDialog.show(
                                act.supportFragmentManager,
                                mApplyUserId,
                                share
                            )
                        }
                    }
                }
            }
            R.id.mDelMatchIv -> {
                // Only the first match can be unbound. An empty or missing list does nothing.
                safeLet(mActivity, mPatPatCastHomeData?.matches) { activity, matches ->
                    if (matches.isNotEmpty()) {
                        val match = matches[0]
                        DeleteConfirmDialog.show(
                            activity.supportFragmentManager,
                            "你确定要和Ta解除关系\n并删除你们的历史投放记录吗?",
                            match.avatar,
                            listener = object : DeleteConfirmDialog.OnSureListener {
                                override fun onSure() {
                                    unBindingMatch(match.id)
                                }
                            })
                    }
                }
            }

            R.id.mApplyListSl -> {
                mActivity?.let {
                    PatPatCastApplyListActivity.start(it)
                }
                // The count is cleared 500 ms after starting the list screen, and this delay runs
                // even when mActivity is null.
                mApplyListSl.postDelayed({
                    cleanApplyNum()
                    EventBusManager.getInstance().post(TYPE_CLEAR_APPLY, "EVENT_PAT_CLEAR_APPLY_OR_CIRCLE_NUM")
                }, 500)
            }
            R.id.mCircleSl -> {
                // Without any match, the circle is not opened. The toast and the match dialog
                // appear only if the activity and the share data are both non-null, since both sit
                // inside safeLet.
                if (mPatPatCastHomeData?.matches.isNullOrEmpty()) {
                    safeLet(mActivity, mPatPatCastHomeData?.share) { act, share ->
                        showToastShort("请先添加拍拍投好友哦~")
                        MatchObjectDialog.show(
                            act.supportFragmentManager,
                            shareBean = share
                        )
                    }
                } else {
                    // Here the delayed clear is scheduled only when an activity exists.
                    mActivity?.let {
                        PatPatCircleActivity.start(it)
                        mCircleSl.postDelayed({
                            cleanCircleNum()
                            EventBusManager.getInstance().post(TYPE_CLEAR_CIRCLE, "EVENT_PAT_CLEAR_APPLY_OR_CIRCLE_NUM")
                        }, 500)
                    }
                }
            }
            // Taps on the preview open the circle without the match check that mCircleSl applies.
            R.id.mTopPreviewSl, R.id.linearImg -> {
                mActivity?.let {
                    PatPatCircleActivity.start(it)
                    mCircleSl.postDelayed({
                        cleanCircleNum()
                        EventBusManager.getInstance().post(TYPE_CLEAR_CIRCLE, "EVENT_PAT_CLEAR_APPLY_OR_CIRCLE_NUM")
                    }, 500)
                }
            }
        }
    }


    /**
     * The request is bound to mIView's lifecycle. On success it removes the stored pat data,
     * overwrites the saved match JSON with an empty string, asks the home screen to refresh
     * through EventBus, and resets the avatar slot.
     */
    fun unBindingMatch(userId: Int) {
        mIView?.let {
            PatApiDao.unBindingMatch(userId)
                .bindLifecycleToDestory(it)
                .subscribe(object : CommHandleSubscriber<Any>() {
                    override fun onResult(data: Any?) {
                        removePatData()
                        saveMatchJson("")
                        EventBusManager.getInstance().post(0, "EVENT_PAT_REFRESH_HOME_DATA")
                        updateMatchUserAvatar(isUnbindMatch = true)
                    }
                })
        }
    }

    /**
     * update apply num
     */
    fun updateApplyNum(num: Int) {
        mApplyNum = num
        if (num > 0) {
            mApplyNumTv.text = if (num >= 99) {
                num.toString() + "+"
            } else {
                num.toString()
            }
            mApplyNumTv.visibility = VISIBLE
        } else {
            mApplyNumTv.text = 0.toString()
            mApplyNumTv.visibility = GONE
        }

    }

    /**
     * update match user avatar
     */
    fun updateMatchUserAvatar(
        matches: ArrayList<HomeDataMatch> = arrayListOf(),
        isUnbindMatch: Boolean = false
    ) {
        if (isUnbindMatch) {
            //删除匹配对象
            isHasMatch = false
            mChildUserIconIv.setImageResource(R.mipmap.pat_pat_cast_add_friends_icon)
            mDelMatchIv.visibility = GONE
            return
        }
        if (matches.isEmpty()) {
            isHasMatch = false
            mChildUserIconIv.setImageResource(R.mipmap.pat_pat_cast_add_friends_icon)
            mDelMatchIv.visibility = GONE
        } else {
            if (matches.size >= 1) {
                // Only index 0 changes state, so later matches are ignored.
                matches.forEachIndexed { index, homeDataMatch ->
                    if (index == 0) {
                        isHasMatch = true
                        mChildUserIconIv.load(homeDataMatch.avatar)
                        mDelMatchIv.visibility = VISIBLE
                    }
                }
            } else {
                isHasMatch = false
                mChildUserIconIv.setImageResource(R.mipmap.pat_pat_cast_add_friends_icon)
                mDelMatchIv.visibility = GONE
            }
        }
    }

    /**
     * 更新圈子瀑布流图片和新加图片数量
     */
    fun updateNewCirclePreview(path: String, isAddCircleNum: Boolean = false) {
        if (isAddCircleNum) {
            addCircleNum()
        }
        mSmallPreviewIv.loadImage(path, isCenterCrop = true)
    }

    /**
     * Also toggles mLinearImg together with the count. For example, 3 shows "3" with both views
     * visible, and 0 hides both.
     */
    private fun updateCircleNum(num: Int) {
        mCircleNum = num
        if (num > 0) {
            mRedCircleNumTv.text = if (num >= 99) {
                num.toString() + "+"
            } else {
                num.toString()
            }
            mRedCircleNumTv.visibility = VISIBLE
            mLinearImg.visibility = VISIBLE
        } else {
            mRedCircleNumTv.text = 0.toString()
            mRedCircleNumTv.visibility = GONE
            mLinearImg.visibility = GONE
        }
    }

    /**
     * Runs on the main thread because it touches views. Other tags, and data values other than 1
     * and 2, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notifyClearApplyOrCircle(eventMessage: EventMessage<Int>) {
        if (eventMessage.tag == "EVENT_PAT_CLEAR_APPLY_OR_CIRCLE_NUM") {
            when (eventMessage.data) {
                TYPE_CLEAR_APPLY -> {
                    //清除申请的数量
                    cleanApplyNum()
                }
                TYPE_CLEAR_CIRCLE -> {
                    //清除圈子的数量
                    cleanCircleNum()
                }
            }
        }
    }

    /**
     * Accepts null, which turns off the taps that need an activity.
     */
    fun setFragmentActivity(activity: FragmentActivity?) {
        mActivity = activity
    }

    fun setApplyUserId(applyUserId: String) {
        this.mApplyUserId = applyUserId
    }

    /**
     * Registration is paired with unregistration in onDetachedFromWindow, so only attached views
     * receive clear events.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusManager.getInstance().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusManager.getInstance().unregister(this)
    }

    /**
     * Same setup as the single-argument constructor, used when the view is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(
            R.layout.fragment_pat_pat_cast_top_view_layout,
            this,
            true
        )
        mMainUserIconIv = findViewById(R.id.mMainUserIconIv)
        mChildUserIconIv = findViewById(R.id.mChildUserIconIv)
        mDelMatchIv = findViewById(R.id.mDelMatchIv)
        mApplyListSl = findViewById(R.id.mApplyListSl)
        mCircleSl = findViewById(R.id.mCircleSl)
        mApplyNumTv = findViewById(R.id.mApplyNumTv)
        mRedCircleNumTv = findViewById(R.id.mRedCircleNumTv)
        mSmallPreviewIv = findViewById(R.id.mSmallPreviewIv)
        mLinearImg = findViewById(R.id.linearImg)
        mTopPreviewSl = findViewById(R.id.mTopPreviewSl)

        mLinearImg.setOnClickListener(this)
        mTopPreviewSl?.setOnClickListener(this)
        mChildUserIconIv.setOnClickListener(this)
        mDelMatchIv.setOnClickListener(this)
        mApplyListSl.setOnClickListener(this)
        mCircleSl.setOnClickListener(this)
    }

    /**
     * Same setup again, this time with a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(
            R.layout.fragment_pat_pat_cast_top_view_layout,
            this,
            true
        )
        mMainUserIconIv = findViewById(R.id.mMainUserIconIv)
        mChildUserIconIv = findViewById(R.id.mChildUserIconIv)
        mDelMatchIv = findViewById(R.id.mDelMatchIv)
        mApplyListSl = findViewById(R.id.mApplyListSl)
        mCircleSl = findViewById(R.id.mCircleSl)
        mApplyNumTv = findViewById(R.id.mApplyNumTv)
        mRedCircleNumTv = findViewById(R.id.mRedCircleNumTv)
        mSmallPreviewIv = findViewById(R.id.mSmallPreviewIv)
        mLinearImg = findViewById(R.id.linearImg)
        mTopPreviewSl = findViewById(R.id.mTopPreviewSl)

        mLinearImg.setOnClickListener(this)
        mTopPreviewSl?.setOnClickListener(this)
        mChildUserIconIv.setOnClickListener(this)
        mDelMatchIv.setOnClickListener(this)
        mApplyListSl.setOnClickListener(this)
        mCircleSl.setOnClickListener(this)
    }
}
