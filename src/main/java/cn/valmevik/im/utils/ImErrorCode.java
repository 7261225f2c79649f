/*
 * Holds a single numeric error code constant for the IM module.
 */
package cn.valmevik.im.utils;

public class ImErrorCode {
    public static final int ERROR_CODE_801006 = 801006;
}
