package com.brarotor.edge.wallpaper.curvededgedulalwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.Button;
import android.widget.Gallery;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The host's part: finds the manifest's launcher activity, starts it and prints what its screen
 * shows, the gallery opened with the bundled config loaded.
 */
public class LauncherTest extends AppTest {

    /** Starts the launcher activity as the device's home screen would. */
    static Activity launch() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        assertEquals(1, found.size());
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name)
                .asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, main).create().start().resume().visible().get();
        // The main thread runs on, and answers the remote config reads.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void opensTheGalleryWithTheBundledConfig() throws Exception {
        Activity screen = launch();
        Gallery gallery = screen.findViewById(R.id.brisbane);
        String[] wallpapers = screen.getResources().getStringArray(R.array.morality);
        System.out.println(screen.getTitle() + ": " + gallery.getCount() + " wallpapers, showing "
                + wallpapers[gallery.getSelectedItemPosition()] + "; buttons "
                + ((Button) screen.findViewById(R.id.bodies)).getText() + ", "
                + ((Button) screen.findViewById(R.id.chintya)).getText() + ", "
                + ((Button) screen.findViewById(R.id.kunjabihari)).getText());

        assertTrue(screen instanceof vintage);
        assertEquals(wallpapers.length, gallery.getCount());
        assertTrue(wallpapers.length >= 3);
        // The bundled config is in the preferences, and the local config record is kept.
        assertEquals("100", armed().getString("jayaprakash", ""));
        assertEquals(100, armed().getLong("actually", 0));
    }
}
