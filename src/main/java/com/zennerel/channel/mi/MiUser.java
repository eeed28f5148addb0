/*
 * Maps the merge SDK's user channel hooks onto the Xiaomi game-center platform for user agreement
 * and init, login, and exit. Login results are converted into the parent's JSON result or error
 * callbacks. Logout and real-name are declared unsupported and left empty, while game-info
 * submission is acknowledged without sending anything.
 */
package com.zennerel.channel.mi;

import android.app.Activity;

import com.zennerel.sdk.channel.ChannelProxyUser;
import com.zennerel.sdk.models.MergeUserExtraData;
import com.zennerel.sdk.utils.Logger;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.json.JSONObject;

public class MiUser extends ChannelProxyUser {
    /**
     * Lazily created singleton; volatile plus the second null check inside the lock mean only one
     * instance is built even when several threads call getInstance at once.
     */
    private volatile static MiUser instance;

    public static MiUser getInstance() {
        if (instance == null) {
            synchronized (MiUser.class) {
                if (instance == null) {
                    instance = new MiUser();
                }
            }
        }
        return instance;
    }

    @Override
    public void exitGame(Activity activity) {
        Logger.debug("小米 --> exitGame");
        // Uses the inherited mActivity rather than the activity argument. Only result code 10001
        // reports the exit to the parent; every other code is just logged, and no exit result is
        // reported.
        MiCommplatform.getInstance().miAppExit(mActivity, errorCode -> {
            Logger.debug("小米 --> onExit , Code : "+errorCode);
            if (errorCode == 10001){
                onChannelExitGameResult();
            }
         });
    }

    @Override
    public boolean supportExitGameMethod() {
        return true;
    }

    @Override
    public void initChannelSdk(JSONObject configJson) {
        // User agreement is passed to the platform first, and init is then reported to the parent
        // right away, without waiting for any platform callback.
        MiCommplatform.getInstance().onUserAgreed(mActivity);
        onChannelInit();
    }

    @Override
    public void login() {
        Logger.debug("小米 --> login");
        MiCommplatform.getInstance().miLogin(mActivity, (code, result) -> {
            Logger.debug("小米 --> finishLoginProcess , " +
                    "Code : "+code+" , MiAccountInfo : "+result);
            // Code 0 yields JSON with uid, a session taken from the session ID, and nickname. Both
            // -12 and any unlisted code report 404103 and differ only in the message. -18006
            // produces no callback at all, so the caller receives no result for it.
            switch (code){
                // 登录成功
                case 0: {
                    try {
                        String openId = result.getUid(),
                                nickName = result.getNikename(),
                                token = result.getSessionId();
                        JSONObject resultJson = new JSONObject();
                        resultJson.put("uid", openId);
                        resultJson.put("session",token);
                        resultJson.put("nickname",nickName);
                        onChannelLoginResult(resultJson);
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                    break;
                }
                // 取消登录
                case -12: {
                    onChannelResult(404103,
                            "取消登录");
                    break;
                }
                // 忽略此结果
                case -18006: {
                    break;
                }
                // 登录失败
                default:{
                    onChannelResult(404103,
                            "登录失败 , "+code);
                }
                break;
            }
        });
    }

    @Override
    public boolean supportLogoutMethod() {
        return false;
    }

    @Override
    public void logout() {

    }

    @Override
    public void submitExtraData(MergeUserExtraData extraData) {
        // Reports success at once; the extra data is not forwarded anywhere.
        onChannelSubmitGameInfoResult();
    }

    @Override
    public boolean supportRealNameMethod() {
        return false;
    }

    @Override
    public void realName(JSONObject realNameInfo) {
    }
}
