package com.xiaomi.applibrary.model.bean;

import java.util.List;

/**
 * App configuration of the older online config: update and ad switches for the app, and per-channel entries (review, ads, update).
 */
public class AppCongfigBean {

    private int app_show_ad;
    private int app_update_status;
    private int app_update_code;
    private String app_update_msg;
    private String app_update_url;
    private List<DataBean> data;

    public int getApp_show_ad() {
        return app_show_ad;
    }

    public void setApp_show_ad(int app_show_ad) {
        this.app_show_ad = app_show_ad;
    }

    public int getApp_update_status() {
        return app_update_status;
    }

    public void setApp_update_status(int app_update_status) {
        this.app_update_status = app_update_status;
    }

    public int getApp_update_code() {
        return app_update_code;
    }

    public void setApp_update_code(int app_update_code) {
        this.app_update_code = app_update_code;
    }

    public String getApp_update_msg() {
        return app_update_msg;
    }

    public void setApp_update_msg(String app_update_msg) {
        this.app_update_msg = app_update_msg;
    }

    public String getApp_update_url() {
        return app_update_url;
    }

    public void setApp_update_url(String app_update_url) {
        this.app_update_url = app_update_url;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One channel and version: whether it is in review, shows ads, must update. */
    public static class DataBean {

        private String channel;
        private int version_code;
        private int review_status;
        private int show_ad;
        private int update_status;

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public int getVersion_code() {
            return version_code;
        }

        public void setVersion_code(int version_code) {
            this.version_code = version_code;
        }

        public int getReview_status() {
            return review_status;
        }

        public void setReview_status(int review_status) {
            this.review_status = review_status;
        }

        public int getShow_ad() {
            return show_ad;
        }

        public void setShow_ad(int show_ad) {
            this.show_ad = show_ad;
        }

        public int getUpdate_status() {
            return update_status;
        }

        public void setUpdate_status(int update_status) {
            this.update_status = update_status;
        }
    }
}
