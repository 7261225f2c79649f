package xjl.avatar.mvp.contract

import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

/** The avatar editor's adjust page (size, corner radius): its sliders post their values to the editor themselves. */
interface AvatarAdjustIView : IViewContract

interface AvatarAdjustIPresenter : IPresenterContract
