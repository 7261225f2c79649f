/*
 * Holds an img_dns string and a data list of OnlineStickerInfo entries. Both fields stay null
 * until their setters run, and getData returns the same list reference it was given.
 */
package cn.valmevik.bubble.entity;

import java.util.List;

public class StickerGroupDetailInfo {

    private String img_dns;
    private List<OnlineStickerInfo> data;

    public String getImg_dns() {
        return img_dns;
    }

    public void setImg_dns(String img_dns) {
        this.img_dns = img_dns;
    }

    public List<OnlineStickerInfo> getData() {
        return data;
    }

    public void setData(List<OnlineStickerInfo> data) {
        this.data = data;
    }

}
