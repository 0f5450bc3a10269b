/*
 * Acts on a broadcast by type. Type 10 tells a MainFragment to show its content. Any other type
 * treats the fragment as a WallpaperFragment and, for a matching url, marks it downloaded and
 * loads the local file into fullImage.
 */
package app.receiver;

import android.content.*;

import app.ui.*;

import com.bumptech.glide.Glide;
import com.main.minimal_wallpaper.App;

public class ActionReceiver extends BroadcastReceiver {

    int type;
    BaseFragment fragment;

    public ActionReceiver(int type, BaseFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (type == 10) {
            ((MainFragment) fragment).showContent();
        } else {
            WallpaperFragment f = (WallpaperFragment) fragment;
            // Every download sends the same action, so the url extra filters out other wallpapers.
            if (f.wallpaper.url.equals(intent.getStringExtra("url"))) {
                f.wallpaper.downloaded = true;
                Glide.with(App.instance).load(f.wallpaper.getImageUrl()).into(f.fullImage);
            }
        }
    }
}
