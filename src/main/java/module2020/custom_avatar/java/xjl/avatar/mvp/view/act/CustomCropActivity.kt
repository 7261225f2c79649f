/*
 * Crops a picture given as the intent's data Uri. The picture is loaded into bg with a destination
 * file and overlaid by mask. A two-page pager hosts a shape page that sets the mask's crop type
 * and a color page that sets its stroke color. Save renders bg to a bitmap, lets mask shape it off
 * the main thread, posts the result through EventBusHelper and closes. Close sets a cancel result,
 * reset restores the mask defaults, and the back key is swallowed.
 */
package module2020.custom_avatar.java.xjl.avatar.mvp.view.act

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.KeyEvent
import android.view.View

import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.common.StorageHelper

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File

import kotlinx.android.synthetic.main.activity_custom_crop.*

import module2020.custom_avatar.java.xjl.avatar.mvp.contract.CustomCropPresenterContract
import module2020.custom_avatar.java.xjl.avatar.mvp.contract.CustomCropViewContract
import module2020.custom_avatar.java.xjl.avatar.mvp.presenter.CustomCropPresenter
import module2020.custom_avatar.java.xjl.avatar.mvp.view.fragment.CropColorFragment
import module2020.custom_avatar.java.xjl.avatar.mvp.view.fragment.CropShapeFragment

import mvp.ljb.kt.act.BaseMvpFragmentActivity
import mvp.ljb.kt.fragment.BaseMvpFragment

class CustomCropActivity : BaseMvpFragmentActivity<CustomCropPresenterContract>(),
    CustomCropViewContract {

    /**
     * These are result codes for setResult. requestCancel is used when closing, and requestFailed
     * when the save pipeline reports an error.
     */
    private val requestSuccess = 1
    private val requestFailed = 0
    private val requestCancel = -1

    var stroke = false

    override fun registerPresenter(): Class<CustomCropPresenter> =
        CustomCropPresenter::class.java

    override fun getLayoutId(): Int = R.layout.activity_custom_crop

    override fun initView() {
        super.initView()

        // Crop type 1 is the starting shape. btnReset restores the same value, so both places must
        // change together.
        mask.cropType(1)
        bg.setRotateEnabled(false)
        btnClose.setOnClickListener(this)
        btnReset.setOnClickListener(this)
        btnSave.setOnClickListener(this)
        initViewPager()
    }

    private fun initViewPager() {
        // Page 0 is the shape picker and page 1 the color picker. onStroke and onBack switch pages
        // by these indexes, so reordering the list breaks that navigation.
        val fragments = arrayListOf<BaseMvpFragment<*>>(
            CropShapeFragment().apply {
                eventCall = object : CropShapeFragment.EventCall {
                    override fun onStroke() {
                        viewPager?.currentItem = 1
                    }

                    override fun choseType(type: Int) {
                        mask?.cropType(type)
                    }
                }
            },
            CropColorFragment().apply {
                eventCall = object :CropColorFragment.EventCall{
                    override fun onBack() {
                        viewPager?.currentItem = 0
                    }

                    override fun choseColor2(color: String) {
                        mask?.setStrokeColor(color)
                    }
                }
            }
        )
        // getItem returns the instances already built in fragments, so the callbacks set above
        // stay attached.
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        viewPager.currentItem = 0
    }

    override fun initData() {
        super.initData()
        intent.data?.let {
            //裁剪后保存到文件中
            val destinationUri = Uri.fromFile(File("${StorageHelper.PathUtils.getDir(true)}jjj.jpg"))
            bg.setImageUri(it, destinationUri)

            // The mask's rect is copied into bg once, one second after loading. Later crop type
            // changes made through the pager are not pushed to bg here.
            bg.postDelayed({
                bg?.setCropRect(mask.getRect())
            }, 1000)
        }
    }

    override fun otherClick(v: View) {
        super.otherClick(v)
        when (v) {
            btnClose -> {
                setResult(requestCancel, null)
                finish()
            }
            btnReset -> {
                //重置
                mask.stroke(false)
                mask.cropType(1)
                // Besides resetting the mask, the reset is broadcast on EventBusHelper with value
                // 0.
                EventBusHelper.post(EventMessage(31850, 0))
            }
            btnSave -> {
                showLoading()
                // Rendering and shaping run on the computation scheduler, and results are handled
                // on the main thread. On success the bitmap travels through EventBusHelper rather
                // than setResult. An error sets requestFailed with the original intent.
                Observable.create<Bitmap> {
                    it.onNext(mask.createCircleImage(bg.drawToBitmap()))
                    it.onComplete()
                }.subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        hidingLoading()
                        EventBusHelper.post(EventMessage(3191, it))
                        finish()
                    }, {
                        hidingLoading()
                        setResult(requestFailed, intent)
                        finish()
                    })
            }
        }
    }

    companion object {
        /**
         * The Uri is passed as the intent data. Without it, initData loads nothing into bg.
         */
        fun openMe(context: Context, data: Uri) {
            context.startActivity(Intent(context, CustomCropActivity::class.java).apply {
                this.data = data
            })
        }

    }

    /**
     * @return 屏蔽返回键
     */
    open override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming back leaves btnClose and a save as the ways to leave the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
