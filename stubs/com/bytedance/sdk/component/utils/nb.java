/*
 * Stand-in for the ad SDK's logger, which no registry serves: only the member that the file
 * helpers call. It writes the message to standard error under its tag.
 */
package com.bytedance.sdk.component.utils;

public final class nb {
    public static void yp(String tag, String msg) {
        System.err.println(tag + ": " + msg);
    }
}
