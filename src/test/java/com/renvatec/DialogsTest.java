/*
 * Tests the notice dialogs directly: FcmActivity's protocol dialog, and GameInnerAgeDialog with
 * its base class. Each test gets the dialog from Robolectric's latest-dialog record or builds it
 * itself. It then checks the title and text views and a window width of 90 % of the screen. It
 * also checks what buttons, back, outside touch and cancel report to the callbacks and the close
 * listener.
 */
package com.renvatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.aiwan.wldcs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * The int cast truncates; for example, a 1080 px wide screen gives 972.
     */
    private static int ninetyPercentOfScreen(Activity activity) {
        return (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);
    }

    @Test
    public void noticeShowsTextIgnoresOutsideTouchAndBackClosesIt() {
        FcmActivity activity = Robolectric.buildActivity(FcmActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();

        assertEquals(activity.getString(R.string.protocol_title_wcnfcm), text(dialog, R.id.uniform_dialog_title));
        assertEquals(activity.getString(R.string.protocol_text_wcnfcm), text(dialog, R.id.center_content));
        assertEquals(ninetyPercentOfScreen(activity), dialog.getWindow().getAttributes().width);

        // An outside touch must close neither the notice nor its activity, while back must close
        // both.
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noticeButtonDismissesAndEndsTheGame() throws Exception {
        FcmActivity activity = Robolectric.buildActivity(FcmActivity.class).setup().get();
        FcmProtocolDialog dialog = (FcmProtocolDialog) ShadowDialog.getLatestDialog();

        // FcmActivity.cancelCallback calls System.exit(0): check that it is the callback, then
        // let a recorder take its place so the test JVM lives on.
        Field callback = FcmProtocolDialog.class.getDeclaredField("mCallback");
        // mCallback is private, so reflection is used to confirm the activity registered itself as
        // the callback before it is replaced.
        callback.setAccessible(true);
        assertSame(activity, callback.get(dialog));
        final List<String> calls = new ArrayList<>();
        dialog.setCallback(new FcmProtocolDialog.ProtocalDialogCallback() {
            @Override
            public void cancelCallback() {
                calls.add("cancel");
            }
        });

        // This button must dismiss the notice and call the callback exactly once, leaving the
        // activity running.
        dialog.findViewById(R.id.base_okBtn3).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("cancel"), calls);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void ageNoticeConfirmReportsFalseAndCancelTellsTheListener() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        ICloseDlgListener closeListener = new ICloseDlgListener() {
            @Override
            public void onCloseDlg() {
                calls.add("closed");
            }
        };

        // The inflated view must contain center_content_age, which the dialog fills with its text.
        View content = LayoutInflater.from(host).inflate(R.layout.age_dialog_content, null);
        GameInnerAgeDialog dialog = new GameInnerAgeDialog(host, "适龄提示", content);
        dialog.setCallback(new GameInnerAgeDialog.ProtocalDialogCallback() {
            @Override
            public void okCallback(boolean isCheckboxSelected) {
                calls.add("ok " + isCheckboxSelected);
            }

            @Override
            public void cancelCallback() {
                calls.add("cancel");
            }
        });
        dialog.setICloseDlgListener(closeListener);
        dialog.show();
        assertEquals("适龄提示", text(dialog, R.id.uniform_dialog_title));
        assertEquals(host.getString(R.string.age_text), text(dialog, R.id.center_content_age));
        assertEquals(ninetyPercentOfScreen(host), dialog.getWindow().getAttributes().width);
        // The ok button reports the unchecked box as false and does not tell the close listener.
        dialog.findViewById(R.id.base_okBtn3).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("ok false"), calls);

        // The base dialog takes its text as a plain string instead of a view.
        GameInnerAgeBaseDialog plain = new GameInnerAgeBaseDialog(host, "适龄提示", "仅限16周岁以上");
        plain.setICloseDlgListener(closeListener);
        plain.show();
        assertEquals("仅限16周岁以上", text(plain, R.id.center_content_age));
        // cancel() reaches the close listener, unlike the ok button above.
        plain.cancel();
        assertFalse(plain.isShowing());
        assertEquals(Arrays.asList("ok false", "closed"), calls);
    }
}
