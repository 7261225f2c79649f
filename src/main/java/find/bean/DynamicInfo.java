/*
 * Holds one feed item as a serializable bean: author details, circle, text and images, media,
 * counters for likes, comments and shares, favorite state, and ad objects that can sit in the same
 * list. Most fields have a plain getter and setter. Many getters turn a null string into an empty
 * string and a null list into a fresh empty list, so callers can read them without null checks.
 * typeIsEnable uses type, card_type and type_setting to decide whether the item fits a given card
 * tag. The ad objects and the long-image map are transient, so Java serialization drops them, and
 * clone gives a shallow copy.
 */
package find.bean;

import com.pelletia.library.api.AtSomeOneBean;
import com.pelletia.library.api.VideoBean;
import android.text.TextUtils;
import android.util.SparseBooleanArray;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.pelletia.library.api.HonorInfo;

import find.model.LevelBean;

import com.pelletia.library.api.CollectionBoxBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import valmevik.component.ad.bean.GdtAdShowBean;
import valmevik.component.ad.bean.TtAdShowBean;

/**
 * <p>
 * 动态信息
 *
 */
public class DynamicInfo implements Serializable,Cloneable{

    /**
     * 不同动态的图标icon
     */
    private int like_icon_type;

    /**
     * These codes are compared against the type field; typeIsEnable uses the same numbers as bare
     * literals, so changing a value here does not change that method.
     */
    public static final int TYPE_POST=1; // 吧圈 帖子
    public static final int TYPE_CQY=2; // 吧圈 朋友圈
    public static final int TYPE_TAO_TU=3; // 人人自购 插件

    /**
     * TYPE_NICK_NAME and TYPE_SIGN_NAME both hold 0, which is also what an unset int type field
     * reads, so a type of 0 matches either constant.
     */
    public static final int TYPE_NICK_NAME=0; // 个性昵称
    public static final int TYPE_SIGN_NAME=0; // 个性签名
    public static final int TYPE_SIGNATURE_NET_NAME=4; // 帖子来自 签名设计页面

    public static final int TYPE_LINK=6; // 链接
    public static final int TYPE_VIDEO=7; // 视频

    public static final int TYPE_LOVERS_VIDEO=5; // 情侣空间视频

    public static final int TYPE_LONG_ARTICLE=8; // 长文

    /**
     * type holds one of the TYPE_ codes above; together with card_type and type_setting it decides
     * the result of typeIsEnable.
     */
    private int type;
    private int card_type;
    /**
     * video and videos are separate fields: getVideo and getVideoBean both read video, and neither
     * of them touches videos.
     */
    private VideoBean video;
    private List<VideoBean> videos;


    private int time;
    private List<TopicInfo> tags;

    private int id;
    private String picurl;   //头像
    private String nickname;   //昵称
    private int isvip;
    private int care_status;   //关注标签
    private LevelBean level;   //等级信息
    private List<HonorInfo> honors;   //荣誉称号
    private String circle_name;   //圈子名字
    private String circle_color;   //圈子名字文字颜色
    private String circle_desc;   //圈子描述
    private boolean hasSelect;

    private int circle_id;
    private String title;//标题
    private String con;
    private List<String> con_img;
    private String preimg;
    private String topic;
    private int user_id;
    private List<String> net_words;   //签名标签

    /**
     * Transient, so Java serialization skips it and a deserialized copy starts with null here; the
     * same applies to the three ad fields below.
     */
    private transient SparseBooleanArray longImgMap;//长图标记
    private int selectImgPosition=0;//预设一个图片选中的position


    private int hold_num;
    private long create_time;   //创建时间
    private int post_type;

    private int zan_status;   //点赞状态
    private int zan_num;   //已经点赞的用户数
    private int comment_num;   //评论数
    private int share_num;   //转发数
    private int weight;
    /**
     * status starts at 1 rather than 0, so a bean whose status was never set still reads 1.
     */
    private int status = 1;
    private int is_topping;
    private int is_recom;

    private int assist_status;
    private int assist_num;

    private int type_setting;

    private List<DynamicTagInfo> user_tag;
    private List<TaoTuBean> cardinfo;
    private List<AtSomeOneBean> mention; //@某人
    private LinkBean link; //链接
    private ShareBean share;

