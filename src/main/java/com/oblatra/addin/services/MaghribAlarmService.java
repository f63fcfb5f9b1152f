/*
 * Posts the Maghrib start alert on Android versions before 7, where MaghribReceiver starts this
 * service directly. It reads the settings from default shared preferences and builds a
 * notification with language-dependent text and a sound chosen from the azan toggle and alert key.
 * It then redraws the active widgets, posts the notification and stops itself. Each start is
 * handled independently, and nothing is kept between starts.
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

import com.oblatra.addin.R;
import com.oblatra.addin.activities.SplashScreen;
import com.oblatra.addin.activities.WidgetWaktuSolatMalaysiaIndonesia;
import com.oblatra.addin.activities.WidgetWaktuSolatMalaysiaIndonesiaGreen;

public class MaghribAlarmService extends Service {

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

        // Id 0 is also used by SubuhAlarmService and MaghribReminderService, so any of their
        // notifications still showing is replaced by this one.
        int NOTIFICATION_ID = 0;
        // No channel is created in this service; the id only fills the builder's constructor
        // argument.
        String CHANNEL_ID = "pre_oreo";

        SharedPreferences sharedPref = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext());

        // Defaults: azan off, widgets inactive, language "2" (English) and alert "3" (azan sound).
        boolean isAzanMaghrib = sharedPref.getBoolean("azanmaghrib", false);
        boolean mActive = sharedPref.getBoolean("WIDGET_ACTIVE", false);
        boolean mActiveGreen = sharedPref.getBoolean("WIDGET_ACTIVE_GREEN", false);
        String language = sharedPref.getString("bahasaKey", "2");
        String alertKey = sharedPref.getString("alertKey", "3");
        String msgLine1;
        String msgLine2;

        // Language "1" or "3" selects the Malay texts; anything else, including the default,
        // selects English.
        if (language.equals("1") || language.equals("3")) {
            msgLine1 = "Waktu Solat Maghrib";
            msgLine2 = "Telah masuk waktu solat Maghrib";
        } else {
            msgLine1 = "It's time for Maghrib";
            msgLine2 = "It's now time for Maghrib prayer";
        }

        NotificationCompat.Builder notiBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.waktu_jadwal_solat_icon)
                .setContentTitle(msgLine1)
                .setContentText(msgLine2)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);

        // A sound is set only when azan is on and the alert is not "1": "2" uses the system
        // notification tone and any other value, such as the default "3", uses the bundled raw
        // resource; otherwise the notification posts silently.
        if (isAzanMaghrib && !alertKey.equals("1")){

            if(alertKey.equals("2")){
                notiBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            }else{
                Uri soundUri = Uri.parse("android.resource://com.oblatra.addin/raw/adzan_subuh");
                notiBuilder.setSound(soundUri);
            }
       }

        Intent intentMasuk = new Intent(this, SplashScreen.class);
        intentMasuk.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT means repeated alerts reuse one PendingIntent
        // and refresh its contents.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intentMasuk, PendingIntent.FLAG_UPDATE_CURRENT);
        notiBuilder.setContentIntent(contentIntent);

        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // Each widget flagged active is redrawn from its class's newViews, whether or not the azan
        // is on.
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
        // Posted after the widget refresh, in the same pass.
        nm.notify(NOTIFICATION_ID, notiBuilder.build());


        // Stop the service
        this.stopSelf();
        // stopSelf ends the service after this one pass, and START_NOT_STICKY keeps the system
        // from restarting it if it is killed.
        return START_NOT_STICKY;
    }


    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so binding is refused with null.
        return null;
    }

}
