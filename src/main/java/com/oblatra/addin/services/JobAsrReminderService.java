/*
 * Posts a reminder notification a set number of minutes before Asr, run as a JobScheduler job.
 * onStartJob reads the minute offset and the language code from the default SharedPreferences and
 * builds a Malay or English title. On Android O and later it registers the high-importance channel
 * "my_channel_id_pre_azan" first. It then attaches a tap action that opens SplashScreen, posts the
 * notification and reports the job finished at once, so nothing is kept between runs.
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


public class JobAsrReminderService extends JobService
{
    private static final String TAG = "SyncService";


    @Override
    public boolean onStartJob(JobParameters params) {


        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String strtimeasrMinuteReminder = sharedPref.getString("reminderasrKey", "0");

        String bahasaKey = sharedPref.getString("bahasaKey", "2");
        String alertKey = sharedPref.getString("alertKey", "3");

        String prayerName = "Asr";
        // The offset is stored as a string; a value that is not a plain integer makes parseInt
        // throw NumberFormatException, and onStartJob ends before anything is posted.
        int asr_min = Integer.parseInt(strtimeasrMinuteReminder);
        String title = "";
        String text = "";

        // Codes "1" and "3" both choose Malay. "2", the default, or any other code chooses
        // English: an offset of 10 gives the title "Asr in 10 minutes".
        if (bahasaKey.equals("1") || bahasaKey.equals("3")) {
            title = asr_min + " minit sebelum masuk waktu solat Asar";
            text = "Siap sedia untuk menunaikan solat.";
        } else {
            title = prayerName+" in " + asr_min + " minutes";
            text = "Ready for prayers.";
        }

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
            // From O on, sound, lights and vibration come from the channel, not the builder. Once
            // a channel with this id exists, creating it again does not change its sound.
            notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), null);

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

            // Android S and later require a mutability flag on a PendingIntent, so the immutable
            // form is used there; older versions use FLAG_UPDATE_CURRENT with the same request
            // code 0.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                    intent, PendingIntent.FLAG_IMMUTABLE);


            notificationBuilder.setContentIntent(contentIntent);

        }
        else {

            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);


            notificationBuilder.setContentIntent(contentIntent);
        }

        // Every reminder service here posts with id 0, so a new reminder replaces any reminder
        // still showing, while the prayer-time notifications use id 1 and stay separate.
        notificationManager.notify(0, notificationBuilder.build());

        // return true if still have some work.
        stopSelf();

        return false;

    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning true asks JobScheduler to reschedule the job if the system stops it before it
        // finishes.
        return true;
    }

}
