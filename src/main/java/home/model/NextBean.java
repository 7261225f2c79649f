/*
 * Holds two integers, l_time and page, for paging; both are 0 until set.
 */
package home.model;

import java.io.Serializable;

public class NextBean implements Serializable {
    private int l_time;
    private int page;

    public int getL_time() {
        return l_time;
    }

    public void setL_time(int l_time) {
        this.l_time = l_time;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
