/*
 * Announces the start of Isya from a JobScheduler job. onStartJob reads the "azanisyak" switch,
 * two widget flags, the language code and the alert mode from the default SharedPreferences. It
 * chooses one of four notification channels and posts a notification that opens SplashScreen on
 * tap. It refreshes active widgets and then sends a "unique_name" broadcast. On Android O and
 * later the sound lives on the channel; earlier versions set it on the builder, so both branches
 * encode the same mode-to-sound table.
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


public class JobServiceIsyak extends JobService
{
    private static final String TAG = "SyncService";

    /**
     * Filled in on each run by the alert-mode choice. If the switch is on and alertKey is none of
     * "1", "2" or "3", both keep whatever value they held before.
     */
    String NOTIFICATION_CHANNEL_ID;
    String notification_name;

    @Override
    public boolean onStartJob(JobParameters params) {


        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        boolean azanIsyakUpdates = sharedPref.getBoolean("azanisyak", false);
        boolean hasWidget = sharedPref.getBoolean("WIDGET_ACTIVE", false);
        boolean hasGreenWidget = sharedPref.getBoolean("WIDGET_ACTIVE_GREEN", false);

        String bahasaKey = sharedPref.getString("bahasaKey", "2");
        String alertKey = sharedPref.getString("alertKey", "3");

        String title = "";
        String text = "";

        // Codes "1" and "3" give Malay text ("Waktu Solat Isyak"); the default "2" or any other
        // code gives "It's time for Isya".
        if (bahasaKey.equals("1") || bahasaKey.equals("3")) {
            title = "Waktu Solat Isyak";
            text = "Telah masuk waktu solat Isyak";
        } else {
            title = "It's time for Isya";
            text = "It's now time for Isya prayer";
        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);


        // One channel id per mode is needed because an existing channel's sound cannot be changed:
        // "1" maps to silent, "2" to the default sound and "3" to the azan.
        if (azanIsyakUpdates) {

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
            // With the switch off, a notification is still posted, but on a separate channel whose
            // sound is cleared.
            NOTIFICATION_CHANNEL_ID = "my_channel_id_disable";
            notification_name = "Notification : Disable";
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            // The channel name shows the chosen mode in the system settings list; importance is
            // high in every mode.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, notification_name, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Notification for Isya prayer");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);

            new StringBuilder().append("onStartJob Isyak azanIsyakUpdates ").append(azanIsyakUpdates);

            new StringBuilder().append("onStartJob Isyak alertKey ").append(alertKey);

            if (azanIsyakUpdates) {

                if (alertKey.equals("1")) {
                    notificationChannel.setSound(null, null);
                } else if (alertKey.equals("2")) {
                    notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), null);
                } else if (alertKey.equals("3")) {
                    // Here only mode "3" sets the azan sound, the raw resource adzan_subuh in
                    // package com.oblatra.addin; other unmatched modes leave the channel's sound
                    // unset.
                    notificationChannel.setSound(Uri.parse("android.resource://com.oblatra.addin/raw/adzan_subuh"), null);
                }

            } else {

                new StringBuilder().append("onStartJob Isyak azanIsyakUpdates masuk else ").append(azanIsyakUpdates);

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

        // Without channels before O, the sound is set on the builder instead. Mode "2" uses the
        // default tone, any mode other than "1" the azan, and "1" or a disabled switch no sound.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

            if (azanIsyakUpdates) {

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

        // The two widget flags are independent, so both widgets can be refreshed in one run.
        // updateAppWidget with a ComponentName applies newViews to every placed instance of that
        // provider.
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

        // Id 1 is shared with the other prayer-time job, so this replaces an earlier prayer-time
        // notification but leaves an id-0 reminder in place.
        notificationManager.notify(1, notificationBuilder.build());

        // Receivers registered for action "unique_name" receive "message" = "isyak" and "waktu" =
        // "ISYAK".
        Intent i = new Intent("unique_name");
        i.putExtra("message", "isyak");
        i.putExtra("waktu", "ISYAK");
        sendBroadcast(i);

        // return true if still have some work.

        return false;

    }

    /**
     * True asks JobScheduler to reschedule the job if the system stops it before it completes.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }

}
