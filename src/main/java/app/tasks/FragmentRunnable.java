/*
 * Runs one of three steps chosen by type. Type 0 downloads a WallpaperFragment's image to its
 * local path, marks the row and the item downloaded, and broadcasts the url. Type 1 queries a
 * FavoriteFragment's favourites and posts a type 2 copy, which on the UI thread hides loading and
 * shows the empty view or the list.
 */
package app.tasks;

import android.content.Intent;
import android.view.View;

import app.adapter.WallpaperAdapter;
import app.model.WallpaperItem;
import app.ui.*;

import com.main.minimal_wallpaper.App;

import java.io.*;
import java.net.URL;

public class FragmentRunnable implements Runnable {

    BaseFragment fragment;
    int type;

    public FragmentRunnable(BaseFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 0) {
            WallpaperItem item = ((WallpaperFragment) fragment).wallpaper;
            try (InputStream in = new URL(item.url).openStream(); OutputStream out = new FileOutputStream(item.getImageUrl())) {
                byte[] buffer = new byte[8192];
                // read returns -1 at end of stream, so a 20,000-byte image is copied as 8192, 8192
                // and 3616 bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                android.util.Log.e("FragmentRunnable", item.url, e);
                // On failure nothing is marked or broadcast, so the item stays not downloaded.
                return;
            }
            App.instance.db.execSQL("UPDATE wallpapers SET downloaded = 1 WHERE url = ?", new Object[]{item.url});
            // The flag is set only after the row update returns, so a database held in another
            // thread's transaction keeps the page reporting not downloaded.
            item.downloaded = true;
            App.instance.sendBroadcast(new Intent("ACTION_WALLPAPER_DOWNLOADED").putExtra("url", item.url));
            return;
        }
        FavoriteFragment f = (FavoriteFragment) fragment;
        if (type == 1) {
            f.cursor = App.instance.db.rawQuery("SELECT url, thumb, downloaded FROM wallpapers WHERE category = ? AND favorite = 1",
                    new String[]{f.category.name});
            f.recyclerView.post(new FragmentRunnable(f, 2));
        } else {
            f.loadingView.setVisibility(View.GONE);
            // With no favourites only the empty view is made visible; the list's visibility is
            // left unchanged.
            if (f.cursor.getCount() == 0) {
                f.emptyView.setVisibility(View.VISIBLE);
            } else {
                f.recyclerView.setAdapter(new WallpaperAdapter(f.cursor, f.i()));
                f.recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }
}
