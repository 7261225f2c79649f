/*
 * Holds one hot-search result: a list of hot keywords and a list of hot topics. Their element
 * types are the ones HotKeywordsAdapter and HotTopicAdapter display. Either list stays null until
 * its setter is called.
 */
package old_search.entity;

import java.util.List;

/**
 * 热搜结果实体类
 */
public class HotSearchResultInfo {

    private List<HotKeywordsInfo> hot_keywords;
    private List<HotTopicInfo> hot_topic;

    public List<HotKeywordsInfo> getHot_keywords() {
        return hot_keywords;
    }

    public void setHot_keywords(List<HotKeywordsInfo> hot_keywords) {
        this.hot_keywords = hot_keywords;
    }

    public List<HotTopicInfo> getHot_topic() {
        return hot_topic;
    }

    public void setHot_topic(List<HotTopicInfo> hot_topic) {
        this.hot_topic = hot_topic;
    }
}
