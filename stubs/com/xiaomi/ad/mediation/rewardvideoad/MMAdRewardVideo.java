/*
 * Stand-in for the Xiaomi mediation ad SDK's reward-video loader (an ad service, not rebuilt). A
 * load in an app whose SDK is not started, or for an empty slot ID, answers a load error; any
 * other load hands over an ad at once.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class MMAdRewardVideo {
    private final Context context;
    private final String slotId;

    public MMAdRewardVideo(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        if (!MiMoNewSdk.isStarted(context)) {
            listener.onRewardVideoAdLoadError(new MMAdError(-100, "sdk not initialized"));
        } else if (slotId == null || slotId.isEmpty()) {
            listener.onRewardVideoAdLoadError(new MMAdError(-200, "empty slot id"));
        } else {
            listener.onRewardVideoAdLoaded(new MMRewardVideoAd(config));
        }
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoadError(MMAdError error);

        void onRewardVideoAdLoaded(MMRewardVideoAd ad);
    }
}
