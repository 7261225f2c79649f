package cn.valmevik.welfareCom.model;

/** A task of the welfare page, as the server lists it (the new-user tasks as they are; the daily ones add their counts). */
public class NewComerWelfareBean {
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
}
