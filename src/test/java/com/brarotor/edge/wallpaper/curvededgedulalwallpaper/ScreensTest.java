package com.brarotor.edge.wallpaper.curvededgedulalwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The after-action screen and the more-apps screen. */
public class ScreensTest extends AppTest {

    /**
     * The app's package, used to build the expected store URIs.
     */
    static final String PACKAGE = "com.brarotor.edge.wallpaper.curvededgedulalwallpaper";
    static final String WEB = "https://play.google.com/store/apps/details?id=";

    /**
     * Kept across afterSet calls within one test, so a test's repeated sets share one session.
     */
    Activity gallery;

    /** Sets a wallpaper from the gallery and opens the after-action screen that it starts. */
    ActivityController<hospitals> afterSet() throws Exception {
        // The gallery is launched once per test, when it is first needed.
        if (gallery == null) {
            gallery = LauncherTest.launch();
        }
        gallery.findViewById(R.id.bodies).performClick();
        return Robolectric.buildActivity(hospitals.class, shadowOf(gallery).getNextStartedActivity()).setup();
    }

    /** The after-action screen of a user who has rated. */
    hospitals rated() throws Exception {
        // Relaunches even if a gallery exists, then marks the user as rated before the set, so
        // hospitals starts in its rated state.
        gallery = LauncherTest.launch();
        armed().edit().putLong("jorge", 1).commit();
        return afterSet().get();
    }

    /** The more-apps screen, as the rated user's first button opens it. */
    ActivityController<proportion> moreApps() throws Exception {
        hospitals after = rated();
        after.findViewById(R.id.asset).performClick();
        // The rated user's asset button opens proportion, which is built here from that intent.
        return Robolectric.buildActivity(proportion.class, shadowOf(after).getNextStartedActivity()).setup();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void rateOpensTheStoreAppWhenItIsInstalled() throws Exception {
        // A store app's ResolveInfo is registered for exactly the market details intent, so the
        // click resolves to its Details activity with that same URI.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "com.android.vending.Details";
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = "com.android.vending";
        Intent details = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE));
        hospitals after = afterSet().get();
        shadowOf(after.getPackageManager()).addResolveInfoForIntent(details, store);

        after.findViewById(R.id.asset).performClick();

        Intent opened = shadowOf(after).getNextStartedActivity();
        assertEquals("com.android.vending.Details", opened.getComponent().getClassName());
        assertEquals(details.getData(), opened.getData());
        // The rate click records the rating by setting "jorge" to 1.
        assertEquals(1, armed().getLong("jorge", 0));
    }

    @Test
    public void afterRatingTheCloneRuleOpensTheLinkAndTheScreenClosesOnReturn() throws Exception {
        sophomore config = defaults();
        // Clone "page" is published at 101. The first asset click finds no store app, so it opens
        // the web details page and marks the user as rated.
        config.clone = "page";
        publish(101, config);
        ActivityController<hospitals> after = afterSet();

        after.get().findViewById(R.id.asset).performClick();
        assertEquals(WEB + PACKAGE, shadowOf(after.get()).getNextStartedActivity().getDataString());
        // Now that the user is rated, the same button opens the search link built from sugar with
        // FLAG_ACTIVITY_NEW_TASK.
        after.get().findViewById(R.id.asset).performClick();

        Intent link = shadowOf(after.get()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/search?q=curved+edge+wallpaper", link.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, link.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // A pause and resume after leaving for the link makes the screen finish.
        after.pause().resume();
        assertTrue(after.get().isFinishing());
    }

    @Test
    public void afterRatingTheFirstButtonOpensMoreApps() throws Exception {
        hospitals after = rated();

        after.findViewById(R.id.asset).performClick();

        assertEquals(proportion.class.getName(), shadowOf(after).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theThirdButtonCloses() throws Exception {
        hospitals after = afterSet().get();
        // The fort button finishes the screen.
        after.findViewById(R.id.fort).performClick();
        assertTrue(after.isFinishing());
    }

    @Test
    public void theRatingPromptAndEnoughWallpapersCentreTheFirstButton() throws Exception {
        // The first set shows the rate prompt, both nabble and will, and the set message in
        // angels.
        hospitals first = afterSet().get();
        assertEquals("Enjoying the wallpaper? Rate it!", text(first, R.id.stroll));
        assertEquals(View.VISIBLE, first.findViewById(R.id.nabble).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.will).getVisibility());
        assertEquals("Wallpaper set", text(first, R.id.angels));

        // Sixteen wallpapers in all, two of them this session.
        armed().edit().putLong("burt", 15).commit();
        // This set brings the total to 16, the session's second, so will is hidden and asset moves
        // from parent-right to centre. "smes" becomes 1.
        hospitals second = afterSet().get();
        assertEquals(View.GONE, second.findViewById(R.id.will).getVisibility());
        int[] rules = ((RelativeLayout.LayoutParams) second.findViewById(R.id.asset).getLayoutParams()).getRules();
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_IN_PARENT]);
        assertEquals(1, armed().getLong("smes", 0));

        // Once "jorge" is 1, the prompt reads "Done!" and nabble is hidden.
        armed().edit().putLong("jorge", 1).commit();
        hospitals rated = afterSet().get();
        assertEquals("Done!", text(rated, R.id.stroll));
        assertEquals(View.GONE, rated.findViewById(R.id.nabble).getVisibility());
    }

    @Test
    public void aTileShowsItsWordsAndOpensItsStorePage() throws Exception {
        // The tile words come from proportion's layout, and a click on interests opens the amoled
        // app's web details page.
        proportion more = moreApps().get();
        assertEquals("More apps", text(more, R.id.uday));
        assertEquals("Neon Edge", text(more, R.id.matter));
        assertEquals("AMOLED Edge", text(more, R.id.protecting));
        assertEquals("Free", text(more, R.id.bullshit));

        more.findViewById(R.id.interests).performClick();

        assertEquals(WEB + "com.example.wallpaper.amoled", shadowOf(more).getNextStartedActivity().getDataString());
    }

    @Test
    public void theCloseButtonAndTheExitsViewClose() throws Exception {
        proportion more = moreApps().get();
        more.findViewById(R.id.thieves).performClick();
        assertTrue(more.isFinishing());

        // Built with no intent; clicking the second child of mainLL finishes this screen as well.
        proportion again = Robolectric.buildActivity(proportion.class).setup().get();
        View exits = ((RelativeLayout) again.findViewById(R.id.mainLL)).getChildAt(1);
        exits.performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void theShareActionSendsTheStoreLink() throws Exception {
        proportion more = moreApps().get();

        // The share menu item sends the app's web store link as plain text.
        shadowOf(more).clickMenuItem(R.id.action_share);

        Intent sent = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals(WEB + PACKAGE, sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
