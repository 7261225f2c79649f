// Stand-in for the Tencent GDT ad SDK (not served): the user's answer to a download prompt.
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
