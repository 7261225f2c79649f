// Stand-in for MVPArms (not served): the app's Application; AppDelegate applies the manifest's ConfigModules
// and hands out the AppComponent.
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;

public class BaseApplication extends Application implements App {
    private AppDelegate mAppDelegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (mAppDelegate == null) {
            mAppDelegate = new AppDelegate(base);
        }
        mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (mAppDelegate == null) {
            mAppDelegate = new AppDelegate(this);
        }
        mAppDelegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null) {
            mAppDelegate.onTerminate(this);
        }
        mAppDelegate = null;
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        if (mAppDelegate == null) {
            throw new IllegalStateException("BaseApplication is not created yet");
        }
        return mAppDelegate.getAppComponent();
    }
}
