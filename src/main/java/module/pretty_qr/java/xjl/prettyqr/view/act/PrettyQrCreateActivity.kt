/*
 * Runs the screen where a QR code for a passed-in text is restyled and then saved. Each selector
 * callback updates the fields for the current style, icon, background and materials, and sets mode
 * flags in the shared NewQrUtils. It then calls updateStyle, which asks the presenter to
 * regenerate the code. The presenter answers with onQrBitmapCreated, or with a finished file in
 * onQrFileCreated. When NewQrUtils.live emits a DragableBean, the static preview is swapped for a
 * drag view, and the "next" button composes the final bitmap from that view instead.
 */
package module.pretty_qr.java.xjl.prettyqr.view.act

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.Observer
import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.valmevik.box.corelibrary.utils.DensityUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.valmevik.box.corelibrary.utils.PermissionHelper
import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import find.ui.activity.MapMakingPublishActivity
import kotlinx.android.synthetic.main.activity_pretty_qr_create.*
import module.pretty_qr.java.xjl.prettyqr.contract.PrettyQrCreateContract
import module.pretty_qr.java.xjl.prettyqr.presenter.PrettyQrCreatePresenter
import mvp.ljb.kt.act.BaseMvpFragmentActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xjl.prettyqr.bean.Materials
import xjl.prettyqr.bean.QrCodeStyle
import app.prettyqr.selector.LogoSelector
import app.prettyqr.selector.OnLogoSelectListener
import app.prettyqr.selector.OnStyleSelectListener
import app.prettyqr.selector.OnTemplateSelectListener
import app.prettyqr.selector.StyleSelector
import app.prettyqr.selector.TemplateSelector
import xjl.prettyqr.utils.DragableBean
import xjl.prettyqr.utils.NewQrUtils
import xjl.prettyqr.view.act.QrFinishBean
import xjl.prettyqr.view.fragment.QrMainChildFragment
import xjl.prettyqr.wegdit.DoubleBitmapDragView

