package com.gardelia.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.gardelia.mvp.util.loadLatestPhoto

/**
 * The pat desk widget's refresh button: loads the latest photo, which stores it and redraws every
 * pat widget.
 */
class PatReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "action.refresh.desk") {
            loadLatestPhoto()
        }
    }
}
