package com.xiaomi.applibrary.model.bean;

import java.util.List;

/**
 * Ad slots of the older API (newgettheadboxad): code, msg and one entry per ad, grouped by ad_boxid.
 */
public class AdDataBean2018 {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One ad: where it shows (ad_boxid), what it opens (type, linkurl), its picture and title, and how often it may show. */
    public static class DataBean {

        private int id;
        private int ad_boxid;
        private int type;
        private String title;
        private String picurl;
        private String linkurl;
        private String sta_name;
        private int day_count;
        private int day_interval;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAd_boxid() {
            return ad_boxid;
        }

        public void setAd_boxid(int ad_boxid) {
            this.ad_boxid = ad_boxid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        public String getSta_name() {
            return sta_name;
        }

        public void setSta_name(String sta_name) {
            this.sta_name = sta_name;
        }

        public int getDay_count() {
            return day_count;
        }

        public void setDay_count(int day_count) {
            this.day_count = day_count;
        }

        public int getDay_interval() {
            return day_interval;
        }

        public void setDay_interval(int day_interval) {
            this.day_interval = day_interval;
        }
    }
}
