package com.brarotor.edge.wallpaper.curvededgedulalwallpaper;

import android.content.SharedPreferences;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: the remote node, written through the stand-in's own API, and the preferences. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static final String NODE = "configs/wallpaper";

    /** The bundled defaults, as storeDefaultConfig() and seedRemoteConfig() build them. */
    static sophomore defaults() {
        sophomore config = new sophomore();
        config.spongebob = 100L;
        config.odessa = 0L;
        config.minister = 10L;
        config.internet = 20L;
        config.seymour = 3L;
        config.resellers = "off";
        config.clone = "apps";
        config.sugar = "curved+edge+wallpaper";
        config.attorney = "live";
        config.solomon11 = config.solomon12 = config.solomon21 = config.solomon22 = "";
        config.solomon31 = config.solomon32 = config.solomon41 = config.solomon42 = "";
        return config;
    }

    /** Writes the remote node through the stand-in's own API. */
    static void publish(long version, sophomore config) {
        plunge node = new plunge();
        node.damned = version;
        node.defeat = config;
        FirebaseDatabase.getInstance().getReference(NODE).setValue(node);
    }

    static SharedPreferences armed() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("armed", 0);
    }

    /** Each test starts from an empty remote node, as a first install does. */
    @Before
    public void emptyNode() {
        FirebaseDatabase.getInstance().getReference(NODE).setValue(null);
    }
}
