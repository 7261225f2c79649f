package xjl.prettyqr.utils

/** Told by [FunctionUseClickInterceptor] when the user may use the material (true). */
interface OnInterceptorResultListener {
    fun onResult(z: Boolean)
}
