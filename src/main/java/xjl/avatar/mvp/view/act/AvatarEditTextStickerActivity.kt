/*
 * Edits the text of a sticker and previews it live. The launching intent supplies a
 * BubbleTemplateInfo and an action type. One lazily cached template instance is handed to the
 * presenter, which builds the tabs and ViewPager. EventBus messages with codes 1081 to 1087 then
 * make the activity re-read that shared template and reapply one aspect of styling to the
 * STextView preview. Text arrives from TextInputDialog or from an activity result. On confirm, the
 * template is posted wrapped in AvatarCropConfig with code 3188 for add or 3189 otherwise, and the
 * activity finishes.
 */
package xjl.avatar.mvp.view.act

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import sticker.main.net.BubbleTemplateInfo
import cn.valmevik.bubble.weight.freetext.view.STextView
import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.common.ToastUtils
import mvp.ljb.kt.act.BaseMvpFragmentActivity
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xjl.avatar.mvp.contract.AvatarEditTextStickerContract
import xjl.avatar.mvp.presenter.AvatarEditTextStickerPresenter
import xjl.avatar.mvp.view.dialog.TextInputDialog
import xjl.avatar.utils.TextStyleUtils

/**
 * 创建表情贴纸文字
 */
class AvatarEditTextStickerActivity : BaseMvpFragmentActivity<AvatarEditTextStickerContract.IPresenter>(), AvatarEditTextStickerContract.IView {
    /**
     * Falls back to 1, which equals ACTION_TYPE_ADD, when the intent, its extras or the key is
     * missing.
     */
    private val actionType by lazy {
        var type = 1
        intent?.apply {
            extras?.let {
                type = it.getInt(ACTION_TYPE, 1)

            }
        }
        type
    }
    override fun registerPresenter(): Class<AvatarEditTextStickerPresenter> {
        return AvatarEditTextStickerPresenter::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_avatar_edit_text_sticker
    }

    /**
     * When the extra is absent, the getter below returns a fresh empty BubbleTemplateInfo on every
     * access. Caching it here keeps the single instance that the presenter, the preview and the
     * confirm button all read and mutate.
     */
    private val mTextInfo: BubbleTemplateInfo? by lazy {
        bubbleTemplateInfo
    }

    private val bubbleTemplateInfo: BubbleTemplateInfo
        get() {
            val extras = intent?.extras
            val serializable = extras?.getSerializable(TEMPLATE_INFO)
            return if (serializable != null) {
                // The cast throws ClassCastException if the extra under this key holds another
                // Serializable type.
                serializable as BubbleTemplateInfo
            } else {
                BubbleTemplateInfo()
            }
        }

    override fun initView() {
        super.initView()
        // The presenter must receive the shared instance before it creates tabs and pages. The
        // non-null assertion holds because the getter never returns null.
        presenter?.setBubbleTemplateInfo(mTextInfo!!)
        presenter?.createTab()
        presenter?.initViewPager(supportFragmentManager)

        findViewById<ImageView>(R.id.ivCancel).setOnClickListener {
            finish()
        }
        // The input dialog opens right away and is seeded with the current content, even before
        // initSText has filled the preview.
        showInput()
        initSText()


        findViewById<ImageView>(R.id.ivOk).setOnClickListener {
            // Only the stored content is checked, so a preview that shows just the hint still
            // counts as empty.
            if (mTextInfo?.content.isNullOrEmpty()) {
                ToastUtils.show("您还没有添加内容哦")
                return@setOnClickListener
            }
            // Any action type other than ACTION_TYPE_ADD, including ACTION_TYPE_UPDATE, is posted
            // with code 3189.
            EventBusHelper.post(EventMessage(if (actionType == ACTION_TYPE_ADD) 3188 else 3189, AvatarCropConfig(templateInfo = mTextInfo)))
            finish()
        }

        findViewById<TextView>(R.id.tvKeyboard).setOnClickListener { showInput() }
        // An offscreen limit of 3 keeps up to three pages on each side of the current one alive,
        // so switching tabs does not rebuild them.
        val pager = findViewById<ViewPager>(R.id.pager)
        //tab预加载
        pager.offscreenPageLimit = 3
    }

    private fun initSText() {
        // Literal backslash-n sequences become real line breaks; for example, the six characters
        // a\nb split into two lines.
        if (!TextUtils.isEmpty(mTextInfo?.content) && mTextInfo?.content?.contains("\\n")!!) {
            mTextInfo?.content = mTextInfo?.content?.replace("\\n", "\n")
        }
        findViewById<STextView>(R.id.tvContent).text = if (TextUtils.isEmpty(mTextInfo?.content)) DEFAULT_HINT else mTextInfo?.content
        updateTextTypeFace()
        updateTextSize()
        // Styling has a fixed priority. A colorType from 0 to 2 selects plain color. Otherwise, a
        // missing shadow info selects the special style from drawData, and a present one selects
        // the shadow. For example, colorType 3 with shadow info set leads to updateShadow.
        when {
            mTextInfo != null && mTextInfo!!.colorType >= 0 && mTextInfo!!.colorType <= 2 -> {//使用color
                updateTextColor()
            }
            mTextInfo?.textShadowStyleInfo == null -> {//使用特殊风格
                updateSpecialStyle()
            }
            else -> {//使用阴影
                updateShadow()
            }
        }
        updateGravity()
    }

