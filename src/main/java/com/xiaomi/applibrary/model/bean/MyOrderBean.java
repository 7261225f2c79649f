package com.xiaomi.applibrary.model.bean;

import com.xiaomi.applibrary.base.AppBaseBean;

import java.util.List;

/**
 * Order list answer of the older API (getuserlogs, the user's coin records): code, msg and one page
 * of records.
 */
public class MyOrderBean extends AppBaseBean<List<MyOrderBean.DataBean>> {

    /** One coin record: what it was for, the coins it added (or took, negative) and when. */
    public static class DataBean {

        private String content;
        private int integral;
        private String create_time;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
