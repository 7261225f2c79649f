/*
 * Shows a QR image from the file path passed in the "path" extra and hands that same path to the
 * share view and the publish screen. Pressing the top-right "完成" action posts a finish event and
 * then closes the screen.
 */
package xjl.prettyqr.view.act

import android.widget.ImageView
import android.widget.TextView
import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.valmevik.box.corelibrary.utils.ImageLoadUtils
import find.ui.activity.MapMakingPublishActivity
import module2020.pretty_qr.java.xjl.prettyqr.contract.QrShareContract
import module2020.pretty_qr.java.xjl.prettyqr.presenter.QrSharePresenter
import mvp.ljb.kt.act.BaseMvpFragmentActivity
import widget.ShareView

/**
 * description: 二维码分享
 */
class QrShareActivity : BaseMvpFragmentActivity<QrShareContract.IPresenter>(), QrShareContract.IView {

    /**
     * The activity must be started with a "path" extra because the return type is non-null. Each
     * call reads the intent again.
     */
    private fun getPath(): String = intent.getStringExtra("path")


    override fun registerPresenter(): Class<QrSharePresenter> = QrSharePresenter::class.java


    override fun initView() {
        super.initView()
        setPadding(false)
        // The title is left empty and the right text doubles as the "done" action that rightClick
        // handles.
        showTop().setLeftIcon(R.mipmap.qr_back).setRightText("完成").setTitle("")
        val ivPic = findViewById<ImageView>(R.id.iv)
        ImageLoadUtils.loadImage(ivPic, getPath())
        findViewById<ShareView>(R.id.shareView).setPicturePath(getPath())

        findViewById<TextView>(R.id.tvPublish).setOnClickListener {
            // Passes the same image path on, so the published picture is the one shown here.
            MapMakingPublishActivity.startWithSaveInfo(getActivity(), 12, getPath(), null)
        }
    }

    override fun rightClick() {
        // Posts before finish(), so subscribers are told while this activity still exists.
        EventBusHelper.post(EventMessage(1, QrFinishBean(1)))
        finish()
    }

    companion object {
    }

    override fun getLayoutId(): Int = R.layout.activity_qr_share


}
