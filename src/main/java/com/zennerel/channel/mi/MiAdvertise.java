/*
 * Bridges the merge SDK's reward-video channel hooks to the Xiaomi mediation SDK. init reads the
 * media app ID and name out of the JSON passed as appId and starts the mediation SDK. Each show
 * request then builds a fresh loader, loads one reward video and displays it as soon as it
 * arrives. Every SDK callback is translated into the parent's submit, error or close hooks, tagged
 * with that request's ID.
 */
package com.zennerel.channel.mi;

import android.app.Activity;

import com.zennerel.sdk.channel.ChannelProxyAdvertise;
import com.zennerel.sdk.models.advertise.MergeAdvertiseEvent;
import com.zennerel.sdk.models.advertise.MergeAdvertiseModel;
import com.zennerel.sdk.models.advertise.MergeAdvertiseParams;
import com.zennerel.sdk.utils.Logger;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import java.util.Iterator;

import org.json.JSONObject;

public class MiAdvertise extends ChannelProxyAdvertise {
    /**
     * Holds the most recently loaded ad; each successful load replaces it just before showing.
     */
    private MMRewardVideoAd mRewardVideoAd;

    @Override
    public void init(Activity activity, String appId, String mediaInfo) {
        super.init(activity,appId, mediaInfo);
        Logger.debug("小米 --> Advertise init , "+appId+" , "+mediaInfo);

        String mediaId = "",
                mediaName = "";
        // appId is parsed as JSON keyed by channel, and only the entry under key "9" is read. Its
        // "mediaParameterList" value is itself a JSON string holding mediaAppID and mediaAppName,
        // and all other keys are skipped.
        try {
            JSONObject appIdJson = new JSONObject(appId);
            Iterator<String> appIdKeys = appIdJson.keys();
            while (appIdKeys.hasNext()){
                String key = appIdKeys.next();
                if(key.equals("9")){
                    JSONObject channelInfoJson = appIdJson.getJSONObject(key);
                    JSONObject mediaParams = new JSONObject(channelInfoJson.getString("mediaParameterList"));
                    mediaId = mediaParams.optString("mediaAppID");
                    mediaName = mediaParams.optString("mediaAppName");
                }

            }
        }catch (Exception e){
            e.fillInStackTrace();
        }

        // Any parse failure, such as appId not being JSON or the key-9 entry lacking
        // mediaParameterList, is swallowed and leaves both values empty. That ends init here
        // without starting the SDK, and a single missing field has the same effect.
        if(mediaId.isEmpty() || mediaName.isEmpty()){
            Logger.error("小米 --> 初始化失败 , 媒体参数配置为空");
            return;
        }

        // 开启个性化推荐
        MiMoNewSdk.setPersonalizedAdEnabled(true);
        // Initialization completes asynchronously and its outcome is only logged; nothing here
        // holds back show requests until onSuccess arrives. Debug mode is switched on in the SDK
        // config.
        MiMoNewSdk.init(activity.getApplicationContext(), mediaId, mediaName, new MIMOAdSdkConfig.Builder()
                .setDebug(true).build(), new IMediationConfigInitListener() {
            @Override
            public void onFailed(int i) {
                Logger.error("小米 --> 初始化失败 , "+i);
            }

            @Override
            public void onSuccess() {
                Logger.debug("小米 --> 广告初始化成功");
            }
        });
    }

