package com.valmevik.box.corelibrary.utils

import androidx.lifecycle.LifecycleOwner
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.bindLifecycleDialog
import io.reactivex.Observable

/** Works on the io threads and answers on the main thread. */
fun <T> Observable<T>.applySchedulers(): Observable<T> = applyIoSchedulers()

/**
 * Works on the io threads, answers on the main thread and ends when view (an activity or fragment of the older
 * screens) is destroyed.
 */
fun <T> Observable<T>.bindLifecycle(view: Any?): Observable<T> = bindLifecycleDialog(view as? LifecycleOwner)

/** As bindLifecycle, with the request first. */
@JvmName("bindLifecycleOf")
fun <T> bindLifecycle(observable: Observable<T>, view: Any?): Observable<T> = observable.bindLifecycle(view)
