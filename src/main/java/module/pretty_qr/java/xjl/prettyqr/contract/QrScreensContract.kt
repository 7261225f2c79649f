package module.pretty_qr.java.xjl.prettyqr.contract

import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IViewContract

/** Enter the text of a new code (its kind picked from presets): the screen goes on to the maker itself. */
interface QrContentEditContract {
    interface IView : IViewContract
    interface IPresenter : BasePresenter
}

/** Start from an existing code (camera or picture): the screen reads it itself. */
interface PreviewPrettyQrContract {
    interface IView : IViewContract
    interface IPresenter : BasePresenter
}

/** The camera scanner: frames are read by the screen itself. */
interface QrScanIView : IViewContract

interface QrScanIPresenter : BasePresenter

/** A template's detail (preview, description): shown from the template the list handed over. */
interface QrModeDetailIView : IViewContract

interface QrModeDetailIPresenter : BasePresenter
