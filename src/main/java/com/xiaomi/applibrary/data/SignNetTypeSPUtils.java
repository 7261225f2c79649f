/*
 * Keeps two string settings, a sign type and a name type, through the inherited saveString and
 * getString, reached through an instance that a nested holder class creates on the first
 * getInstance call.
 */
package com.xiaomi.applibrary.data;

import com.common.AppContextHolder;

import talvilia.lib.utils.base.BaseNiceDialog;

/**
 * Uses its own store named "SignNetTypeSPUtils", apart from "onlineconfig".
 */
public class SignNetTypeSPUtils extends BaseNiceDialog {

    private static final String KEY_SIGNTYPE = "newsigntype";
    private static final String KEY_NAMETYPE = "newnametype";

    public SignNetTypeSPUtils() {
        super(AppContextHolder.getContext(), "SignNetTypeSPUtils");
    }

    /**
     * Building the instance reads AppContextHolder's context, so that context must be set before
     * the first call.
     */
    public static SignNetTypeSPUtils getInstance() {
        return SignNetTypeSPUtilsHolder.instance;
    }

    //签名类型
    public String getSignType() {
        // Returns "" until saveSignType has stored a value.
        return getString(KEY_SIGNTYPE, "");
    }

    public void saveSignType(String type) {
        saveString(KEY_SIGNTYPE, type);
    }


    //命名类型
    public String getNameType() {
        // Returns "" until saveNameType has stored a value.
        return getString(KEY_NAMETYPE, "");
    }

    public void saveNameType(String type) {
        saveString(KEY_NAMETYPE, type);
    }


    private static class SignNetTypeSPUtilsHolder {
        private static SignNetTypeSPUtils instance = new SignNetTypeSPUtils();
    }
}
