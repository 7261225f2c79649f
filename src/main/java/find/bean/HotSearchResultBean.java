package find.bean;

import java.util.List;

import old_search.entity.HotTopicInfo;

/**
 * The hot search answer: code (200 is success) and its hot topics.
 */
public class HotSearchResultBean {

    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<HotTopicInfo> hot_topic;

        public List<HotTopicInfo> getHot_topic() {
            return hot_topic;
        }
    }
}
