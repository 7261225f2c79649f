/*
 * Exposes app-wide singletons: the repository manager and OkHttpClient taken from the application
 * component, plus an RxErrorHandler built around ResponseErrorListenerImpl.
 */
package com.pelletia.library.api

import com.jess.arms.base.BaseApplication
import com.jess.arms.integration.IRepositoryManager
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.ResponseErrorListenerImpl
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.OkHttpClient

/**
 * App的仓库提供者
 */
object RepositoryProvider {

    /**
     * Lazy, so appContext is cast to BaseApplication only on first access. If it is not a
     * BaseApplication then, the cast throws.
     */
    val manager: IRepositoryManager by lazy {
        (AppLifecyclesImpl.appContext as BaseApplication).appComponent.repositoryManager()
    }

    val httpClient: OkHttpClient by lazy {
        (AppLifecyclesImpl.appContext as BaseApplication).appComponent.okHttpClient()
    }

    val errorHandler: RxErrorHandler by lazy {
        RxErrorHandler.builder()
            .with(AppLifecyclesImpl.appContext)
            .responseErrorListener(ResponseErrorListenerImpl())
            .build()
    }

}
