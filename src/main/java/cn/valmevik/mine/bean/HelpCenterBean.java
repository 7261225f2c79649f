/*
 * Parcelable question category: an id, name, background image URL, service id, contact-display int
 * and a list of HelpQuestionBean, so a category can travel in an Intent or Bundle. writeToParcel
 * and the Parcel constructor must use the same field order. The list is written with
 * writeTypedList and rebuilt with HelpQuestionBean.CREATOR.
 */
package cn.valmevik.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 问题分类信息
 */
public class HelpCenterBean implements Parcelable {
    private int q_type_id;

    private int show_contact;

    private String q_type_name;

    private String q_bg_img;

    private int q_service_id;

    private List<HelpQuestionBean> q_list;


    /**
     * The reads mirror writeToParcel exactly, with show_contact before q_type_id. A Parcel has no
     * field names, so swapping two reads would silently assign values to the wrong fields.
     */
    protected HelpCenterBean(Parcel in) {
        show_contact = in.readInt();
        q_type_id = in.readInt();
        q_type_name = in.readString();
        q_bg_img = in.readString();
        q_service_id = in.readInt();
        // writeTypedList records a null list as a length of -1, and createTypedArrayList then
        // returns null, so null survives the round trip.
        q_list = in.createTypedArrayList(HelpQuestionBean.CREATOR);
    }

    public static final Creator<HelpCenterBean> CREATOR = new Creator<HelpCenterBean>() {
        @Override
        public HelpCenterBean createFromParcel(Parcel in) {
            return new HelpCenterBean(in);
        }

        @Override
        public HelpCenterBean[] newArray(int size) {
            return new HelpCenterBean[size];
        }
    };

    public int getQ_type_id() {
        return q_type_id;
    }

    public void setQ_type_id(int q_type_id) {
        this.q_type_id = q_type_id;
    }

    public String getQ_type_name() {
        return q_type_name;
    }

    public void setQ_type_name(String q_type_name) {
        this.q_type_name = q_type_name;
    }

    public String getQ_bg_img() {
        return q_bg_img;
    }

    public void setQ_bg_img(String q_bg_img) {
        this.q_bg_img = q_bg_img;
    }

    public int getQ_service_id() {
        return q_service_id;
    }

    public void setQ_service_id(int q_service_id) {
        this.q_service_id = q_service_id;
    }


    /**
     * On a null field this returns a new empty list without storing it, so items added to that
     * list are lost.
     */
    public List<HelpQuestionBean> getQ_list() {
        if (q_list == null) {
            return new ArrayList<>();
        }
        return q_list;
    }

    public void setQ_list(List<HelpQuestionBean> q_list) {
        this.q_list = q_list;
    }

    public int getShow_contact() {
        return show_contact;
    }

    public void setShow_contact(int show_contact) {
        this.show_contact = show_contact;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(show_contact);
        dest.writeInt(q_type_id);
        dest.writeString(q_type_name);
        dest.writeString(q_bg_img);
        dest.writeInt(q_service_id);
        // Must remain the last write, matching the last read in the Parcel constructor.
        dest.writeTypedList(q_list);
    }
}
