/*
 * Plain data holder for one hot topic, with one getter and setter per field and no other logic. Of
 * these fields, the adapters in this package read only topic_name, which HotTopicAdapter shows
 * after a "#".
 */
package old_search.entity;

/**
 * 热门话题实体类
 */
public class HotTopicInfo {

    /**
     * The numeric fields default to 0 and the string fields to null until they are set.
     */
    private int id;
    private String topic_name;
    /**
     * addtime and updatetime are kept as long, so values beyond int range are stored without
     * truncation.
     */
    private long addtime;
    /**
     * join_num is an int here. SearchTopicAdapter shows the join count from TopicInfoBean, not
     * from this class.
     */
    private int join_num;
    private int type;
    private String topic_desc;
    private long updatetime;
    private int status;
    /**
     * bgimg, rule, winlist and color are held as raw strings; nothing here parses or checks them.
     */
    private String bgimg;
    private String rule;
    private String winlist;
    private String color;
    private int publish_type;
    /**
     * is_main_label is an int flag that reads 0 unless it is set.
     */
    private int is_main_label;  //是否主标签

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns null if never set. HotTopicAdapter passes the value to MessageFormat, which would
     * then print "#null".
     */
    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public int getJoin_num() {
        return join_num;
    }

    public void setJoin_num(int join_num) {
        this.join_num = join_num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTopic_desc() {
        return topic_desc;
    }

    public void setTopic_desc(String topic_desc) {
        this.topic_desc = topic_desc;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBgimg() {
        return bgimg;
    }

    public void setBgimg(String bgimg) {
        this.bgimg = bgimg;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getWinlist() {
        return winlist;
    }

    public void setWinlist(String winlist) {
        this.winlist = winlist;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getPublish_type() {
        return publish_type;
    }

    public void setPublish_type(int publish_type) {
        this.publish_type = publish_type;
    }

    public int getIs_main_label() {
        return is_main_label;
    }

    public void setIs_main_label(int is_main_label) {
        this.is_main_label = is_main_label;
    }
}
