/*
 * Represents one row of a sectioned member list: either a header row that carries a title or an
 * item row that carries a CircleAdminBean. isHeader tells the list adapter which kind of row it
 * is.
 */
package circle.main.net;

import com.chad.library.adapter.base.entity.JSectionEntity;
import com.pelletia.library.api.CircleAdminBean;

public class MemberSection extends JSectionEntity {
    private CircleAdminBean appInfo;
    private String header;
    private boolean isHeader;

    public MemberSection(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    /**
     * An item row leaves isHeader false and header null, and getHeader reports that null as an
     * empty string.
     */
    public MemberSection(CircleAdminBean appInfo) {
        this.appInfo = appInfo;
    }

    public CircleAdminBean getAppInfo() {
        return this.appInfo;
    }

    /**
     * Never returns null, so callers can bind the text without a check.
     */
    public String getHeader() {
        String result;
        if (this.header == null) {
            result = "";
        } else {
            result = this.header;
        }

        return result;
    }

    @Override
    public boolean isHeader() {
        return this.isHeader;
    }

    public void setAppInfo(CircleAdminBean appInfo) {
        this.appInfo = appInfo;
    }

    /**
     * Overloaded: the boolean form sets the header flag and the String form sets the title text.
     */
    public void setHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
