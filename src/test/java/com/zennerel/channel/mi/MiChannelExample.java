/*
 * The start: plays the merge SDK's part under Robolectric. It creates the channel's classes as the
 * merge SDK would, runs each job once on input of its own, and prints what reaches the merge SDK's
 * hooks. It asserts nothing and surefire's default includes leave it out of the test run:
 * mvn -B test -Dtest=MiChannelExample
 */
package com.zennerel.channel.mi;

import android.app.Activity;

import com.zennerel.sdk.models.MergeUserExtraData;
import com.zennerel.sdk.models.advertise.MergeAdvertiseModel;
import com.zennerel.sdk.models.advertise.MergeAdvertiseParams;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MiChannelExample {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        JSONObject media = new JSONObject().put("mediaAppID", "2882303761").put("mediaAppName", "Demo");
        JSONObject appId = new JSONObject().put("9", new JSONObject().put("mediaParameterList", media.toString()));
        MiAdvertise advertise = new MiAdvertise();
        advertise.init(activity, appId.toString(), "");
        advertise.onChannelRewardVideoShow(new MergeAdvertiseParams(
                Collections.singletonList(new MergeAdvertiseModel("reward-slot", "request-1"))));

        MiUser user = MiUser.getInstance();
        user.init(activity, new JSONObject());
        System.out.println("supports exit " + user.supportExitGameMethod() + ", logout "
                + user.supportLogoutMethod() + ", real name " + user.supportRealNameMethod());
        user.login();
        user.submitExtraData(new MergeUserExtraData());
        user.exitGame(activity);
    }
}
