package app.prettyqr.selector

import xjl.prettyqr.bean.QrCodeStyle

/** Hears the QR template panel: a template (and the background picture the user chose for it, if any), or cancel. */
interface OnTemplateSelectListener {
    fun onTemplateSelected(bean: QrCodeStyle?, newBg: String?)
    fun onTemplateCancel()
}
