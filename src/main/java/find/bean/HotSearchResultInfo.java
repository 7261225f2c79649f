/*
 * Holds a hot-search response made of keyword entries and hot topics. getHot_topic turns a null
 * list into a fresh empty one without storing it, while getHot_keywords returns its field as is
 * and can give null.
 */
package find.bean;

import com.pelletia.library.api.TopicInfoBean;
import java.util.ArrayList;
import java.util.List;

import old_search.entity.HotKeywordsInfo;

/**
 * <p>
 * 热门搜索话题
 *
 */
public class HotSearchResultInfo {

    private List<HotKeywordsInfo> hot_keywords;//热门搜索关键字
    private List<TopicInfoBean> hot_topic;//热门话题

    public List<HotKeywordsInfo> getHot_keywords() {
        return hot_keywords;
    }

    public void setHot_keywords(List<HotKeywordsInfo> hot_keywords) {
        this.hot_keywords = hot_keywords;
    }

    public List<TopicInfoBean> getHot_topic() {
        return hot_topic == null ? new ArrayList<TopicInfoBean>() : hot_topic;
    }

    public void setHot_topic(List<TopicInfoBean> hot_topic) {
        this.hot_topic = hot_topic;
    }

}
