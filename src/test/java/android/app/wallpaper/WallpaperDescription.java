// Test host shim: Robolectric 4.18's ShadowWallpaperManager names this API 36 class in its method signatures, and the
// SDK 35 android-all the tests run on has no such class, so WallpaperManager could not even be loaded. An empty class
// of that name lets the shadow load; no code here or in the app uses it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
