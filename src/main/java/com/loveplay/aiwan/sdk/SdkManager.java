package com.loveplay.aiwan.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.adsdk.AdsManager;
import com.aiwan.wldcs.R;
import com.game.GameActivity;
import com.tapsdk.Tapsdk;

/**
 * Static entry points the game activity calls; the activity is reached through
 * GameActivity.rtnActivity, so it must be set before sdk_init runs.
 */
public class SdkManager {

    public static void sdk_init() {
        // The cast throws ClassCastException unless rtnActivity returns a GameActivity.
        GameActivity activity = (GameActivity) GameActivity.rtnActivity();
        AdsManager.init();
        // Asks for READ_PHONE_STATE with request code 1000 unless it is already granted; the tests
        // rely on both.
        activity.checkAndRequestPermission(activity);
        Tapsdk.init();
        // Ads start only once this check passes; a refusal closes the game.
        Tapsdk.realNameCheck();
    }

    /**
     * Only the ads follow the activity's resume and pause.
     */
    public static void resume() {
        AdsManager.resume();
    }

    public static void pause() {
        AdsManager.pause();
    }

    /**
     * Asks whether to leave the game; confirm finishes the game activity, cancel only closes the
     * dialog. The engine calls this off the UI thread.
     */
    public static void exitGameDialog() {
        final Activity activity = (Activity) GameActivity.rtnActivity();
        // The dialog must be built on the UI thread, so this may return before it shows.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(activity)
                        .setMessage(R.string.exit_game_message)
                        .setPositiveButton(R.string.btn_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                activity.finish();
                            }
                        })
                        .setNegativeButton(R.string.btn_cancel, null)
                        .show();
            }
        });
    }
}
