/*
 * Shows the app-wide category list in a two-column grid, read from App.instance.categoryList. E
 * finds the views, disables pull-to-refresh and calls showContent once. If A finds no categories
 * yet, it registers an ActionReceiver with code 10 for "ACTION_CATEGORIES_UPLOADED_TO_DB". z
 * unregisters it and clears the field, so a later A can register a fresh one.
 */
package app.ui;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CategoryAdapter;
import app.receiver.ActionReceiver;
import app.util.ReceiverCompat;

import com.main.minimal_wallpaper.App;
import com.sad.Wallpaper.High.Definition.Apps.R;

public class MainFragment extends BaseFragment {

    public static final int DEFAULT_TYPE = 0;

    public RecyclerView recyclerView;
    public View loadingView;
    public View rootView;

    /**
     * Non-null only between A registering it and z releasing it; z checks it so that unregistering
     * is skipped when A never registered.
     */
    public ActionReceiver receiver;




    @Override
    public final void E(final View v) {
        rootView = v;
        recyclerView = rootView.findViewById(R.id.recyclerView);
        loadingView = rootView.findViewById(R.id.loading);
        SwipeRefreshLayout refreshLayout = v.findViewById(R.id.refresh);
        refreshLayout.setEnabled(false);

        showContent();

    }



    /**
     * Each call sets a new layout manager and then either shows the loading view or builds a new
     * CategoryAdapter over the current list.
     */
    public final void showContent() {
        GridLayoutManager layoutManager = new GridLayoutManager(i(), 2);

        recyclerView.setLayoutManager(layoutManager);
        // A null holder, a null list or an empty list all count as not loaded yet; for example,
        // zero categories keeps the grid hidden and the loading view shown.
        if (App.instance.categoryList == null || App.instance.categoryList.categories == null || App.instance.categoryList.categories.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);

        } else {
            recyclerView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);

            CategoryAdapter adapter = new CategoryAdapter(App.instance.categoryList.categories, i());
            recyclerView.setAdapter(adapter);

        }
    }

    @Override
    public final void t( Bundle savedInstanceState) {
        super.t(savedInstanceState);
        M();
    }


    @Override
    public final void A() {
        X = true;
        // Wait for the categories only while none are loaded yet
        if (App.instance.categoryList == null || App.instance.categoryList.categories == null || App.instance.categoryList.categories.size() == 0){
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("ACTION_CATEGORIES_UPLOADED_TO_DB");
            receiver = new ActionReceiver(10,this);

            android.util.Log.e("tag1", "baseActivity registering receiver ");
            // Below Android O (API 26) the plain registerReceiver is used; from O on, registration
            // goes through ReceiverCompat.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                i().registerReceiver(receiver,intentFilter);
            } else {
                ReceiverCompat.register(i(),receiver,intentFilter);
            }
        }
    }



    @Override
    public final View u( LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.main_fragment_layout, container, false);
        return v;
    }



    @Override
    public final void z() {
        X = true;
        if (receiver != null) {
            i().unregisterReceiver(receiver);
        }
        receiver = null;
    }
}
