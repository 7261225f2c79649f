package com.pelletia.library.FileDown

/**
 * What a download tells its caller: the saved paths on success, the reason on failure, and the
 * percent done of a batch.
 */
class OnDownFileListener {
    var onSuccessAction: ((List<String>) -> Unit)? = null
    var onFailAction: ((String) -> Unit)? = null
    var onProcessAction: ((Int) -> Unit)? = null

    fun onSuccess(action: (List<String>) -> Unit) {
        onSuccessAction = action
    }

    fun onFail(action: (String) -> Unit) {
        onFailAction = action
    }

    fun onProcess(action: (Int) -> Unit) {
        onProcessAction = action
    }
}
