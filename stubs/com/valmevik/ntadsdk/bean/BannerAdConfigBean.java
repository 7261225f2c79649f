// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the server's banner ad configuration
// (the no-ad stand-in never receives one, so every value stays at its default).
package com.valmevik.ntadsdk.bean;

public class BannerAdConfigBean {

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

        private int width;

        public int getWidth() {
            return width;
        }

        private String appKey;

        public String getAppKey() {
            return appKey;
        }

        private int adType;

        public int getAdType() {
            return adType;
        }
    }
}
