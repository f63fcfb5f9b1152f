/*
 * At sunrise, the job posts a silent notification in Malay or English and then refreshes any
 * active home screen widgets. Unlike the prayer jobs, it reads no azan flag, always uses the
 * silent channel and sends no broadcast. On Android 8.0 and later the channel itself is silent; on
 * older releases the builder is given no sound.
 */
package com.oblatra.addin.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.oblatra.addin.AppResources;
import com.oblatra.addin.activities.SplashScreen;
import com.oblatra.addin.activities.WidgetWaktuSolatMalaysiaIndonesia;
import com.oblatra.addin.activities.WidgetWaktuSolatMalaysiaIndonesiaGreen;


public class JobServiceSyuruk extends JobService {
    private static final String TAG = "SyncService";
    /**
     * Set once per run to the silent channel and shared by the channel and the builder.
     */
    String NOTIFICATION_CHANNEL_ID;
    String notification_name;

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Context context = getApplicationContext();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        boolean widgetActive = preferences.getBoolean("WIDGET_ACTIVE", false);
        boolean widgetActiveGreen = preferences.getBoolean("WIDGET_ACTIVE_GREEN", false);
        String language = preferences.getString("bahasaKey", "2");
        String notificationValue = preferences.getString("alertKey", "3");

        String notificationTitle, notificationMessage;


        // Worked case: bahasaKey "1" or "3" yields the Malay text; the default "2" or anything
        // else yields English.
        if (language.equals("1") || language.equals("3")) {
            notificationTitle = "Waktu Syuruk";
            notificationMessage = "Telah masuk waktu Syuruk";
        } else {
            notificationTitle = "It's time for Sunrise";
            notificationMessage = "It's now time for Sunrise";
        }


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // This is the same id the prayer jobs use for their silent mode, so all of them post into
        // one shared silent channel.
        NOTIFICATION_CHANNEL_ID = "my_channel_id_silent";
        notification_name = "Notification : Silent";


        // If the silent channel already exists, this call only refreshes its name and description,
        // leaving any user changes in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, notification_name, NotificationManager.IMPORTANCE_HIGH);

            channel.setDescription("Notification for Fajr prayer");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);


            // Clearing the sound keeps the channel silent even though it is created at high
            // importance.
            channel.setSound(null, null);

            notificationManager.createNotificationChannel(channel);

        }

        // No sound is set here, so devices before API 26 also show the notification without sound.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)

                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(AppResources.drawable.ic_addin_wsm)
                .setContentTitle(notificationTitle)
                .setContentText(notificationMessage);


        Intent notifyIntent = new Intent(this, SplashScreen.class);
        // Brings back a SplashScreen already on top instead of starting another, finishing
        // activities above it.
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);


        // FLAG_IMMUTABLE is mandatory from Android 12; earlier releases refresh the existing
        // request-code-0 PendingIntent with FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                    notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(pendingIntent);
        } else {
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                    notifyIntent, PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.setContentIntent(pendingIntent);
        }



        /*
        refresh the home screen widgets that are in use
         */
        if (widgetActive) {
            AppWidgetManager man = AppWidgetManager.getInstance(this);
            ComponentName provider = new ComponentName(this, WidgetWaktuSolatMalaysiaIndonesia.class);
            // Newly built RemoteViews replace the content of every placed standard widget.
            man.updateAppWidget(provider, WidgetWaktuSolatMalaysiaIndonesia.newViews(this));
        }
        // Independent of the first flag, so both widget styles can be refreshed together.
        if (widgetActiveGreen) {
            AppWidgetManager man = AppWidgetManager.getInstance(this);
            ComponentName provider = new ComponentName(this, WidgetWaktuSolatMalaysiaIndonesiaGreen.class);
            man.updateAppWidget(provider, WidgetWaktuSolatMalaysiaIndonesiaGreen.newViews(this));
        }


        // Uses the shared id 1, so the sunrise notice replaces the Subuh notification if it is
        // still shown.
        notificationManager.notify(1, notificationBuilder.build());


        // Everything is done synchronously, so the job finishes when this returns.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Asks JobScheduler to run the job again if it is stopped before completing.
        return true;
    }


}
