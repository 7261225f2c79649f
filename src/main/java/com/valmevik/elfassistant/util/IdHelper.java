package com.valmevik.elfassistant.util;

import android.content.Context;

/**
 * Looks a resource id up by its name in the app's package (0 when there is none).
 */
public class IdHelper {

    public static int getDrawable(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
