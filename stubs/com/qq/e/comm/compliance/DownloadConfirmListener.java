// Stand-in for the Tencent GDT ad SDK (not served): asks the app to confirm an app download an ad wants.
package com.qq.e.comm.compliance;

import android.app.Activity;

public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity context, int scenes, String infoUrl, DownloadConfirmCallBack callBack);
}
