/*
 * Redraws the active home-screen widgets at Syuruk on older Android and then stops. Unlike the
 * prayer start services, it posts no notification.
 */
package com.oblatra.addin.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.oblatra.addin.activities.SplashScreen;
import com.oblatra.addin.activities.WidgetWaktuSolatMalaysiaIndonesia;
import com.oblatra.addin.activities.WidgetWaktuSolatMalaysiaIndonesiaGreen;

public class SyurukAlarmService extends Service {

    private NotificationManager mManager;

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        SharedPreferences sharedPref = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext());

        // Only the two widget flags steer this pass; both default to false, in which case nothing
        // is redrawn.
        boolean mActive = sharedPref.getBoolean("WIDGET_ACTIVE", false);
        boolean mActiveGreen = sharedPref.getBoolean("WIDGET_ACTIVE_GREEN", false);
        String language = sharedPref.getString("bahasaKey", "2");
        String alertKey = sharedPref.getString("alertKey", "3");


        Intent intentMasuk = new Intent(this, SplashScreen.class);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intentMasuk, PendingIntent.FLAG_UPDATE_CURRENT);


        // Each widget flagged active is rebuilt from its class's newViews and pushed through
        // AppWidgetManager.
        if (mActive){
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            ComponentName thisWidget = new ComponentName(this, WidgetWaktuSolatMalaysiaIndonesia.class);
            appWidgetManager.updateAppWidget(thisWidget, WidgetWaktuSolatMalaysiaIndonesia.newViews(this));
        }
        if (mActiveGreen){
            AppWidgetManager appWidgetGreenManager = AppWidgetManager.getInstance(this);
            ComponentName greenWidget = new ComponentName(this, WidgetWaktuSolatMalaysiaIndonesiaGreen.class);
            appWidgetGreenManager.updateAppWidget(greenWidget, WidgetWaktuSolatMalaysiaIndonesiaGreen.newViews(this));
        }


        // Stop the service
        this.stopSelf();
        // stopSelf ends the service after one pass, and START_NOT_STICKY prevents a restart after
        // it is killed.
        return START_NOT_STICKY;
    }


    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, so binding returns null.
        return null;
    }

}
