/*
 * Shows one wallpaper as a thumbnail plus, once it is downloaded, its full image, both loaded with
 * Glide. t recovers the WallpaperItem from the saved-state bundle or from z_3, and B stores it
 * under "wallpaper". E binds the views and click listeners. If the image is not yet downloaded, A
 * registers an ActionReceiver with code 11 for "ACTION_WALLPAPER_DOWNLOADED", and z unregisters it
 * and clears the field.
 */
package app.ui;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.model.WallpaperItem;
import app.receiver.ActionReceiver;
import app.util.ReceiverCompat;

import com.bumptech.glide.Glide;
import com.main.minimal_wallpaper.App;
import com.sad.Wallpaper.High.Definition.Apps.R;

public class WallpaperFragment extends BaseFragment {


    /**
     * Must be non-null before E runs, since E reads its URLs and downloaded flag without a check.
     */
    public WallpaperItem wallpaper;

    public View rootView;
    public ImageView fullImage;
    public ImageView thumbnail;
    public ActionReceiver receiver;

    @Override
    public final void E( View v) {
        rootView = v;
        thumbnail = rootView.findViewById(R.id.thumbnail);
        fullImage = rootView.findViewById(R.id.image);
        // One listener class serves all three views, told apart only by the code 0, 1 or 2 passed
        // along with the fragment.
        fullImage.setOnClickListener(new WallpaperClickListener(this, 0));
        thumbnail.setOnClickListener(new WallpaperClickListener(this, 1));
        rootView.setOnClickListener(new WallpaperClickListener(this, 2));

        // Glide.with on App.instance ties this request to the application rather than to this
        // fragment.
        Glide.with(App.instance).load(wallpaper.getThumbnailUrl()).centerCrop().dontAnimate().into(thumbnail);



        if (wallpaper.downloaded) {

            // load high res image
            Glide.with(App.instance).load(wallpaper.getImageUrl()).into(fullImage);
        }
    }

    @Override
    public final void A() {
        X = true;

        // E already loaded the full image of a downloaded wallpaper, so no receiver is needed and
        // z finds the field null.
        if (wallpaper.downloaded) return;

        // need to register
        receiver = new ActionReceiver(11, this);


        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction( "ACTION_WALLPAPER_DOWNLOADED");

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            i().registerReceiver(receiver,intentFilter);
        } else {
            ReceiverCompat.register(i(),receiver,intentFilter);
        }
    }

    @Override
    public final void z() {
        X = true;

        if (receiver != null) {
            i().unregisterReceiver(receiver);
        }
        receiver = null;
    }

    @Override
    public final void v() {
        X = true;

    }


    @Override
    public final void w() {
        X = true;

    }


    @Override
    public final void t( Bundle savedInstanceState) {
        super.t(savedInstanceState);

        if (wallpaper == null) {
            if (savedInstanceState == null) {
                if (z_3 != null) {
                    wallpaper = (WallpaperItem) z_3.getSerializable("wallpaper");
                }
            } else {
                wallpaper = (WallpaperItem) savedInstanceState.getSerializable("wallpaper");
            }
        }

        M();
    }

    @Override
    public final void B( Bundle outState) {
        outState.putSerializable("wallpaper", wallpaper);
    }




    @Override
    public final View u( LayoutInflater inflater, ViewGroup container) {

        return  inflater.inflate(R.layout.wallpaper_layout_fragment, container, false);

    }
}
