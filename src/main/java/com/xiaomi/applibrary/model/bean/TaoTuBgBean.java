package com.xiaomi.applibrary.model.bean;

import com.xiaomi.applibrary.base.AppBaseBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Card backgrounds of the older API (cardbg): code, msg, the image host and one page of entries.
 */
public class TaoTuBgBean extends AppBaseBean<TaoTuBgBean.DataBean> {

    /** One page: the image host (img_dns) and the entries. */
    public static class DataBean {

        private String img_dns;
        private List<DatalistBean> datalist;

        public String getImg_dns() {
            return img_dns;
        }

        public void setImg_dns(String img_dns) {
            this.img_dns = img_dns;
        }

        public List<DatalistBean> getDatalist() {
            return datalist;
        }

        public void setDatalist(List<DatalistBean> datalist) {
            this.datalist = datalist;
        }

        /** One card background: its card image, avatar, nickname and memo; passed between screens. */
        public static class DatalistBean implements Parcelable {

            private int id;
            private String nickname;
            private String memo;
            private String q_card;
            private String q_avatar;

            public DatalistBean(int id, String nickname, String memo, String q_card, String q_avatar) {
                this.id = id;
                this.nickname = nickname;
                this.memo = memo;
                this.q_card = q_card;
                this.q_avatar = q_avatar;
            }

            protected DatalistBean(Parcel in) {
                id = in.readInt();
                nickname = in.readString();
                memo = in.readString();
                q_card = in.readString();
                q_avatar = in.readString();
            }

            public static final Creator<DatalistBean> CREATOR = new Creator<DatalistBean>() {
                @Override
                public DatalistBean createFromParcel(Parcel in) {
                    return new DatalistBean(in);
                }

                @Override
                public DatalistBean[] newArray(int size) {
                    return new DatalistBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(nickname);
                dest.writeString(memo);
                dest.writeString(q_card);
                dest.writeString(q_avatar);
            }

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getMemo() {
                return memo;
            }

            public String getQ_card() {
                return q_card;
            }

            public String getQ_avatar() {
                return q_avatar;
            }
        }
    }
}
