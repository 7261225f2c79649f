package com.pelletia.library.custom

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.jess.arms.mvp.IView
import io.reactivex.Observable

/**
 * Loads source (a url, file path, Uri or drawable resource id) as a Drawable on the io threads and
 * answers on the main thread, until view is destroyed. Null when there is nothing to load or the
 * activity is already going away.
 */
fun getImageDrawable(context: Context, source: Any?, view: IView?): Observable<Drawable>? {
    if (source == null) return null
    if (context is Activity && (context.isFinishing || context.isDestroyed)) return null
    val app = context.applicationContext
    return Observable.fromCallable<Drawable> {
        Glide.with(app).asDrawable().load(source).submit().get()
    }.bindLifecycleToDestory(view)
}
