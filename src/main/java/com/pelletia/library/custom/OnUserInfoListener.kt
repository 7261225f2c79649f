package com.pelletia.library.custom

import com.pelletia.library.api.UserInfoResult

/**
 * The failure callback carries no reason, only the fact of failure.
 */
interface OnUserInfoListener {
    fun onUserInfoSuccess(userInfoResult: UserInfoResult)
    fun onUserInfoFail()
}
