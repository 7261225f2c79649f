/*
 * Carries a custom message in one of two shapes, a gift or an exposure, chosen by which
 * constructor runs and recorded in type.
 */
package im.main.bean;

/**
 * 自定义消息实体类.
 */

public class ClientSendMsgInfo {
    /**
     * Values of type: the five-argument constructor sets TYPE_GIFT, the post id constructor sets
     * TYPE_EXPOSURE.
     */
    public static final int TYPE_GIFT = 1;
    public static final int TYPE_EXPOSURE = 2;
    private String giftName;
    private String giftImage;
    private int giftCount;
    private int coins;
    private int bonus;
    private int postId;

    private int type;

    public ClientSendMsgInfo(String giftName, String giftImage, int giftCount, int coins, int bonus) {
        this.giftName = giftName;
        this.giftImage = giftImage;
        this.giftCount = giftCount;
        this.coins = coins;
        this.bonus = bonus;
        this.type = TYPE_GIFT;
    }

    /**
     * Leaves every gift field unset, so the gift name and image read as empty strings and the
     * counts as 0.
     */
    public ClientSendMsgInfo(int post_id) {
        this.type = TYPE_EXPOSURE;
        this.postId = post_id;
    }


    public int getBonus() {
        return bonus;
    }

    public int getCoins() {
        return coins;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public String getGiftImage() {
        // Null reads as an empty string, so callers need no null check; getGiftName works the same
        // way.
        return giftImage == null ? "" : giftImage;
    }

    public String getGiftName() {
        return giftName == null ? "" : giftName;
    }

    public int getPostId() {
        return postId;
    }

    public int getType() {
        return type;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    /**
     * Changes the kind without touching any other field, so the fields of the new kind keep
     * whatever they held.
     */
    public void setType(int type) {
        this.type = type;
    }
}
