/*
 * Gson's SerializedName maps the share_num JSON field onto shareNum, so the Java name can differ
 * from the JSON key.
 */
package find.bean;

import com.google.gson.annotations.SerializedName;

public class SharePostBean {
    @SerializedName("share_num")
    private int shareNum;

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

}
