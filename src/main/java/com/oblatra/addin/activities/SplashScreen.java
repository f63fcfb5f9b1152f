/*
 * Launch screen that makes sure the interstitial and premium tables each hold a row and schedules
 * the UtamaReceiver and GrabberReceiver alarms. It then starts MainActivity and finishes itself,
 * so Back never returns here.
 */
package com.oblatra.addin.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.oblatra.addin.AppResources;
import com.oblatra.addin.db.KodDatabaseHandler;
import com.oblatra.addin.services.GrabberReceiver;
import com.oblatra.addin.services.UtamaReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Launcher: seeds the single rows the app reads, sets the daily alarms and opens MainActivity.
 */
public class SplashScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.splash_screen);

        KodDatabaseHandler db = new KodDatabaseHandler(getApplicationContext());
        // Seeded only when empty, so later launches keep the stored row; the interstitial row
        // records the first launch time.
        if (db.getRowCountInterstitial() == 0) {
            db.addInterstitial("1", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date()));
        }
        if (db.getRowCountPremium() == 0) {
            db.addPremium("NOT PREMIUM");
        }
        // Runs on every launch. Whether a repeated setAlarm replaces the earlier alarm depends on
        // the receivers.
        new UtamaReceiver().setAlarm(getApplicationContext());
        new GrabberReceiver().setAlarm(getApplicationContext());

        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
