package find.bean;

import com.pelletia.library.api.TopicInfoBean;

import java.util.List;

/**
 * What a copied link gives: a tip, the posts found and the topic they go to.
 */
public class OutsideBean {

    private String tip;
    private List<OutsideInfo> list;
    private TopicInfoBean topic;

    public String getTip() {
        return tip;
    }

    public List<OutsideInfo> getList() {
        return list;
    }

    public TopicInfoBean getTopic() {
        return topic;
    }
}
