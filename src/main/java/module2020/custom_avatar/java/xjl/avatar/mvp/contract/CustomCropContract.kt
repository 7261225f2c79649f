package module2020.custom_avatar.java.xjl.avatar.mvp.contract

import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IViewContract

/** The custom avatar crop screen: the crop and its pages work in the view; nothing is loaded. */
interface CustomCropViewContract : IViewContract

interface CustomCropPresenterContract : BasePresenter
