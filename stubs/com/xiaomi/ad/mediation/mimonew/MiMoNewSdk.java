/*
 * Stand-in for the Xiaomi mediation ad SDK's entry (an ad service, not rebuilt). init succeeds for
 * a non-empty app ID and name and remembers that the app is started; the loaders ask for that.
 */
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class MiMoNewSdk {
    private static final Set<Context> STARTED = Collections.newSetFromMap(new WeakHashMap<>());
    private static boolean personalizedAdEnabled;

    public static void setPersonalizedAdEnabled(boolean enabled) {
        personalizedAdEnabled = enabled;
    }

    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
                            IMediationConfigInitListener listener) {
        if (appId == null || appId.isEmpty() || appName == null || appName.isEmpty()) {
            listener.onFailed(-1);
            return;
        }
        STARTED.add(context.getApplicationContext());
        listener.onSuccess();
    }

    public static boolean isStarted(Context context) {
        return STARTED.contains(context.getApplicationContext());
    }
}
