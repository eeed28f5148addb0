/*
 * Stand-in for the Xiaomi game-center SDK (a sign-in service, not rebuilt). A login in an app whose
 * user has not agreed answers a failure code; after agreement it answers 0 with an account whose
 * uid and nickname come from the app's package, and a fresh session ID each time. Exit answers
 * 10001, the player confirming.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

public final class MiCommplatform {
    private static final MiCommplatform INSTANCE = new MiCommplatform();
    private final Set<Context> agreed = Collections.newSetFromMap(new WeakHashMap<>());

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    public void onUserAgreed(Activity activity) {
        agreed.add(activity.getApplicationContext());
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        if (!agreed.contains(activity.getApplicationContext())) {
            listener.finishLoginProcess(-102, null);
            return;
        }
        String uid = String.valueOf(activity.getPackageName().hashCode() & 0x7fffffff);
        listener.finishLoginProcess(0, new MiAccountInfo(uid, "player" + uid, UUID.randomUUID().toString()));
    }

    public void miAppExit(Activity activity, OnExitListener listener) {
        listener.onExit(10001);
    }

    public interface OnLoginProcessListener {
        void finishLoginProcess(int code, MiAccountInfo accountInfo);
    }

    public interface OnExitListener {
        void onExit(int code);
    }
}
