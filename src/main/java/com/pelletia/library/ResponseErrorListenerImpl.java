package com.pelletia.library;

import android.content.Context;

import com.pelletia.library.base.ErrorDetailUtil;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Every failed request passes here; it only logs the failure (ErrorDetailUtil), since the
 * subscribers tell the user themselves.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        ErrorDetailUtil.INSTANCE.detailError(t);
    }
}
