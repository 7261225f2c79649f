package com.xiaomi.applibrary.model.bean;

import com.xiaomi.applibrary.base.AppBaseBean;

/**
 * Order state answer of the older payment API: code and msg, and the order's state with the
 * message to show.
 */
public class AppOrderStateBean extends AppBaseBean<AppOrderStateBean.DataBean> {

    public static class DataBean {
        private int state;
        private String msg;

        public int getState() {
            return state;
        }

        public String getMsg() {
            return msg;
        }
    }
}
