// Stand-in for the Shanyan one-key login SDK (not served): how init went.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
