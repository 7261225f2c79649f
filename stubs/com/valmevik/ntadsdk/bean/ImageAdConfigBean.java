// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the server's image ad configuration
// (the no-ad stand-in never receives one, so every value stays at its default).
package com.valmevik.ntadsdk.bean;

public class ImageAdConfigBean {

    /** One network slot of the configuration. */
    public static class AdConfigsBean {
        private String adID;
        private String placementID;
        private String appKey;
        private int uiType;
        private int mistakeCTR;
        private int width;
        private int height;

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
