/*
 * Drives the launcher's gallery on its second wallpaper and checks what its three buttons do:
 * bodies sets the wallpaper, chintya downloads it and kunjabihari shares it. The @Before method
 * runs AsyncTask work inline and idles the main looper after selecting position 1, so each
 * action's effects can be checked right after its click. Set and download both end by opening the
 * hospitals screen, while share ends in a chooser. Results are read from Robolectric's wallpaper,
 * permission and activity shadows, the public Downloads folder and the "armed" preferences.
 */
package com.brarotor.edge.wallpaper.curvededgedulalwallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** Preview, set as wallpaper, download and share, from the launcher's gallery. */
public class GalleryTest extends AppTest {

    /**
     * An opaque ARGB colour that pixel (0, 0) of wall_green is checked against; the second
     * wallpaper in the gallery is expected to be wall_green.
     */
    static final int GREEN = 0xFF2E7D32;

    /**
     * The launcher activity, left with its gallery on position 1.
     */
    Activity screen;

    @Before
    public void openOnTheSecondWallpaper() throws Exception {
        // Runs each AsyncTask's background work on the thread that starts it rather than on a
        // pool, so the work is done by the time the click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        screen = LauncherTest.launch();
        ((Gallery) screen.findViewById(R.id.brisbane)).setSelection(1);
        // Idling lets the selection change update the full image before any test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then closes it.
     */
    static byte[] bytes(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    /**
     * Where a download is expected to land, which matches the "hero" text
     * "Download/CurvedEdge/wall_green.png".
     */
    File downloaded() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "CurvedEdge/wall_green.png");
    }

    @Test
    public void selectingAThumbnailShowsItsFullImage() {
        // The allocated view holds the selected wallpaper's full image; its first pixel is GREEN,
        // and its width equals the decoded resource's width.
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.allocated)).getDrawable()).getBitmap();
        assertEquals(GREEN, shown.getPixel(0, 0));
        // The full image, not its thumbnail.
        assertEquals(BitmapFactory.decodeResource(screen.getResources(), R.drawable.wall_green).getWidth(), shown.getWidth());
    }

    @Test
    public void setMakesTheSelectedImageTheWallpaperAndOpensTheAfterScreen() {
        screen.findViewById(R.id.bodies).performClick();

        // The bitmap that the shadow records for the system wallpaper.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(GREEN, wallpaper.getPixel(0, 0));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // One set brings both "traits" and "burt" to 1 and stores its message under "hero".
        assertEquals(1, armed().getLong("traits", 0));
        assertEquals(1, armed().getLong("burt", 0));
        assertEquals("Wallpaper set", armed().getString("hero", ""));
        assertEquals(hospitals.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void downloadCopiesTheImageIntoPublicDownloads() throws Exception {
        // Granting the permission first lets the download run without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.chintya).performClick();

        // The raw resource bytes are compared, so the saved file must be an exact byte copy rather
        // than a re-encoded bitmap.
        byte[] image = bytes(screen.getResources().openRawResource(R.drawable.wall_green));
        assertArrayEquals(image, Files.readAllBytes(downloaded().toPath()));
        assertEquals(1, armed().getLong("tony", 0));
        assertEquals(1, armed().getLong("surgeons", 0));
        assertEquals("Download/CurvedEdge/wall_green.png", armed().getString("hero", ""));
        assertEquals(hospitals.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // A second download of the same wallpaper leaves the image's own bytes.
        screen.findViewById(R.id.chintya).performClick();
        // The file still matches the resource byte for byte after the repeat.
        assertArrayEquals(image, Files.readAllBytes(downloaded().toPath()));
    }

    @Test
    public void downloadWithoutPermissionAsksAndResumesOnlyWhenGranted() {
        // Without the permission, the click requests WRITE_EXTERNAL_STORAGE instead of writing the
        // file.
        screen.findViewById(R.id.chintya).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // Drops whatever the click started, so later checks see only what the permission result
        // starts.
        shadowOf(screen).getNextStartedActivity();
        assertFalse(downloaded().exists());

        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // A denial writes nothing and starts nothing; the grant that follows runs the pending
        // download and opens hospitals.
        screen.onRequestPermissionsResult(0, asked, new int[] {PackageManager.PERMISSION_DENIED});
        assertFalse(downloaded().exists());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.onRequestPermissionsResult(0, asked, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(downloaded().exists());
        assertEquals(hospitals.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareSendsTheImageThroughTheFileProvider() throws Exception {
        // Sharing also goes through the permission request; the grant below resumes it.
        screen.findViewById(R.id.kunjabihari).performClick();
        shadowOf(screen).getNextStartedActivity();
        screen.onRequestPermissionsResult(0, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});

        // The chooser wraps an ACTION_SEND intent whose stream URI has the package name as its
        // authority. Reading that URI through the content resolver gives a PNG whose first pixel
        // is GREEN.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share wallpaper via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.brarotor.edge.wallpaper.curvededgedulalwallpaper", image.getAuthority());
        assertEquals("image/png", send.getType());
        Bitmap shared = BitmapFactory.decodeStream(screen.getContentResolver().openInputStream(image));
        assertEquals(GREEN, shared.getPixel(0, 0));
    }
}
