// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the app-download prompt of GDT ads. No app
// download is ever confirmed: the answer is always cancel.
package com.valmevik.ntadsdk.ad.gdt.utils;

import android.app.Activity;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

public class DownloadConfirmHelper {
    public static final DownloadConfirmListener DOWNLOAD_CONFIRM_LISTENER = new DownloadConfirmListener() {
        @Override
        public void onDownloadConfirm(Activity context, int scenes, String infoUrl, DownloadConfirmCallBack callBack) {
            if (callBack != null) {
                callBack.onCancel();
            }
        }
    };
}
