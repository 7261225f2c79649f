// Stand-in for Umeng U-Link (not served): a link uri is read here (its path and query parameters go to onLink);
// install parameters would come from Umeng's servers, which this stand-in has not, so that listener hears nothing.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public final class MobclickLink {
    private MobclickLink() {
    }

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (uri == null || listener == null) return;
        HashMap<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        listener.onLink(uri.getPath(), params);
    }

    public static void getInstallParams(Context context, boolean clipBoardEnabled, UMLinkListener listener) {
    }
}
