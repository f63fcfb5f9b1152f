/*
 * Posts a reminder notification a set number of minutes before Fajr as a JobScheduler job.
 * onStartJob reads the minute offset and language code from the default SharedPreferences and
 * picks Malay or English wording. On Android O and later it registers the shared high-importance
 * "my_channel_id_pre_azan" channel with the default notification sound. It then posts a
 * notification that opens SplashScreen on tap and ends the job at once.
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


public class JobFajrReminderService extends JobService
{
    private static final String TAG = "SyncService";


    @Override
    public boolean onStartJob(JobParameters params) {


        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String strtimefajrMinuteReminder = sharedPref.getString("reminderfajrKey", "0");

        String bahasaKey = sharedPref.getString("bahasaKey", "2");
        String alertKey = sharedPref.getString("alertKey", "3");

        String prayerName = "Subuh";
        // If the stored value is not a plain integer, parseInt throws NumberFormatException out of
        // onStartJob and nothing is shown.
        int fajr_min = Integer.parseInt(strtimefajrMinuteReminder);
        String title = "";
        String text = "";

        // Codes "1" and "3" select Malay: offset 20 gives "20 minit sebelum masuk waktu solat
        // Subuh". The default "2" or any other code gives "Fajr in 20 minutes".
        if (bahasaKey.equals("1") || bahasaKey.equals("3")) {
            title = fajr_min + " minit sebelum masuk waktu solat "+prayerName;
            text = "Siap sedia untuk menunaikan solat.";
        } else {
            title = "Fajr in " + fajr_min + " minutes";
            text = "Ready for prayers.";
        }

        String NOTIFICATION_CHANNEL_ID = "my_channel_id_pre_azan";

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Android O or above need this "Notification Channel"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is only needed from O on; on older versions the builder is used without
            // one, and the channel id passed to it has no effect.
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

            // Creating a channel whose id already exists does not replace its sound, so the
            // settings above take effect only the first time.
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

            // Android S and later reject a PendingIntent without a mutability flag, hence
            // FLAG_IMMUTABLE there and FLAG_UPDATE_CURRENT below.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                    intent, PendingIntent.FLAG_IMMUTABLE);


            notificationBuilder.setContentIntent(contentIntent);

        }
        else {

            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);


            notificationBuilder.setContentIntent(contentIntent);
        }

        // Id 0 is shared by every reminder service here, so the newest reminder replaces an older
        // one still showing.
        notificationManager.notify(0, notificationBuilder.build());

        // return true if still have some work.
        stopSelf();

        // False marks the job finished, so JobScheduler does not wait for a later jobFinished
        // call.
        return false;

    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
