/*
 * Runs MiAdvertise under Robolectric against the SDK stubs and reads what the channel reported
 * from the log lines that Logger writes under its tag. One test starts the SDK with a full set of
 * media parameters and expects the reward video to play through. The other leaves out the app name
 * and expects init to fail, so the later show gets a load error.
 */
package com.zennerel.channel.mi;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zennerel.sdk.models.advertise.MergeAdvertiseModel;
import com.zennerel.sdk.models.advertise.MergeAdvertiseParams;
import com.zennerel.sdk.utils.Logger;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MiAdvertiseTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final MiAdvertise advertise = new MiAdvertise();

    /**
     * Package-private and static so that MiUserTest can reuse it; it keeps the matching messages
     * in the order they were logged.
     */
    static List<String> hooks(String prefix) {
        return ShadowLog.getLogsForTag(Logger.TAG).stream()
                .map(item -> item.msg)
                .filter(msg -> msg.startsWith(prefix))
                .collect(Collectors.toList());
    }

    private void show() {
        // A non-empty slot ID keeps the stub loader from failing on an empty slot, and "req-1" is
        // the request ID that each reported line carries.
        MergeAdvertiseModel model = new MergeAdvertiseModel("slot-1", "req-1");
        advertise.onChannelRewardVideoShow(new MergeAdvertiseParams(Collections.singletonList(model)));
    }

    @Test
    public void showsARewardVideoAfterInit() {
        // The media parameters under "9" are a JSON string inside the JSON, which is why their
        // quotes are escaped twice.
        advertise.init(activity, "{\"3\":{},\"9\":{\"mediaParameterList\":"
                + "\"{\\\"mediaAppID\\\":\\\"2882303761\\\",\\\"mediaAppName\\\":\\\"Demo\\\"}\"}}", "");
        assertEquals(Collections.singletonList("小米 --> 广告初始化成功"), hooks("小米 --> 广告"));

        show();
        // The order is fixed by the stub's showAd. The count of 5 is the rewardCount that the
        // channel set in MMAdConfig, because the stub copies it into the reward.
        assertEquals(Arrays.asList(
                "onChannelRewardVideoSubmit , req-1 , AdShow , 广告展示",
                "onChannelRewardVideoSubmit , req-1 , AdShow , 广告视频播放完成",
                "onChannelRewardVideoSubmit , req-1 , AdRewarded , rewardName : reward , rewardCount : 5",
                "onChannelRewardVideoClose"), hooks("onChannelRewardVideo"));
    }

    @Test
    public void missingMediaNameStartsNothing() {
        // mediaAppID is present but mediaAppName is not.
        advertise.init(activity, "{\"9\":{\"mediaParameterList\":\"{\\\"mediaAppID\\\":\\\"2882303761\\\"}\"}}", "");
        assertEquals(Collections.singletonList("小米 --> 初始化失败 , 媒体参数配置为空"), hooks("小米 --> 初始化"));

        show();
        // The stub loader finds the SDK not started and answers -100.
        assertEquals(Collections.singletonList(
                "onChannelRewardVideoError , req-1 , AdLoad , 广告加载失败 , Code : -100 , Message : sdk not initialized"),
                hooks("onChannelRewardVideo"));
    }
}
