/*
 * Posts a reminder notification a set number of minutes before Dhuhr from a JobScheduler job.
 * onStartJob takes the offset and language code from the default SharedPreferences and builds the
 * title and text. It makes sure the shared "my_channel_id_pre_azan" channel exists on Android O
 * and later, then builds a notification that opens SplashScreen when tapped. It posts the
 * notification and returns false, so each run is complete on its own.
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


public class JobDhuhrReminderService extends JobService 
{
    private static final String TAG = "SyncService";


    @Override
    public boolean onStartJob(JobParameters params) {


        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Stored as a string under "reminderdhuhrKey"; with nothing saved, the default "0" gives a
        // title such as "Dhuhr in 0 minutes".
        String strtimedhuhrMinuteReminder = sharedPref.getString("reminderdhuhrKey", "0");

        String bahasaKey = sharedPref.getString("bahasaKey", "2");
        String alertKey = sharedPref.getString("alertKey", "3");

        String prayerName = "Zohor";
        // A stored value that parseInt cannot read throws NumberFormatException, and no
        // notification is posted.
        int dhuhr_min = Integer.parseInt(strtimedhuhrMinuteReminder);
        String title = "";
        String text = "";

        // Malay is chosen for codes "1" and "3". An offset of 15 then gives "15 minit sebelum
        // masuk waktu solat Zohor"; any other code gives "Dhuhr in 15 minutes".
        if (bahasaKey.equals("1") || bahasaKey.equals("3")) {
            title = dhuhr_min + " minit sebelum masuk waktu solat "+prayerName;
            text = "Siap sedia untuk menunaikan solat.";
        } else {
            title = "Dhuhr in " + dhuhr_min + " minutes";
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
            notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), null);

            // Sound and vibration for O and later are fixed by this channel. A later call with the
            // same id leaves the existing channel's sound as it was.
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

            // From Android S a mutability flag is required, so the intent is made immutable there.
            // Older versions use FLAG_UPDATE_CURRENT.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                    intent, PendingIntent.FLAG_IMMUTABLE);


            notificationBuilder.setContentIntent(contentIntent);

        }
        else {

            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);


            notificationBuilder.setContentIntent(contentIntent);
        }

        // Id 0 is shared with the other reminder services, so this replaces any reminder still
        // showing.
        notificationManager.notify(0, notificationBuilder.build());

        // return true if still have some work.
        stopSelf();

        // False tells JobScheduler the work is already done for this run.
        return false;

    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }

}
