/*
 * Static ad coordinator. init stamps both timestamps with the current time. initAd queues
 * full-screen video setup after 2 seconds and rewarded video setup after 10 seconds.
 * showInterstitial shows at most one full-screen video per 30 seconds, measured from
 * interAdShowData, so init must run first.
 */
package com.adsdk;

import android.os.Handler;
import android.util.Log;

import com.AdsCsj.FullScreenVideo_AD;
import com.AdsCsj.RewardVideo_AD;

import java.util.Date;

public class AdsManager {
	public static Date interAdShowData;
	public static Date nowShowData;
	public static String TAG="zombie";
	public static int bannerPublisher=0;
	public static int isLastTimeShowed=1;
	public static boolean isFirstTime=true;
	
	public static void destroy() {
	}
	public static void pause() {
		
	}
	public static void resume() {
	}

	public static void init() {
		interAdShowData=new Date();
		nowShowData=new Date();

	}
	/**
	 * Each new Handler() binds to the calling thread's Looper, so this must be called on a thread
	 * that has one, such as the main thread.
	 */
	public static void initAd(){
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				FullScreenVideo_AD.initFullScreenAD();
			}
		},2000);

		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				RewardVideo_AD.init();
			}
		},10000);
	}
	public static void showBanner() {
		
		
	}

	public static void hideBanner() {
		
		
	}

	public static int isIntertistAdReady() {
		Log.e(TAG, "IntertistAd is Ready");
		return 1;
	}
	public static void showInterstitial() {
		nowShowData=new Date();
		// Gives the whole seconds since the last show. For example, shows 45,000 ms apart give 45,
		// which passes the check below.
		int timePassed = (int) (nowShowData.getTime() - interAdShowData.getTime())/1000;
		Log.e(TAG, "last Inter Ad show passed secend: "+timePassed);
		// Because init stamps interAdShowData, calls within 30 seconds of init are also skipped.
		if(timePassed<30){
			return;
		}

		videoShow233IInter();
		isFirstTime=false;
		interAdShowData=new Date();

	}
	
	public static int isRewardAdReady() {
		Log.e(TAG, "RewardAd is Ready");
		return 1;
	}
	public static void VideoAdShow() {

		RewardVideo_AD.showvideo();
	}
	public static void videoShow233IInter(){
		FullScreenVideo_AD.showFullScreenAD(false);

	}

}
