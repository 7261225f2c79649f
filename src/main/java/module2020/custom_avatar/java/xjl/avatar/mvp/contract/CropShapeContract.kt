package module2020.custom_avatar.java.xjl.avatar.mvp.contract

import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

/** The crop-shape page (square / oval / stroke) of the custom avatar crop: it reports its choices itself. */
interface CropShapeViewContract : IViewContract

interface CropShapePresenterContract : IPresenterContract
