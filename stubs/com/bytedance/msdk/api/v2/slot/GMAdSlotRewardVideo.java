// Stand-in for the GroMore ad mediation SDK (not served): a reward video slot.
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

public class GMAdSlotRewardVideo {
    private GMAdSlotRewardVideo() {
    }

    public static class Builder {
        private boolean muted;
        private float volume;
        private GMAdSlotGDTOption gdtOption;
        private GMAdSlotBaiduOption baiduOption;
        private Map<String, String> customData;
        private String rewardName;
        private int rewardAmount;
        private String userId;
        private boolean useSurfaceView;
        private int orientation;

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            gdtOption = option;
            return this;
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            baiduOption = option;
            return this;
        }

        public Builder setCustomData(Map<String, String> customData) {
            this.customData = customData;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUseSurfaceView(boolean use) {
            useSurfaceView = use;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo();
        }
    }
}
