/*
 * Event carrying the chosen topics and a main label for publishing.
 */
package find.event;

import com.pelletia.library.api.TopicInfoBean;

import java.util.ArrayList;

import publish.bean.LabelBean;

/**
 *  选择发布信息话题的event
 */
public class SelectTopicEvent {

    public static final String TAG = "SelectTopicEvent";

    private ArrayList<TopicInfoBean> selectList;
    private LabelBean mainLabel;

    public SelectTopicEvent(ArrayList<TopicInfoBean> selectList, LabelBean mainLabel) {
        this.selectList = selectList;
        this.mainLabel = mainLabel;
    }

    public ArrayList<TopicInfoBean> getSelectList() {
        // A null list yields a new empty list that is not stored, so items added to it are lost.
        if (selectList == null) {
            return new ArrayList<>();
        }
        return selectList;
    }

    /**
     * The setters bypass the null guard above; a null set here is still read back as an empty
     * list.
     */
    public void setmSelectList(ArrayList<TopicInfoBean> selectList) {
        this.selectList = selectList;
    }

    public LabelBean getMainLabel() {
        return mainLabel;
    }

    public void setmMainLabel(LabelBean mainLabel) {
        this.mainLabel = mainLabel;
    }

}
