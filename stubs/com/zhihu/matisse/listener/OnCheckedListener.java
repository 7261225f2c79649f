// Stand-in for Matisse (not served): the "original image" switch changed.
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
