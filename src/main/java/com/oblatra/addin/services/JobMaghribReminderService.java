/*
 * Posts a reminder notification a set number of minutes before Maghrib as a JobScheduler job.
 * onStartJob reads the offset and the language code from the default SharedPreferences and fills
 * in the title and text. On Android O and later it registers the shared high-importance channel
 * "my_channel_id_pre_azan". It then posts a notification whose tap opens SplashScreen and finishes
 * the job at once, keeping no state between runs.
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


public class JobMaghribReminderService extends JobService {
    private static final String TAG = "SyncService";


    @Override
    public boolean onStartJob(JobParameters params) {


        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String strtimemaghribMinuteReminder = sharedPref.getString("remindermaghribKey", "0");

        String bahasaKey = sharedPref.getString("bahasaKey", "2");
        String alertKey = sharedPref.getString("alertKey", "3");

        String prayerName = "Maghrib";
        // parseInt throws NumberFormatException for a stored value that is not a plain integer, so
        // no notification appears in that case.
        int maghrib_min = Integer.parseInt(strtimemaghribMinuteReminder);
        String title = "";
        String text = "";

        // Codes "1" and "3" give Malay wording. Any other code gives English built from
        // prayerName, so offset 10 yields "Maghrib in 10 minutes".
        if (bahasaKey.equals("1") || bahasaKey.equals("3")) {
            title = maghrib_min + " minit sebelum masuk waktu solat "+prayerName;
            text = "Siap sedia untuk menunaikan solat.";
        } else {
            title = prayerName+" in " + maghrib_min + " minutes";
            text = "Ready for prayers.";
        }

        // The same id is used by every reminder service here, so all of them follow one channel's
        // user settings.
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

            // Registering again with an existing id does not replace the channel's sound or
            // vibration. The values above apply only when the channel is first created.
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
        // Android S and later need an explicit mutability flag, so the immutable PendingIntent is
        // used there; earlier versions use FLAG_UPDATE_CURRENT.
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

        // Id 0 is shared with the other reminders, so a newer one replaces this one while the id-1
        // prayer-time notification is left alone.
        notificationManager.notify(0, notificationBuilder.build());

        // return true if still have some work.
        stopSelf();

        return false;

    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning true asks JobScheduler to reschedule the job if it is stopped before
        // finishing.
        return true;
    }

}
