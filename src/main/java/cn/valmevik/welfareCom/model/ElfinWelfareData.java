package cn.valmevik.welfareCom.model;

import java.io.Serializable;

/**
 * A welfare task row: name, description, icon, button text, reward (coins) and its page URL.
 */
public class ElfinWelfareData implements Serializable {
    private String name;
    private String desc;
    private String icon;
    private String btnname;
    private int reward;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBtnname() {
        return btnname;
    }

    public void setBtnname(String btnname) {
        this.btnname = btnname;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
