/*
 * Holds the list, loading and empty views of a favourites screen. In A it switches to the loading
 * state and, when a category is set, starts a SplashLoader with a FragmentRunnable of code 1.
 */
package app.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loader.SplashLoader;
import app.model.Category;
import app.tasks.FragmentRunnable;

import com.sad.Wallpaper.High.Definition.Apps.R;

public class FavoriteFragment extends BaseFragment {

    public static final int DEFAULT_TYPE = 0;


    public RecyclerView recyclerView;
    public View loadingView;
    public View emptyView;
    public View rootView;

  public Category category;
    public Cursor cursor;

    @Override
    public final void E(final View v) {
        rootView = v;
        recyclerView = rootView.findViewById(R.id.recyclerView);
        loadingView = rootView.findViewById(R.id.loading);
        emptyView = rootView.findViewById(R.id.empty);
    }

    @Override
    public final void t( Bundle savedInstanceState) {
        super.t(savedInstanceState);
    }


    @Override
    public final void A() {
        X = true;


        // Only the loading view stays visible, so neither the list nor the empty message shows at
        // the same time as it.
        recyclerView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);


        // With a null category nothing is started and the loading view stays visible.
        if (category != null) {
            new SplashLoader(new FragmentRunnable(this, 1));
        }
    }

    @Override
    public final View u( LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.favorite_fragment_layout, container, false);
        return v;
    }
}