    private fun updateGravity() {//更新显示位置
        TextStyleUtils.setGravity(mTextInfo?.gravity!!, findViewById(R.id.tvContent))
    }

    private fun updateTextTypeFace() {
        TextStyleUtils.setTypeface(mTextInfo?.typeface, findViewById(R.id.tvContent), null)
    }

    private fun updateTextSize() {
        // Size is applied in dip, and a textSize of 0 falls back to 14 dip.
        findViewById<STextView>(R.id.tvContent).setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (mTextInfo == null || mTextInfo?.textSize == 0f) DEFAULT_TEXT_SIZE else mTextInfo?.textSize!!)
    }


    private fun updateSpecialStyle() {
        TextStyleUtils.setSpecialStyle(mTextInfo?.drawData!!, findViewById(R.id.tvContent))
    }

    private fun updateShadow() {
        TextStyleUtils.setShadow(mTextInfo?.textShadowStyleInfo!!, findViewById(R.id.tvContent))
    }

    private fun updateTextColor() {
        TextStyleUtils.setTextColor(mTextInfo?.textColor, mTextInfo?.shadowLayerColor, findViewById(R.id.tvContent))
    }

    private fun showInput() {
        // The dialog hands its EditText to this listener as the clicked view, which is why the
        // cast is needed.
        TextInputDialog.show(this, mTextInfo?.content, View.OnClickListener {
            val s = (it as EditText).text.toString()
            setContentText(s)
        })
    }

    private fun setContentText(s: String) {
        var text = s
        // This is the same newline conversion as in initSText, so typed and loaded text are stored
        // alike.
        if (text.contains("\\n")) {
            text = text.replace("\\n", "\n")
        }
        mTextInfo?.content = text
        // Empty input is stored as empty content, but the preview shows the hint instead.
        findViewById<STextView>(R.id.tvContent).text = if (text.isEmpty()) DEFAULT_HINT else text
    }

    override fun getPager(): ViewPager? {
        return findViewById(R.id.pager)
    }

    override fun getMagicIndicator(): MagicIndicator? {
        return findViewById(R.id.magicIndicator)
    }

    /**
     * Every subscriber takes EventMessage, and generic arguments are erased, so each message
     * reaches all seven handlers. The code check picks the one that acts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onText(text: EventMessage<String>) {
        if (text.code == EVENT_TEXT) {
            // The message payload is ignored; the stored content is re-run through setContentText,
            // and nothing happens while it is null.
            mTextInfo?.content?.let { setContentText(it) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTextSize(text: EventMessage<String>) {
        if (text.code == EVENT_TEXT_SIZE) {
            updateTextSize()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTextGravity(text: EventMessage<String>) {
        if (text.code == EVENT_TEXT_GRAVITY) {
            updateGravity()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTextTypeface(text: EventMessage<String>) {
        if (text.code == EVENT_TEXT_TYPE_FACE) {
            updateTextTypeFace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onColor(text: EventMessage<String>) {
        if (text.code == EVENT_TEXT_COLOR) {
            updateTextColor()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpecialStyle(text: EventMessage<String>) {
        if (text.code == EVENT_TEXT_SPECIAL_STYLE) {
            updateSpecialStyle()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpecialShadowStyle(text: EventMessage<String>) {
        if (text.code == EVENT_TEXT_SHADOW) {
            updateShadow()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == Activity.RESULT_OK && data != null -> {
                when (requestCode) {
                    // Request code 30001 returns its text under the "result" extra and goes
                    // through the same path as dialog input.
                    30001 -> {
                        val string = data.getStringExtra("result")
                        setContentText(string)
                    }
                }
            }
        }
    }

    override fun isAdjust(): Boolean {
        return true
    }

    companion object {
        const val ACTION_TYPE_ADD = 1
        const val ACTION_TYPE_UPDATE = 2
        private const val DEFAULT_HINT = "请输入文字"
        private const val TEMPLATE_INFO = "templateInfo"
        private const val ACTION_TYPE = "action_type"
        const val DEFAULT_TEXT_SIZE = 14f
        /**
         * These codes must match the checks in the subscriber methods above; each one triggers
         * exactly one update method.
         */
        const val EVENT_TEXT = 1081
        const val EVENT_TEXT_SIZE = 1082
        const val EVENT_TEXT_GRAVITY = 1083
        const val EVENT_TEXT_TYPE_FACE = 1084
        const val EVENT_TEXT_COLOR = 1085
        const val EVENT_TEXT_SPECIAL_STYLE = 1086
        const val EVENT_TEXT_SHADOW = 1087

        /**
         * The template travels as a Serializable extra. The action type should be ACTION_TYPE_ADD
         * or ACTION_TYPE_UPDATE, because it decides the code posted on confirm.
         */
        fun openMe(context: Context, templateInfo: BubbleTemplateInfo, actionType: Int) {
            val intent = Intent(context, AvatarEditTextStickerActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(TEMPLATE_INFO, templateInfo)
            bundle.putInt(ACTION_TYPE, actionType)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
