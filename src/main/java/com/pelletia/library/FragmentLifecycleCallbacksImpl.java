package com.pelletia.library;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelletia.library.custom.LoggerExtKt;

/**
 * Registered for every fragment by GlobalConfiguration; it logs the fragment lifecycle.
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        LoggerExtKt.loggerI(String.format("%s - onFragmentAttached", f), "");
    }

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        LoggerExtKt.loggerI(String.format("%s - onFragmentCreated", f), "");
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        LoggerExtKt.loggerI(String.format("%s - onFragmentViewCreated", f), "");
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        LoggerExtKt.loggerI(String.format("%s - onFragmentResumed", f), "");
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        LoggerExtKt.loggerI(String.format("%s - onFragmentPaused", f), "");
    }

    @Override
    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        LoggerExtKt.loggerI(String.format("%s - onFragmentViewDestroyed", f), "");
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        LoggerExtKt.loggerI(String.format("%s - onFragmentDestroyed", f), "");
    }
}
