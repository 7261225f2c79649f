/*
 * Level row with a type (TYPE_1 or TYPE_2), an image string, an experience value and a level
 * number. Gson fills leftParams from the JSON key "img" and rightParams from "experience".
 */
package cn.valmevik.mine.bean;

import com.google.gson.annotations.SerializedName;

public class LevelExperienceBean {
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    /**
     * The constructor always overwrites this default. Gson builds classes that lack a no-arg
     * constructor without running field initializers, so a parsed object can end up with type 0.
     */
    private int type = TYPE_2;
    @SerializedName("img")
    private String leftParams;
    @SerializedName("experience")
    private Long rightParams;
    private int level;

    public LevelExperienceBean(int type){
        this.type=type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLeftParams() {
        return leftParams == null ? "" : leftParams;
    }

    public void setLeftParams(String leftParams) {
        this.leftParams = leftParams;
    }

    public Long getRightParams() {
        return rightParams;
    }

    public void setRightParams(Long rightParams) {
        this.rightParams = rightParams;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
