/*
 * One click handler for three controls of a WallpaperFragment, chosen by type. Type 0 sets the
 * locally stored image as the system wallpaper, type 1 toggles the row's favourite flag and type 2
 * goes back. Every path except type 2 ends with a toast.
 */
package app.ui;

import android.app.WallpaperManager;
import android.database.DatabaseUtils;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import com.main.minimal_wallpaper.App;

import java.io.IOException;

public class WallpaperClickListener implements View.OnClickListener {

    WallpaperFragment fragment;
    int type;

    public WallpaperClickListener(WallpaperFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        String url = fragment.wallpaper.url;
        // This message stays for type 0 before the download finishes and for any unknown type.
        String message = "Not downloaded yet";
        if (type == 0 && fragment.wallpaper.downloaded) {
            try {
                WallpaperManager.getInstance(App.instance).setBitmap(BitmapFactory.decodeFile(fragment.wallpaper.getImageUrl()));
                message = "Wallpaper set";
            } catch (IOException e) {
                message = "Wallpaper not set";
            }
        } else if (type == 1) {
            // 1 - favorite flips 0 to 1 and 1 to 0; the row is then read back to choose the
            // message.
            App.instance.db.execSQL("UPDATE wallpapers SET favorite = 1 - favorite WHERE url = ?", new Object[]{url});
            message = DatabaseUtils.longForQuery(App.instance.db, "SELECT favorite FROM wallpapers WHERE url = ?", new String[]{url}) == 1
                    ? "Added to favourites" : "Removed from favourites";
        } else if (type == 2) {
            // Returns early, so going back shows no toast.
            fragment.i().onBackPressed();
            return;
        }
        Toast.makeText(App.instance, message, Toast.LENGTH_SHORT).show();
    }
}
