package find.bean;

import java.util.List;

/**
 * A post as find's rankings and the tool publish page list it: id, type (3 shows its preview picture), pictures and their size, author.
 */
public class PostInfoBean {

    private int id;
    private int type;
    private int user_id;
    private List<String> con_img;
    private String preimg;
    private int img_width;
    private int img_height;
    private DynamicUserInfoBean userinfo;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getUser_id() {
        return user_id;
    }

    public List<String> getCon_img() {
        return con_img;
    }

    public String getPreimg() {
        return preimg;
    }

    public int getImg_width() {
        return img_width;
    }

    public int getImg_height() {
        return img_height;
    }

    public DynamicUserInfoBean getUserinfo() {
        return userinfo;
    }
}
