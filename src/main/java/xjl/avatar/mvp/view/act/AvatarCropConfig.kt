package xjl.avatar.mvp.view.act

import android.graphics.Color
import android.net.Uri
import sticker.main.net.BubbleTemplateInfo

/**
 * What the avatar editor's pages send it over EventBus (see [AvatarEditActivity]'s event codes): a background
 * colour, picture (bgUri) or online picture (bgUrl), a sticker picture to add (stickerUrl) or a text sticker's
 * settings (templateInfo). Each event reads only its own field.
 */
data class AvatarCropConfig(
    var bgColor: Int = Color.WHITE,
    var bgUri: Uri? = null,
    var bgUrl: String? = null,
    var stickerUrl: String? = null,
    var templateInfo: BubbleTemplateInfo? = null
)
