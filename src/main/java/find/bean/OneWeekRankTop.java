package find.bean;

import com.pelletia.library.api.TopicInfoBean;

import java.util.List;

/**
 * The weekly fun wall's head: its ranking tabs and the topic of the week.
 */
public class OneWeekRankTop {

    private List<NavListBean> navList;
    private TopicInfoBean topic;

    public List<NavListBean> getNavList() {
        return navList;
    }

    public TopicInfoBean getTopic() {
        return topic;
    }

    /** A ranking tab: its name and the type its list is asked by. */
    public static class NavListBean {
        private String name;
        private int type;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
    }
}
