/*
 * Serializable holder for one circle's home page data: circle info, pinned posts, the viewer's
 * admin type, the join and daily check-in flags, share data, contribution, circle level and
 * support info. Serializing an instance also serializes each referenced object, so those types
 * must be serializable as well.
 */
package find.bean;

import circle.main.net.TopPostBean;
import circle.main.net.SupportInfoBean;
import circle.main.net.Contribute;
import com.pelletia.library.api.UserCircleLevel;
import find.model.CircleInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CircleHomePageData implements Serializable {

    /**
     * Every getter except getTop_posts returns null or 0 when its field was never set.
     */
    private CircleInfoBean circle_info;
    private List<TopPostBean> top_posts;
    private int admin_type;
    private int joined; //是否加入小组
    private ShareBean share;
    private Contribute contribute;
    private UserCircleLevel user_circle_level_info;
    private int daily_check_in; //是否每日签到过
    private SupportInfoBean support_info;

    public CircleInfoBean getCircle_info() {
        return circle_info;
    }

    public void setCircle_info(CircleInfoBean circle_info) {
        this.circle_info = circle_info;
    }

    public List<TopPostBean> getTop_posts() {
        // A null list yields a new empty list on each call, so callers can iterate without a null
        // check. Items added to that returned list are not stored.
        if (null == top_posts) {
            return new ArrayList<>();
        }
        return top_posts;
    }

    public void setTop_posts(List<TopPostBean> top_posts) {
        this.top_posts = top_posts;
    }

    public int getAdmin_type() {
        return admin_type;
    }

    public void setAdmin_type(int admin_type) {
        this.admin_type = admin_type;
    }

    public int getJoined() {
        return joined;
    }

    public void setJoined(int joined) {
        this.joined = joined;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public Contribute getContribute() {
        return contribute;
    }

    public void setContribute(Contribute contribute) {
        this.contribute = contribute;
    }

    public UserCircleLevel getUser_circle_level_info() {
        return user_circle_level_info;
    }

    public void setUser_circle_level_info(UserCircleLevel user_circle_level_info) {
        this.user_circle_level_info = user_circle_level_info;
    }

    public int getDaily_check_in() {
        return daily_check_in;
    }

    public void setDaily_check_in(int daily_check_in) {
        this.daily_check_in = daily_check_in;
    }

    public SupportInfoBean getSupport_info() {
        return support_info;
    }

    public void setSupport_info(SupportInfoBean support_info) {
        this.support_info = support_info;
    }
}
