/*
 * Holds one user in a follow or fan list: id, nickname, avatar, experience, VIP flag, level,
 * honors and a care value whose codes are BOTH_CARE, MY_ATTENTION and ATTENTION_ME. It implements
 * Parcelable so it can travel in an Intent or Bundle. The Parcel constructor and writeToParcel
 * must keep the same field order.
 */
package find.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelletia.library.api.HonorInfo;
import find.model.LevelBean;

import java.util.List;

/**
 * 关注 粉丝 关系信息list
 */

public class FollowFansBean implements Parcelable {
    public static final int BOTH_CARE = 1;//相互关注
    public static final int MY_ATTENTION = 2;  //我的关注
    public static final int ATTENTION_ME = 3;  //关注我的

    private LevelBean level;
    private int id;
    private String nickname;
    private String picurl;
    private long experience;

    public int getCare() {
        return care;
    }

    private int isvip;

    public void setCare(int care) {
        this.care = care;
    }

    private int care;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public long getExperience() {
        return experience;
    }

    public void setExperience(long experience) {
        this.experience = experience;
    }


    public LevelBean getLevel() {
        return level;
    }

    public void setLevel(LevelBean level) {
        this.level = level;
    }

    public List<HonorInfo> getHonor() {
        return honor;
    }

    public void setHonor(List<HonorInfo> honor) {
        this.honor = honor;
    }

    private List<HonorInfo> honor;

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }


    /**
     * Android rebuilds parcelled beans through this static CREATOR field; it delegates each item
     * to the Parcel constructor.
     */
    public static final Creator<FollowFansBean> CREATOR = new Creator<FollowFansBean>() {
        @Override
        public FollowFansBean createFromParcel(Parcel in) {
            return new FollowFansBean(in);
        }

        @Override
        public FollowFansBean[] newArray(int size) {
            return new FollowFansBean[size];
        }
    };


    /**
     * Reads in exactly the order writeToParcel writes: id, nickname, picurl, experience, care,
     * isvip. level and honor are not in the parcel, so they are null on a rebuilt bean.
     */
    protected FollowFansBean(Parcel in) {
        id = in.readInt();
        nickname = in.readString();
        picurl = in.readString();
        experience = in.readLong();
        care = in.readInt();
        isvip = in.readInt();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field has to be written here and read at the same position in the Parcel
        // constructor; otherwise every value after it is read into the wrong field.
        dest.writeInt(id);
        dest.writeString(nickname);
        dest.writeString(picurl);
        dest.writeLong(experience);
        dest.writeInt(care);
        dest.writeInt(isvip);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