    @Override
    public void onChannelRewardVideoShow(MergeAdvertiseParams mergeAdvertiseParams) {
        Logger.debug("小米 --> Advertise onChannelRewardVideoShow , "+mergeAdvertiseParams);

        // Only the first model of the data list is used, so the list must hold at least one
        // MergeAdvertiseModel. Its source ID selects the ad slot, and its request ID tags every
        // callback below.
        MergeAdvertiseModel model = (MergeAdvertiseModel) mergeAdvertiseParams.getDataList().get(0);
        // Portrait 1080 by 1920 sizes are requested for both the image and the view, with a reward
        // count of 5, and the reward video is tied to the inherited activity.
        MMAdConfig mimoAdConfig = new MMAdConfig();
        mimoAdConfig.supportDeeplink = true;
        mimoAdConfig.imageHeight = 1920;
        mimoAdConfig.imageWidth = 1080;

        mimoAdConfig.viewWidth = 1080;
        mimoAdConfig.viewHeight = 1920;

        mimoAdConfig.rewardCount = 5;
        mimoAdConfig.setRewardVideoActivity(mActivity);

        // A new loader is created, and onCreate called on it, for every show request; the loader
        // is not kept in a field.
        MMAdRewardVideo rewardAdWorker = new MMAdRewardVideo(mActivity, model.getSourceId());
        rewardAdWorker.onCreate();

        // Load and display are chained: a loaded ad is shown at once, so nothing is preloaded and
        // each show request waits for a fresh load.
        rewardAdWorker.load(mimoAdConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                onChannelRewardVideoError(model.getRequestId(),
                        "广告加载失败 , Code : "+mmAdError.errorCode+" , " +
                                "Message : "+mmAdError.errorMessage,
                        MergeAdvertiseEvent.AdLoad);
            }

            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd rewardVideoAd) {
                // A null ad in the success callback counts as no fill and is reported with the
                // AdLoad event, the same event as a real load failure.
                if (rewardVideoAd != null) {
                    mRewardVideoAd = rewardVideoAd;
                    mRewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                        @Override
                        public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                            onChannelRewardVideoSubmit(model.getRequestId(),
                                    "广告点击",
                                    MergeAdvertiseEvent.AdClicked);
                        }

                        @Override
                        public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                            // Close carries no request ID, unlike every other callback here.
                            onChannelRewardVideoClose();
                        }

                        @Override
                        public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                            onChannelRewardVideoError(model.getRequestId(),
                                    "广告展示时异常 , Code : "+mmAdError.errorCode+" , " +
                                            "Message : "+mmAdError.errorMessage,
                                    MergeAdvertiseEvent.AdShow);
                        }

                        @Override
                        public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                            // An invalid reward is reported as an error, but still with the
                            // AdRewarded event, carrying the SDK's reward error code and message
                            // instead of the reward name and count.
                            if (mmAdReward.isValid){
                                onChannelRewardVideoSubmit(model.getRequestId(),
                                        "rewardName : "+mmAdReward.rewardName+" , rewardCount : "+mmAdReward.rewardCount,
                                        MergeAdvertiseEvent.AdRewarded);
                            }else {
                                onChannelRewardVideoError(model.getRequestId(),
                                        "发送奖励失败 , Code : "+mmAdReward.errorCode+" , " +
                                                "Message : "+mmAdReward.errorMsg,
                                        MergeAdvertiseEvent.AdRewarded);
                            }
                        }

                        @Override
                        public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                            onChannelRewardVideoSubmit(model.getRequestId(),
                                    "广告展示",
                                    MergeAdvertiseEvent.AdShow);
                        }

                        // Completion and skip both reuse the AdShow event, so listeners can tell
                        // them apart from the initial display only by the message text.
                        @Override
                        public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                            onChannelRewardVideoSubmit(model.getRequestId(),
                                    "广告视频播放完成",
                                    MergeAdvertiseEvent.AdShow);
                        }

                        @Override
                        public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                            onChannelRewardVideoSubmit(model.getRequestId(),
                                    "广告跳过",
                                    MergeAdvertiseEvent.AdShow);
                        }
                    });
                    // The interaction listener is attached before showing, so callbacks fired from
                    // the start of the display reach it.
                    mRewardVideoAd.showAd(mActivity);
                } else {
                    onChannelRewardVideoError(model.getRequestId(),
                            "广告请求成功，但无填充",
                            MergeAdvertiseEvent.AdLoad);
                }
            }
        });
    }
}
