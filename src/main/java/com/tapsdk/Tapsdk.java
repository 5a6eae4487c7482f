/*
 * Runs a real-name anti-addiction check through AntiAddictionUIKit and keeps a per-install user
 * identifier in SharedPreferences. realNameCheck builds a Config, registers a callback with init,
 * then calls startup with the identifier that getUserIdentifier returns. On event 500 the callback
 * saves that identifier and initialises ads. Any other event opens FcmActivity and finishes the
 * game activity. The identifier is held in the static userIdentifier field, so setUserIdentifier
 * saves whatever getUserIdentifier last loaded, and every method needs GameActivity.activity to be
 * set.
 */
package com.tapsdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.adsdk.AdsManager;
import com.game.GameActivity;
import com.renvatec.FcmActivity;
import com.tapsdk.antiaddiction.Config;
import com.tapsdk.antiaddictionui.AntiAddictionUICallback;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;

import java.util.Map;

public class Tapsdk {
    public static String client_id = "YOUR_CLIENT_ID";
    public static void init(){
    };

    public static String userIdentifier = "";
    private static SharedPreferences mSharedPreferences;
    private static final String USERID_FILE = "userid_identifier";
    private static final String USERID_KEY = "userid_key";

    public static void realNameCheck(){
        // The kit is set up without TapTap login and without the switch-account option.
        Config config = new Config.Builder()
                .withClientId(client_id)
                .enableTapLogin(false)
                .showSwitchAccount(false)
                .build();
        AntiAddictionUIKit.init(GameActivity.activity, config, new AntiAddictionUICallback() {
            @Override
            public void onCallback(int event, Map<String, Object> data) {
                // 500 表示玩家可以进行游戏，其余情况跳转到防沉迷页面并关闭游戏界面
                if (event == 500) {
                    Tapsdk.setUserIdentifier();
                    Log.d("TapTap-AntiAddiction", "玩家登录后判断当前玩家可以进行游戏");
                    AdsManager.initAd();
                } else {
                    Log.d("TapTap-AntiAddiction", "realNameCheck failed,code = " + event);
                    // Every event code other than 500 takes this branch, so the game screen closes
                    // and FcmActivity is left in its place.
                    Intent intent = new Intent(GameActivity.activity, FcmActivity.class);
                    GameActivity.activity.startActivity(intent);
                    GameActivity.activity.finish();
                }
            }
        });
        // startup comes after init so the callback is registered before any event arrives, and
        // getUserIdentifier also fills userIdentifier for the later save.
        AntiAddictionUIKit.startup(GameActivity.activity, getUserIdentifier());
    }

    public static String getUserIdentifier() {
// 默认以当前时间作为用户标识，已保存过则使用保存的值
        userIdentifier = System.currentTimeMillis() + "";
        mSharedPreferences = GameActivity.activity.getSharedPreferences(USERID_FILE, Context.MODE_PRIVATE);
        userIdentifier = mSharedPreferences.getString(USERID_KEY, userIdentifier);
        return userIdentifier;
    }

    public static void setUserIdentifier() {
        mSharedPreferences = GameActivity.activity.getSharedPreferences(USERID_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // If getUserIdentifier has not run yet, the field still holds its empty initial value and
        // that is what gets stored.
        editor.putString(USERID_KEY, userIdentifier);
        editor.apply();

        editor.commit();
    }
}
