package app.prettyqr.selector

import xjl.prettyqr.bean.QrCodeStyle

/** What a template page tells its panel: the chosen template, or the user's own background picture; both null: cancel. */
data class SelectorEvent(val style: QrCodeStyle?, val bgPath: String?)
