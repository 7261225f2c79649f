package home.utils;

import android.app.Activity;

import home.model.ToolBean;

/**
 * Reward-video helper of the older screens. The ad services are not rebuilt, so every request
 * reports that no ad could be loaded: {@link RewardAdCallback#onError} is called and no reward
 * ({@link RewardAdCallback#onSuccess}) is ever given.
 */
public class RewardAdHelper {

    public static final String NO_AD = "no ad";

    public interface RewardAdCallback {
        void onVideoLoadSuccess();

        void onError(String error);

        void onSuccess(int rewardType);
    }

    public void showRewardVideo(Activity activity, boolean fullScreen, String adPosition, String comeFrom,
                                RewardAdCallback callback) {
        load(activity, adPosition, callback);
    }

    public void showRewardVideo(Activity activity, boolean fullScreen, String adPosition, String comeFrom,
                                RewardAdCallback callback, int rewardType) {
        load(activity, adPosition, callback);
    }

    public void showRewardVideo(Activity activity, String adPosition, String comeFrom,
                                RewardAdCallback callback, int rewardType) {
        load(activity, adPosition, callback);
    }

    public void showRewardVideo(Activity activity, boolean fullScreen, String adPosition, String comeFrom,
                                RewardAdCallback callback, String tip, String watchText, boolean allowClose,
                                String vipText) {
        load(activity, adPosition, callback);
    }

    public void showRewardAd(Activity activity, ToolBean tool, String adPosition, RewardAdCallback callback) {
        load(activity, adPosition, callback);
    }

    private void load(Activity activity, String adPosition, RewardAdCallback callback) {
        if (callback != null) {
            callback.onError(NO_AD);
        }
    }
}
