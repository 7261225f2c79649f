// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the server's screen ad configuration
// (the no-ad stand-in never receives one, so every value stays at its default).
package com.valmevik.ntadsdk.bean;

import java.util.List;

public class ScreenAdConfigBean {

    private List<AdConfigsBean> adConfigs;

    /** The network slots to try, best first. */
    public List<AdConfigsBean> getAdConfigs() {
        return adConfigs;
    }

    private String close_position;

    public String getClose_position() {
        return close_position;
    }

    /** One network slot of the configuration. */
    public static class AdConfigsBean {
        private String adID;
        private int adType;
        private String price_avg;
        private String price_limit;

        public String getAdID() {
            return adID;
        }

        /** Which network (and kind of ad) the slot is. */
        public int getAdType() {
            return adType;
        }

        public String getPrice_avg() {
            return price_avg;
        }

        public String getPrice_limit() {
            return price_limit;
        }

        private String placementID;
        private int uiType;
        private int mistakeCTR;

        public String getPlacementID() {
            return placementID;
        }

        public int getUiType() {
            return uiType;
        }

        /** Percent chance that a tap on the close button is taken as a close. */
        public int getMistakeCTR() {
            return mistakeCTR;
        }

        private String appKey;

        public String getAppKey() {
            return appKey;
        }

        private int ad_tag_close;

        public int getAd_tag_close() {
            return ad_tag_close;
        }
    }
}
