/*
 * At the scheduled Subuh time, the job posts a notification in Malay or English, refreshes active
 * home screen widgets and broadcasts that Subuh began and Zohor follows. The azansubuh flag and
 * alertKey choose one of four channels, each fixed to a sound setting. Android 8.0 and later take
 * the sound from the channel; older releases take it from the builder. The channel ids match those
 * used by the other prayer jobs, so each sound mode maps to one shared channel.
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
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.oblatra.addin.AppResources;
import com.oblatra.addin.activities.SplashScreen;
import com.oblatra.addin.activities.WidgetWaktuSolatMalaysiaIndonesia;
import com.oblatra.addin.activities.WidgetWaktuSolatMalaysiaIndonesiaGreen;


public class JobServiceSubuh extends JobService {
    private static final String TAG = "SyncService";
    /**
     * Filled in by each run before use and shared by the channel and the builder, keeping the two
     * in step.
     */
    String NOTIFICATION_CHANNEL_ID;
    String notification_name;

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Context context = getApplicationContext();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to false, which sends the notification to the silent disable channel.
        boolean azansubuh = preferences.getBoolean("azansubuh", false);
        boolean widgetActive = preferences.getBoolean("WIDGET_ACTIVE", false);
        boolean widgetActiveGreen = preferences.getBoolean("WIDGET_ACTIVE_GREEN", false);
        String language = preferences.getString("bahasaKey", "2");
        // "1" silent, "2" default sound, "3" azan; with no saved value the azan is chosen.
        String notificationValue = preferences.getString("alertKey", "3");

        String notificationTitle, notificationMessage;


        // Worked case: bahasaKey "1" or "3" selects Malay; the default "2" selects English.
        if (language.equals("1") || language.equals("3")) {
            notificationTitle = "Waktu Solat Subuh";
            notificationMessage = "Telah masuk waktu solat Subuh";
        } else {
            notificationTitle = "It's time for Fajr";
            notificationMessage = "It's now time for Fajr prayer";
        }


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Separate ids are needed because a channel's sound cannot be changed after it is created,
        // so each mode needs its own channel.
        if (azansubuh) {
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

        // Calling createNotificationChannel each run is harmless for an existing id: only the name
        // and description are updated, and any sound or importance the user changed is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, notification_name, NotificationManager.IMPORTANCE_HIGH);

            channel.setDescription("Notification for Fajr prayer");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);


            // Marks the azan as notification sonification, so the system plays it as a
            // notification sound rather than as media.
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();


            if (azansubuh) {
                if (notificationValue.equals("1")) {
                    // Explicitly clears the default sound a new channel would otherwise use.
                    channel.setSound(null, null);
                } else if (notificationValue.equals("2")) {
                    //default: the channel keeps its own default sound
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                } else {
                    //azan
                    channel.setSound(Uri.parse("android.resource://com.oblatra.addin/raw/adzan_subuh"), attributes);


                }
            } else {
                // The disable channel is also created silent, though still at high importance.
                channel.setSound(null, null);
            }

            notificationManager.createNotificationChannel(channel);

        }

        // The channel id governs sound on API 26+; before that the builder's settings apply
        // directly.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)

                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(AppResources.drawable.ic_addin_wsm)
                .setContentTitle(notificationTitle)
                .setContentText(notificationMessage);


        // Pre-26 devices get sound only from the builder; mode "1" and a disabled azansubuh leave
        // it silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // the channel carries the sound
        } else {
            if (azansubuh) {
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
        // Reuses a SplashScreen already on top of the task and clears any activities above it.
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);


        // Android 12 and later require an explicit mutability flag, so FLAG_IMMUTABLE is used
        // there; older releases update the existing request-code-0 PendingIntent in place.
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
            // Pushes newly built RemoteViews to every instance of the standard widget.
            man.updateAppWidget(provider, WidgetWaktuSolatMalaysiaIndonesia.newViews(this));
        }
        // Checked separately, so users with both widgets placed get both refreshed.
        if (widgetActiveGreen) {
            AppWidgetManager man = AppWidgetManager.getInstance(this);
            ComponentName provider = new ComponentName(this, WidgetWaktuSolatMalaysiaIndonesiaGreen.class);
            man.updateAppWidget(provider, WidgetWaktuSolatMalaysiaIndonesiaGreen.newViews(this));
        }


        // Id 1 is shared with the other prayer jobs, so this replaces whatever prayer notification
        // is still showing.
        notificationManager.notify(1, notificationBuilder.build());


        // Sent system-wide to any receiver for action "unique_name"; "message" is the prayer just
        // started and "waktu" the one that follows.
        Intent localIntent = new Intent("unique_name");
        localIntent.putExtra("message", "subuh");

        localIntent.putExtra("waktu", "ZOHOR");


        sendBroadcast(localIntent);


        // The work is finished synchronously, so the job is reported as already done.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Requests a reschedule if the system halts the job early.
        return true;
    }


}
