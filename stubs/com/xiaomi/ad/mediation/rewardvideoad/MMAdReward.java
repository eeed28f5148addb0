/*
 * Stand-in for the Xiaomi mediation ad SDK's reward (an ad service, not rebuilt).
 */
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
    public boolean isValid;
    public String rewardName;
    public int rewardCount;
    public int errorCode;
    public String errorMsg;
}
