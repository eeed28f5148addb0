/*
 * Stand-in for the merge SDK's user channel base, which no registry serves. The host starts the
 * channel through init and then calls the abstract methods; the hooks hand on what the channel
 * reports through Logger, as the merge SDK would hand it on to the game.
 */
package com.zennerel.sdk.channel;

import android.app.Activity;

import com.zennerel.sdk.models.MergeUserExtraData;
import com.zennerel.sdk.utils.Logger;

import org.json.JSONObject;

public abstract class ChannelProxyUser {
    protected Activity mActivity;

    public void init(Activity activity, JSONObject configJson) {
        mActivity = activity;
        initChannelSdk(configJson);
    }

    public abstract void exitGame(Activity activity);

    public abstract boolean supportExitGameMethod();

    public abstract void initChannelSdk(JSONObject configJson);

    public abstract void login();

    public abstract boolean supportLogoutMethod();

    public abstract void logout();

    public abstract void submitExtraData(MergeUserExtraData extraData);

    public abstract boolean supportRealNameMethod();

    public abstract void realName(JSONObject realNameInfo);

    public void onChannelInit() {
        Logger.debug("onChannelInit");
    }

    public void onChannelLoginResult(JSONObject result) {
        Logger.debug("onChannelLoginResult , " + result);
    }

    public void onChannelResult(int code, String msg) {
        Logger.debug("onChannelResult , " + code + " , " + msg);
    }

    public void onChannelExitGameResult() {
        Logger.debug("onChannelExitGameResult");
    }

    public void onChannelSubmitGameInfoResult() {
        Logger.debug("onChannelSubmitGameInfoResult");
    }
}
