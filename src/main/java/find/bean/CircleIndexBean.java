/*
 * Pairs one int type code with four lists of circles and topics, each of which can be set and read
 * on its own.
 */
package find.bean;

import find.model.CircleInfoBean;

import java.util.List;

import old_search.entity.HotTopicInfo;

public class CircleIndexBean {

    /**
     * Four distinct, consecutive codes, each named after one of the lists. Nothing here checks
     * that type holds one of them or that the matching list is set.
     */
    public static final int MINE_CIRCLE = 6417;
    public static final int HOT_CIRCLE = 6418;
    public static final int OFFICIAL_TOPIC = 6419;
    public static final int HOT_TOPIC = 6420;

    /**
     * Defaults to 0, which matches none of the four codes.
     */
    private int type;

    /**
     * Each list stays null until its setter is called.
     */
    private List<CircleInfoBean> mineCircleInfos;
    private List<CircleInfoBean> hotCircleInfos;
    private List<OfficialTopicBean> officialTopicInfos;
    private List<HotTopicInfo> hotTopicInfos;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<CircleInfoBean> getMineCircleInfos() {
        return mineCircleInfos;
    }

    public void setMineCircleInfos(List<CircleInfoBean> mineCircleInfos) {
        this.mineCircleInfos = mineCircleInfos;
    }

    public List<CircleInfoBean> getHotCircleInfos() {
        return hotCircleInfos;
    }

    public void setHotCircleInfos(List<CircleInfoBean> hotCircleInfos) {
        this.hotCircleInfos = hotCircleInfos;
    }

    public List<OfficialTopicBean> getOfficialTopicInfos() {
        return officialTopicInfos;
    }

    public void setOfficialTopicInfos(List<OfficialTopicBean> officialTopicInfos) {
        this.officialTopicInfos = officialTopicInfos;
    }

    public List<HotTopicInfo> getHotTopicInfos() {
        return hotTopicInfos;
    }

    public void setHotTopicInfos(List<HotTopicInfo> hotTopicInfos) {
        this.hotTopicInfos = hotTopicInfos;
    }
}
