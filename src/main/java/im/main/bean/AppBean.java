/*
 * Holds one app function entry, an icon value and a name, both set only by the constructor; id has
 * no setter, so it stays 0.
 */
package im.main.bean;

/**
 * 应用功能实体类.
 */

public class AppBean {

    /**
     * 图标.
     */
    private int icon;

    /**
     * 名称.
     */
    private String funcName;

    /**
     * id.
     */
    private int id;

    public AppBean(int icon, String funcName) {
        this.icon = icon;
        this.funcName = funcName;
    }

    public String getFuncName() {
        return funcName;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }
}
