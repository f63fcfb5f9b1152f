/*
 * Posts a reminder notification a set number of minutes before Isyaa, started by JobScheduler.
 * onStartJob reads the minute offset and language code from the default SharedPreferences and
 * forms the title. It registers the shared "my_channel_id_pre_azan" channel on Android O and
 * later, sets a tap action that opens SplashScreen, and posts the notification. The job then
 * reports itself complete, so no work carries over to a later call.
 */
package com.oblatra.addin.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.oblatra.addin.R;
import com.oblatra.addin.activities.SplashScreen;


public class JobIsyaaReminderService extends JobService
{
    private static final String TAG = "SyncService";


    @Override
    public boolean onStartJob(JobParameters params) {


        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String strtimeisyaaMinuteReminder = sharedPref.getString("reminderisyaaKey", "0");

        String bahasaKey = sharedPref.getString("bahasaKey", "2");
        String alertKey = sharedPref.getString("alertKey", "3");

        String prayerName = "Isyak";
        // The offset is saved as a string under "reminderisyaaKey"; a value parseInt cannot read
        // throws NumberFormatException and stops the job before posting.
        int Isyaa_min = Integer.parseInt(strtimeisyaaMinuteReminder);
        String title = "";
        String text = "";

        // "1" and "3" both mean Malay, for example "5 minit sebelum masuk waktu solat Isyak" for
        // offset 5. Any other code, including the default "2", gives "Isyaa in 5 minutes".
        if (bahasaKey.equals("1") || bahasaKey.equals("3")) {
            title = Isyaa_min + " minit sebelum masuk waktu solat "+prayerName;
            text = "Siap sedia untuk menunaikan solat.";
        } else {
            title = "Isyaa in " + Isyaa_min + " minutes";
            text = "Ready for prayers.";
        }

        // All five reminder services use this same channel id, so they share one user-visible
        // channel setting.
        String NOTIFICATION_CHANNEL_ID = "my_channel_id_pre_azan";

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Android O or above need this "Notification Channel"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    "Notification : Pre Adzan",
                    NotificationManager.IMPORTANCE_HIGH
            );
            notificationChannel.setDescription("Pre Adzan");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), null);

            // On O and later the channel's sound, lights and vibration decide how the alert
            // behaves. If the channel already exists, this call does not change its sound.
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

        Intent intent = new Intent(this, SplashScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            // A mutability flag is mandatory from Android S, so FLAG_IMMUTABLE is used there and
            // FLAG_UPDATE_CURRENT below it.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                    intent, PendingIntent.FLAG_IMMUTABLE);


            notificationBuilder.setContentIntent(contentIntent);

        }
        else {

            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);


            notificationBuilder.setContentIntent(contentIntent);
        }

        // Posting with id 0 replaces any reminder from the other services still on screen.
        notificationManager.notify(0, notificationBuilder.build());

        // return true if still have some work.
        stopSelf();

        return false;

    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // True asks JobScheduler to reschedule if the system stops the job early.
        return true;
    }

}
