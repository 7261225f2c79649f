/*
 * Wraps one row of a sectioned list, either a header row with a title string or an item row with a
 * CircleAdminBean; the value isHeader returns tells the two apart.
 */
package find.bean;

import com.pelletia.library.api.CircleAdminBean;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class MemberSection extends JSectionEntity {
    public MemberSection(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    /**
     * Item rows leave isHeader false and header null, so getHeader returns an empty string for
     * them.
     */
    public MemberSection(CircleAdminBean appInfo) {
        this.appInfo = appInfo;
    }
    private boolean isHeader;
    private String header;
    private CircleAdminBean appInfo;

    /**
     * This overload sets the header flag, not the title; the String overload sets the title.
     */
    public void setHeader(boolean header) {
        isHeader = header;
    }

    public String getHeader() {
        return header==null?"":header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public CircleAdminBean getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(CircleAdminBean appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }
}
