/*
 * Plain holder of one topic record: id, name, description, background image, type, publish type,
 * join count, status, weight and two int times. Unlike several other beans in this package, it is
 * neither Serializable nor Parcelable, so it cannot be put into an Intent extra as it stands. The
 * three string getters replace null with an empty string, and unset int fields read as 0.
 */
package find.bean;

/**
 * 官方话题
 */
public class OfficialTopicBean {

    private int id;
    private String topic_name;
    /**
     * Time fields are ints, with no unit conversion in this class.
     */
    private int addtime;
    private String topic_desc;
    private int type;
    private int join_num;
    private int updatetime;
    private int status;
    private String bgimg;
    private int publish_type;
    /**
     * Weight is only stored; nothing in this class sorts or compares by it.
     */
    private int weight;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTopic_name() {
        return topic_name == null ? "" : topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public int getAddtime() {
        return addtime;
    }

    public void setAddtime(int addtime) {
        this.addtime = addtime;
    }

    public String getTopic_desc() {
        return topic_desc == null ? "" : topic_desc;
    }

    public void setTopic_desc(String topic_desc) {
        this.topic_desc = topic_desc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getJoin_num() {
        return join_num;
    }

    public void setJoin_num(int join_num) {
        this.join_num = join_num;
    }

    public int getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(int updatetime) {
        this.updatetime = updatetime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBgimg() {
        return bgimg == null ? "" : bgimg;
    }

    public void setBgimg(String bgimg) {
        this.bgimg = bgimg;
    }

    public int getPublish_type() {
        return publish_type;
    }

    public void setPublish_type(int publish_type) {
        this.publish_type = publish_type;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
