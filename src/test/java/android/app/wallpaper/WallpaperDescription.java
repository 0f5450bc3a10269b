package android.app.wallpaper;

/** Test stand-in for an Android 16 class that Robolectric 4.18.1 names. */
public class WallpaperDescription {
}
