package app.prettyqr.selector

import xjl.prettyqr.bean.Materials

/**
 * Hears the QR style panel: a patterned style (its pictures and the colour behind them), a solid colour, a gradient
 * (a picture the modules are filled from), a picture the code is laid over, or cancel.
 */
interface OnStyleSelectListener {
    fun onSelectStyle(style: Materials, bgColor: String)
    fun onSelectColor(color: String)
    fun onSelectGradient(bgPath: String)
    fun onSelectLogoBgToTransQr(bgPath: String)
    fun onStyleCancel()
}
