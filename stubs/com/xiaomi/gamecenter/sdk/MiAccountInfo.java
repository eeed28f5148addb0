/*
 * Stand-in for the Xiaomi game-center SDK's account (a sign-in service, not rebuilt).
 */
package com.xiaomi.gamecenter.sdk;

/**
 * Holds an account's uid, nickname and session ID, fixed at construction; toString leaves out the
 * session ID.
 */
public class MiAccountInfo {
    private final String uid;
    private final String nikename;
    private final String sessionId;

    MiAccountInfo(String uid, String nikename, String sessionId) {
        this.uid = uid;
        this.nikename = nikename;
        this.sessionId = sessionId;
    }

    public String getUid() {
        return uid;
    }

    public String getNikename() {
        return nikename;
    }

    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String toString() {
        return "MiAccountInfo{uid=" + uid + ", nikename=" + nikename + "}";
    }
}
