package find.bean;

import java.io.Serializable;

/**
 * A topic tag of a post (find's post list): its name and type (2 is an activity topic).
 */
public class TopicInfo implements Serializable {

    private String topicName;
    private int type;

    public String getTopicName() {
        return topicName;
    }

    public int getType() {
        return type;
    }
}
