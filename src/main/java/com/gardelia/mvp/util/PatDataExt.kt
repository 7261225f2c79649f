package com.gardelia.mvp.util

import com.jess.arms.integration.EventBusManager

/**
 * A pat photo was removed: the pat page reloads its home data and the desk widgets the latest
 * photo.
 */
fun notifyPatDataChanged() {
    EventBusManager.getInstance().post(0, "EVENT_PAT_REFRESH_HOME_DATA")
    loadLatestPhoto()
}
