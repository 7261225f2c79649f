package cn.valmevik.favorite.model;

import java.io.Serializable;

/**
 * An image in a collection folder, with the poster's card data for image sets.
 */
public class CollectionImgBean implements Serializable {
    private int id;
    private String cid;
    private String image_path;
    private String nickname;
    private String memo;
    private String q_card;
    private String q_avatar;
    private boolean editStatus;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getQ_card() {
        return q_card;
    }

    public void setQ_card(String q_card) {
        this.q_card = q_card;
    }

    public String getQ_avatar() {
        return q_avatar;
    }

    public void setQ_avatar(String q_avatar) {
        this.q_avatar = q_avatar;
    }

    public boolean isEditStatus() {
        return editStatus;
    }

    public void setEditStatus(boolean editStatus) {
        this.editStatus = editStatus;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
