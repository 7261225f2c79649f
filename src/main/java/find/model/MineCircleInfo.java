/*
 * Wraps a CircleInfoBean as a list item. The constructor copies the source's values through its
 * getters into this subclass and records which row layout the item uses, ITEM_VIEW or
 * TOP_TIPS_VIEW. It also keeps a flag for whether the divider is hidden. The copy happens once, at
 * construction, and the source object itself is not kept.
 */
package find.model;

public class MineCircleInfo extends CircleInfoBean {
    public static final int ITEM_VIEW = 0;
    public static final int TOP_TIPS_VIEW = 1;

    private int adapter_type;

    /**
     * Starts true, so the flag reads as hidden until setHiddenDivider(false) is called.
     */
    private boolean hiddenDivider = true;//是否隐藏分割线


    /**
     * circleInfo must be non-null, since its getters are called at once. type is stored as given,
     * without being checked against the two constants.
     */
    public MineCircleInfo(CircleInfoBean circleInfo, int type) {
        setAdmin_nick(circleInfo.getAdmin_nick());
        setAdmin_type(circleInfo.getAdmin_type());
        setAdmins(circleInfo.getAdmins());
        setCircle_bg(circleInfo.getCircle_bg());
        setCircle_bg_res(circleInfo.getCircle_bg_res());
        setCircle_color(circleInfo.getCircle_color());
        setCircle_desc(circleInfo.getCircle_desc());
        setCircle_logo(circleInfo.getCircle_logo());
        setCircle_name(circleInfo.getCircle_name());
        setContribute_on(circleInfo.getContribute_on());
        setCreate_card_status(circleInfo.getCreate_card_status());
        setHot_num(circleInfo.getHot_num());
        setId(circleInfo.getId());
        setIs_official(circleInfo.getIs_official());
        setLevel(circleInfo.getLevel());
        setMaster(circleInfo.getMaster());
        setMember_num(circleInfo.getMember_num());
        setSelected(circleInfo.isSelected());
        setStatus_care(circleInfo.getStatus_care());
        setType(circleInfo.getType());
        setUser_nick(circleInfo.getUser_nick());
        setUser_circle_level(circleInfo.getUser_circle_level());
        adapter_type = type;
    }

    public int getAdapter_type() {
        return adapter_type;
    }

    public void setAdapter_type(int adapter_type) {
        this.adapter_type = adapter_type;
    }

    public boolean isHiddenDivider() {
        return hiddenDivider;
    }

    public void setHiddenDivider(boolean hiddenDivider) {
        this.hiddenDivider = hiddenDivider;
    }
}
