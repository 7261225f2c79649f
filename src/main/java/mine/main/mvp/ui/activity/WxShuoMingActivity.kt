/*
 * Explains how to follow the WeChat official account, shows the user's ID and lets the user save a
 * bundled QR code image to the photo album. The base activity supplies mBinding and headerBuild,
 * and the overrides here fill them in. initView names the layout, initTitle builds the header, and
 * initDataContinue binds the ID text and the click handlers. The save runs as an RxJava Observable
 * that emits no items. Its completion or error is turned into a toast by SaveImageObserver.
 */
package mine.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import com.blankj.utilcode.util.ImageUtils
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.UserInfoExt
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.schedulers.Schedulers
import java.text.MessageFormat
import mine.main.R
import mine.main.contract.NotifyExtraView
import mine.main.databinding.ActivityWxShuoMingBinding
import mine.main.di.WxShuoMingComponent
import mine.main.di.module.WxShuoMingModule
import mine.main.mvp.presenter.WxShuoMingPresenter

/**
 *   关注微信公众号详情
 */
class WxShuoMingActivity : BaseMvpActivity<WxShuoMingPresenter, ActivityWxShuoMingBinding>(), NotifyExtraView {

    /**
     * The intent carries no extras, so the screen reads the user ID from UserInfoExt rather than
     * from whoever started it.
     */
    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, WxShuoMingActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Builds the injection component with this activity passed to WxShuoMingModule as its view,
     * then injects this activity's fields.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        WxShuoMingComponent.builder()
                .appComponent(appComponent)
                .module(WxShuoMingModule(this))
                .build()
                .inject(this)
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        // MessageFormat puts the ID into {0}. If getUserId returns a number, it is formatted with
        // grouping separators, so 1234567 would appear as 1,234,567.
        mBinding.tvWxUserid.text = MessageFormat.format("您的ID:{0}", UserInfoExt.getUserId())
        // One shared listener instance handles taps on the ID row rather than a new lambda per
        // bind.
        mBinding.llShuomingId.setOnClickListener(CopyIdClickListener.instance)
        mBinding.ivSaveQrcode.setOnClickListener {
            // Each tap starts a new subscription on the io scheduler, so the bitmap decode and the
            // ImageUtils.save2Album call stay off the main thread; the current-millisecond name differs per
            // tap.
            Observable
                    .create(ObservableOnSubscribe { e: ObservableEmitter<String> ->
                        val saved = ImageUtils.save2Album(BitmapFactory.decodeResource(resources, R.mipmap.ic_wx_gongzonghao_qrcode),
                                System.currentTimeMillis().toString() + ".jpg",
                                Bitmap.CompressFormat.JPEG)
                        // No item is emitted, so completion is the only success signal; an
                        // exception thrown above or a null result reaches onError instead.
                        if (saved == null) e.onError(IllegalStateException("save2Album failed")) else e.onComplete()
                    })
                    .subscribeOn(Schedulers.io())
                    .subscribe(SaveImageObserver())
        }
    }

    /**
     * The left icon set here is what the header treats as its left button, which onLeftClick
     * handles.
     */
    override fun initTitle() {
        headerBuild.setTitle("关注微信公众号步骤")
                .setShowUnderLine(true)
                .setLeftResId(R.mipmap.ic_core_back_with_black)
                .build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_wx_shuo_ming
    }

    /**
     * The header's left icon closes this screen.
     */
    override fun onLeftClick() {
        finish()
    }
}
