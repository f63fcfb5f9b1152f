/*
 * Shows one fragment under a title chosen by the bahasaKey preference. Subclasses reuse onCreate
 * by overriding screen() for the layout and titles and content() for the fragment, as
 * TaqwimActivity does.
 */
package com.oblatra.addin.activities;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.oblatra.addin.AppResources;
import com.oblatra.addin.fragments.Angel_Fragment;

/**
 * The angels: shows Angel_Fragment under a title in the user's language.
 */
public class AngleActivity extends AppCompatActivity {

    /** Layout, then the English, Malay and Indonesian titles. */
    int[] screen() {
        return new int[]{AppResources.layout.activity_angle, AppResources.string.activity_angle,
                AppResources.string.activity_angle_malay, AppResources.string.activity_angle_indo};
    }

    /**
     * The fragment placed into the frame view; subclasses override it.
     */
    Fragment content() {
        return new Angel_Fragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int[] screen = screen();
        setContentView(screen[0]);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String language = PreferenceManager.getDefaultSharedPreferences(this).getString("bahasaKey", "2");
        // bahasaKey "1" picks the Malay title and "3" the Indonesian one. Any other value,
        // including the default "2", picks the English title.
        getSupportActionBar().setTitle(language.equals("1") ? screen[2] : language.equals("3") ? screen[3] : screen[1]);
        // Runs only on first creation. After recreation the fragment manager restores the fragment
        // already in the frame, and replacing it would drop that restored instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(AppResources.id.frame, content()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
