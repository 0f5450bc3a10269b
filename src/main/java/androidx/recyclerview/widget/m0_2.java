/*
 * Loads a category in two passes chosen by type. Type 0 queries its wallpapers in random order
 * into f.cursor and posts a type 1 copy to the RecyclerView. On the UI thread, that copy installs
 * the adapter, hides loading, ends the refresh and sets shuffled.
 */
package androidx.recyclerview.widget;

import android.view.View;

import app.adapter.WallpaperAdapter;
import app.ui.CategoryFragment;

import com.main.minimal_wallpaper.App;

public class m0_2 implements Runnable {

    int type;
    CategoryFragment f;

    public m0_2(int type, CategoryFragment f) {
        this.type = type;
        this.f = f;
    }

    @Override
    public void run() {
        if (type == 0) {
            // RANDOM() gives a new order on every run.
            f.cursor = App.instance.db.rawQuery("SELECT url, thumb, downloaded FROM wallpapers WHERE category = ? ORDER BY RANDOM()",
                    new String[]{f.category.name});
            f.recyclerView.post(new m0_2(1, f));
        } else {
            f.recyclerView.setAdapter(new WallpaperAdapter(f.cursor, f.i()));
            f.loadingView.setVisibility(View.GONE);
            f.refreshLayout.setRefreshing(false);
            f.shuffled = true;
        }
    }
}
