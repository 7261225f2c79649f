// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): one background thread for
// the SDK's requests, and a way back to the main thread.
package com.valmevik.ntadsdk.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadManager {

    private static final ThreadManager INSTANCE = new ThreadManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    public static ThreadManager getInstance() {
        return INSTANCE;
    }

    public void excute(Runnable runnable) {
        mExecutor.execute(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        MAIN.post(runnable);
    }
}
