/*
 * Hosts WaktuSolatFragment in the frame view under the app name in the user's language, and the Up
 * arrow closes the screen.
 */
package com.oblatra.addin.activities;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.oblatra.addin.AppResources;
import com.oblatra.addin.fragment.WaktuSolatFragment;

/**
 * Prayer times opened from the grid menu: shows WaktuSolatFragment.
 */
public class WaktuSolatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_waktu_solat);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Maps bahasaKey "1" to the Malay app name and "3" to the Indonesian one; any other value
        // gives the English name.
        String language = PreferenceManager.getDefaultSharedPreferences(this).getString("bahasaKey", "2");
        getSupportActionBar().setTitle(language.equals("1") ? AppResources.string.app_name_malay
                : language.equals("3") ? AppResources.string.app_name_indo : AppResources.string.app_name_english);
        // Skipped on recreation so that a new instance never replaces the fragment manager's
        // restored WaktuSolatFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(AppResources.id.frame, new WaktuSolatFragment()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up only finishes, returning to whatever started this activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
