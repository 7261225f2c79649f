/*
 * Lets the user supply their own image as a QR background or style. A camera shot or gallery pick
 * first passes an access check, then goes through a crop step that writes to one fixed temporary
 * file, and the path of that cropped file is handed to the attached selector. The "type" argument
 * set by the factories decides, through isTemplate, whether mSelector is cast to TemplateSelector
 * or StyleSelector, so the factory used and the selector passed to setSelector must agree.
 * onActivityResult chains the steps: requests 200 and 201 start a crop, and the UCrop result
 * completes it.
 */
package xjl.prettyqr.selector.tabpage.view.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.xiaomi.applibrary.data.UserInfoSPUtils

import java.io.File

import app.prettyqr.selector.BaseSelector
import app.prettyqr.selector.QrStyleParams
import app.prettyqr.selector.SelectorEvent
import app.prettyqr.selector.StyleSelector
import app.prettyqr.selector.TemplateSelector

import module.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract.TemplateAutoPresenterContract
import module.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract.TemplateAutoView
import module.pretty_qr.java.xjl.prettyqr.selector.tabpage.presenter.TemplateAutoPresenter
import module.pretty_qr.java.xjl.prettyqr.selector.tabpage.view.fragment.TemplateRecommendChildFragment

import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.view.fragment.StyleQrColorChildFragment
import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.view.fragment.StyleQrFragment
import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.view.fragment.TemplateChoosedFragment

import mvp.ljb.kt.fragment.BaseMvpFragment

import xjl.prettyqr.utils.FunctionUseClickInterceptor
import xjl.prettyqr.utils.MediaSelectorUtils
import xjl.prettyqr.utils.OnInterceptorResultListener
import xjl.prettyqr.utils.QrCropUtils

