/*
 * Holds the data for a two-sided layout: for each of two sides a background, avatar, nickname,
 * signature and screen image string, plus a list of topics. It is Parcelable, so an instance can
 * be passed in an Intent or Bundle. writeToParcel and the Parcel constructor must handle the same
 * eleven values in the same order: the five side-1 strings, then the five side-2 strings, then the
 * topic list.
 */
package find.bean;

import com.pelletia.library.api.TopicInfoBean;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 情侣空间信息
 */
public class LoversFullLayoutDataInfo implements Parcelable {
    public LoversFullLayoutDataInfo() {
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. Each readString takes the next
     * value, so this order must match writeToParcel exactly; swapping two lines would quietly put,
     * for example, a nickname into the signature field.
     */
    protected LoversFullLayoutDataInfo(Parcel in) {
        bg1 = in.readString();
        avatar1 = in.readString();
        nickName1 = in.readString();
        signature1 = in.readString();
        screenImage1 = in.readString();
        bg2 = in.readString();
        avatar2 = in.readString();
        nickName2 = in.readString();
        signature2 = in.readString();
        screenImage2 = in.readString();
        // Needs TopicInfoBean.CREATOR, so the topic type must itself be Parcelable; a list written
        // as null comes back as null, not as an empty list.
        topicList = in.createTypedArrayList(TopicInfoBean.CREATOR);
    }

    /**
     * The Android framework uses this to rebuild instances and arrays; it only delegates to the
     * Parcel constructor.
     */
    public static final Creator<LoversFullLayoutDataInfo> CREATOR = new Creator<LoversFullLayoutDataInfo>() {
        @Override
        public LoversFullLayoutDataInfo createFromParcel(Parcel in) {
            return new LoversFullLayoutDataInfo(in);
        }

        @Override
        public LoversFullLayoutDataInfo[] newArray(int size) {
            return new LoversFullLayoutDataInfo[size];
        }
    };

    public String getBg1() {
        return bg1;
    }

    public void setBg1(String bg1) {
        this.bg1 = bg1;
    }

    public String getAvatar1() {
        return avatar1;
    }

    public void setAvatar1(String avatar1) {
        this.avatar1 = avatar1;
    }

    public String getNickName1() {
        return nickName1;
    }

    public void setNickName1(String nickName1) {
        this.nickName1 = nickName1;
    }

    public String getSignature1() {
        return signature1;
    }

    public void setSignature1(String signature1) {
        this.signature1 = signature1;
    }

    public String getBg2() {
        return bg2;
    }

    public void setBg2(String bg2) {
        this.bg2 = bg2;
    }

    public String getAvatar2() {
        return avatar2;
    }

    public void setAvatar2(String avatar2) {
        this.avatar2 = avatar2;
    }

    public String getNickName2() {
        return nickName2;
    }

    public void setNickName2(String nickName2) {
        this.nickName2 = nickName2;
    }

    public String getSignature2() {
        return signature2;
    }

    public void setSignature2(String signature2) {
        this.signature2 = signature2;
    }

    public String getScreenImage1() {
        return screenImage1;
    }

    public void setScreenImage1(String screenImage1) {
        this.screenImage1 = screenImage1;
    }

    public String getScreenImage2() {
        return screenImage2;
    }

    public void setScreenImage2(String screenImage2) {
        this.screenImage2 = screenImage2;
    }

    /**
     * Never returns null: with no list set, it returns a new empty list on each call, so items
     * added to that list are not stored on this object; call setTopicList to keep them.
     */
    public List<TopicInfoBean> getTopicList() {
        if (topicList == null) {
            return new ArrayList<>();
        }
        return topicList;
    }

    public void setTopicList(List<TopicInfoBean> topicList) {
        this.topicList = topicList;
    }

    /**
     * The suffix 1 or 2 puts each field on one of the two sides; any of them may be null, since
     * their getters return them unchanged.
     */
    private String bg1;
    private String avatar1;
    private String nickName1;
    private String signature1;
    private String screenImage1;
    private String bg2;
    private String avatar2;
    private String nickName2;
    private String signature2;
    private String screenImage2;
    private List<TopicInfoBean> topicList;

    /**
     * Returns 0 because only strings and a typed list are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the values in the order the Parcel constructor reads them; add any new field in the
     * same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bg1);
        dest.writeString(avatar1);
        dest.writeString(nickName1);
        dest.writeString(signature1);
        dest.writeString(screenImage1);
        dest.writeString(bg2);
        dest.writeString(avatar2);
        dest.writeString(nickName2);
        dest.writeString(signature2);
        dest.writeString(screenImage2);
        dest.writeTypedList(topicList);
    }
}
