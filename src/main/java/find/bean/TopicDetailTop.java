/*
 * Header data for one topic: name, description, background image, type, publish type, join count,
 * two int times, a rule text and a win-list text. COMMON_TOPIC (1) and OFFICIAL_TOPIC (2) give
 * named values for the type field, though setType accepts any int. The description and background
 * image getters return empty strings for null, while name, rule and win list are returned as
 * stored.
 */
package find.bean;

public class TopicDetailTop {
    public static final int COMMON_TOPIC=1;
    public static final int OFFICIAL_TOPIC=2;

    private int id;
    private String topic_name;
    private int addtime;
    private int join_num;
    private int type;
    private String topic_desc;
    private int updatetime;

    private String bgimg;
    private int publish_type;
    //规则
    private String rule;
    //获奖名单
    private String winlist;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Unlike the description getter, this one can return null, so check it before display.
     */
    public String getTopic_name() {
        return topic_name;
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
        return topic_desc == null ? "" : topic_desc;
    }

    public void setTopic_desc(String topic_desc) {
        this.topic_desc = topic_desc;
    }

    public int getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(int updatetime) {
        this.updatetime = updatetime;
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

    /**
     * Rule and win list are returned unchanged and may be null.
     */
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
}
