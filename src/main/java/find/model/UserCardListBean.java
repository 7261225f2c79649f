/*
 * Holds a page of user cards as a plain list wrapper around UserCardBean items, each of which can
 * be passed between Android components in a Parcel. Each card carries identity fields, profile
 * text, image URLs, two lists of TagBean and several integer counters and flags. Parceling works
 * only because the constructor that reads a Parcel and writeToParcel handle the same fields in the
 * same order. The two must be kept in step whenever a field is added, removed or reordered.
 */
package find.model;

import com.pelletia.library.api.TagBean;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Only the inner card is Parcelable, so individual UserCardBean items can go into a Bundle or
 * Intent but this wrapper cannot.
 */
public class UserCardListBean {

    /**
     * No initializer and no constructor sets this, so getList returns null until setList is
     * called.
     */
    private List<UserCardBean> list;

    public List<UserCardBean> getList() {
        return list;
    }

    public void setList(List<UserCardBean> list) {
        this.list = list;
    }

    /**
     * Every field has a getter and setter that store or return the value directly, with no checks
     * or copies, so setters accept null lists and strings.
     */
    public static class UserCardBean implements Parcelable {

        private int id;
        private int user_id;
        private String avatar;
        private String qq;
        private String nickname;
        /**
         * The empty-string default does not survive unparceling: the Parcel constructor overwrites
         * it with readString, which returns null if null was written.
         */
        private String intruduce = "";
        private int sex;
        private int status;
        private String create_time;
        private String update_time;
        private int level_q_num;
        private int hold_num;
        private int qq_ping;
        /**
         * These three lists keep null through a Parcel round trip, because the Parcel list writers
         * record a null list and the matching readers return null for it.
         */
        private List<String> imgs;
        private List<TagBean> card_list;
        private List<TagBean> user_tag;
        private String tag_show;
        private int top_status;
        private String top_time;
        private int zan_num;
        private int recommend;
        private int is_admin;
        private int is_vip;
        private int zan_status;
        private int hold_status;

        /**
         * Reads fields in exactly the order writeToParcel writes them. A Parcel has no field
         * names, so any mismatch in order or type shifts every later read onto the wrong bytes.
         */
        protected UserCardBean(Parcel in) {
            id = in.readInt();
            user_id = in.readInt();
            avatar = in.readString();
            qq = in.readString();
            nickname = in.readString();
            intruduce = in.readString();
            sex = in.readInt();
            status = in.readInt();
            create_time = in.readString();
            update_time = in.readString();
            level_q_num = in.readInt();
            hold_num = in.readInt();
            qq_ping = in.readInt();
            // Pairs with writeStringList, giving a new ArrayList of the strings, or null.
            imgs = in.createStringArrayList();
            // Pairs with writeTypedList and rebuilds each element through TagBean.CREATOR, so
            // TagBean must be Parcelable with a CREATOR whose read order matches its own writer.
            card_list = in.createTypedArrayList(TagBean.CREATOR);
            user_tag = in.createTypedArrayList(TagBean.CREATOR);
            tag_show = in.readString();
            top_status = in.readInt();
            top_time = in.readString();
            zan_num = in.readInt();
            recommend = in.readInt();
            is_admin = in.readInt();
            is_vip = in.readInt();
            zan_status = in.readInt();
            hold_status = in.readInt();
        }

        /**
         * Android finds this field by the name CREATOR through reflection when it unparcels the
         * type, so it must stay public, static and named this way.
         */
        public static final Creator<UserCardBean> CREATOR = new Creator<UserCardBean>() {
            @Override
            public UserCardBean createFromParcel(Parcel in) {
                return new UserCardBean(in);
            }

            @Override
            public UserCardBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, which the framework fills when
                // it reads arrays of cards.
                return new UserCardBean[size];
            }
        };

        public int getZan_num() {
            return zan_num;
        }

        public void setZan_num(int zan_num) {
            this.zan_num = zan_num;
        }

        public int getHold_status() {
            return hold_status;
        }

        public void setHold_status(int hold_status) {
            this.hold_status = hold_status;
        }

        public int getZan_status() {
            return zan_status;
        }

        public void setZan_status(int zan_status) {
            this.zan_status = zan_status;
        }

        public int getRecommend() {
            return recommend;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        public int getIs_admin() {
            return is_admin;
        }

        public void setIs_admin(int is_admin) {
            this.is_admin = is_admin;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getIntruduce() {
            return intruduce;
        }

        public void setIntruduce(String intruduce) {
            this.intruduce = intruduce;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public int getLevel_q_num() {
            return level_q_num;
        }

        public void setLevel_q_num(int level_q_num) {
            this.level_q_num = level_q_num;
        }

        public int getHold_num() {
            return hold_num;
        }

        public void setHold_num(int hold_num) {
            this.hold_num = hold_num;
        }

        public int getQq_ping() {
            return qq_ping;
        }

        public void setQq_ping(int qq_ping) {
            this.qq_ping = qq_ping;
        }

        /**
         * Returns the stored list itself, so changes the caller makes to it also change this bean.
         */
        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public List<TagBean> getCard_list() {
            return card_list;
        }

        public void setCard_list(List<TagBean> card_list) {
            this.card_list = card_list;
        }

        public List<TagBean> getUser_tag() {
            return user_tag;
        }

        public void setUser_tag(List<TagBean> user_tag) {
            this.user_tag = user_tag;
        }

        public String getTag_show() {
            return tag_show;
        }

        public void setTag_show(String tag_show) {
            this.tag_show = tag_show;
        }

        public int getTop_status() {
            return top_status;
        }

        public void setTop_status(int top_status) {
            this.top_status = top_status;
        }

        public String getTop_time() {
            return top_time;
        }

        public void setTop_time(String top_time) {
            this.top_time = top_time;
        }


        /**
         * Zero because none of the written fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here is the contract the Parcel constructor reads back. For example,
         * swapping the sex and status writes without also swapping the reads would silently
         * exchange the two values.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(user_id);
            dest.writeString(avatar);
            dest.writeString(qq);
            dest.writeString(nickname);
            dest.writeString(intruduce);
            dest.writeInt(sex);
            dest.writeInt(status);
            dest.writeString(create_time);
            dest.writeString(update_time);
            dest.writeInt(level_q_num);
            dest.writeInt(hold_num);
            dest.writeInt(qq_ping);
            dest.writeStringList(imgs);
            // Writes each TagBean with its own writeToParcel and no class name, which is why the
            // reader needs TagBean.CREATOR explicitly.
            dest.writeTypedList(card_list);
            dest.writeTypedList(user_tag);
            dest.writeString(tag_show);
            dest.writeInt(top_status);
            dest.writeString(top_time);
            dest.writeInt(zan_num);
            dest.writeInt(recommend);
            dest.writeInt(is_admin);
            dest.writeInt(is_vip);
            dest.writeInt(zan_status);
            dest.writeInt(hold_status);
        }
    }
}
