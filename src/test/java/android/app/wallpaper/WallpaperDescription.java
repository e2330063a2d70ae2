package android.app.wallpaper;

/**
 * Test-only stand-in for the API 36 class of this name. Robolectric 4.18.1's ShadowWallpaperManager declares
 * members of this type, which android-all 35 lacks, so without a class of this name WallpaperManager can't load
 * under Robolectric. Nothing calls it on SDK 35.
 */
public final class WallpaperDescription {
}
