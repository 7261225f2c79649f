package com.obsalor.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.pelletia.library.custom.openAppStore

class UpdateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context does nothing; otherwise the store opens for this fixed package.
        context?.openAppStore("com.android.valmevik.lordador")
    }
}
