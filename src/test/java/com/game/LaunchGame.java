/*
 * Launches the activity the manifest names as launcher and prints the anti-addiction log lines,
 * the next activity started and whether the game finished. If a next activity was started, it is
 * set up as well. Its latest dialog's title and text are then printed, and the dialog is drawn to
 * a PNG under target. Native graphics mode makes the drawing produce real pixels.
 */
package com.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.aiwan.wldcs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the game as the device would: the manifest's launcher activity, then whatever it starts.
 * Run with: mvn -B test -Dtest=LaunchGame
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchGame {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest, so this test starts whatever activity is
        // declared as launcher there.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity game = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("started: " + launcher.getName());
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TapTap-AntiAddiction")) {
            System.out.println("real-name check: " + item.msg);
        }

        Intent next = shadowOf(game).getNextStartedActivity();
        System.out.println("next activity: " + (next == null ? "none" : next.getComponent().getClassName()));
        System.out.println("game finished: " + game.isFinishing());
        // When no next activity was started there is no dialog to inspect, so the test ends here.
        if (next == null) {
            return;
        }
        Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("dialog title: " + ((TextView) dialog.findViewById(R.id.uniform_dialog_title)).getText());
        System.out.println("dialog text: " + ((TextView) dialog.findViewById(R.id.center_content)).getText());

        View decor = dialog.getWindow().getDecorView();
        // The bitmap takes the decor view's size after setup; a width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/fcm-dialog.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("dialog picture: " + png.getAbsolutePath());
    }
}
