package publish.bean;

/**
 * A kind of post the publish sheet offers: its background colour, name, id, one-line description
 * and icon.
 */
public class PostTypeBean {

    private String bg_color;
    private String cate_name;
    private int id;
    private String desc;
    private int resIconId;

    public PostTypeBean(String bg_color, String cate_name, int id, String desc, int resIconId) {
        this.bg_color = bg_color;
        this.cate_name = cate_name;
        this.id = id;
        this.desc = desc;
        this.resIconId = resIconId;
    }

    public String getBg_color() {
        return bg_color;
    }

    public String getCate_name() {
        return cate_name;
    }

    public int getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }

    public int getResIconId() {
        return resIconId;
    }
}
