/*
 * Serializable paging cursor: a page number, two time markers, a sign string and a pinned-tag
 * value, as the existing comments name them. Only getSign changes what it returns, turning null
 * into an empty string.
 */
package find.bean;

import java.io.Serializable;

public class NextInfoBean implements Serializable {
    //分页下一页
    private int page;
    //分页增量下一页
    private int r_time;
    //分页增量下一页
    private int n_time;
    //分页下一页
    private String sign;
    //置顶标签
    private int top_sign;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getR_time() {
        return r_time;
    }

    public void setR_time(int r_time) {
        this.r_time = r_time;
    }

    public int getN_time() {
        return n_time;
    }

    public void setN_time(int n_time) {
        this.n_time = n_time;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getTop_sign() {
        return top_sign;
    }

    public void setTop_sign(int top_sign) {
        this.top_sign = top_sign;
    }
}
