/*
 * Shows one image full screen in a zoomable PhotoView and closes when it is tapped. Callers start
 * it through one of the two companion openActivity overloads, which put either a file path or a
 * drawable resource id into the intent. initData reads both extras back, and then initView picks
 * which source to load.
 */
package cn.valmevik.picturetext.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.android.valmevik.lordador.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.github.chrisbanes.photoview.PhotoView
import talvilia.lib.base.BaseViewModel2
import talvilia.lib.base.activity.BaseActivity
import talvilia.lib.utils.imageloader.ImageLoader
import java.io.File

/**
 * 放大图片预览；
 */
class BigImgActivity : BaseActivity<ViewDataBinding, BaseViewModel2<Any>>(), View.OnClickListener {
    /**
     * Stays null when the activity was started with a resource id, since each overload puts only
     * one extra.
     */
    private var mImgPath: String? = null
    /**
     * Zero means no resource id was passed, and it is also the default read back in initData.
     */
    private var mImgResId: Int = 0

    override fun getLayoutId() = R.layout.act_big_img

    override fun initViewModel() {

    }

    override fun initData() {
        mImgPath = intent.getStringExtra(KEY_IMG_PATH)
        mImgResId = intent.getIntExtra(KEY_IMG_RES_ID, 0)
    }

    override fun initView() {
        val bigImgIv = findViewById<PhotoView>(R.id.iv_big)
        // The resource id is used only when no path is present. For example, openActivity(context,
        // R.drawable.ic_pic_to_text_pre) leaves the path null and the id nonzero, so this branch
        // runs.
        if (mImgPath.isNullOrEmpty() && mImgResId != 0) {
            ImageLoader.getInstance()
                .loadImage(mImgResId, bigImgIv)
        } else {
            // Any launch with a path lands here, and both memory and disk caching are turned off
            // so the file is decoded anew on every open rather than served from a cached bitmap.
            ImageLoader.getInstance()
                .loadImage(File(mImgPath!!), RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE), bigImgIv)
        }
        val closeIv : ImageView = findViewById(R.id.iv_close);
        closeIv.setOnClickListener(this)

        // Looks up the same PhotoView again and gives it the listener, so a tap on the image also
        // closes the page.
        findViewById<PhotoView>(R.id.iv_big).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Both views share this one listener, and either tap simply finishes the activity.
            R.id.iv_close, R.id.iv_big -> finish()
        }

    }

    companion object {
        private const val KEY_IMG_RES_ID = "KEY_IMG_RES_ID"
        private const val KEY_IMG_PATH = "KEY_IMG_PATH"

        /**
         * 预览图片文件；
         */
        fun openActivity(context: Context, imgPath: String) {
            val intent = Intent(context, BigImgActivity::class.java)
            intent.putExtra(KEY_IMG_PATH, imgPath)
            context.startActivity(intent)
        }

        /**
         * 预览本地图片；
         */
        fun openActivity(context: Context, imgResId: Int) {
            val intent = Intent(context, BigImgActivity::class.java)
            intent.putExtra(KEY_IMG_RES_ID, imgResId)
            context.startActivity(intent)
        }
    }

}
