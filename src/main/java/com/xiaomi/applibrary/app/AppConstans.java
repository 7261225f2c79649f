/*
 * Holds a shared avatar URL template with two {0} placeholders.
 */
package com.xiaomi.applibrary.app;

//配置公共的一些参数
public class AppConstans {
    public static final String url_avatar = "http://qlogo4.store.qq.com/qzone/{0}/{0}/100";
}
