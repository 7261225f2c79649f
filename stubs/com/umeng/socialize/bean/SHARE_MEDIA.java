// Stand-in for the Umeng share SDK (not served): the platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ("QQ"), QZONE("QQ Zone"), WEIXIN("WeChat"), WEIXIN_CIRCLE("WeChat Moments");

    private final String showName;

    SHARE_MEDIA(String showName) {
        this.showName = showName;
    }

    @Override
    public String toString() {
        return showName;
    }
}
