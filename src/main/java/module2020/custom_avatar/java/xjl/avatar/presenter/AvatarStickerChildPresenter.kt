package module2020.custom_avatar.java.xjl.avatar.presenter

import module2020.custom_avatar.java.xjl.avatar.contract.AvatarStickerChildPresenterApi
import module2020.custom_avatar.java.xjl.avatar.contract.AvatarStickerChildViewApi
import mvp.ljb.kt.model.BaseModel
import mvp.ljb.kt.presenter.BaseMvpPresenter

/** A sticker group's page loads nothing: the group's stickers are handed to the view when it is made. */
class AvatarStickerChildPresenter : BaseMvpPresenter<AvatarStickerChildViewApi, BaseModel>(), AvatarStickerChildPresenterApi {
    override fun registerModel(): Class<BaseModel> = BaseModel::class.java
}
