/*
 * Activity lifecycle callbacks that log each stage, hide the platform action bar on creation, and
 * track foreground state in two ways. AppCommonDataExt is written true on every resume and false
 * on every pause. This class keeps a local background flag with a timestamp. That flag is set when
 * a stop leaves AppManager with no top activity, and it is cleared by the next resume.
 */
package com.pelletia.library;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.jess.arms.integration.AppManager;
import com.pelletia.library.custom.AppCommonDataExt;
import com.pelletia.library.custom.LoggerExtKt;

public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {
    /**
     * 是否处在后台
     */
    private boolean isInBackstage = false;
    /**
     * 后台时间
     */
    private long backgroundTime = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // getActionBar returns only the framework action bar and gives null when the theme has
        // none, hence the check.
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        LoggerExtKt.loggerI(String.format("%s - onActivityCreated", activity),"");

    }

    @Override
    public void onActivityStarted(Activity activity) {
        LoggerExtKt.loggerI(String.format("%s - onActivityStarted", activity),"");

    }

    @Override
    public void onActivityResumed(Activity activity) {
        LoggerExtKt.loggerI(String.format("%s - onActivityResumed", activity),"");
        if (isInBackstage) {
            long millis = System.currentTimeMillis();

        }
        isInBackstage = false;

        // onActivityPaused writes false here, so while moving from one activity to another the
        // stored value reads false until the new activity resumes.
        AppCommonDataExt.INSTANCE.saveInXjlApp(true);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LoggerExtKt.loggerI(String.format("%s - onActivityPaused", activity),"");
        AppCommonDataExt.INSTANCE.saveInXjlApp(false);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LoggerExtKt.loggerI(String.format("%s - onActivityStopped", activity),"");
        if (AppManager.getAppManager().getTopActivity() == null) {//如果此刻栈顶已经没有 Activity 的存在,则说明应用已经退到后台
            isInBackstage = true;
            // Holds the wall-clock millis at which the last visible activity stopped; it is
            // written only on this path.
            backgroundTime = System.currentTimeMillis();

        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        LoggerExtKt.loggerI(String.format("%s - onActivitySaveInstanceState", activity),"");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LoggerExtKt.loggerI(String.format("%s - onActivityDestroyed", activity),"");
        activity.getIntent().removeExtra("isInitToolbar");
    }
}
