// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the title and text of an ad that was shown.
package com.valmevik.ntadsdk.bean;

public class AdInfoBean {
    private final String title;
    private final String desc;

    public AdInfoBean(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
