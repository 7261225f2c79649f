package module2020.custom_avatar.java.xjl.avatar.contract

import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IViewContract

/** The avatar text sticker's font page: its fonts are listed by the view itself, so nothing is loaded. */
interface FontStyleViewContract : IViewContract

interface FontStylePresenterContract : BasePresenter
