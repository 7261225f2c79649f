package com.gardelia.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gardelia.CameraUtil
import com.gardelia.R
import com.gardelia.contract.PatCastView
import com.gardelia.databinding.FragmentInTuneBinding
import com.gardelia.di.component.DaggerInTuneFragmentComponent
import com.gardelia.di.module.InTuneModule
import com.gardelia.entity.BeginCpBean
import com.gardelia.entity.CompleteCpBean
import com.gardelia.entity.PatCpResult
import com.gardelia.entity.PatPatCastHomeData
import com.gardelia.entity.SendImageData
import com.gardelia.mvp.presenter.InTunePresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.pelletia.library.api.PatPhotoBean
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.loadImage

/**
 * In tune (合拍): one partner takes one half of a picture (left/right or top/bottom), the other
 * takes the other half, and the two halves are sent as one photo.
 */
class InTuneFragment : BaseMvpFragment<InTunePresenter, FragmentInTuneBinding>(), PatCastView {

    companion object {
        /** s_type of a left/right picture; 2 is top/bottom. */
        const val DIRECTION_LEFT_RIGHT = 1
        const val DIRECTION_TOP_BOTTOM = 2

        fun newInstance(data: PatPatCastHomeData?): InTuneFragment {
            val fragment = InTuneFragment()
            fragment.arguments = Bundle().apply { putParcelable("KEY_CP_DATA", data) }
            return fragment
        }
    }

    private var homeData: PatPatCastHomeData? = null

    private var direction = DIRECTION_LEFT_RIGHT

    /** The last photo taken here; the activity posts a home refresh when one was sent. */
    private var photoPath: String? = null

    private lateinit var cameraUtil: CameraUtil

    fun getPhotoPath(): String? = photoPath

    fun requestRefresh() {
        mPresenter?.getHomeData()
    }

    /** A half picture the partner started and this user has not completed yet. */
    private fun pendingCp(): PatPhotoBean? {
        val photo = homeData?.least_photo ?: return null
        return if (photo.type == PatPhotoBean.PAT_TYPE_CP_IMG && photo.cp?.status == 0 && photo.s_uid != UserInfoExt.getUserId()) photo else null
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_in_tune, container, false)

    override fun initView() {
        homeData = arguments?.getParcelable("KEY_CP_DATA")
        homeData?.let { showCastHome(it) }
        mBinding.topView.setIView(this)
        activity?.let { mBinding.topView.setFragmentActivity(it) }
        mBinding.ivLeftRight.setOnClickListener { selectDirection(DIRECTION_LEFT_RIGHT) }
        mBinding.tvLeftRight.setOnClickListener { selectDirection(DIRECTION_LEFT_RIGHT) }
        mBinding.ivTopBottom.setOnClickListener { selectDirection(DIRECTION_TOP_BOTTOM) }
        mBinding.tvTopBottom.setOnClickListener { selectDirection(DIRECTION_TOP_BOTTOM) }
        mBinding.ivBottomMiddle.setOnClickListener { takeHalf() }
        mBinding.ivBottomLeft.setOnClickListener { revokeCp() }
        mBinding.ivBottomRight.setOnClickListener { cameraUtil.switchCamera(347.dp2px().toInt(), 347.dp2px().toInt()) }
        selectDirection(direction)
        cameraUtil = CameraUtil(requireActivity(), mBinding.cameraPreview, mBinding.ivBottomRight, 347.dp2px().toInt(), 347.dp2px().toInt())
        cameraUtil.beginCamera()
        if (homeData == null) requestRefresh()
    }

    private fun selectDirection(value: Int) {
        // A started picture keeps the partner's direction.
        pendingCp()?.let { return }
        direction = value
        mBinding.ivLeftRight.setImageResource(if (value == DIRECTION_LEFT_RIGHT) R.mipmap.pat_left_right_select else R.mipmap.pat_left_right_no_select)
        mBinding.ivTopBottom.setImageResource(if (value == DIRECTION_TOP_BOTTOM) R.mipmap.pat_top_bottom_select else R.mipmap.pat_top_bottom_no_select)
        mBinding.bgLeftRight.isSelected = value == DIRECTION_LEFT_RIGHT
        mBinding.bgTopBottom.isSelected = value == DIRECTION_TOP_BOTTOM
    }

    /** Takes this user's half: it completes the partner's picture or starts a new one. */
    private fun takeHalf() {
        val partner = homeData?.matches?.firstOrNull()
        if (partner == null) {
            showToastShort("配对后才能合拍哦")
            return
        }
        cameraUtil.takePhoto { path ->
            if (path.isNullOrEmpty() || !isBindingAvailable()) return@takePhoto
            photoPath = path
            loadImage(mBinding.ivPreviewRight, path)
            showCpLoading()
            val pending = pendingCp()
            if (pending != null) {
                mPresenter?.completeInTune(CompleteCpBean(pending.photo_id, path))
            } else {
                mPresenter?.beginInTune(BeginCpBean(partner.id, PatPhotoBean.PAT_TYPE_CP_IMG, direction, path, path))
            }
        }
    }

    /** Withdraws the picture this user started and the partner has not completed. */
    private fun revokeCp() {
        val photo = homeData?.least_photo ?: return
        if (photo.type != PatPhotoBean.PAT_TYPE_CP_IMG || photo.s_uid != UserInfoExt.getUserId() || photo.cp?.status != 0) return
        showCpLoading()
        mPresenter?.deleteInTune2(photo.photo_id)
    }

    override fun showCpResult(t: PatCpResult?) {
        hideCpLoading()
        showToastShort("已发送，等TA来合拍吧")
        t?.photo?.src?.let { mBinding.topView.updateNewCirclePreview(it, true) }
        requestRefresh()
    }

    override fun showSendImage(t: SendImageData) {
        hideCpLoading()
        showToastShort("合拍成功")
        t.photo?.src?.let { mBinding.topView.updateNewCirclePreview(it, true) }
        EventBusManager.getInstance().post(0, "EVENT_PAT_REFRESH_HOME_DATA")
        requestRefresh()
    }

    override fun showCastHome(t: PatPatCastHomeData) {
        homeData = t
        if (!isBindingAvailable()) return
        mBinding.topView.setPatPatCastHomeData(t)
        val pending = pendingCp()
        if (pending != null) {
            loadImage(mBinding.ivPreviewLeft, pending.src)
        } else {
            mBinding.ivPreviewLeft.setImageDrawable(null)
        }
    }

    override fun showCpLoading() {
        showLoading(context)
    }

    override fun hideCpLoading() {
        hideLoading()
    }

    override fun hideLoading() {
        com.pelletia.library.custom.hideLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cameraUtil.release()
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun setData(data: Any?) {}

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerInTuneFragmentComponent.builder()
            .appComponent(appComponent)
            .inTuneModule(InTuneModule(this))
            .build()
            .inject(this)
    }
}
