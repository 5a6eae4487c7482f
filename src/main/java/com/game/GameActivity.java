/*
 * Cocos2d-x host activity. onCreate stores the instance in the static activity field, initialises
 * SdkManager, registers a receiver for screen on, screen off and user-present broadcasts, and
 * hides the system bars. The GL view comes from onCreateView. Resume and pause forward to
 * SdkManager and set the bar-hiding flags again, and onDestroy unregisters the receiver registered
 * in onCreate.
 */
package com.game;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.adsdk.AdsManager;
import com.loveplay.aiwan.sdk.SdkManager;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GameActivity extends Cocos2dxActivity{
    public static final int ON_ACTIVITY_RESULT_NONE = 0;
    public static final int ON_ACTIVITY_RESULT_FBLOGIN = 1;
    public static final int ON_ACTIVITY_RESULT_FBSHARED = 2;
    public static String packageName;

    /**
     * Static handle to the most recently created instance, assigned in onCreate and returned by
     * rtnActivity.
     */
    public static GameActivity activity;
    public static int activityResultType = ON_ACTIVITY_RESULT_NONE;

    private ScreenBroadcastReceiver screenReceiver;

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // The arguments are red 5, green 6, blue 5 and alpha 0 bits, a 16-bit depth buffer and an
        // 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        packageName = this.getPackageName();

        SdkManager.sdk_init();

        startScreenBroadcastReceiver();

        hideNavigation();
        getGLSurfaceView().requestFocus();
    }
    private void startScreenBroadcastReceiver() {
        final IntentFilter theFilter = new IntentFilter();
        theFilter.addAction(Intent.ACTION_SCREEN_ON);
        theFilter.addAction(Intent.ACTION_SCREEN_OFF);
        theFilter.addAction(Intent.ACTION_USER_PRESENT);

        screenReceiver = new ScreenBroadcastReceiver();

        // The receiver is registered here and unregistered in onDestroy.
        this.registerReceiver(screenReceiver, theFilter);
    }
    /**
     * Requests READ_PHONE_STATE at runtime only when needed. It returns early for a null activity,
     * for devices below API 23, and for apps targeting below API 23, where permissions are granted
     * at install time.
     */
    public void checkAndRequestPermission(Activity context) {

        if (null == context) {
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 6.0以下不需要动态申请权限
            return;
        }

        if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M) {
            // 兼容低版本（向下适用）
            return;
        }

        List<String> permissionList = new ArrayList<>();

        String permissionPhoneState = Manifest.permission.READ_PHONE_STATE;
        int status = context.checkSelfPermission(permissionPhoneState);
        if (status != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(permissionPhoneState);
        }

        // Request code 1000 identifies this request when the result is delivered to the activity's
        // permission callback.
        if (permissionList.size() > 0) {
            // 有权限没有通过，需要申请
            String[] permissions = permissionList.toArray(new String[permissionList.size()]);
            context.requestPermissions(permissions, 1000);
        }
    }
    /**
     * Hides the navigation and status bars.
     */
    protected void hideNavigation() {
        // API 12 to 15 only set the hide navigation flag. From API 16 the fullscreen, hide
        // navigation and immersive sticky flags are set together.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            View decorView = getWindow().getDecorView();
            // FULLSCREEN hides the status bar and HIDE_NAVIGATION hides the navigation bar.
            // IMMERSIVE_STICKY lets a swipe show them briefly without clearing the flags.
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
        // On API 28 and above, the window content is kept out of any display cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final WindowManager.LayoutParams param = getWindow().getAttributes();
            param.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
            getWindow().setAttributes(param);
        }
    }
    public static Object rtnActivity() {
        return activity;
    }
    @Override
    protected void onResume() {
        // The bars can reappear after user interaction or while the activity is in the background,
        // so the flags are set again on resume and on pause.
        hideNavigation();
        super.onResume();
        SdkManager.resume();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        SdkManager.pause();
        hideNavigation();
    }

    @Override
    protected void onDestroy() {
        AdsManager.destroy();
        // Pairs with the registration made in onCreate, so the receiver does not outlive the
        // activity.
        unregisterReceiver(screenReceiver);
        super.onDestroy();
    }

    /**
     * Static entry point that delegates to SdkManager.exitGameDialog and needs no instance.
     */
    public static void callGameExit(){
        SdkManager.exitGameDialog();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }


}
