package cn.valmevik.welfareCom.model;

/** A daily task of the welfare page, as the server lists it. */
public class WelfareTaskBean {
    private int id;

    private String name;

    private String desc;

    private String icon;

    /** the button while the task is open */
    private String btnname;

    /** the button once it is done */
    private String btnname_com;

    /** 1: done */
    private int is_complate;

    /** how many times the task counts */
    private int num;

    /** how many of them are done */
    private int complate_num;

    /** the coins it gives */
    private int reward;

    /** when it can be done again (seconds) */
    private long next_timestamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getBtnname_com() {
        return btnname_com;
    }

    public void setBtnname_com(String btnname_com) {
        this.btnname_com = btnname_com;
    }

    public int getIs_complate() {
        return is_complate;
    }

    public void setIs_complate(int is_complate) {
        this.is_complate = is_complate;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getComplate_num() {
        return complate_num;
    }

    public void setComplate_num(int complate_num) {
        this.complate_num = complate_num;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public long getNext_timestamp() {
        return next_timestamp;
    }

    public void setNext_timestamp(long next_timestamp) {
        this.next_timestamp = next_timestamp;
    }
}