class TemplateAutoFragment<T : BaseSelector> : BaseMvpFragment<TemplateAutoPresenterContract>(), TemplateAutoView {
    companion object {
        const val TYPE_TEMPLATE_Auto = 1
        const val TYPE_STYLE_Auto = 2

        /**
         * The generic type only shapes the return value. Later behaviour follows the stored "type"
         * int, so passing TYPE_STYLE_Auto here still routes events down the StyleSelector branch.
         */
        fun newTemplateFragment(type: Int): TemplateAutoFragment<TemplateSelector> {
            val fragment = TemplateAutoFragment<TemplateSelector>()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.setArguments(bundle)
            return fragment
        }

        fun newStyleFragment(type: Int): TemplateAutoFragment<StyleSelector> {
            val fragment = TemplateAutoFragment<StyleSelector>()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    /**
     * Null until setSelector runs. Each handler checks it and does nothing when it is null, so
     * clicks or results that arrive before a selector is attached are dropped.
     */
    open var mSelector: T? = null
    var size: Int = 500

    /**
     * Held between launching the camera and the 201 result, because that result is read from this
     * field rather than from the returned Intent.
     */
    var takePicUri: Uri? = null

    override fun registerPresenter(): Class<TemplateAutoPresenter> {
        return TemplateAutoPresenter::class.java
    }

    /**
     * Returns the fragment itself so the call can be chained straight after a factory.
     */
    open fun setSelector(selector: T?): Fragment {
        this.mSelector = selector
        return this
    }

    /**
     * Missing arguments count as not template, so the style branch is the default.
     */
    private fun isTemplate(): Boolean {
        val arguments = getArguments()
        return arguments != null && arguments.getInt("type") == TYPE_TEMPLATE_Auto
    }

    override fun initView() {
        super.initView()

        // Read once when the views are built, and both interceptors reuse this value. A later
        // change in status is not seen until initView runs again.
        val isVip = UserInfoSPUtils.getInstance().IsVIP()

        view!!.findViewById<TextView>(R.id.tvCancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (mSelector != null) {
                    // Cancel sends the selector an event whose fields are all null, using the cast
                    // chosen by the "type" argument.
                    if (isTemplate()) {
                        (mSelector as TemplateSelector).onEvent(EventMessage(0, SelectorEvent(null, null)))
                    } else {
                        (mSelector as StyleSelector).onEvent(
                            EventMessage(
                                0,
                                QrStyleParams(null, null, null, null, null)
                            )
                        )
                    }
                }
            }

        })

        view!!.findViewById<TextView>(R.id.tvTakePhoto).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The camera starts only when the interceptor reports access. Its returned URI is
                // stored for the 201 branch below.
                FunctionUseClickInterceptor.onFuncClick(this@TemplateAutoFragment.getContext()!!, isVip, 2, object :
                    OnInterceptorResultListener {
                    override fun onResult(access: Boolean) {
                        if (access) {
                            takePicUri =
                                MediaSelectorUtils.startTakePicture(this@TemplateAutoFragment)
                        }
                    }

                }, funcName = if (isTemplate()) "二维码模板自定义" else "二维码样式_自定义")
            }

        })

        view!!.findViewById<TextView>(R.id.tvSelectPic).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                FunctionUseClickInterceptor.onFuncClick(this@TemplateAutoFragment.getContext()!!, isVip, 2, object :
                    OnInterceptorResultListener {
                    override fun onResult(access: Boolean) {
                        if (access) {
                            MediaSelectorUtils.startChosePicture(this@TemplateAutoFragment)
                        }
                    }

                }, funcName = if (isTemplate()) "二维码模板自定义" else "二维码样式_自定义")
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results for every request stop here, before the temporary path is
        // built.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // The crop output and the later read both use this single path, so each finished crop
        // overwrites the previous image.
        val tempPathFile = MediaSelectorUtils.getTemporaryFilePath() + "qrbg.jpg"
        if (requestCode == 200) {
            val uri = data?.data
            if (uri != null) {
                // The stream is decoded only to confirm that the URI yields an image. The bitmap
                // itself is discarded, and the crop starts from the original URI. The non-null
                // assertion throws if the fragment is detached.
                val bitmap = getActivity()!!
                    .getContentResolver().openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                if (bitmap != null) {
                    val outFile = Uri.fromFile(
                        File(
                            tempPathFile
                        )
                    )
                    QrCropUtils.crop(uri, outFile, this)
                }
            }
        } else if (requestCode == com.yalantis.ucrop.UCrop.REQUEST_CROP) {
            val file = File(tempPathFile)
            // This is the crop result, and only an existing output file counts as
            // a finished crop.
            if (file.exists()) {
                // Clearing the current style in these four fragments leaves the custom image as
                // the only active choice.
                TemplateRecommendChildFragment.Companion.setCurrentStyle(
                    null
                )
                TemplateChoosedFragment.setCurrentStyle(null)
                StyleQrFragment.setCurrentStyle(null)
                StyleQrColorChildFragment.setCurrentStyle(null)

                // reset the cached styles and broadcast the change events
                EventBusHelper.post(EventMessage<Any>(2))
                EventBusHelper.post(EventMessage<Any>(1))
                if (mSelector != null) {
                    // The same temporary path is sent as the second SelectorEvent argument for
                    // templates, or the fourth QrStyleParams argument for styles. Every other
                    // field stays null.
                    if (isTemplate()) {
                        (mSelector as TemplateSelector).onEvent(EventMessage(
                            0,
                            SelectorEvent(null, tempPathFile)
                        ))
                    } else {
                        (mSelector as StyleSelector).onEvent(
                            EventMessage(
                                0,
                                QrStyleParams(null, null, null, tempPathFile, null)
                            )
                        )
                    }
                }
            }
        } else if (requestCode == 201) {
            // Copied into a local so the null check holds. It is null when no camera launch in
            // this instance stored a URI, and then no crop starts.
            val picUri = takePicUri
            if (picUri != null) {
                val outFile = Uri.fromFile(File(tempPathFile))
                // Camera photos go through the same crop and output path as gallery picks, so both
                // finish in the UCrop branch.
                QrCropUtils.crop(picUri, outFile, this)
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_template_auto
    }
}
