package module2020.custom_avatar.java.xjl.avatar.contract

import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IViewContract

/** One sticker group's page of the avatar editor: its stickers come with the group, so nothing is loaded. */
interface AvatarStickerChildViewApi : IViewContract

interface AvatarStickerChildPresenterApi : BasePresenter