    //long article
    private int favor_status;
    private int favor_id;
    private long favor_add_time;
    private int favor_c_status;
    private CollectionBoxBean source_box;

    private int admin_right;


    private String card_tags_names;
    private String card_tags_ids;
    private String card_qq;


    /**
     * 广点通数据
     */
    private transient GdtAdShowBean gdtAdShowBean;
    /**
     * 穿山甲原生广告
     */
    private transient TtAdShowBean ttAdShowBean;
    /**
     * drawFeed信息流广告
     */
    private transient TTNativeExpressAd ttDrawFeedAd;

    public boolean isHasSelect() {
        return hasSelect;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }

    /**
     * IS_STAGGERED_AD and TYPE_COLLECTION_INVALID share the value -2, so a comparison against one
     * also matches the other.
     */
    public static final int IS_AD = -1;  // 是不是广告
    public static final int IS_STAGGERED_AD = -2;  // 是不是staggered广告
    public static final int RIGHT_NORMAL = 0;  // 正常
    public static final int TYPE_COLLECTION_INVALID = -2;  // 收藏夹 失效



    /**
     * Leaves every field at its default except status, which its initializer sets to 1.
     */
    public DynamicInfo() {
    }

    /**
     * @param currentTag 当前吧圈卡片所持有的tag
     */
    public boolean typeIsEnable(int currentTag) {
        // In the literals below, 1 equals TYPE_POST, 4 equals TYPE_SIGNATURE_NET_NAME, 5 equals
        // TYPE_LOVERS_VIDEO and 7 equals TYPE_VIDEO.
        switch (currentTag) {
            // Tags 3 and 1 run the same test: a type 1 item whose card_type is anything but 2.
            case 3:
                return type == 1 && card_type != 2;

            // Tag 4 needs type 4 with card_type 2 and tag 5 needs type 4 with card_type 1, so a
            // type 4 item with any other card_type fails both.
            case 4:
                return type == 4 && card_type == 2;

            case 5:
                return type == 4 && card_type == 1;
            // Tags 6 and 7 accept the same items, type 5 or type 7; only the order of the two
            // checks differs.
            case 6:
                return type == 5 || type == 7;

            case 1:
                return type == 1 && card_type != 2;
            case 7:
                return type == 7 || type == 5;
            // Any other tag accepts types 5 and 7, type 4 with card_type 1 or 2, and type 1 with
            // type_setting 1 to 4. In the four type 1 branches the card_type tests cancel out, so
            // card_type does not matter for type 1. Example: type 1, card_type 2, type_setting 3
            // passes here but fails tags 1 and 3; type 1 with type_setting 0 fails this branch
            // whatever its card_type.
            default:
                if (type == 5 || type == 7){
                    return true;
                }

                if (type == 4 && card_type == 2)
                    return true;

                if (type == 4 && card_type ==1)
                    return true;

                if (type == 1 && card_type !=2 &&(type_setting == 3 ||type_setting == 4))
                    return true;

                if (type == 1 && card_type ==2 &&(type_setting == 3 ||type_setting == 4))
                    return true;

                if (type == 1 && card_type !=2 &&(type_setting == 2 ||type_setting == 1))
                    return true;

                return type == 1 && card_type ==2 &&(type_setting == 2 ||type_setting == 1);
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCard_type() {
        return card_type;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    public String getCon() {
        // A null con becomes an empty string, so callers can measure or display it without a null
        // check.
        return con == null ? "" : con;
    }

    public void setCon(String con) {
        this.con = con;
    }

    public List<String> getCon_img() {
        // A null field yields a new empty list that is not stored, so adding to the returned list
        // leaves the bean unchanged. The same holds for the other list getters that default this
        // way.
        return con_img == null ? new ArrayList<String>() : con_img;
    }

    public CollectionBoxBean getSource_box() {
        return source_box;
    }

    public void setSource_box(CollectionBoxBean source_box) {
        this.source_box = source_box;
    }

    public void setCon_img(List<String> con_img) {
        this.con_img = con_img;
    }

    public int getCircle_id() {
        return circle_id;
    }

    public void setCircle_id(int circle_id) {
        this.circle_id = circle_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getHold_num() {
        return hold_num;
    }

    public void setHold_num(int hold_num) {
        this.hold_num = hold_num;
    }

    public String getCard_qq() {
        return card_qq == null ? "" : card_qq;
    }

    public void setCard_qq(String card_qq) {
        this.card_qq = card_qq;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }


    public String getCircle_name() {
        return circle_name == null ? "" : circle_name;
    }

    public void setCircle_name(String circle_name) {
        this.circle_name = circle_name;
    }

    public String getCircle_color() {
        return circle_color == null ? "" : circle_color;
    }

    public void setCircle_color(String circle_color) {
        this.circle_color = circle_color;
    }

    public String getNickname() {
        // A null or empty nickname falls back to the anonymous-user label, so the name shown is
        // never blank.
        return TextUtils.isEmpty(nickname) ? "匿名用户" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPicurl() {
        return picurl == null ? "" : picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public int getZan_num() {
        return zan_num;
    }

    public void setZan_num(int zan_num) {
        this.zan_num = zan_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getCare_status() {
        return care_status;
    }

    public void setCare_status(int care_status) {
        this.care_status = care_status;
    }

    public int getZan_status() {
        return zan_status;
    }

    public void setZan_status(int zan_status) {
        this.zan_status = zan_status;
    }

    public String getCircle_bg() {
        // circle_bg is declared further down the class; this getter returns an empty string while
        // it is null.
        return circle_bg == null ? "" : circle_bg;
    }

    public void setCircle_bg(String circle_bg) {
        this.circle_bg = circle_bg;
    }

    public List<DynamicTagInfo> getUser_tag() {
        return user_tag == null ? new ArrayList<DynamicTagInfo>() : user_tag;
    }

    public void setUser_tag(List<DynamicTagInfo> user_tag) {
        this.user_tag = user_tag;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getPost_type() {
        return post_type;
    }

    public void setPost_type(int post_type) {
        this.post_type = post_type;
    }

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public LevelBean getLevel() {
        return level;
    }

    public void setLevel(LevelBean level) {
        this.level = level;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<TaoTuBean> getCardinfo() {
        return cardinfo == null ? new ArrayList<TaoTuBean>() : cardinfo;
    }

    public void setCardinfo(List<TaoTuBean> cardinfo) {
        this.cardinfo = cardinfo;
    }

    public String getPreimg() {
        return preimg == null ? "" : preimg;
    }

    public void setPreimg(String preimg) {
        this.preimg = preimg;
    }

    public String getTopic() {
        return topic == null ? "" : topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public GdtAdShowBean getGdtAdShowBean() {
        return gdtAdShowBean;
    }

    public void setGdtAdShowBean(GdtAdShowBean gdtAdShowBean) {
        this.gdtAdShowBean = gdtAdShowBean;
    }

    public TtAdShowBean getTtAdShowBean() {
        return ttAdShowBean;
    }

    public void setTtAdShowBean(TtAdShowBean ttAdShowBean) {
        this.ttAdShowBean = ttAdShowBean;
    }

    public List<String> getNet_words() {
        return net_words == null ? new ArrayList<String>() : net_words;
    }

    public void setNet_words(List<String> net_words) {
        this.net_words = net_words;
    }

    public List<HonorInfo> getHonors() {
        return honors == null ? new ArrayList<HonorInfo>() : honors;
    }

    public void setHonors(List<HonorInfo> honors) {
        this.honors = honors;
    }

    public String getShare_url() {
        return share_url == null ? "" : share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public List<AtSomeOneBean> getMention() {
        // Unlike the defaulting list getters, this returns the field as is, so it can be null.
        return mention;
    }

    public void setMention(List<AtSomeOneBean> mention) {
        this.mention = mention;
    }

    public LinkBean getLink() {
        return link;
    }

    public void setLink(LinkBean link) {
        this.link = link;
    }

    private String share_url;


    /**
     * Reads the same field as getVideo, so the two getter pairs are interchangeable.
     */
    public VideoBean getVideoBean() {
        return video;
    }

    public void setVideoBean(VideoBean video) {
        this.video = video;
    }

    public List<VideoBean> getVideos() {
        // Returns the field as is and can give null, unlike getCon_img or getTags.
        return videos;
    }

    public void setVideos(List<VideoBean> vidoes) {
        this.videos = vidoes;
    }

    public int getSelectImgPosition() {
        return selectImgPosition;
    }

    public void setSelectImgPosition(int selectImgPosition) {
        this.selectImgPosition = selectImgPosition;
    }

    public SparseBooleanArray getLongImgMap() {
        // Being transient, this is null after deserialization until setLongImgMap is called again.
        return longImgMap;
    }

    public void setLongImgMap(SparseBooleanArray longImgMap) {
        this.longImgMap = longImgMap;
    }

    public int getAdmin_right() {
        return admin_right;
    }

    public void setAdmin_right(int admin_right) {
        this.admin_right = admin_right;
    }

    public int getMain_label_id() {
        return main_label_id;
    }

    public void setMain_label_id(int main_label_id) {
        this.main_label_id = main_label_id;
    }

    private int main_label_id;

    private String circle_bg;

    public String getCircle_desc() {
        // Returns the field as is and can give null, unlike getCircle_name and getCircle_color.
        return circle_desc;
    }

    public void setCircle_desc(String circle_desc) {
        this.circle_desc = circle_desc;
    }

    public int getReport_num() {
        return report_num;
    }

    public void setReport_num(int report_num) {
        this.report_num = report_num;
    }

    private int report_num;

    public String getCard_tags_ids() {
        // card_tags_ids and card_tags_names are plain strings returned as is and can be null,
        // unlike getCard_qq.
        return card_tags_ids;
    }

    public void setCard_tags_ids(String card_tags_ids) {
        this.card_tags_ids = card_tags_ids;
    }

    public String getCard_tags_names() {
        return card_tags_names;
    }

    public void setCard_tags_names(String card_tags_names) {
        this.card_tags_names = card_tags_names;
    }

    public int getIs_recom() {
        return is_recom;
    }

    public void setIs_recom(int is_recom) {
        this.is_recom = is_recom;
    }

    public int getIs_topping() {
        return is_topping;
    }

    public void setIs_topping(int is_topping) {
        this.is_topping = is_topping;
    }

    public String getTitle() {
        // TextUtils.isEmpty treats null and a zero-length string alike, so both come back as an
        // empty string.
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public TTNativeExpressAd getTtDrawFeedAd() {
        return ttDrawFeedAd;
    }

    public void setTtDrawFeedAd(TTNativeExpressAd ttDrawFeedAd) {
        this.ttDrawFeedAd = ttDrawFeedAd;
    }

    public List<TopicInfo> getTags() {
        return tags == null ? new ArrayList<TopicInfo>() : tags;
    }

    public void setTags(List<TopicInfo> tags) {
        this.tags = tags;
    }

    public int getAssist_status() {
        return assist_status;
    }

    public void setAssist_status(int assist_status) {
        this.assist_status = assist_status;
    }

    public int getAssist_num() {
        return assist_num;
    }

    public void setAssist_num(int assist_num) {
        this.assist_num = assist_num;
    }

    public int getFavor_status() {
        return favor_status;
    }

    public void setFavor_status(int favor_status) {
        this.favor_status = favor_status;
    }

    public int getFavor_id() {
        return favor_id;
    }

    public void setFavor_id(int favor_id) {
        this.favor_id = favor_id;
    }

    public long getFavor_add_time() {
        return favor_add_time;
    }

    public void setFavor_add_time(long favor_add_time) {
        this.favor_add_time = favor_add_time;
    }

    public int getFavor_c_status() {
        return favor_c_status;
    }

    public void setFavor_c_status(int favor_c_status) {
        this.favor_c_status = favor_c_status;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        DynamicInfo dynamicInfo = null;
        try {
            dynamicInfo = (DynamicInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return dynamicInfo;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public int getType_setting() {
        return type_setting;
    }

    public void setType_setting(int type_setting) {
        this.type_setting = type_setting;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    private int page;

    public int getLike_icon_type() {
        return like_icon_type;
    }

    public void setLike_icon_type(int like_icon_type) {
        this.like_icon_type = like_icon_type;
    }
}
