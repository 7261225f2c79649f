package find.bean;

import java.util.List;

/**
 * The post made by publishing an image set, as the publish answer carries it.
 */
public class TaoTuPublishResultPostInfo {

    private int id;
    private int type;
    private int user_id;
    private String con;
    private List<String> con_img;
    private int circle_id;
    private String circle_name;
    private String circle_bg;
    private String circle_color;
    private String preimg;
    private List<TaoTuBean> cardinfo;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getCon() {
        return con;
    }

    public List<String> getCon_img() {
        return con_img;
    }

    public int getCircle_id() {
        return circle_id;
    }

    public String getCircle_name() {
        return circle_name;
    }

    public String getCircle_bg() {
        return circle_bg;
    }

    public String getCircle_color() {
        return circle_color;
    }

    public String getPreimg() {
        return preimg;
    }

    public List<TaoTuBean> getCardinfo() {
        return cardinfo;
    }
}
