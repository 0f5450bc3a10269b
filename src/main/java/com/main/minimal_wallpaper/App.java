/*
 * Sets the static instance, opens the wallpapers database and creates its table, then loads the
 * catalogue on a new thread. load parses the JSON at catalog_url, inserts each wallpaper with its
 * category, then publishes categoryList and broadcasts that the categories are stored.
 */
package com.main.minimal_wallpaper;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import app.loader.SplashLoader;
import app.model.*;

import com.google.gson.Gson;
import com.sad.Wallpaper.High.Definition.Apps.R;

import java.io.*;
import java.net.URL;

public class App extends Application {

    public static App instance;

    public CategoryList categoryList;
    public SQLiteDatabase db;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        db = openOrCreateDatabase("wallpapers.db", MODE_PRIVATE, null);
        // url as primary key lets INSERT OR IGNORE skip stored wallpapers, so reloading keeps
        // their downloaded and favorite flags.
        db.execSQL("CREATE TABLE IF NOT EXISTS wallpapers (url PRIMARY KEY, thumb, category, downloaded DEFAULT 0, favorite DEFAULT 0)");
        new SplashLoader(this::load);
    }

    void load() {
        try (Reader reader = new InputStreamReader(new URL(getString(R.string.catalog_url)).openStream())) {
            CategoryList list = new Gson().fromJson(reader, CategoryList.class);
            for (Category category : list.categories) {
                for (WallpaperItem item : category.wallpapers) {
                    db.execSQL("INSERT OR IGNORE INTO wallpapers (url, thumb, category) VALUES (?, ?, ?)",
                            new Object[]{item.url, item.thumb, category.name});
                }
            }
            // Assigned only after every insert, so a non-null list means the rows are in the
            // database.
            categoryList = list;
            sendBroadcast(new Intent("ACTION_CATEGORIES_UPLOADED_TO_DB"));
        } catch (IOException e) {
            // On failure categoryList keeps its previous value and nothing is broadcast.
            android.util.Log.e("App", "catalogue not loaded", e);
        }
    }
}
