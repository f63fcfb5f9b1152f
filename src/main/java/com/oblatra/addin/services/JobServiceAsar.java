/*
 * Announces the start of Asr from a JobScheduler job. onStartJob reads the azan switch, both
 * widget flags, the language code and the alert mode from the default SharedPreferences. It then
 * picks one of four channels (silent, default sound, azan, or disabled) and posts a notification
 * that opens SplashScreen. It refreshes any active home-screen widget and finally sends a
 * broadcast with action "unique_name" for listeners elsewhere in the app. The sound is set on the
 * channel from Android O on and on the builder before O, so both paths must be kept in step when
 * alert modes change.
 */
package com.oblatra.addin.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.oblatra.addin.R;
import com.oblatra.addin.activities.SplashScreen;
import com.oblatra.addin.activities.WidgetWaktuSolatMalaysiaIndonesia;
import com.oblatra.addin.activities.WidgetWaktuSolatMalaysiaIndonesiaGreen;


public class JobServiceAsar extends JobService
{
    private static final String TAG = "SyncService";

    /**
     * These fields are set on each run by the alert-mode choice below; an alertKey other than "1",
     * "2" or "3" with the azan switch on leaves both as they were.
     */
    String NOTIFICATION_CHANNEL_ID;
    String notification_name;

    @Override
    public boolean onStartJob(JobParameters params) {


        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        boolean azanAsarUpdates = sharedPref.getBoolean("azanasar", false);
        boolean hasWidget = sharedPref.getBoolean("WIDGET_ACTIVE", false);
        boolean hasGreenWidget = sharedPref.getBoolean("WIDGET_ACTIVE_GREEN", false);

        String bahasaKey = sharedPref.getString("bahasaKey", "2");
        String alertKey = sharedPref.getString("alertKey", "3");

        String title = "";
        String text = "";

        if (bahasaKey.equals("1") || bahasaKey.equals("3")) {
            title = "Waktu Solat Asar";
            text = "Telah masuk waktu solat Asar";
        } else {
            title = "It's time for Asr";
            text = "It's now time for Asr prayer";
        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);


        // The alert mode maps to a fixed channel id because a channel's sound cannot be changed
        // once created. Mode "1" is silent, "2" the default sound and "3" the azan.
        if (azanAsarUpdates) {

            if (alertKey.equals("1")) {
                NOTIFICATION_CHANNEL_ID = "my_channel_id_silent";
                notification_name = "Notification : Silent";
            } else if (alertKey.equals("2")) {
                NOTIFICATION_CHANNEL_ID = "my_channel_id_default";
                notification_name = "Notification : Default Sound";
            } else  if (alertKey.equals("3")) {
                NOTIFICATION_CHANNEL_ID = "my_channel_id_azan_addin";
                notification_name = "Notification : Azan";
            }

        } else {
            // With the "azanasar" switch off, the notification is still posted, but on a channel
            // that has no sound.
            NOTIFICATION_CHANNEL_ID = "my_channel_id_disable";
            notification_name = "Notification : Disable";
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            // The channel name comes from the mode chosen above, so the user sees the alert mode
            // in the system channel list.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, notification_name, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Notification for Isya prayer");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);

            if (azanAsarUpdates) {

                if (alertKey.equals("1")) {
                    notificationChannel.setSound(null, null);
                } else if (alertKey.equals("2")) {
                    notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), null);
                } else {
                    notificationChannel.setSound(Uri.parse("android.resource://com.oblatra.addin/raw/adzan_subuh"), null);
                }

            } else {

                notificationChannel.setSound(null, null);
            }


            notificationManager.createNotificationChannel(notificationChannel);

        }


        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        notificationBuilder
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_addin_wsm)
                .setContentTitle(title)
                .setContentText(text);

        // Before O there are no channels, so the same choice is repeated on the builder. Mode "1"
        // and a disabled switch both leave the notification without a sound.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

            if (azanAsarUpdates) {

                if (!alertKey.equals("1")) {

                    if (alertKey.equals("2")) {
                        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                    } else {
                        notificationBuilder.setSound(Uri.parse("android.resource://com.oblatra.addin/raw/adzan_subuh"));
                    }
                }

            }

        }


        Intent intent = new Intent(this, SplashScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                    intent, PendingIntent.FLAG_IMMUTABLE);


            notificationBuilder.setContentIntent(contentIntent);

        }
        else {

            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);


            notificationBuilder.setContentIntent(contentIntent);
        }

        // Each flag is checked on its own, so both widget providers can be refreshed in one run.
        // Passing a ComponentName to updateAppWidget applies the RemoteViews from newViews to
        // every placed instance of that provider.
        if(hasWidget) {

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            ComponentName thisWidget = new ComponentName(this, WidgetWaktuSolatMalaysiaIndonesia.class);

            appWidgetManager.updateAppWidget(thisWidget, WidgetWaktuSolatMalaysiaIndonesia.newViews(this));

        }

        if(hasGreenWidget) {

            AppWidgetManager appWidgetManagerGreen = AppWidgetManager.getInstance(this);
            ComponentName thisGreenWidget = new ComponentName(this, WidgetWaktuSolatMalaysiaIndonesiaGreen.class);

            appWidgetManagerGreen.updateAppWidget(thisGreenWidget, WidgetWaktuSolatMalaysiaIndonesiaGreen.newViews(this));

        }

        // Prayer-time notifications use id 1, so this replaces the previous one but not a reminder
        // posted with id 0.
        notificationManager.notify(1, notificationBuilder.build());

        // Any receiver registered for the "unique_name" action gets the extras "message" = "asar"
        // and "waktu" = "MAGHRIB".
        Intent i = new Intent("unique_name");
        i.putExtra("message", "asar");
        i.putExtra("waktu", "MAGHRIB");
        sendBroadcast(i);


        // return true if still have some work.

        return false;

    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }




}
