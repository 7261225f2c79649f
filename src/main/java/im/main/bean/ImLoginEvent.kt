/*
 * Carries the outcome of an IM login attempt; the error code stays 0 unless the two-argument
 * constructor sets it.
 */
package im.main.bean

/**
 * DES: IM登录消息
 */
class ImLoginEvent(var isLoginSuc: Boolean) {
    var errorCode: Int = 0

    constructor(isLoginSuc: Boolean, errorCode: Int) : this(isLoginSuc) {
        this.errorCode = errorCode
    }

    companion object {

        const val TAG = "ImLoginEvent"
    }
}
