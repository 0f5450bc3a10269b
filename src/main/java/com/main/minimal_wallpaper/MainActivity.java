/*
 * Hosts one fragment at a time in the content view; show replaces it and records the change on the
 * back stack, so Back returns to the previous screen.
 */
package com.main.minimal_wallpaper;

import android.os.Bundle;

import androidx.fragment.app.*;

import app.ui.MainFragment;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the shown fragment, so adding one here again
        // would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainFragment()).commit();
        }
    }

    public void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit();
    }
}
