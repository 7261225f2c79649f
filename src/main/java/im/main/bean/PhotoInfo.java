/*
 * Describes one photo in a selection: two path strings given at construction, plus a resource id,
 * a size and a chosen flag that start at 0, 0 and false until set.
 */
package im.main.bean;

import java.io.Serializable;

/**
 * 照片信息实体类.
 */

public class PhotoInfo implements Serializable{

    /**
     * A fixed id keeps the serialized class version the same across builds as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 文件路径.
     */
    private String filePath;

    /**
     * 绝对地址.
     */
    private String absolutePath;

    /**
     * 图片资源id.
     */
    private int imageId;

    /**
     * 是否选中.
     */
    private boolean choose = false;

    /**
     * 大小.
     */
    private long size;

    public PhotoInfo(String filePath, String absolutePath) {
        this.filePath = filePath;
        this.absolutePath = absolutePath;
    }

    /**
     * The path getters return the stored value, null included, without the empty-string fallback
     * that other beans use.
     */
    public String getAbsolutePath() {
        return absolutePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getImageId() {
        return imageId;
    }


    public long getSize() {
        return size;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
