package com.gardelia.provider

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gardelia.entity.SendImageData
import com.gardelia.ext.addWidgetWithChoice
import com.gardelia.mvp.ui.activity.PatEffectActivity
import com.gardelia.mvp.ui.activity.PatPatCastApplyListActivity
import com.gardelia.mvp.ui.activity.PatPatCircleActivity
import com.gardelia.mvp.util.detailPatPhotoDataExt
import com.gardelia.mvp.util.removePatData
import com.gardelia.net.PatApiDao
import com.jess.arms.integration.EventBusManager
import com.pelletia.library.api.CpUserBean
import com.pelletia.library.api.PatEffectDy
import com.pelletia.library.api.PatPhotoBean
import com.pelletia.library.arouter.provider.IPatProvider
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.okCancelDialog

/**
 * The pat part's entry for the other parts (ARouter /pat/provider).
 */
@Route(path = "/pat/provider")
class PatProvider : IPatProvider {

    override fun init(context: Context?) {}

    override fun startEffectActivity(context: Context, photo: PatEffectDy?, comeFrom: String, sendUserInfo: CpUserBean?) {
        PatEffectActivity.start3(context, photo, comeFrom, sendUserInfo)
    }

    override fun startPptCircle(activity: Context) {
        PatPatCircleActivity.start(activity)
    }

    override fun startPptApplyList(activity: Context) {
        PatPatCastApplyListActivity.start(activity)
    }

    override fun addWidget(context: Context, size: Int, fragmentManager: FragmentManager) {
        addWidgetWithChoice(context, size, fragmentManager)
    }

    /** Sends an uploaded picture to the partner; the pat page reloads its home data when it is sent. */
    override fun sendImage(url: String, targetUid: Int, type: Int) {
        PatApiDao.sendImage(targetUid, type, url).subscribe(object : CommHandleSubscriber<SendImageData>() {
            override fun onResult(data: SendImageData?) {
                EventBusManager.getInstance().post(0, "EVENT_PAT_REFRESH_HOME_DATA")
            }
        })
    }

    /** Signing out: the stored pat photo goes and the desk widgets show their empty state. */
    override fun removeDataBase() {
        removePatData()
    }

    override fun detailPatPhotoData(photo: PatPhotoBean?) {
        detailPatPhotoDataExt(photo)
    }

    /** The partner completed an in-tune picture: offer to see it in the circle. */
    override fun showGoCpDialog(fragmentManager: FragmentManager) {
        okCancelDialog(fragmentManager, "TA已完成合拍，快去看看吧", "去看看", "稍后",
            okListener = View.OnClickListener { view -> PatPatCircleActivity.start(view.context) })
    }
}
