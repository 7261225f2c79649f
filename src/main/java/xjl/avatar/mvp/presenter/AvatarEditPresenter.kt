package xjl.avatar.mvp.presenter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import cn.valmevik.bubble.weight.freetext.view.STextView
import cn.valmevik.bubble.weight.sticker.BubbleSticker
import cn.valmevik.bubble.weight.sticker.DeleteStickerHandler
import cn.valmevik.bubble.weight.sticker.DrawableSticker
import cn.valmevik.bubble.weight.sticker.HeadSticker
import cn.valmevik.bubble.weight.sticker.StickerDragHandler
import cn.valmevik.bubble.weight.sticker.StickerIcon
import cn.valmevik.bubble.weight.sticker.StickerTouchListener
import cn.valmevik.bubble.weight.sticker.StickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.common.ToastUtil
import com.pelletia.library.AppLifecyclesImpl
import mvp.ljb.kt.presenter.BaseMvpPresenter
import sticker.main.net.BubbleTemplateInfo
import xjl.avatar.mvp.contract.AvatarEditContract
import xjl.avatar.mvp.model.AvatarEditModel
import xjl.avatar.tabsintarface.TabsModel
import xjl.avatar.utils.TextStyleUtils
import java.io.File
import java.io.FileOutputStream

class AvatarEditPresenter : BaseMvpPresenter<AvatarEditContract.IView, AvatarEditContract.IModel>(), AvatarEditContract.IPresenter {

    private var container: ViewGroup? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun registerModel(): Class<AvatarEditModel> = AvatarEditModel::class.java

    override fun initViewPager(fragmentManager: FragmentManager) {
        val model = getModel() ?: return
        val view = getMvpView() ?: return
        initViewPager(fragmentManager, model as TabsModel, view)
    }

    override fun setViewContainer(container: ViewGroup?) {
        this.container = container
    }

    private val context get() = container?.context ?: AppLifecyclesImpl.appContext

    override fun createStickerTool(drawableRes: Int, gravity: Int): StickerIcon {
        val icon = StickerIcon(ContextCompat.getDrawable(context, drawableRes), gravity)
        icon.iconEvent = when (gravity) {
            0 -> DeleteStickerHandler()
            3 -> StickerDragHandler()
            1 -> onLift { stickerView ->
                (stickerView.currentSticker as? BubbleSticker)?.bubbleInfo?.let { getMvpView()?.toEditText(it) }
            }
            else -> onLift { stickerView ->
                (stickerView.currentSticker as? BubbleSticker)?.bubbleInfo?.let { info ->
                    val turned = info.copy(isVertical = !info.isVertical)
                    renderBubble(turned) { getMvpView()?.onOrientationChangeSticker(it) }
                }
            }
        }
        return icon
    }

    private fun onLift(action: (StickerView) -> Unit) = object : StickerTouchListener {
        override fun onActionDown(stickerView: StickerView, event: MotionEvent) {}
        override fun onActionMove(stickerView: StickerView, event: MotionEvent) {}
        override fun onActionUp(stickerView: StickerView, event: MotionEvent) = action(stickerView)
    }

    /** Draws the sticker layer (without the frame of the chosen sticker) to a PNG file, then hands the path to the view. */
    override fun saveStickerBitmapToFile(activity: Activity, stickerView: StickerView) {
        val bitmap = stickerView.captureBitmap()
        val dir = activity.getExternalFilesDir("avatar") ?: File(activity.filesDir, "avatar")
        Thread {
            dir.mkdirs()
            val file = File(dir, "avatar_${System.currentTimeMillis()}.png")
            val saved = try {
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            } catch (e: Exception) {
                false
            }
            mainHandler.post {
                if (saved) getMvpView()?.onSavePath(file.absolutePath) else ToastUtil.show("保存失败请重试")
            }
        }.start()
    }

    override fun addImageSticker(bitmap: Bitmap) {
        getMvpView()?.onAddDrawableSticker(DrawableSticker(BitmapDrawable(context.resources, bitmap)))
    }

    /** type 1: corners rounded 6dp; otherwise cut round. */
    override fun addHeadSticker(url: String?, type: Int) {
        if (url.isNullOrEmpty()) return
        val transform = if (type == 1) {
            RoundedCorners((6 * context.resources.displayMetrics.density).toInt())
        } else {
            CircleCrop()
        }
        Glide.with(context).asDrawable().load(url).transform(transform).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                getMvpView()?.onAddHeaderSticker(HeadSticker(resource))
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                ToastUtil.show("添加失败请重试")
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    override fun addBubble(info: BubbleTemplateInfo) {
        renderBubble(info) { getMvpView()?.onAddTextSticker(it) }
    }

    override fun updateBubble(info: BubbleTemplateInfo) {
        renderBubble(info) { getMvpView()?.onUpdateTextSticker(it) }
    }

    /**
     * Lays the template's text out as the text editor shows it (font, size, colours or shadow or
     * layered look, alignment; read down when vertical), at most 80% of the screen wide, and draws it
     * to a picture for a text sticker.
     */
    private fun renderBubble(info: BubbleTemplateInfo, done: (BubbleSticker) -> Unit) {
        val textView = STextView(context)
        val content = info.content?.replace("\\n", "\n") ?: ""
        textView.text = if (info.isVertical) content.toCharArray().joinToString("\n") else content
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (info.textSize == 0f) 15f else info.textSize)
        when {
            info.colorType in 0..2 -> TextStyleUtils.setTextColor(info.textColor, info.shadowLayerColor, textView)
            info.textShadowStyleInfo == null -> info.drawData?.let { TextStyleUtils.setSpecialStyle(it, textView) }
            else -> TextStyleUtils.setShadow(info.textShadowStyleInfo!!, textView)
        }
        TextStyleUtils.setGravity(info.gravity, textView)
        TextStyleUtils.setTypeface(info.typeface, textView) {
            val maxWidth = (context.resources.displayMetrics.widthPixels * 0.8f).toInt()
            textView.measure(
                View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val w = maxOf(1, textView.measuredWidth)
            val h = maxOf(1, textView.measuredHeight)
            textView.layout(0, 0, w, h)
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            textView.draw(Canvas(bitmap))
            done(BubbleSticker(BitmapDrawable(context.resources, bitmap), info))
        }
    }
}
