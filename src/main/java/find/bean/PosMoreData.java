/*
 * Holds one page of posts together with a ToCircleInfo and a TopicInfoBean. getList never returns
 * null, but the other two getters may.
 */
package find.bean;

import com.pelletia.library.api.TopicInfoBean;
import java.util.ArrayList;
import java.util.List;

public class PosMoreData {
    private List<PostInfoBean> list;
    private ToCircleInfo tocircleinfo;
    private TopicInfoBean topic;

    /**
     * A missing list yields a new empty list on each call, so changes to it are not kept; use
     * setList instead.
     */
    public List<PostInfoBean> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(List<PostInfoBean> list) {
        this.list = list;
    }

    public ToCircleInfo getTocircleinfo() {
        return tocircleinfo;
    }

    public void setTocircleinfo(ToCircleInfo tocircleinfo) {
        this.tocircleinfo = tocircleinfo;
    }

    public TopicInfoBean getTopic() {
        return topic;
    }

    public void setTopic(TopicInfoBean topic) {
        this.topic = topic;
    }
}
