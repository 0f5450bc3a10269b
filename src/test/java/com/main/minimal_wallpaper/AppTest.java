/*
 * Robolectric tests that drive the app through the category grid, a category's shuffled list, a
 * wallpaper's download, set-as-wallpaper and favourite controls, and the favourites list.
 * Background threads do the database and network work, so each step polls with waitFor while the
 * main looper runs.
 */
package com.main.minimal_wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.WallpaperManager;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.TextView;

import app.listener.RefreshListener;
import app.ui.*;

import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    ActivityController<MainActivity> controller;

    /**
     * Polls up to 200 times, 25 ms apart (about 5 seconds), running queued main-thread tasks each
     * time, then fails if the condition still does not hold.
     */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idleMainLooper();
            LockSupport.parkNanos(25_000_000);
        }
        assertTrue(condition.getAsBoolean());
    }

    <T> T screen() {
        // Commits are asynchronous, so the looper is idled first to apply pending fragment
        // transactions; the unchecked cast takes the caller's expected type.
        idleMainLooper();
        return (T) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    View cell(int position) {
        // getChildAt counts attached children, which match adapter positions only while the grid
        // is unscrolled.
        return ((MainFragment) screen()).recyclerView.getChildAt(position);
    }

    @Before
    public void start() {
        // App.onCreate loads the catalogue on another thread, so each test waits for the rows
        // before starting the activity.
        waitFor(() -> App.instance.categoryList != null);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    @Test
    public void showsLoadingThenTheCategoriesGrid() {
        // With the list cleared the main screen must start out loading; load then runs on the test
        // thread, and its broadcast should hide the loading view.
        App.instance.categoryList = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainFragment main = screen();
        assertEquals(View.VISIBLE, main.loadingView.getVisibility());
        App.instance.load();
        waitFor(() -> main.loadingView.getVisibility() == View.GONE);
        assertEquals("City", ((TextView) cell(1)).getText());
    }

    @Test
    public void categoryListsItsWallpapersAndShufflesOnRefresh() {
        cell(1).performClick();
        CategoryFragment category = screen();
        // This category is expected to hold three wallpapers.
        waitFor(() -> category.shuffled && category.cursor.getCount() == 3);
        category.shuffled = false;
        category.refreshLayout.setRefreshing(true);
        new RefreshListener(2, category).onRefresh();
        waitFor(() -> category.shuffled && !category.refreshLayout.isRefreshing());
        category.shuffled = false;
        // The restored fragment after recreation must shuffle again.
        controller.recreate();
        CategoryFragment recreated = screen();
        waitFor(() -> recreated.shuffled);
    }

    @Test
    public void wallpaperDownloadsSetsAndTogglesFavourite() {
        cell(0).performClick();
        CategoryFragment category = screen();
        waitFor(() -> category.shuffled);
        App.instance.db.beginTransaction(); // holds the download back
        category.recyclerView.getChildAt(0).performClick();
        WallpaperFragment wallpaper = screen();
        // The download thread's row update waits on the open transaction, so the flag is still
        // false and this click only shows a toast.
        wallpaper.fullImage.performClick();
        assertEquals("Not downloaded yet", ShadowToast.getTextOfLatestToast());
        App.instance.db.endTransaction();
        waitFor(() -> wallpaper.fullImage.getDrawable() != null);
        controller.pause().resume().pause().resume();
        assertEquals(1, DatabaseUtils.queryNumEntries(App.instance.db, "wallpapers", "downloaded = 1"));
        wallpaper.fullImage.performClick();
        assertNotNull(Shadows.shadowOf(WallpaperManager.getInstance(App.instance)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        // The thumbnail toggles the favourite, so two clicks give the two toasts in turn.
        wallpaper.thumbnail.performClick();
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
        wallpaper.thumbnail.performClick();
        assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast());
        wallpaper.rootView.performClick();
        assertSame(category, screen());
    }

    @Test
    public void favouritesShowEmptyThenTheFavourite() {
        cell(0).performLongClick();
        FavoriteFragment favorites = screen();
        waitFor(() -> favorites.emptyView.getVisibility() == View.VISIBLE);
        // The sea.png row is marked favourite while the empty view shows; after resuming, the
        // screen is expected to requery and list exactly that one item.
        App.instance.db.execSQL("UPDATE wallpapers SET favorite = 1 WHERE url LIKE '%sea.png'");
        controller.pause().resume();
        waitFor(() -> favorites.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(1, favorites.recyclerView.getAdapter().getItemCount());
    }
}
