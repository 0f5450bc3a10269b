/*
 * Shows each category name in a plain TextView row. A click opens a CategoryFragment and a long
 * click opens a FavoriteFragment for that row's category, both through MainActivity.show, so the
 * context must be a MainActivity.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Category;
import app.ui.*;

import com.main.minimal_wallpaper.MainActivity;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<Category> categories;
    Context context;

    public CategoryAdapter(List<Category> categories, Context context) {
        this.categories = categories;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(new TextView(context)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Category category = categories.get(position);
        ((TextView) holder.itemView).setText(category.name);
        // The listeners close over this position's category, so rebinding a recycled row replaces
        // them and it never opens a stale category.
        holder.itemView.setOnClickListener(v -> {
            CategoryFragment fragment = new CategoryFragment();
            fragment.category = category;
            ((MainActivity) context).show(fragment);
        });
        holder.itemView.setOnLongClickListener(v -> {
            FavoriteFragment fragment = new FavoriteFragment();
            fragment.category = category;
            ((MainActivity) context).show(fragment);
            // Returning true consumes the long press, so the plain click does not fire as well.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
