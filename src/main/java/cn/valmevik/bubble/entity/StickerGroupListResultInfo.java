/*
 * Has the same shape as the group detail holder, but its data list carries StickerTabInfo entries.
 * It is not Serializable, and both fields default to null.
 */
package cn.valmevik.bubble.entity;

import java.util.List;

public class StickerGroupListResultInfo {

    private String img_dns;
    private List<StickerTabInfo> data;

    public String getImg_dns() {
        return img_dns;
    }

    public void setImg_dns(String img_dns) {
        this.img_dns = img_dns;
    }

    public List<StickerTabInfo> getData() {
        return data;
    }

    public void setData(List<StickerTabInfo> data) {
        this.data = data;
    }

}
