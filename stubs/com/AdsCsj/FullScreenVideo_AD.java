/*
 * Stand-in for the ad network's full-screen video ad: no ad content. Setting it up makes the ad
 * ready; showing it logs that it showed, and only when it is ready.
 */
package com.AdsCsj;

import android.util.Log;

public class FullScreenVideo_AD {
    public static final String TAG = "FullScreenVideo_AD";
    public static boolean ready = false;

    public static void initFullScreenAD() {
        ready = true;
        Log.d(TAG, "full-screen ad ready");
    }

    public static void showFullScreenAD(boolean isReward) {
        if (!ready) {
            Log.d(TAG, "full-screen ad not ready");
            return;
        }
        Log.d(TAG, "full-screen ad shown");
    }
}
