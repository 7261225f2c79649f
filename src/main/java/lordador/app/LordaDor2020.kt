package lordador.app

import android.content.Context
import com.common.AppContextHolder

/**
 * The older screens' app-wide state: the app context, and whether a publish upload is running
 * (a new publish page keeps its button disabled until the last upload has finished).
 */
class LordaDor2020 {

    /** Whether publishing is open now, i.e. no upload is running. */
    class PublishState {
        val isEnable: Boolean
            get() = isFriendUploadState
    }

    companion object {
        /** true when no publish upload is running; an upload sets it false until it ends. */
        @JvmStatic
        var isFriendUploadState = true

        @JvmField
        val publishState = PublishState()

        @JvmStatic
        fun getContext(): Context = AppContextHolder.getContext()

        @JvmStatic
        fun isPublishIdle(): Boolean = isFriendUploadState

        @JvmStatic
        fun isPublishEnabled(): Boolean = isFriendUploadState

        @JvmStatic
        fun setPublishEnabled(enabled: Boolean) {
            isFriendUploadState = enabled
        }
    }
}
