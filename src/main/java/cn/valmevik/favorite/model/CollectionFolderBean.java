package cn.valmevik.favorite.model;

import java.io.Serializable;

/**
 * A collection folder: id, name, cover image, image count and whether it is the default folder.
 */
public class CollectionFolderBean implements Serializable {
    private int id;
    private String folder_name;
    private String face_img;
    private int count;
    private boolean is_default;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFolder_name() {
        return folder_name;
    }

    public void setFolder_name(String folder_name) {
        this.folder_name = folder_name;
    }

    public String getFace_img() {
        return face_img;
    }

    public void setFace_img(String face_img) {
        this.face_img = face_img;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isDefault() {
        return is_default;
    }

    public void setDefault(boolean isDefault) {
        this.is_default = isDefault;
    }
}
