/*
 * Drives GameActivity through Robolectric, with each test setting the anti-addiction answer. A
 * REFUSED answer must open FcmActivity, finish the game and store no identifier. The answer 500
 * must keep the game running, store the identifier and start the ads on a timer. Other tests cover
 * hiding the bars again and the exit dialog, with the static answer and ad flags reset before each
 * test.
 */
package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.AdsCsj.FullScreenVideo_AD;
import com.AdsCsj.RewardVideo_AD;
import com.aiwan.wldcs.R;
import com.renvatec.FcmActivity;
import com.tapsdk.Tapsdk;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * The decor view must hold exactly these flags after hiding, so any extra flag fails the
     * equality checks.
     */
    private static final int BARS_HIDDEN = View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void resetStandIns() {
        // These static fields outlive a test, so each test starts from a refused check and unready
        // ads.
        AntiAddictionUIKit.answer = AntiAddictionUIKit.REFUSED;
        FullScreenVideo_AD.ready = false;
        RewardVideo_AD.ready = false;
    }

    /**
     * The answer must be set before setup(), because the check answers at once while the activity
     * is being created.
     */
    private ActivityController<GameActivity> launch(int checkAnswer) {
        AntiAddictionUIKit.answer = checkAnswer;
        return Robolectric.buildActivity(GameActivity.class).setup();
    }

    /**
     * The preference file where the game keeps the user identifier under userid_key.
     */
    private SharedPreferences identifiers() {
        return app.getSharedPreferences("userid_identifier", Context.MODE_PRIVATE);
    }

    private static int uiFlags(GameActivity game) {
        return game.getWindow().getDecorView().getSystemUiVisibility();
    }

    @Test
    public void startWithRefusedCheckOpensNoticeAndClosesGame() {
        GameActivity game = launch(AntiAddictionUIKit.REFUSED).get();

        // SdkManager reaches the activity only through rtnActivity, so it must return this
        // instance.
        assertSame(game, GameActivity.rtnActivity());
        assertEquals("com.aiwan.wldcs", GameActivity.packageName);
        assertEquals(BARS_HIDDEN, uiFlags(game));
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER,
                game.getWindow().getAttributes().layoutInDisplayCutoutMode);
        assertTrue(game.getGLSurfaceView().hasFocus());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication())
                .hasReceiverForIntent(new Intent(Intent.ACTION_USER_PRESENT)));
        // READ_PHONE_STATE is not granted in this test, so launch must request it with request
        // code 1000.
        ShadowActivity.PermissionsRequest request = shadowOf(game).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        assertEquals(1000, request.requestCode);

        // A refused check starts the notice activity and finishes the game.
        assertEquals(FcmActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
        assertFalse(identifiers().contains("userid_key"));
    }

    @Test
    public void passedCheckWithGrantedPermissionStoresIdentifierAndStartsAdsOnTime() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        GameActivity game = launch(500).get();

        // With the permission already granted, neither the launch nor a direct call requests it
        // again, even with a null argument.
        assertNull(shadowOf(game).getLastRequestedPermission());
        game.checkAndRequestPermission(null);
        assertNull(shadowOf(game).getLastRequestedPermission());
        assertFalse(game.isFinishing());
        assertNull(shadowOf(game).getNextStartedActivity());
        assertEquals(Tapsdk.userIdentifier, identifiers().getString("userid_key", null));

        // Launching itself moves the clock on by a frame or so after the ads are scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        // At 1.8 s the full-screen ad is not ready and at 2 s it is; the reward ad is checked the
        // same way at 9.8 s and 10 s.
        assertFalse(FullScreenVideo_AD.ready);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(FullScreenVideo_AD.ready);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7800));
        assertFalse(RewardVideo_AD.ready);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(RewardVideo_AD.ready);
    }

    @Test
    public void identifierIsKeptOnceTheCheckPasses() throws Exception {
        // A stored identifier is loaded even when the check refuses, but only a passed check
        // writes one.
        identifiers().edit().putString("userid_key", "stored-id").commit();
        launch(AntiAddictionUIKit.REFUSED);
        assertEquals("stored-id", Tapsdk.userIdentifier);

        identifiers().edit().clear().commit();
        launch(500);
        String first = identifiers().getString("userid_key", null);
        assertEquals(Tapsdk.userIdentifier, first);
        // After a short pause, a second passed launch must read back the stored identifier instead
        // of making a new one.
        Thread.sleep(5);
        launch(500);
        assertEquals(first, Tapsdk.userIdentifier);
    }

    @Test
    public void barsAreHiddenAgainOnPauseResumeAndUnlock() {
        ActivityController<GameActivity> controller = launch(500);
        GameActivity game = controller.get();
        View decor = game.getWindow().getDecorView();

        // The flags are cleared before each step, so only the code under test can set them again.
        decor.setSystemUiVisibility(0);
        controller.pause();
        assertEquals(BARS_HIDDEN, uiFlags(game));
        decor.setSystemUiVisibility(0);
        controller.resume();
        assertEquals(BARS_HIDDEN, uiFlags(game));

        decor.setSystemUiVisibility(0);
        // Screen off alone must leave the flags cleared; only ACTION_USER_PRESENT, handled by
        // ScreenBroadcastReceiver, hides the bars again.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, uiFlags(game));
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BARS_HIDDEN, uiFlags(game));
    }

    @Test
    public void exitDialogCancelKeepsGameAndConfirmFinishesIt() {
        GameActivity game = launch(500).get();

        // The dialog is posted to the UI thread, so the looper is idled before looking the dialog
        // up.
        GameActivity.callGameExit();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.exit_game_message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());

        GameActivity.callGameExit();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // A second exit call must build a new dialog rather than show the first one again.
        assertNotEquals(dialog, again);
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
    }
}
