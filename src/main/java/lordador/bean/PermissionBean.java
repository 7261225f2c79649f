/*
 * Holds one permission's icon resource id, name and description text, with a getter and setter per
 * field; being Serializable, it can travel in an Intent extra or Bundle.
 */
package lordador.bean;

import java.io.Serializable;

public class PermissionBean implements Serializable {
    private int resIcon;    //权限icon
    private String permissionName;  //权限名称
    private String permissionTips;  //权限描述

    /**
     * Stores the arguments as given, with no null or range checks.
     */
    public PermissionBean(int resIcon, String permissionName, String permissionTips) {
        this.resIcon = resIcon;
        this.permissionName = permissionName;
        this.permissionTips = permissionTips;
    }

    public int getResIcon() {
        return resIcon;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }

    public String getPermissionTips() {
        return permissionTips;
    }

    public void setPermissionTips(String permissionTips) {
        this.permissionTips = permissionTips;
    }
}
