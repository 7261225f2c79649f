/*
 * Holds a topic search result: the matching topics and an isNew int, for which IS_NEW_TOPIC names
 * the value 1.
 */
package find.bean;

import com.pelletia.library.api.TopicInfoBean;
import java.util.ArrayList;
import java.util.List;

/**
 * 话题搜索
 */
public class SearchTopicResult {
    private List<TopicInfoBean> list;
    private int isNew;
    public static final int IS_NEW_TOPIC=1;

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    /**
     * Returns a new empty list when none is set, so the result can be iterated without a null
     * check.
     */
    public List<TopicInfoBean> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(List<TopicInfoBean> list) {
        this.list = list;
    }
}
