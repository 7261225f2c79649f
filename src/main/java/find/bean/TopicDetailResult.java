/*
 * Result of loading a topic's details: the TopicDetailTop header, a list of DynamicInfo items and
 * a TimeBean. Only the list getter guards against null, returning a new empty list each time; the
 * header and time may be null.
 */
package find.bean;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailResult {
    private TopicDetailTop topicinfo;
    private List<DynamicInfo> circle_con_list;
    private TimeBean time;

    public TopicDetailTop getTopicinfo() {
        return topicinfo;
    }

    public void setTopicinfo(TopicDetailTop topicinfo) {
        this.topicinfo = topicinfo;
    }

    public List<DynamicInfo> getCircle_con_list() {
        if (circle_con_list == null) {
            return new ArrayList<>();
        }
        return circle_con_list;
    }

    public void setCircle_con_list(List<DynamicInfo> circle_con_list) {
        this.circle_con_list = circle_con_list;
    }

    public TimeBean getTime() {
        return time;
    }

    public void setTime(TimeBean time) {
        this.time = time;
    }
}
