/*
 * Serializable result holding an img_dns string and a list of FavoriteImageInfo entries. getList
 * returns the stored list reference itself, which stays null until setList is called.
 */
package cn.valmevik.bubble.entity;

import java.io.Serializable;
import java.util.List;

public class FavoriteImageResultInfo implements Serializable {
    private String img_dns;
    private List<FavoriteImageInfo> list;

    public String getImg_dns() {
        return img_dns;
    }

    public void setImg_dns(String img_dns) {
        this.img_dns = img_dns;
    }

    public List<FavoriteImageInfo> getList() {
        return list;
    }

    public void setList(List<FavoriteImageInfo> list) {
        this.list = list;
    }
}
