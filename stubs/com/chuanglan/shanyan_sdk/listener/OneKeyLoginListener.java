// Stand-in for the Shanyan one-key login SDK (not served): how the one-key sign-in went.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
