package xjl.avatar.mvp.contract

import android.app.Activity
import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import cn.valmevik.bubble.weight.sticker.BubbleSticker
import cn.valmevik.bubble.weight.sticker.DrawableSticker
import cn.valmevik.bubble.weight.sticker.HeadSticker
import cn.valmevik.bubble.weight.sticker.StickerIcon
import cn.valmevik.bubble.weight.sticker.StickerView
import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract
import sticker.main.net.BubbleTemplateInfo
import velmera.bean.TabBean
import xjl.avatar.tabsintarface.TabsModel
import xjl.avatar.tabsintarface.TabsPresenter
import xjl.avatar.tabsintarface.TabsView

/**
 * The avatar editor: its tab pages (template, background, sticker, adjust) and the sticker layer
 * over the avatar (picture, head and text stickers; the finished picture saved to a file).
 */
interface AvatarEditContract {

    interface IView : IViewContract, TabsView {
        fun onTabCreate(tabs: List<TabBean>) {}
        fun onAddTextSticker(textSticker: BubbleSticker)
        fun onAddHeaderSticker(headerSticker: HeadSticker)
        fun onAddDrawableSticker(drawableSticker: DrawableSticker)
        fun onUpdateTextSticker(textSticker: BubbleSticker)
        /** The current text sticker drawn again the other way (across or down). */
        fun onOrientationChangeSticker(textSticker: BubbleSticker)
        /** The edit icon of a text sticker was tapped. */
        fun toEditText(templateInfo: BubbleTemplateInfo)
        fun onSavePath(path: String)
    }

    interface IPresenter : BasePresenter, TabsPresenter {
        fun initViewPager(fragmentManager: FragmentManager)
        /** Where text stickers are laid out before they are drawn to pictures. */
        fun setViewContainer(container: ViewGroup?)
        /** A sticker-frame icon: 0 delete, 1 edit text, 2 turn the text, 3 scale and rotate. */
        fun createStickerTool(drawableRes: Int, gravity: Int): StickerIcon
        fun saveStickerBitmapToFile(activity: Activity, stickerView: StickerView)
        fun addImageSticker(bitmap: Bitmap)
        fun addHeadSticker(url: String?, type: Int)
        fun addBubble(info: BubbleTemplateInfo)
        fun updateBubble(info: BubbleTemplateInfo)
    }

    interface IModel : IModelContract, TabsModel
}
