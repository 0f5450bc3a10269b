/*
 * Shows one category's wallpapers in a RecyclerView under a pull-to-refresh layout. t recovers the
 * Category from the saved-state bundle, or from z_3 when there is none. B writes it back under the
 * same "category" key, so it survives recreation. E looks up the views and, once a category is
 * known, calls shuffle to start loading. E also wires the refresh layout's listener to this
 * fragment with code 2.
 */
package app.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listener.RefreshListener;
import app.loader.SplashLoader;
import app.model.Category;

import com.sad.Wallpaper.High.Definition.Apps.R;

public class CategoryFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public Category category;




    public SwipeRefreshLayout refreshLayout;

    public View loadingView;
    public boolean shuffled = false;
    public Cursor cursor;

    public View rootView;

    @Override
    public final void E(View v) {
        rootView = v;
        recyclerView = rootView.findViewById(R.id.recyclerView);
        loadingView = rootView.findViewById(R.id.loading);

        // Skipped when t found no category, so nothing is loaded until shuffle is called again
        // with one set.
        if (category != null) {
            shuffle();
        }
        refreshLayout = v.findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(new RefreshListener(2, this));
    }




    public final void shuffle() {
        android.util.Log.e("ta21", "shuffling");
        if (category == null) {
            android.util.Log.e("ta21", "category null");
            return;
        }


        // The loader is built here and not stored, so the fragment keeps no reference to it.
        new SplashLoader(new m0_2(0, this));
    }


    @Override
    public final void t( Bundle savedInstanceState) {
        super.t(savedInstanceState);

        // A category already set on the instance wins; only a null one is filled from a bundle.
        if (category == null) {
            if (savedInstanceState == null) {
                if (z_3 != null) {
                    category = (Category) z_3.getSerializable("category");
                }
            } else {
                category = (Category) savedInstanceState.getSerializable("category");
            }
        }

        M();
    }


    @Override
    public final void B( Bundle outState) {
        outState.putSerializable("category", category);

    }

    @Override
    public final View u( LayoutInflater inflater, ViewGroup container) {
        android.util.Log.e("tag12", "wallpapersFragment configChanged ");
        return inflater.inflate(R.layout.main_fragment_layout, container, false);
    }
}
