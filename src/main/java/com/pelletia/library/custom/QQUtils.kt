package com.pelletia.library.custom

import android.content.Context
import android.content.Intent
import android.net.Uri

class QQUtils(var mContext: Context) {

    fun joinHbQQGroup(key: String): Boolean {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // key goes after the already-encoded k= without escaping, so it must contain only URL-safe
        // characters.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D$key"))
        return try {
            // With no app handling the scheme, startActivity throws; the toast is shown and false
            // returned.
            mContext.startActivity(intent)
            true
        } catch (e: Exception) {
            "请先安装最新版QQ".showToastShort()
            return false
        }
    }

    companion object {

        fun openQQ(context: Context, qq: String): Boolean {
            val intent = Intent()
            intent.setData(Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=$qq"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return try {
                context.startActivity(intent)
                true
            } catch (e: Exception) {
                "您的手Q不支持直接聊Q,请使用抱走功能加好友".showToastShort()
                false
            }
        }

    }
}
