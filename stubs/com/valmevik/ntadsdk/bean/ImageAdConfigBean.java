// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the server's image ad configuration
// (the no-ad stand-in never receives one, so every value stays at its default).
package com.valmevik.ntadsdk.bean;

import java.util.List;

public class ImageAdConfigBean {

    private List<AdConfigsBean> adConfigs;
    private int updateAfterClicked;
    private int showCloseButton;
    private int ad_tag_close;
    private int showTime;
    private int reShowTime;

    /** The network slots to try, best first. */
    public List<AdConfigsBean> getAdConfigs() {
        return adConfigs;
    }

    /** Above 0: a new ad is fetched a while after a click. */
    public int getUpdateAfterClicked() {
        return updateAfterClicked;
    }

    public int getShowCloseButton() {
        return showCloseButton;
    }

    /** 0: the "ad" mark is shown. */
    public int getAd_tag_close() {
        return ad_tag_close;
    }

    /** Seconds the ad stays shown (0: always). */
    public int getShowTime() {
        return showTime;
    }

    /** Seconds the ad stays hidden before it shows again. */
    public int getReShowTime() {
        return reShowTime;
    }

    /** One network slot of the configuration. */
    public static class AdConfigsBean {
        private String adID;
        private String placementID;
        private String appKey;
        private int uiType;
        private int mistakeCTR;
        private int width;
        private int height;
        private int adType;
        private String price_avg;
        private String price_limit;
        private int show_time;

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

        /** How many shows a day the slot allows (0: no cap). */
        public int getShow_time() {
            return show_time;
        }

        public String getAdID() {
            return adID;
        }

        public String getPlacementID() {
            return placementID;
        }

        public String getAppKey() {
            return appKey;
        }

        /** 2: the ad is shown in a round image. */
        public int getUiType() {
            return uiType;
        }

        /** Percent chance that a tap on the close button is taken as a close. */
        public int getMistakeCTR() {
            return mistakeCTR;
        }

        /** Size in dp; 0 when the server gives none. */
        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
