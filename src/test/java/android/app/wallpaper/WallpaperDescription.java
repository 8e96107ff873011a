// Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class in its methods, and
// SDK 35's android-all lacks it, so no WallpaperManager could load: this empty class lets it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
