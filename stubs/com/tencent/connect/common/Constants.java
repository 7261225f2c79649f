// Stand-in for the QQ Connect SDK (not served): request codes.
package com.tencent.connect.common;

public final class Constants {
    public static final int REQUEST_LOGIN = 11101;

    private Constants() {
    }
}
