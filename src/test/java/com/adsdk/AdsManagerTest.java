/*
 * Checks how AdsManager gates its ads. Before each test, setup clears the static ready flags of
 * both ad classes, runs init and initAd, then idles the main looper. A show is counted only when
 * an ad class logs a line ending in " shown".
 */
package com.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.AdsCsj.FullScreenVideo_AD;
import com.AdsCsj.RewardVideo_AD;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    @Before
    public void setUpAds() {
        // These flags are static, so without this reset one test's ready state would carry into
        // the next.
        FullScreenVideo_AD.ready = false;
        RewardVideo_AD.ready = false;
        AdsManager.init();
        AdsManager.initAd();
        // Runs main-looper work due within ten seconds; after that, both ready checks below must
        // return 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    private static int shows(String tag) {
        int shows = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.endsWith(" shown")) {
                shows++;
            }
        }
        return shows;
    }

    @Test
    public void interstitialShowsOnlyThirtySecondsAfterInitOrTheLastShow() {
        assertEquals(1, AdsManager.isIntertistAdReady());
        AdsManager.showInterstitial();
        // Nothing shows right after init, because init itself starts the thirty-second window.
        assertEquals(0, shows(FullScreenVideo_AD.TAG));

        // 29 s is still inside the window, so nothing shows and the stored Date is kept as the
        // same object.
        Date lastShow = new Date(new Date().getTime() - 29_000);
        AdsManager.interAdShowData = lastShow;
        AdsManager.showInterstitial();
        assertEquals(0, shows(FullScreenVideo_AD.TAG));
        assertSame(lastShow, AdsManager.interAdShowData);

        // Exactly 30 s ago is enough to show. The show stores a new Date, which then blocks the
        // very next call.
        AdsManager.interAdShowData = new Date(new Date().getTime() - 30_000);
        AdsManager.showInterstitial();
        assertEquals(1, shows(FullScreenVideo_AD.TAG));
        assertNotSame(lastShow, AdsManager.interAdShowData);

        AdsManager.showInterstitial();
        assertEquals(1, shows(FullScreenVideo_AD.TAG));
    }

    @Test
    public void rewardVideoReachesTheAdNetwork() {
        assertEquals(1, AdsManager.isRewardAdReady());
        AdsManager.VideoAdShow();
        assertEquals(1, shows(RewardVideo_AD.TAG));
    }
}
