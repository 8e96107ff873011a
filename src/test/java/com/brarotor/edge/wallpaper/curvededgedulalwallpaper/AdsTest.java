/*
 * Checks the app's ad flow against config specs that are published to the remote node before
 * launch. It covers the launch interstitial shown through the perpetual screen, the preloaded ad
 * behind the hospitals screen's second button, specs for other networks, and the scheduling and
 * daily-cap helpers of boost. Each test starts from a fresh defaults() copy and sets one or two
 * solomonNN specs. It publishes them at version 101, which SyncTest shows a launch takes over the
 * bundled 100. Outcomes are read back from the "armed" preferences and boost's counters, and the
 * main looper is advanced by hand where a delay matters.
 */
package com.brarotor.edge.wallpaper.curvededgedulalwallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/** The launch interstitial, the preloaded ad and the intermediate screen. */
public class AdsTest extends AppTest {

    /**
     * A fresh copy of the bundled defaults for each test; a test changes only the specs it needs
     * before publishing it.
     */
    sophomore config;

    @Before
    public void remoteConfig() {
        config = defaults();
    }

    /**
     * The day stamp that the daily counter keys carry, as in "fischer" + today() + "launch", so
     * tests can build today's keys.
     */
    static String today() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    @Test
    public void theLaunchInterstitialShowsAfterTheIntermediateScreen() throws Exception {
        // In sofia's order this reads network admob, unit id, viraj 5, tarit 5, blogging 0, labs
        // 1, initial 101, ment 1500. The 1500 matches the wait asserted below, where the screen is
        // still open at 1400 ms and finishing at 1500 ms.
        config.solomon21 = "admob;unit-launch;5;5;0;1;101;1500";
        publish(101, config);
        Activity gallery = LauncherTest.launch();

        // The launch starts perpetual for a result instead of showing the ad at once, yet the
        // impression is already counted under both "launch" and "total".
        ShadowActivity.IntentForResult waiting = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(perpetual.class.getName(), waiting.intent.getComponent().getClassName());
        assertEquals(1, boost.impressions(gallery, "launch"));
        assertEquals(1, boost.impressions(gallery, "total"));

        // The intermediate screen is built from the captured intent so that its own delay can be
        // driven from the test.
        Activity intermediate = Robolectric.buildActivity(perpetual.class, waiting.intent).setup().get();
        ViewGroup content = intermediate.findViewById(android.R.id.content);
        assertEquals("Loading ad...", ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());
        // Advancing the looper by 1400 ms must leave the screen open; another 100 ms, to 1500 in
        // all, makes it finish with RESULT_OK.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertFalse(intermediate.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(intermediate.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(intermediate).getResultCode());

        // The intermediate screen's result is handed back to the gallery, which then shows the ad
        // and sets "guards" to "on_ad".
        shadowOf(gallery).receiveResult(waiting.intent, Activity.RESULT_OK, shadowOf(intermediate).getResultIntent());
        assertEquals("on_ad", armed().getString("guards", ""));
    }

    @Test
    public void theAfterScreensSecondButtonShowsThePreloadedAd() throws Exception {
        // This spec has ment 0, and its counters live under "result_ammo". Clicking will shows the
        // ad with no intermediate screen, and the after screen stays open.
        config.solomon32 = "admob;unit-result;5;5;0;1;101;0";
        publish(101, config);
        Activity gallery = LauncherTest.launch();
        gallery.findViewById(R.id.bodies).performClick();
        Intent opened = shadowOf(gallery).getNextStartedActivity();
        Activity after = Robolectric.buildActivity(hospitals.class, opened).setup().get();

        after.findViewById(R.id.will).performClick();

        assertEquals("on_ad", armed().getString("guards", ""));
        assertEquals(1, boost.impressions(after, "result_ammo"));
        assertFalse(after.isFinishing());
    }

