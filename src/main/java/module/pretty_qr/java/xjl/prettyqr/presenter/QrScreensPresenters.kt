package module.pretty_qr.java.xjl.prettyqr.presenter

import module.pretty_qr.java.xjl.prettyqr.contract.PreviewPrettyQrContract
import module.pretty_qr.java.xjl.prettyqr.contract.QrContentEditContract
import module.pretty_qr.java.xjl.prettyqr.contract.QrModeDetailIPresenter
import module.pretty_qr.java.xjl.prettyqr.contract.QrModeDetailIView
import module.pretty_qr.java.xjl.prettyqr.contract.QrScanIPresenter
import module.pretty_qr.java.xjl.prettyqr.contract.QrScanIView
import mvp.ljb.kt.model.BaseModel
import mvp.ljb.kt.presenter.BaseMvpPresenter

// The QR screens that load nothing: their presenters only hold the view.

class QrContentEditPresenter : BaseMvpPresenter<QrContentEditContract.IView, BaseModel>(), QrContentEditContract.IPresenter {
    override fun registerModel(): Class<BaseModel> = BaseModel::class.java
}

class PreviewPrettyQrPresenter : BaseMvpPresenter<PreviewPrettyQrContract.IView, BaseModel>(), PreviewPrettyQrContract.IPresenter {
    override fun registerModel(): Class<BaseModel> = BaseModel::class.java
}

class QrScanPresenter : BaseMvpPresenter<QrScanIView, BaseModel>(), QrScanIPresenter {
    override fun registerModel(): Class<BaseModel> = BaseModel::class.java
}

class QrModeDetailPresenter : BaseMvpPresenter<QrModeDetailIView, BaseModel>(), QrModeDetailIPresenter {
    override fun registerModel(): Class<BaseModel> = BaseModel::class.java
}
