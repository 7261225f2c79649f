/*
 * Holds one platform entry made of a display name, a type string and a link. Each getter returns
 * an empty string in place of null.
 */
package cn.valmevik.mine.bean;

public class AttentionUsBean {

    /**
     * The TYPE_ constants are fixed Chinese labels, one per platform kind, that a type value can
     * be compared with. Matching is exact string equality, so editing a constant changes which
     * stored types match.
     */
    public static final String TYPE_WECHAT_PUBLIC_NUMBER = "微信公众号";
    public static final String TYPE_XIAO_HONG_SHU = "小红书";
    public static final String TYPE_KUAI_SHOU = "快手";
    public static final String TYPE_DOU_YIN = "抖音";
    public static final String TYPE_WEI_BO = "微博";
    public static final String TYPE_TRIBE = "部落";
    public static final String TYPE_QQ = "官方QQ群";


    private String platformName;
    private String type;
    private String link;

    public AttentionUsBean(String platformName, String type, String link) {
        this.platformName = platformName;
        this.type = type;
        this.link = link;
    }

    public String getPlatformName() {
        return platformName == null ? "" : platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink() {
        return link == null ? "" : link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
