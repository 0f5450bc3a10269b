/*
 * Forwards each swipe-to-refresh gesture to shuffle() on the category fragment given at
 * construction.
 */
package app.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.CategoryFragment;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    CategoryFragment fragment;

    public RefreshListener(int type, CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.shuffle();
    }
}
