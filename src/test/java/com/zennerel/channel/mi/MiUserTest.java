/*
 * Drives MiUser through the merge SDK's user calls under Robolectric and checks, through the
 * shared hooks helper, the lines that each call reports. The game-center stub decides the answers:
 * its login fails before agreement, and afterwards it gives an account derived from the package
 * name with a new session each time. Exit is always confirmed.
 */
package com.zennerel.channel.mi;

import static com.zennerel.channel.mi.MiAdvertiseTest.hooks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zennerel.sdk.models.MergeUserExtraData;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiUserTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * getInstance gives one shared object, so each test calls init again before using it.
     */
    private final MiUser user = MiUser.getInstance();

    @Test
    public void initReachesTheHostAndTellsWhatIsSupported() {
        user.init(activity, new JSONObject());
        assertEquals(Collections.singletonList("onChannelInit"), hooks("onChannelInit"));
        assertTrue(user.supportExitGameMethod());
        assertFalse(user.supportLogoutMethod());
        assertFalse(user.supportRealNameMethod());
    }

    @Test
    public void loginGivesTheAccount() throws Exception {
        user.init(activity, new JSONObject());
        user.login();
        // Two logins from the same app give the same uid, since the stub hashes the package name,
        // but each gets a new random session.
        user.login();
        List<String> results = hooks("onChannelLoginResult , ");
        assertEquals(2, results.size());
        JSONObject first = new JSONObject(results.get(0).substring("onChannelLoginResult , ".length()));
        JSONObject second = new JSONObject(results.get(1).substring("onChannelLoginResult , ".length()));
        assertEquals(first.getString("uid"), second.getString("uid"));
        assertEquals("player" + first.getString("uid"), first.getString("nickname"));
        assertNotEquals(first.getString("session"), second.getString("session"));
    }

    @Test
    public void loginBeforeAgreementFails() {
        // The instance initializer sets mActivity directly and skips init, so whatever init does
        // before login never happens, and the stub's miLogin answers -102.
        MiUser notAgreed = new MiUser() {
            {
                mActivity = activity;
            }
        };
        notAgreed.login();
        // The broad "onChannel" prefix also shows that no login result or other hook was reported.
        assertEquals(Collections.singletonList("onChannelResult , 404103 , 登录失败 , -102"), hooks("onChannel"));
    }

    @Test
    public void exitGameReachesTheHost() {
        user.init(activity, new JSONObject());
        // The stub always answers exit with 10001.
        user.exitGame(activity);
        assertEquals(Collections.singletonList("onChannelExitGameResult"), hooks("onChannelExit"));
    }

    @Test
    public void submitExtraDataIsAcknowledged() {
        user.init(activity, new JSONObject());
        user.submitExtraData(new MergeUserExtraData());
        assertEquals(Collections.singletonList("onChannelSubmitGameInfoResult"), hooks("onChannelSubmit"));
    }
}
