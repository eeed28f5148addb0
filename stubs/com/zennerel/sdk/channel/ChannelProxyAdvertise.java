/*
 * Stand-in for the merge SDK's reward-video channel base, which no registry serves. The host calls
 * init and the show request; the hooks hand on what the channel reports through Logger, as the
 * merge SDK would hand it on to the game.
 */
package com.zennerel.sdk.channel;

import android.app.Activity;

import com.zennerel.sdk.models.advertise.MergeAdvertiseEvent;
import com.zennerel.sdk.models.advertise.MergeAdvertiseParams;
import com.zennerel.sdk.utils.Logger;

public abstract class ChannelProxyAdvertise {
    protected Activity mActivity;

    public void init(Activity activity, String appId, String mediaInfo) {
        mActivity = activity;
    }

    public abstract void onChannelRewardVideoShow(MergeAdvertiseParams mergeAdvertiseParams);

    public void onChannelRewardVideoSubmit(String requestId, String msg, MergeAdvertiseEvent event) {
        Logger.debug("onChannelRewardVideoSubmit , " + requestId + " , " + event + " , " + msg);
    }

    public void onChannelRewardVideoError(String requestId, String msg, MergeAdvertiseEvent event) {
        Logger.debug("onChannelRewardVideoError , " + requestId + " , " + event + " , " + msg);
    }

    public void onChannelRewardVideoClose() {
        Logger.debug("onChannelRewardVideoClose");
    }
}
