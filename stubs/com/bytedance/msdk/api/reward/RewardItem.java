// Stand-in for the GroMore ad mediation SDK (not served): a reward (none is ever given here).
package com.bytedance.msdk.api.reward;

public interface RewardItem {
    boolean rewardVerify();

    float getAmount();

    String getRewardName();
}