    @Test
    public void audienceNetworkShowsThroughSpecs() throws Exception {
        // The same launch spec, but for the facebook network and with ment 0: one impression and
        // "on_ad" show that this network takes the same path.
        config.solomon21 = "facebook;unit-launch;5;5;0;1;101;0";
        publish(101, config);
        Activity gallery = LauncherTest.launch();

        assertEquals(1, boost.impressions(gallery, "launch"));
        assertEquals("on_ad", armed().getString("guards", ""));
    }

    @Test
    public void aCompletedUnityAdCountsUnderTodaysClickKey() throws Exception {
        // With unity specs, a completed ad counts as a click: today's "fischer" key for launch
        // reaches 1, and so does the "total" click count.
        config.solomon21 = "unity;game#launch-video;5;5;0;1;101;0";
        config.solomon32 = "unity;game#result-video;5;5;0;1;101;0";
        publish(101, config);
        Activity gallery = LauncherTest.launch();

        assertEquals("on_ad", armed().getString("guards", ""));
        assertEquals(1, armed().getLong("fischer" + today() + "launch", 0));
        assertEquals(1, boost.clicks(gallery, "total"));

        // The after-action screen's preloaded ad counts under its own placement.
        gallery.findViewById(R.id.bodies).performClick();
        // The second placement counts under "result_ammo", while launch's click count stays at 1,
        // so the two placements keep separate counters.
        Activity after = Robolectric.buildActivity(hospitals.class, shadowOf(gallery).getNextStartedActivity()).setup().get();
        after.findViewById(R.id.will).performClick();
        assertEquals(1, boost.clicks(after, "result_ammo"));
        assertEquals(1, boost.clicks(after, "launch"));
    }

    @Test
    public void schedulesCapsAndDailyCounters() throws Exception {
        Activity gallery = LauncherTest.launch();

        // afterT 2, freq 3: the 3rd and 6th calls fall on the schedule.
        armed().edit().putLong("burntschedule", 1).commit();
        // "checkerschedule" counts every call, shown or not, which is why it reads 7 after the
        // seven calls.
        boolean[] shows = new boolean[7];
        for (int i = 0; i < shows.length; i++) {
            shows[i] = boost.shouldShow(gallery, "schedule", 2L, 3L, 2L);
        }
        assertArrayEquals(new boolean[] {false, false, true, false, false, true, false}, shows);
        assertEquals(7, armed().getLong("checkerschedule", 0));
        // The burnt count must stay under reqc.
        armed().edit().putLong("burntcapped", 2).commit();
        // A burnt count of 2 against a last argument of 2 is not under it, so this returns false
        // even with afterT 0 and freq 1.
        assertFalse(boost.shouldShow(gallery, "capped", 0L, 1L, 2L));

        // Only today's counters are read.
        armed().edit().putLong("amos" + today() + "launch", 5).putLong("fischer19990101launch", 5).commit();
        assertEquals(5, boost.impressions(gallery, "launch"));
        assertEquals(0, boost.clicks(gallery, "launch"));
        // Five impressions today reach the cap of 5, so the launch ad stays unloaded.
        config.solomon21 = "admob;unit-launch;5;5;0;1;101;0";
        publish(101, config);
        // This launch leaves the count at 5, not 6, because the capped ad is never loaded or
        // shown.
        Activity again = LauncherTest.launch();
        assertEquals(5, boost.impressions(again, "launch"));

        // An unknown network says so only while "suspend" is on.
        boost.setNetwork("nowhere");
        // With "suspend" off, the unknown network yields no toast; after "suspend" is set true,
        // the same call toasts "Unknown ad network".
        boost.ammo("unit", again, "gallery");
        assertNull(ShadowToast.getTextOfLatestToast());
        armed().edit().putBoolean("suspend", true).commit();
        boost.ammo("unit", again, "gallery");
        assertEquals("Unknown ad network", ShadowToast.getTextOfLatestToast());
    }
}
