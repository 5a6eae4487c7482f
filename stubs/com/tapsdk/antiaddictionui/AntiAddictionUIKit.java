/*
 * Stand-in for the real-name / anti-addiction service, which cannot be reached here. It keeps the
 * config and callback from init and answers startup at once. No player is verified here, so it
 * answers REFUSED (the player may not play); only a test's own assignment to answer makes it
 * answer 500 (the player may play).
 */
package com.tapsdk.antiaddictionui;

import android.app.Activity;

import com.tapsdk.antiaddiction.Config;

import java.util.HashMap;
import java.util.Map;

public class AntiAddictionUIKit {
    public static final int REFUSED = 1000;
    public static int answer = REFUSED;

    private static Config config;
    private static AntiAddictionUICallback callback;

    public static void init(Activity activity, Config config, AntiAddictionUICallback callback) {
        AntiAddictionUIKit.config = config;
        AntiAddictionUIKit.callback = callback;
    }

    public static void startup(Activity activity, String userIdentifier) {
        Map<String, Object> data = new HashMap<>();
        data.put("userIdentifier", userIdentifier);
        callback.onCallback(answer, data);
    }
}
