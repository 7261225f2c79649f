package find.bean;

import com.pelletia.library.api.CircleMasterBean;
import com.pelletia.library.api.HonorInfo;

import java.io.Serializable;
import java.util.List;

import find.model.LevelBean;

/**
 * A user's home page header as the older community API gives it (userCenter): who the user is, the counts
 * shown on the page, whether the viewer follows the user (iscare 1), and the share link of the page.
 */
public class UserCenterInfo implements Serializable {

    private int uid;
    private String nickname;
    private String picurl;
    private String bgimg;
    private int sex;
    private String intro;
    private int isvip;
    private int iscare;
    private int fans_count;
    private int care_count;
    private int post_count;
    private int zan_count;
    private int circle_count;
    private LevelBean level;
    private List<HonorInfo> honors;
    private List<CircleMasterBean> circle_admins;
    private ShareBean share;

    public int getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getBgimg() {
        return bgimg;
    }

    public int getSex() {
        return sex;
    }

    public String getIntro() {
        return intro;
    }

    public int getIsvip() {
        return isvip;
    }

    public int getIscare() {
        return iscare;
    }

    public void setIscare(int iscare) {
        this.iscare = iscare;
    }

    public int getFans_count() {
        return fans_count;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }

    public int getCare_count() {
        return care_count;
    }

    public void setCare_count(int care_count) {
        this.care_count = care_count;
    }

    public int getPost_count() {
        return post_count;
    }

    public int getZan_count() {
        return zan_count;
    }

    public int getCircle_count() {
        return circle_count;
    }

    public LevelBean getLevel() {
        return level;
    }

    public List<HonorInfo> getHonors() {
        return honors;
    }

    public List<CircleMasterBean> getCircle_admins() {
        return circle_admins;
    }

    public ShareBean getShare() {
        return share;
    }
}
