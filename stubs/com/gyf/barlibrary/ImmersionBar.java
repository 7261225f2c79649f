// Stand-in for ImmersionBar 2.x (not served): the 2.x entry points, done by the served 3.x ImmersionBar.
package com.gyf.barlibrary;

import android.app.Activity;

public class ImmersionBar {
    private final com.gyf.immersionbar.ImmersionBar bar;

    private ImmersionBar(com.gyf.immersionbar.ImmersionBar bar) {
        this.bar = bar;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(activity));
    }

    /** A colour resource. */
    public ImmersionBar statusBarColor(int statusBarColorRes) {
        bar.statusBarColor(statusBarColorRes);
        return this;
    }

    /** A colour such as "#ffffff". */
    public ImmersionBar statusBarColor(String statusBarColor) {
        bar.statusBarColor(statusBarColor);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        bar.statusBarDarkFont(isDarkFont, statusAlpha);
        return this;
    }

    public void init() {
        bar.init();
    }

    /** 3.x lets go of the activity by itself when it is destroyed; nothing is left to do here. */
    public void destroy() {
    }
}
