/*
 * Serializable honor record with an id, image URL, name, description, owned and worn codes, and an
 * add time. Being Serializable lets it be put whole into an Intent or Bundle.
 */
package cn.valmevik.mine.bean;

import java.io.Serializable;

public class HonorListBean implements Serializable {

    private int id;
    private String honor_img;
    private String honor_name;
    /**
     * Uses OWN (1) or NOT_OWN (2). An unset field stays 0, which matches neither constant.
     */
    private int is_own;
    /**
     * Uses WEAR (1) or NOT_WEAR (2). As with is_own, 0 matches neither.
     */
    private int is_wear;
    private String honor_desc;
    private int add_time;//勋章增加时间

    public final static int OWN = 1;
    public final static int NOT_OWN = 2;

    public final static int WEAR = 1;
    public final static int NOT_WEAR = 2;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHonor_img() {
        return honor_img;
    }

    public void setHonor_img(String honor_img) {
        this.honor_img = honor_img;
    }

    public String getHonor_name() {
        return honor_name;
    }

    public void setHonor_name(String honor_name) {
        this.honor_name = honor_name;
    }

    public int getIs_own() {
        return is_own;
    }

    public void setIs_own(int is_own) {
        this.is_own = is_own;
    }

    public int getIs_wear() {
        return is_wear;
    }

    public void setIs_wear(int is_wear) {
        this.is_wear = is_wear;
    }

    public String getHonor_desc() {
        return honor_desc;
    }

    public void setHonor_desc(String honor_desc) {
        this.honor_desc = honor_desc;
    }

    public int getAdd_time() {
        return add_time;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }
}
