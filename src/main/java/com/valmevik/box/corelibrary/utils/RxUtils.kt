package com.valmevik.box.corelibrary.utils

import io.reactivex.ObservableTransformer

/** Transformers for the older screens' requests. */
object RxUtils {
    /** As [bindLifecycle]: io threads, answers on the main thread, ends with view (an activity or fragment). */
    @JvmStatic
    fun <T> bindLifecycle(view: Any?): ObservableTransformer<T, T> = ObservableTransformer { it.bindLifecycle(view) }
}
