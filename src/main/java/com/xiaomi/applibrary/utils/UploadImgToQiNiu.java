/*
 * Holds object-key prefix constants and a private prefix field that starts at FILE_NAME_PREFIX;
 * the class declares no methods.
 */
package com.xiaomi.applibrary.utils;

public class UploadImgToQiNiu {

    private static final String TAG = "UploadImgToQiNiu";

    public static final String FILE_NAME_PREFIX = "circle/";

    public static final String FILE_NAME_PREFIX_FIND_TA = "findTa/";


    public static final String COMPATIBLE_IOS_PREFIX = "iOSPost";

    private String filePrefix = FILE_NAME_PREFIX;

}
