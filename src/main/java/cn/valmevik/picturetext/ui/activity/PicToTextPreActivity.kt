/*
 * Presents a preview menu for two picture-text tools: each start button opens its tool page, each
 * sample image opens a full-screen preview in BigImgActivity, and the back icon closes the page.
 * The comeFrom label is put into the intent by openActivity and read in initData. It is then
 * passed on unchanged to both tool pages, so the source travels along the flow.
 */
package cn.valmevik.picturetext.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.android.valmevik.lordador.R
import talvilia.lib.base.BaseViewModel2
import talvilia.lib.base.activity.BaseActivity
import lordador.analytics.EventParams
import lordador.analytics.EventTracker

/**
 * 图文转换预览页面；
 */
class PicToTextPreActivity : BaseActivity<ViewDataBinding, BaseViewModel2<Any>>(), View.OnClickListener {

    override fun getLayoutId() = R.layout.act_pic_to_text_pre

    override fun initViewModel() {

    }

    /**
     * Keeps this default when the launching intent carries no comeFrom extra.
     */
    private var comeFrom = "未知"// 界面的来源；

    override fun initData() {
        if (intent != null) {
            // Checking hasExtra first keeps the default label when the key is absent, while the !!
            // still requires that a present key hold a non-null string.
            if (intent.hasExtra("comeFrom")) {
                comeFrom = intent.getStringExtra("comeFrom")!!
            }
        }
    }

    override fun initView() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<ImageView>(R.id.bg_start_create_image_1).setOnClickListener(this)
        findViewById<ImageView>(R.id.bg_start_create_image_2).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_pic_to_text_image_1).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_pic_to_text_image_2).setOnClickListener(this)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> {
                finish()
            }
            // Both tool buttons forward the same comeFrom value that this page received.
            R.id.bg_start_create_image_1 -> {
                PictureToTextActivity.openActivity(activity, comeFrom)
            }
            R.id.bg_start_create_image_2 -> {
                PicAddTextActivity.openActivity(activity, comeFrom)
            }
            // The sample images are drawable ids, so BigImgActivity takes its resource-id branch
            // and shows the bundled picture.
            R.id.iv_pic_to_text_image_1 -> BigImgActivity.openActivity(activity, R.drawable.ic_pic_to_text_pre)
            R.id.iv_pic_to_text_image_2 -> BigImgActivity.openActivity(activity, R.drawable.ic_pic_add_text_pre)
        }
    }

    companion object {
        /**
         * 启动图文转换预览页面；
         */
        @JvmStatic
        fun openActivity(mContext: Context, comeFrom: String) {
            val intent = Intent(mContext, PicToTextPreActivity::class.java)
            intent.putExtra("comeFrom", comeFrom)
            // The tracking event is sent right after startActivity on every call, tagged with the
            // given comeFrom source.
            mContext.startActivity(intent)
            //事件统计；
            EventTracker.onEvent("tool_img_to_text", EventParams.build(comeFrom))
        }
    }

}
