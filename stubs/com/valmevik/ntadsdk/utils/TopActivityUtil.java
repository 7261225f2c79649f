// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the activity now on top.
package com.valmevik.ntadsdk.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

public class TopActivityUtil {

    public static Activity getCurrentActivity() {
        return ActivityUtils.getTopActivity();
    }
}
