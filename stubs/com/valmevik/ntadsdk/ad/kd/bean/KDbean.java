// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the KD ad network's
// answer (its ads with image, text, price and report links). The no-ad stand-in never receives one.
package com.valmevik.ntadsdk.ad.kd.bean;

import java.util.List;

public class KDbean {

    public List<AdsBean> ads;

    public static class AdsBean {
        public String title;
        public String desc;
        public int price;
        public ImgBean img;
        public MonitorBean monitor;
    }

    public static class ImgBean {
        public String url;
        public int width;
        public int height;
    }

    public static class MonitorBean {
        public String win_notice_url;
        public List<String> impress_urls;
    }
}
