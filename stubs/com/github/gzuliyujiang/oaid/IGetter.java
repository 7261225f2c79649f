// Stand-in for Android_CN_OAID (not served): receives the OAID, or why it couldn't be had.
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
