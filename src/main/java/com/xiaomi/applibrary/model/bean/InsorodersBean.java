package com.xiaomi.applibrary.model.bean;

import com.xiaomi.applibrary.base.AppBaseBean;

/**
 * Order-creation answer of the older payment API: code, msg, the order (data), and how to start
 * the payment: url_type ("jump" to a pay page, "qrcode", else the payment SDK), the SDK's signed
 * order string (signStr) or the pay page (h5param, a JSON object with its url).
 */
public class InsorodersBean extends AppBaseBean<InsorodersBean.DataBean> {

    private String url_type;
    private String signStr;
    private String h5param;

    public String getUrl_type() {
        return url_type;
    }

    public String getSignStr() {
        return signStr;
    }

    public String getH5param() {
        return h5param;
    }

    /** The created order. */
    public static class DataBean {
        private String order_str;

        public String getOrder_str() {
            return order_str;
        }
    }
}
