package cn.valmevik.bubble.entity;

import java.util.List;
import java.io.Serializable;

/**
 * A sticker group shown as a tab: id, title, VIP flag and its stickers.
 */
public class StickerTabInfo implements Serializable {
    private int id;
    private String name_tc;
    private int vip;
    private List<OnlineStickerInfo> child;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName_tc() {
        return name_tc;
    }

    public void setName_tc(String name_tc) {
        this.name_tc = name_tc;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public List<OnlineStickerInfo> getChild() {
        return child;
    }

    public void setChild(List<OnlineStickerInfo> child) {
        this.child = child;
    }
}
