/*
 * Handles the response to the OAID certificate request sent by getOaidPem. A certificate that is
 * present and not expired is saved with its expiry time, and the caller's callback fires once
 * device info is ready. An expired, empty or failed response resets the stored certificate time to
 * 0 and never calls the callback.
 */
package cn.nt.lib.analytics;

/**
 * 获取证书回调
 */
final class NTAnalytics$1 implements RequestCallback {
    final AnalyticsOaidPemCallBack callback;

    NTAnalytics$1(AnalyticsOaidPemCallBack analyticsOaidPemCallBack) {
        callback = analyticsOaidPemCallBack;
    }

    @Override
    public final void onSuccess(Object data) {
        ApiResponse apiResponse = (ApiResponse) data;
        if (apiResponse != null && apiResponse.data != null && apiResponse.data.getPem() != null) {

            //证书有效时间判断
            if (TimeUtil2.getCurrentMillis() / 1000 > apiResponse.data.exp_time) {
                AnalyticsLog.log("OAID证书过期，请联系中台", null);
                AnalyticsPrefs.getInstance().setOaidPemTime(0);
                return;
            }
            //证书拉取成功 保存本地
            AnalyticsPrefs timePrefs = AnalyticsPrefs.getInstance();
            // Expiry and content are each committed synchronously, expiry first. getOaidPem reuses
            // the stored content only while the current time stays at or below this expiry.
            timePrefs.editor.putInt("sp_key_oaid_pem_time", apiResponse.data.exp_time);
            timePrefs.editor.commit();
            AnalyticsPrefs contentPrefs = AnalyticsPrefs.getInstance();
            contentPrefs.editor.putString("sp_key_oaid_pem_content", apiResponse.data.getPem());
            contentPrefs.editor.commit();
            AnalyticsLog.log("OAID证书获取成功", null);
            // The callback is deferred until DeviceInfoHelper reports ready. The callback may be
            // null when getNetTime triggers the fetch, and that case is skipped.
            DeviceInfoHelper.runWhenReady(new SimpleCallback() {
                @Override
                public final void onComplete() {
                    if (callback != null) {
                        callback.onGetOaidPemSucess();
                    }
                }
            });
        } else {
            // Resetting the time to 0 makes the next getOaidPem call see an expired certificate
            // and request it again.
            AnalyticsPrefs.getInstance().setOaidPemTime(0);
            AnalyticsLog.log("OAID后台返回数据是空", null);
        }
    }

    @Override
    public final void onFailure(String message) {
        AnalyticsPrefs.getInstance().setOaidPemTime(0);
        AnalyticsLog.log("拉取OAID证书失败:" + message, null);
    }
}
