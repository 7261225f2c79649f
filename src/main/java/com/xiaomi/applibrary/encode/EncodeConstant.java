/*
 * Holds two mutable static keys, one for payload encryption and one for hashing.
 */
package com.xiaomi.applibrary.encode;

public class EncodeConstant {

    //全新的加密key字符串
    public static  String newKeyStr="YOUR_ENCODE_KEY";
    public static String keyStr_data="YOUR_DATA_KEY";
}
