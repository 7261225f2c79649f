/*
 * Holds four values returned together: points as an int, experience as a long, a returned id and a
 * post info object. The getters and setters are plain, with no defaults, so postinfo may be null.
 */
package find.model;

import find.bean.TaoTuPublishResultPostInfo;

public class PublishSucBean {
    private int points;
    private long experience;
    private int returnid;
    private TaoTuPublishResultPostInfo postinfo;

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public long getExperience() {
        return experience;
    }

    public void setExperience(long experience) {
        this.experience = experience;
    }

    public int getReturnid() {
        return returnid;
    }

    public void setReturnid(int returnid) {
        this.returnid = returnid;
    }

    public TaoTuPublishResultPostInfo getPostinfo() {
        return postinfo;
    }

    public void setPostinfo(TaoTuPublishResultPostInfo postinfo) {
        this.postinfo = postinfo;
    }
}
