// Stand-in for the Tencent GDT ad SDK (not served): the layouts of a native ad.
package com.qq.e.comm.constants;

public final class AdPatternType {
    public static final int NATIVE_2IMAGE_2TEXT = 1;
    public static final int NATIVE_VIDEO = 2;
    public static final int NATIVE_3IMAGE = 3;
    public static final int NATIVE_1IMAGE_2TEXT = 4;

    private AdPatternType() {
    }
}
