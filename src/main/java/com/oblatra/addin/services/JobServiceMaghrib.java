/*
 * When the scheduled job runs, it reads the user's preferences and posts a Maghrib notification in
 * Malay or English. It then refreshes any active home screen widgets and broadcasts an intent
 * naming the prayer that started and the next one. The azanmaghrib flag and alertKey pick one of
 * four notification channels, each tied to one sound setting. On Android 8.0 and later the channel
 * supplies the sound; on older releases the builder sets it instead. All work finishes inside
 * onStartJob, so the job is over when that method returns.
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
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.oblatra.addin.AppResources;
import com.oblatra.addin.activities.SplashScreen;
import com.oblatra.addin.activities.WidgetWaktuSolatMalaysiaIndonesia;
import com.oblatra.addin.activities.WidgetWaktuSolatMalaysiaIndonesiaGreen;


public class JobServiceMaghrib extends JobService {
    private static final String TAG = "SyncService";
    /**
     * Set on every run from the preferences, then handed to both the channel constructor and the
     * builder, so the posted notification lands in the channel just configured.
     */
    String NOTIFICATION_CHANNEL_ID;
    String notification_name;

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Context context = getApplicationContext();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Off by default, so unless the user enabled it the notification goes to the disable
        // channel with no sound.
        boolean azanmaghrib = preferences.getBoolean("azanmaghrib", false);
        boolean widgetActive = preferences.getBoolean("WIDGET_ACTIVE", false);
        boolean widgetActiveGreen = preferences.getBoolean("WIDGET_ACTIVE_GREEN", false);
        String language = preferences.getString("bahasaKey", "2");
        // "1" means silent, "2" the default sound and "3" the azan; the default "3" selects the
        // azan when nothing was saved.
        String notificationValue = preferences.getString("alertKey", "3");

        String notificationTitle, notificationMessage;


        // Worked case: bahasaKey "3" gives the Malay strings, while the default "2" or any other
        // value gives English.
        if (language.equals("1") || language.equals("3")) {
            notificationTitle = "Waktu Solat Maghrib";
            notificationMessage = "Telah masuk waktu solat Maghrib";
        } else {
            notificationTitle = "It's time for Maghrib";
            notificationMessage = "It's now time for Maghrib prayer";
        }


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Each sound mode has its own channel id because Android fixes a channel's sound once it
        // is created. Switching alertKey therefore selects a different channel instead of trying
        // to change an existing one.
        if (azanmaghrib) {
            if (notificationValue.equals("1")) {
                NOTIFICATION_CHANNEL_ID = "my_channel_id_silent";
                notification_name = "Notification : Silent";
            } else if (notificationValue.equals("2")) {
                NOTIFICATION_CHANNEL_ID = "my_channel_id_default";
                notification_name = "Notification : Default Sound";
            } else if (notificationValue.equals("3")) {
                NOTIFICATION_CHANNEL_ID = "my_channel_id_azan_addin";
                notification_name = "Notification : Azan";
            }
        } else {
            NOTIFICATION_CHANNEL_ID = "my_channel_id_disable";
            notification_name = "Notification : Disable";
        }

        // Channels exist only from API 26. Creating a channel whose id already exists only
        // refreshes its name and description, so repeating this on every run keeps the user's own
        // channel settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, notification_name, NotificationManager.IMPORTANCE_HIGH);

            channel.setDescription("Notification for Isya prayer");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);

            if (azanmaghrib) {
                if (notificationValue.equals("1")) {
                    // A null sound removes the default sound a new channel would otherwise play.
                    channel.setSound(null, null);
                } else if (notificationValue.equals("2")) {
                    //default
                    Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    channel.setSound(sound, null);

                } else {
                    //azan
                    Uri soundUri = Uri.parse("android.resource://com.oblatra.addin/raw/adzan_subuh");
                    channel.setSound(soundUri, null);


                }
            } else {
                channel.setSound(null, null);
            }

            notificationManager.createNotificationChannel(channel);

        }

        // On API 26+ the channel id decides sound and importance; older releases ignore it and use
        // the builder's own settings.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)

                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(AppResources.drawable.ic_addin_wsm)
                .setContentTitle(notificationTitle)
                .setContentText(notificationMessage);


        // Before API 26 only the builder can carry sound. Silent mode "1" and a disabled
        // azanmaghrib both leave it without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // the channel carries the sound
        } else {
            if (azanmaghrib) {
                if (notificationValue.equals("1")) {
                } else if (notificationValue.equals("2")) {
                    //default
                    Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    notificationBuilder.setSound(sound);

                } else {
                    //azan
                    Uri soundUri = Uri.parse("android.resource://com.oblatra.addin/raw/adzan_subuh");
                    notificationBuilder.setSound(soundUri);


                }
            }


        }


        Intent notifyIntent = new Intent(this, SplashScreen.class);
        // If SplashScreen is already on top, CLEAR_TOP with SINGLE_TOP delivers the intent to that
        // instance and finishes any activities above it, rather than stacking a new copy.
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);


        // From Android 12 a PendingIntent must declare its mutability, hence FLAG_IMMUTABLE.
        // Earlier releases use FLAG_UPDATE_CURRENT, which refreshes the extras of the
        // PendingIntent already held for request code 0.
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
            // newViews builds fresh RemoteViews that are pushed to every placed instance of this
            // provider.
            man.updateAppWidget(provider, WidgetWaktuSolatMalaysiaIndonesia.newViews(this));
        }
        // The two widget flags are independent, so both widgets may be refreshed in one run.
        if (widgetActiveGreen) { //update the green widget
            AppWidgetManager man = AppWidgetManager.getInstance(this);
            ComponentName provider = new ComponentName(this, WidgetWaktuSolatMalaysiaIndonesiaGreen.class);
            man.updateAppWidget(provider, WidgetWaktuSolatMalaysiaIndonesiaGreen.newViews(this));
        }

        // The fixed id 1 makes this notification replace the previous one, including those posted
        // by the other prayer job services here, which use the same id.
        notificationManager.notify(1, notificationBuilder.build());


        // A system-wide broadcast with action "unique_name": "message" names the prayer that just
        // began and "waktu" the next one.
        Intent localIntent = new Intent("unique_name");
        localIntent.putExtra("message", "maghrib");

        localIntent.putExtra("waktu", "ISYAK");

        sendBroadcast(localIntent);


        // false tells JobScheduler the work is already complete, so no jobFinished call is needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning true asks JobScheduler to reschedule the job if it is stopped before
        // finishing.
        return true;
    }


}
