/*
 * Holds one search result: an id, a title, a label id and a list of SearchImageBean children. All
 * getters return the raw field values, so the strings and the list may be null.
 */
package home.model;

import java.util.List;

public class SearchResultInfo {
    public static final int NINE_LAYOUT_36 = 36;//(表情包/头像)九宫格布局

    private int id;
    private String origin_tit;
    private int lable_id;
    /**
     * Null until setChild runs, and getChild does not replace null with an empty list.
     */
    private List<SearchImageBean> child;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrigin_tit() {
        return origin_tit;
    }

    public void setOrigin_tit(String origin_tit) {
        this.origin_tit = origin_tit;
    }

    public int getLable_id() {
        return lable_id;
    }

    public void setLable_id(int lable_id) {
        this.lable_id = lable_id;
    }

    public List<SearchImageBean> getChild() {
        return child;
    }

    public void setChild(List<SearchImageBean> child) {
        this.child = child;
    }


}
