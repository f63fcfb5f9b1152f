/*
 * Announces that Isyak has begun each time the service is started, as IsyakReceiver does on
 * devices before Android 7.0. It reads language, azan and alert settings from the default shared
 * preferences and builds a Malay or English notification. That notification may carry a sound and
 * opens SplashScreen when tapped. Before posting, it redraws whichever prayer-time home widgets
 * are flagged active. It then posts under id 0 and stops itself in the same call.
 */
package com.oblatra.addin.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.oblatra.addin.AppResources;
import com.oblatra.addin.activities.SplashScreen;
import com.oblatra.addin.activities.WidgetWaktuSolatMalaysiaIndonesia;
import com.oblatra.addin.activities.WidgetWaktuSolatMalaysiaIndonesiaGreen;

public class IsyakAlarmService extends Service {
    private NotificationManager mManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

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
        // On Android 8.0 and later the notification is shown only if a channel with this id has
        // been created.
        String CHANNEL_ID = "pre_oreo";
        // Id 0 is reused by every shown prayer service, so this notification replaces an earlier
        // reminder still on screen.
        int NOTIFY_ID = 0;
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // azanisyak defaults to false, so the notification stays silent until the user enables it.
        // alertKey is read but only matters when azan is true.
        boolean azan = sharedPref.getBoolean("azanisyak", false);
        boolean widget_active = sharedPref.getBoolean("WIDGET_ACTIVE", false);
        boolean widget_active_green = sharedPref.getBoolean("WIDGET_ACTIVE_GREEN", false);
        // bahasaKey "1" or "3" gives Malay text. The default "2" and any other value give English.
        String bahasa = sharedPref.getString("bahasaKey", "2");
        String alertKey = sharedPref.getString("alertKey", "3");
        String txtHeadingWaktuIsyak;
        String txtMenuWaktuIsyak;
        if (bahasa.equals("1") || bahasa.equals("3")) {
            txtHeadingWaktuIsyak = "Waktu Solat Isyak";
            txtMenuWaktuIsyak = "Telah masuk waktu solat Isyak";
        }else {
            txtHeadingWaktuIsyak = "It's time for Isya";
            txtMenuWaktuIsyak = "It's now time for Isya prayer";
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(AppResources.drawable.waktu_jadwal_solat_icon)
                .setContentTitle(txtHeadingWaktuIsyak)
                .setContentText(txtMenuWaktuIsyak)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        // Example: azan true with alertKey "2" uses the system notification sound. The default
        // "3", or any value other than "1" or "2", plays the bundled adzan_subuh resource.
        // alertKey "1" leaves the notification silent.
        if (azan) {
            if (!alertKey.equals("1")) {
                if (alertKey.equals("2")) {
                    mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                } else {
                    // The URI names the package explicitly, so it works only while the installed
                    // package is com.oblatra.addin.
                    mBuilder.setSound(Uri.parse("android.resource://com.oblatra.addin/raw/adzan_subuh"));
                }
            }
        }
        Intent resultIntent = new Intent(this, SplashScreen.class);
        // CLEAR_TOP with SINGLE_TOP reuses a SplashScreen already at the top of the task instead
        // of creating a second one.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT keeps a single matching PendingIntent, updated
        // in place on each run.
        PendingIntent pending = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pending);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The two widget flags are checked separately, so both styles can refresh in one run.
        // updateAppWidget by ComponentName replaces the views of every instance of that widget
        // class with the newly built RemoteViews.
        if (widget_active) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance((this));
            ComponentName widget = new ComponentName((this), WidgetWaktuSolatMalaysiaIndonesia.class);
            appWidgetManager.updateAppWidget(widget, WidgetWaktuSolatMalaysiaIndonesia.newViews((this)));
        }
        if (widget_active_green) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance((this));
            ComponentName widget = new ComponentName((this), WidgetWaktuSolatMalaysiaIndonesiaGreen.class);
            appWidgetManager.updateAppWidget(widget, WidgetWaktuSolatMalaysiaIndonesiaGreen.newViews((this)));
        }
        // The widgets are refreshed before posting. stopSelf then ends the service because its
        // work finished synchronously, and START_NOT_STICKY stops the system from restarting it
        // after being killed.
        notificationManager.notify(NOTIFY_ID, mBuilder.build());
        stopSelf();
        return START_NOT_STICKY;
    }
}
