/*
 * Stand-in for the ad network's reward video ad: no ad content. Setting it up makes the ad ready;
 * showing it logs that it showed, and only when it is ready.
 */
package com.AdsCsj;

import android.util.Log;

public class RewardVideo_AD {
    public static final String TAG = "RewardVideo_AD";
    public static boolean ready = false;

    public static void init() {
        ready = true;
        Log.d(TAG, "reward ad ready");
    }

    public static void showvideo() {
        if (!ready) {
            Log.d(TAG, "reward ad not ready");
            return;
        }
        Log.d(TAG, "reward ad shown");
    }
}