class PrettyQrCreateActivity : BaseMvpFragmentActivity<PrettyQrCreateContract.IPresenter>(),
    PrettyQrCreateContract.IView, OnLogoSelectListener, OnStyleSelectListener,
    OnTemplateSelectListener {


    companion object {

        /**
         * Values for the "type" extra, which editType reads. Template mode hides the style
         * selector and starts from the style held in QrModeDetailActivity.
         */
        const val TYPE_TEMPLATE = 2
        const val TYPE_CUSTOMIZE = 1


        /**
         * Always puts both extras, so the non-null assertion in qrContent holds for activities
         * started through this method.
         */
        fun launch(type: Int, msg: String, context: Context) {
            Intent(context, PrettyQrCreateActivity::class.java).apply {
                putExtra("type", type)
                putExtra("msg", msg)
                context.startActivity(this)
            }
        }
    }

    override fun registerPresenter() = PrettyQrCreatePresenter::class.java

    private var templateSelector: TemplateSelector? = null
    private var currentStyle: QrCodeStyle? = null
    private var currentIconId = 0
    private var logoSelector: LogoSelector? = null
    private var styleSelector: StyleSelector? = null
    private var currentIconPath = ""
    private var mBitmap: Bitmap? = null
    private var isNeedUpdateBg = false
    private var currentMaterials: Materials? = null
    private var generateType = ""
    private var currentBgPath = ""

    /**
     * Throws if the activity was started without a "msg" extra.
     */
    private val qrContent: String
        get() = intent.getStringExtra("msg")!!

    /**
     * Selectors are built here and only shown from the buttons set up in initView. The template
     * selector is told the edit type.
     */
    override fun initData() {
        super.initData()
        templateSelector = TemplateSelector(this, editType)
        templateSelector?.setOnTemplateSelectListener(this)
        styleSelector = StyleSelector(this)
        styleSelector?.setOnStyleSelectListener(this)
        logoSelector = LogoSelector(this)
        logoSelector?.setOnLogoSelectListener(this)
    }

    /**
     * Falls back to TYPE_CUSTOMIZE when no "type" extra was passed.
     */
    private val editType: Int
        get() = intent.getIntExtra("type", TYPE_CUSTOMIZE)

    override fun initView() {
        super.initView()


        // The starting style must be chosen before toOriginState, which does nothing while
        // currentStyle is null.
        toBeginModule()
        ivBack.setOnClickListener {
            finish()
        }
        toOriginState()
        rbSelectTemplate.setOnClickListener {
            templateSelector?.show()
        }
        rbSelectStyle.setOnClickListener {
            styleSelector?.show()
        }
        rbSelectLogo.setOnClickListener {
            logoSelector?.show()
        }
        // In drag mode the composited bitmap from the drag view replaces the last generated one.
        // If neither exists, nothing is submitted.
        tvNext.setOnClickListener {
            if (NewQrUtils.getIsQrDragble()) {
                mBitmap = dbdv.completeBitmap
            }
            mBitmap?.apply {
                getPresenter()?.completed(this@PrettyQrCreateActivity, this)
            }
        }
        EventBusHelper.register(this)

        // Each bean from NewQrUtils switches the preview between the static image and the drag
        // view.
        NewQrUtils.live.observe(this, object : Observer<DragableBean> {
            override fun onChanged(dragableBean: DragableBean?) {
                updateDragView(dragableBean)
            }
        })

    }

    /**
     * Clears the observer and the NewQrUtils state so the next screen does not inherit this one's
     * mode flags or bitmaps.
     */
    override fun onDestroy() {
        super.onDestroy()
        NewQrUtils.live.removeObservers(this)
        NewQrUtils.release()
        EventBusHelper.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: EventMessage<QrFinishBean>) {
        // The data is checked at run time because the generic type of EventMessage is not checked
        // when the event is delivered.
        if ((event.data as Any?) !is QrFinishBean) return
        finish()
    }

    /**
     * A null bean returns to the plain image preview. A bean after a template change resets both
     * bitmaps and the position. Other beans swap only the QR bitmap, so the dragged position
     * stays.
     */
    private fun updateDragView(bean: DragableBean?) {
        bean?.let {
            ivQr.visibility = View.INVISIBLE
            dbdv.visibility = View.VISIBLE
            if (isNeedUpdateBg) {
                dbdv.setBitmaps(it.bgBitmap, it.qrBitMap, it.left, it.top)
                isNeedUpdateBg = false
            } else {
                dbdv.setDragBitmap(it.qrBitMap)
            }


        } ?: run {
            ivQr.visibility = View.VISIBLE
            dbdv.visibility = View.INVISIBLE
        }
    }

    /**
     * 设置开始状态
     */
    private fun toBeginModule() {
        if (editType == TYPE_TEMPLATE) {
            rbSelectStyle.visibility = View.GONE
            currentStyle = QrModeDetailActivity.sStyle
        } else {
            // Customize mode works on a copy of the shared default style, so setting code_color
            // here leaves the default unchanged.
            currentStyle = QrMainChildFragment.defaultStyle?.copy()?.apply {
                code_color = "#ffffff"
            }
        }
    }

    /**
     * Sets the NewQrUtils mode for the edit type before regenerating. onStyleCancel passes false
     * and true to reset the style without ending the logo step.
     */
    private fun toOriginState(islogoEnd: Boolean = true, isChangeStyle: Boolean = false) {
        currentStyle?.apply {
            if (editType == TYPE_TEMPLATE) {
                NewQrUtils.setIsNeedDrawBg(true, islogoEnd, false)
                generateType = "二维码模板"
            } else {
                NewQrUtils.setIsSolidColor(true, "#000000", islogoEnd, isChangeStyle)
                generateType = "纯色样式"
            }

            updateStyle(this)

        }
    }

    /**
     * The iconId, iconPath and bgPath arguments only act as reset signals: -2 or "pre" clears the
     * value, and anything else uses the stored field. For example, updateStyle(s, iconId = 5)
     * still draws currentIconId.
     */
    private fun updateStyle(
        bean: QrCodeStyle,
        iconId: Int = 0,
        iconPath: String = "",
        bgPath: String = ""
    ) {
        var style = bean
        TemplateSelector.setWidth(bean.width)
        // 如果是不使用加icon 状态,则改为无图标状态
        val mIconId = if (iconId == -2) 0 else currentIconId
        // 路径同
        val mIconPath = if (iconPath == "pre") "" else currentIconPath
        // 路径同
        val mBgPath = if (bgPath == "pre") "" else currentBgPath

        // Copies before writing a background or materials, so currentStyle, which may be a shared
        // object, is never changed.
        if (mBgPath.isNotEmpty() || currentMaterials != null) {
            style = style.copy()
        }
        if (mBgPath.isNotEmpty()) {
            style.code_bg = mBgPath
        }
        currentMaterials?.apply {
            style.materials = this
        }
        getPresenter()?.makeQrCode(this, qrContent, style, mIconId, mIconPath)
    }

    /**
     * The bitmap is kept for the "next" button when the drag view is not in use.
     */
    override fun onQrBitmapCreated(bitmap: Bitmap) {
        mBitmap = bitmap
        DensityUtil.setBitmap(ivQr, bitmap)
    }

    /**
     * Logs the label for the chosen style path under "QR_done", then hands the saved file path to
     * the publish screen.
     */
    override fun onQrFileCreated(path: String) {
        EventParams.create("").apply {
            put("generate_type", generateType ?: "二维码模板")
        }.also {
            EventTracker.track("QR_done", it)
        }
        MapMakingPublishActivity.startWithSaveInfo(getActivity(), 12, path, null)
    }

    /**
     * A new template clears the icon, background and materials. The third flag is true only when a
     * non-empty custom background came with it, and isNeedUpdateBg makes the next drag-view update
     * redraw the background.
     */
    override fun onTemplateSelected(bean: QrCodeStyle?, newBg: String?) {
        isNeedUpdateBg = true
        currentIconId = 0
        currentIconPath = ""
        currentBgPath = ""
        currentMaterials = null
        NewQrUtils.setIsNeedDrawBg(true, true, !newBg.isNullOrEmpty())
        newBg?.let {
            this.currentBgPath = newBg
        }
        bean?.apply {
            currentStyle = this
            updateStyle(this)
        }
        generateType = if (currentBgPath.isNotEmpty()) "二维码自定义模板" else "二维码模板"

    }

    /**
     * Drops every choice and rebuilds from the starting style, the same way the screen first
     * opened.
     */
    override fun onTemplateCancel() {
        currentIconId = 0
        currentIconPath = ""
        currentBgPath = ""
        currentMaterials = null
        toBeginModule()
        toOriginState()
    }


    /**
     * Materials are stored so that updateStyle puts them on a copy of the style. The analytics
     * label depends on whether a template background is still drawn.
     */
    override fun onSelectStyle(style: Materials, bgColor: String) {
        NewQrUtils.setIsOnlyStyle(true, bgColor)
        currentMaterials = style
        currentStyle?.apply {
            updateStyle(this)
        }
        generateType = if (NewQrUtils.getIsDrawBg()) "二维码模板背景_花样样式" else "花样样式"
    }

    /**
     * Solid color and gradient both clear the materials, because otherwise updateStyle would keep
     * putting the patterned style onto the code.
     */
    override fun onSelectColor(color: String) {
        NewQrUtils.setIsSolidColor(true, color)
        currentMaterials = null
        currentStyle?.apply {
            updateStyle(this)
        }
        generateType = if (NewQrUtils.getIsDrawBg()) "二维码模板背景_纯色样式" else "纯色样式"

    }

    override fun onSelectGradient(bgPath: String) {
        currentMaterials = null
        NewQrUtils.setIsGradientColor(true, bgPath)
        currentStyle?.apply {
            updateStyle(this)
        }
        generateType = if (NewQrUtils.getIsDrawBg()) "二维码模板背景_渐变样式" else "渐变样式"
    }

    override fun onSelectLogoBgToTransQr(bgPath: String) {
        NewQrUtils.setIsTranceBg(true, bgPath)
        currentStyle?.apply {
            updateStyle(this)
        }
        generateType = if (NewQrUtils.getIsDrawBg()) "二维码模板背景_二维码自定义样式" else "二维码自定义样式"
    }

    override fun onStyleCancel() {
        toOriginState(false, true)
    }

    /**
     * A built-in icon id and a custom icon path exclude each other, so setting one clears the
     * other.
     */
    override fun onLogoIdSelect(id: Int) {
        currentIconId = id
        currentIconPath = ""
        currentStyle?.apply {
            updateStyle(this)
        }
    }

    override fun onLogoPathSelect(path: String) {
        currentIconId = 0
        currentIconPath = path
        currentStyle?.apply {
            updateStyle(this)
        }
    }

    override fun onLogoCancel() {
        currentIconId = 0
        currentIconPath = ""
        currentStyle?.apply {
            updateStyle(this)
        }
    }

    /**
     * Asks for storage permission, and the success callback is left empty.
     */
    override fun onQrFiled() {
        PermissionHelper.requestStoragePermission(this, object : RequestPermissionSuccessListener(this) {
            override fun onRequestPermissionSuccess() {

            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pretty_qr_create
    }
}
