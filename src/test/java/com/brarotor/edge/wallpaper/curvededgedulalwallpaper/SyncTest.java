/*
 * Checks how a launch reconciles the stored config, held as JSON under "indrasena" with its
 * version under "actually", against the remote plunge node, whose damned field is the version and
 * defeat the config. remote reads the node once and idles the main looper so the listener runs
 * before it returns; local parses the stored JSON with Gson. The tests publish versions 100, 101
 * and 999 and check which config ends up stored, along with the "reluctant" and "suspend" flags
 * derived from it.
 */
package com.brarotor.edge.wallpaper.curvededgedulalwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import org.junit.Test;

/** The config record kept in step with the remote node memorial + soap. */
public class SyncTest extends AppTest {

    /**
     * A one-element array lets the anonymous listener hand back the snapshot; onCancelled leaves
     * it null.
     */
    static plunge remote() {
        final plunge[] read = new plunge[1];
        FirebaseDatabase.getInstance().getReference(NODE).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                read[0] = snapshot.getValue(plunge.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return read[0];
    }

    static sophomore local() {
        return new Gson().fromJson(armed().getString("indrasena", ""), sophomore.class);
    }

    @Test
    public void firstLaunchSeedsTheNodeWithTheLocalDefaults() throws Exception {
        LauncherTest.launch();

        // With an empty node, the first launch stores the defaults at version 100, writes them
        // back to the node, and leaves "reluctant" true and "suspend" false.
        assertEquals(100, armed().getLong("actually", 0));
        assertEquals(new Gson().toJson(defaults()), armed().getString("indrasena", ""));
        plunge seeded = remote();
        assertEquals(100, seeded.damned);
        assertEquals(new Gson().toJson(defaults()), new Gson().toJson(seeded.defeat));
        assertTrue(armed().getBoolean("reluctant", false));
        assertFalse(armed().getBoolean("suspend", true));
    }

    @Test
    public void aNewerRemoteConfigIsTakenAndApplied() throws Exception {
        sophomore newer = defaults();
        newer.spongebob = 0L;
        newer.attorney = "debug";
        // Version 101 is above the stored 100, so the launch stores this config.
        publish(101, newer);

        LauncherTest.launch();

        assertEquals(101, armed().getLong("actually", 0));
        assertEquals(new Gson().toJson(newer), armed().getString("indrasena", ""));
        // Every draw passes spongebob 0, and attorney equals loyalty.
        assertFalse(armed().getBoolean("reluctant", true));
        assertTrue(armed().getBoolean("suspend", false));
    }

    @Test
    public void theSameVersionAnd999KeepTheStoredConfigWhileItIsCurrent() throws Exception {
        LauncherTest.launch();
        sophomore changed = defaults();
        changed.clone = "page";

        // The same version, 100, leaves the stored config in place.
        publish(100, changed);
        LauncherTest.launch();
        assertEquals("apps", local().clone);

        // 999 is not taken either while the stored version stays at 100, the value LauncherTest
        // finds in jayaprakash.
        publish(999, changed);
        LauncherTest.launch();
        assertEquals("apps", local().clone);
        assertEquals(100, armed().getLong("actually", 0));

        // A stored version below jayaprakash takes the node's config under 999.
        armed().edit().putLong("actually", 99).commit();
        // With 99 stored, the node's config is taken and the stored version becomes 999.
        LauncherTest.launch();
        assertEquals("page", local().clone);
        assertEquals(999, armed().getLong("actually", 0));
    }
}
