/*
 * Turns a cursor of url, thumb and downloaded columns into image cells. Each bind reads one row
 * into a WallpaperItem and has Glide load its thumbnail. A click opens a WallpaperFragment and, if
 * the image is not yet stored locally, starts its download on a new thread.
 */
package app.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.loader.SplashLoader;
import app.model.WallpaperItem;
import app.tasks.FragmentRunnable;
import app.ui.WallpaperFragment;

import com.bumptech.glide.Glide;
import com.main.minimal_wallpaper.MainActivity;

public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Cursor cursor;
    Context context;

    public WallpaperAdapter(Cursor cursor, Context context) {
        this.cursor = cursor;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView cell = new ImageView(context);
        // The minimum height, in pixels, gives an empty cell a size before Glide delivers an
        // image.
        cell.setMinimumHeight(480);
        return new RecyclerView.ViewHolder(cell) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Columns are read by index, so the query must select url, thumb and downloaded in that
        // order.
        cursor.moveToPosition(position);
        WallpaperItem item = new WallpaperItem();
        item.url = cursor.getString(0);
        item.thumb = cursor.getString(1);
        item.downloaded = cursor.getInt(2) == 1;
        Glide.with(context).load(item.getThumbnailUrl()).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(v -> {
            WallpaperFragment fragment = new WallpaperFragment();
            fragment.wallpaper = item;
            ((MainActivity) context).show(fragment);
            // The fragment and the download share this item object, so the download's flag update
            // reaches the open page.
            if (!item.downloaded) {
                new SplashLoader(new FragmentRunnable(fragment, 0));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the cursor given at construction, so later database changes need a
        // new adapter.
        return cursor.getCount();
    }
}
