package com.xiaomi.applibrary.model.bean;

import com.xiaomi.applibrary.base.AppBaseBean;

import java.util.List;

/**
 * Wallpaper categories of the older API (wallptype).
 */
public class WallPaperTypeBean extends AppBaseBean<WallPaperTypeBean.DataBean> {

    /** The category list. */
    public static class DataBean {

        private List<Object> datalist;

        public List<Object> getDatalist() {
            return datalist;
        }

        public void setDatalist(List<Object> datalist) {
            this.datalist = datalist;
        }
    }
}
