/*
 * Serializable record of one circle: names, color and background values, counts, flags kept as
 * ints, manager beans, level and weekly figures, plus a selected boolean. Values are plain fields
 * read and written through getters and setters. A few getters substitute defaults so a null list
 * or an empty nickname never reaches the caller, while the stored field stays unchanged.
 */
package find.model;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.pelletia.library.api.CircleAdminBean;
import com.pelletia.library.api.CircleLevelBean;
import com.pelletia.library.api.UserCircleLevel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CircleInfoBean implements Serializable {
    /**
     * Fixing the stream version lets data serialized before a field change still be read; changing
     * this value makes older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 3654632927603095526L;
    private int id;
    private String circle_name;
    private String circle_color;
    private String circle_bg;
    @DrawableRes
    private int circle_bg_res;//圈子背景，前端显示用
    private String circle_desc;
    private int member_num;//成员数
    private int hot_num;
    private int status_care;//是否已经关注圈子（1是0否）
    private int type;//圈子类型
    private int create_card_status;//是否可以发布卡片
    /**
     * A single CircleAdminBean that stays null when unset; unlike admins, its getter has no
     * fallback.
     */
    private CircleAdminBean master;
    private List<CircleAdminBean> admins;
    private String user_nick;//圈级人物
    private String admin_nick;//管理员身份定义
    private String circle_logo;
    private int admin_type;//是否为圈子管理人员（1是0否）
    private int level;//圈子等级
    private int contribute_on;//圈子等级贡献值
    private int last_week_contribution;//上周贡献值
    private int last_week_posts;//上周新增帖子数
    private int rank_change;
    private int is_official;
    private int last_week_rank;//上周排行
    private List<CircleLevelBean> member_levels_conf;
    private UserCircleLevel user_circle_level;
    private int new_posts_num;//圈子动态红点
    /**
     * Not transient, so a selection made in memory is kept when the object is serialized.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * id is the only identifier field, and equals and hashCode are not overridden, so two beans
     * with the same id are still different objects in sets and maps.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCircle_name() {
        return circle_name;
    }

    public void setCircle_name(String circle_name) {
        this.circle_name = circle_name;
    }

    public String getCircle_color() {
        return circle_color;
    }

    public void setCircle_color(String circle_color) {
        this.circle_color = circle_color;
    }

    public String getCircle_bg() {
        return circle_bg;
    }

    public void setCircle_bg(String circle_bg) {
        this.circle_bg = circle_bg;
    }

    /**
     * The annotation on the getter carries the resource-id check to callers as well.
     */
    @DrawableRes
    public int getCircle_bg_res() {
        return circle_bg_res;
    }

    public void setCircle_bg_res(@DrawableRes int circle_bg_res) {
        this.circle_bg_res = circle_bg_res;
    }

    public String getCircle_desc() {
        return circle_desc;
    }

    public void setCircle_desc(String circle_desc) {
        this.circle_desc = circle_desc;
    }

    public int getMember_num() {
        return member_num;
    }

    public void setMember_num(int member_num) {
        this.member_num = member_num;
    }

    public int getHot_num() {
        return hot_num;
    }

    public void setHot_num(int hot_num) {
        this.hot_num = hot_num;
    }

    public int getStatus_care() {
        return status_care;
    }

    public void setStatus_care(int status_care) {
        this.status_care = status_care;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCreate_card_status() {
        return create_card_status;
    }

    public void setCreate_card_status(int create_card_status) {
        this.create_card_status = create_card_status;
    }

    public CircleAdminBean getMaster() {
        return master;
    }

    public void setMaster(CircleAdminBean master) {
        this.master = master;
    }

    /**
     * A null admins yields a fresh empty ArrayList that is not saved back, so changes must go
     * through setAdmins when the field was null.
     */
    public List<CircleAdminBean> getAdmins() {
        return admins == null ? new ArrayList<>() : admins;
    }

    public void setAdmins(List<CircleAdminBean> admins) {
        this.admins = admins;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either yields the fixed label 成员; the
     * field itself is left as it was.
     */
    public String getUser_nick() {
        return TextUtils.isEmpty(user_nick) ? "成员" : user_nick;
    }

    public void setUser_nick(String user_nick) {
        this.user_nick = user_nick;
    }

    /**
     * Same fallback as getUser_nick, with 管理员 as the label for a null or empty admin_nick.
     */
    public String getAdmin_nick() {
        return TextUtils.isEmpty(admin_nick) ? "管理员" : admin_nick;
    }

    public void setAdmin_nick(String admin_nick) {
        this.admin_nick = admin_nick;
    }

    public String getCircle_logo() {
        return circle_logo;
    }

    public void setCircle_logo(String circle_logo) {
        this.circle_logo = circle_logo;
    }

    public int getAdmin_type() {
        return admin_type;
    }

    public void setAdmin_type(int admin_type) {
        this.admin_type = admin_type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getContribute_on() {
        return contribute_on;
    }

    public void setContribute_on(int contribute_on) {
        this.contribute_on = contribute_on;
    }

    public int getIs_official() {
        return is_official;
    }

    public void setIs_official(int is_official) {
        this.is_official = is_official;
    }

    public int getRank_change() {
        return rank_change;
    }

    public void setRank_change(int rank_change) {
        this.rank_change = rank_change;
    }

    public int getLast_week_rank() {
        return last_week_rank;
    }

    public void setLast_week_rank(int last_week_rank) {
        this.last_week_rank = last_week_rank;
    }

    public int getLast_week_contribution() {
        return last_week_contribution;
    }

    public void setLast_week_contribution(int last_week_contribution) {
        this.last_week_contribution = last_week_contribution;
    }

    public int getLast_week_posts() {
        return last_week_posts;
    }

    public void setLast_week_posts(int last_week_posts) {
        this.last_week_posts = last_week_posts;
    }

    /**
     * Same rule as getAdmins: a null member_levels_conf gives an unsaved empty list.
     */
    public List<CircleLevelBean> getMember_levels_conf() {
        return member_levels_conf == null ? new ArrayList<>() : member_levels_conf;
    }

    public void setMember_levels_conf(List<CircleLevelBean> member_levels_conf) {
        this.member_levels_conf = member_levels_conf;
    }

    /**
     * Returns null when no user level was set, so callers must check before use.
     */
    public UserCircleLevel getUser_circle_level() {
        return user_circle_level;
    }

    public void setUser_circle_level(UserCircleLevel user_circle_level) {
        this.user_circle_level = user_circle_level;
    }

    public int getNew_posts_num() {
        return new_posts_num;
    }

    public void setNew_posts_num(int new_posts_num) {
        this.new_posts_num = new_posts_num;
    }
}
