// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the server's splash ad configuration
// (the no-ad stand-in never receives one, so every value stays at its default).
package com.valmevik.ntadsdk.bean;

public class SplashAdConfigBean {

    /** One network slot of the configuration. */
    public static class AdConfigsBean {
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

        private int isFullScreen;

        public int getIsFullScreen() {
            return isFullScreen;
        }

        private String appKey;

        public String getAppKey() {
            return appKey;
        }

        private String adID;

        public String getAdID() {
            return adID;
        }

        private int ad_tag_close;

        public int getAd_tag_close() {
            return ad_tag_close;
        }

        private int show_time;

        public int getShow_time() {
            return show_time;
        }
    }
}
