package com.game;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Unlocking the screen shows the system bars again, so they are hidden once more.
 */
public class ScreenBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only unlock acts; screen-off and other broadcasts leave the bar flags unchanged.
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            GameActivity.activity.hideNavigation();
        }
    }
}
