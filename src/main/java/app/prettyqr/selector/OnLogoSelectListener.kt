package app.prettyqr.selector

/** Hears the QR logo panel: a logo from the app's pictures (a resource id), the user's own picture, or no logo. */
interface OnLogoSelectListener {
    fun onLogoIdSelect(id: Int)
    fun onLogoPathSelect(path: String)
    fun onLogoCancel()
}
