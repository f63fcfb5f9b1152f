/*
 * Runs as a scheduled job when Zuhr begins. It reads the user's settings from default shared
 * preferences and picks a notification channel and sound from the azan toggle and the alert key.
 * It then posts one notification that opens SplashScreen, redraws each home-screen widget flagged
 * active and sends an "unique_name" broadcast. The channel id and name live in instance fields:
 * the selection step fills them before the channel and builder steps read them, so that order must
 * hold. All work happens synchronously inside onStartJob.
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

import com.oblatra.addin.R;
import com.oblatra.addin.activities.SplashScreen;
import com.oblatra.addin.activities.WidgetWaktuSolatMalaysiaIndonesia;
import com.oblatra.addin.activities.WidgetWaktuSolatMalaysiaIndonesiaGreen;

public class JobServiceZohor extends JobService {

    private static final String TAG = "SyncService";

    /**
     * Channel id chosen in onStartJob; the same value both creates the channel on Android 8+ and
     * is passed to the builder, so the posted notification lands on the channel just configured.
     */
    String NOTIFICATION_CHANNEL_ID;
    /**
     * User-visible channel name paired with the id above, shown in the system's notification
     * settings.
     */
    String notification_name;

    @Override
    public boolean onStartJob(JobParameters params) {

        SharedPreferences sharedPref = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext());

        // Defaults when the user never saved a value: azan off, both widgets inactive, language
        // "2" (English texts) and alert "3" (azan sound).
        boolean isAzanZuhur = sharedPref.getBoolean("azanzohor", false);
        boolean mActive = sharedPref.getBoolean("WIDGET_ACTIVE", false);
        boolean mActiveGreen = sharedPref.getBoolean("WIDGET_ACTIVE_GREEN", false);
        String language = sharedPref.getString("bahasaKey", "2");
        String alertKey = sharedPref.getString("alertKey", "3");
        String msgLine1;
        String msgLine2;

        // Language "1" or "3" selects the Malay texts; any other value, including the default "2",
        // selects English.
        if (language.equals("1") || language.equals("3")) {
            msgLine1 = "Waktu Solat Zohor";
            msgLine2 = "Telah masuk waktu solat Zohor";
        } else {
            msgLine1 = "It's time for Zuhr";
            msgLine2 = "It's now time for Zuhr prayer";
        }

        // A fixed id, so a new Zuhr notification replaces one with the same id that is still
        // showing instead of stacking.
        int NOTIFICATION_ID = 1;

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Each alert option gets its own channel id ("1" silent, "2" default tone, "3" azan),
        // because a channel's sound cannot be changed after creation; with azan off a separate
        // muted channel is used whatever the alert key.
        if (isAzanZuhur){

            if (alertKey.equals("1")) {
                NOTIFICATION_CHANNEL_ID = "my_channel_id_silent";
                notification_name = "Notification : Silent";
            } else if (alertKey.equals("2")) {
                NOTIFICATION_CHANNEL_ID = "my_channel_id_default";
                notification_name = "Notification : Default Sound";
            } else if (alertKey.equals("3")) {
                NOTIFICATION_CHANNEL_ID = "my_channel_id_azan_addin";
                notification_name = "Notification : Azan";

            }
        }else{
            NOTIFICATION_CHANNEL_ID = "my_channel_id_disable";
            notification_name = "Notification : Disable";
        }

        // From Android 8 the sound is set on the channel, not on the notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Creating a channel whose id already exists keeps the user's existing settings for
            // it, so repeating this call on every run is harmless.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, notification_name, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Notification for Zohor prayer");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);


            // Mirrors the selection above: the silent and disabled channels get no sound, "2" gets
            // the system notification tone and any other key gets the bundled raw azan resource.
            if (isAzanZuhur){
                if(alertKey.equals("1")){
                    notificationChannel.setSound(null, null);
                }else if(alertKey.equals("2")){
                    notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), null);
                }else{
                    notificationChannel.setSound(Uri.parse("android.resource://com.oblatra.addin/raw/adzan_subuh"), null);
                }
            }else{
                notificationChannel.setSound(null, null);
            }

            notificationManager.createNotificationChannel(notificationChannel);

        }

        // Before Android 8 the channel id has no effect; the sound is then set on the builder in
        // the block below.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        notificationBuilder.setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_addin_wsm)
                .setContentTitle(msgLine1)
                .setContentText(msgLine2);

        // Pre-Android-8 path: the sound goes on the notification itself, and alert "1" or azan off
        // leave the builder without any sound.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            if (isAzanZuhur && !alertKey.equals("1")) {
                if (alertKey.equals("2")) {
                    notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                } else {
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    Uri soundUri = Uri.parse("android.resource://com.oblatra.addin/raw/adzan_subuh");
                    notificationBuilder.setSound(soundUri);
                }
            }
        }

        Intent intent = new Intent(this, SplashScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Android 12+ requires a PendingIntent to declare mutability, hence FLAG_IMMUTABLE there;
        // older versions use FLAG_UPDATE_CURRENT so an existing intent with request code 0 is
        // refreshed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.setContentIntent(contentIntent);
        }else{
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(contentIntent);
        }


        // Widgets are redrawn whenever their flag is set, independent of the azan setting, using
        // each widget class's newViews for the new layout.
        if (mActive){
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            ComponentName thisWidget = new ComponentName(this, WidgetWaktuSolatMalaysiaIndonesia.class);
            appWidgetManager.updateAppWidget(thisWidget, WidgetWaktuSolatMalaysiaIndonesia.newViews(this));
        }
        if (mActiveGreen){
            AppWidgetManager appWidgetGreenManager = AppWidgetManager.getInstance(this);
            ComponentName greenWidget = new ComponentName(this, WidgetWaktuSolatMalaysiaIndonesiaGreen.class);
            appWidgetGreenManager.updateAppWidget(greenWidget, WidgetWaktuSolatMalaysiaIndonesiaGreen.newViews(this));
        }

        // Posted only after the widget refresh, so both happen in the same pass.
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());

        // Broadcast with action "unique_name" to any receiver registered for it; the extras carry
        // "zohor" as the message and "ASAR" as the waktu value.
        Intent i = new Intent("unique_name");
        i.putExtra("message","zohor");
        i.putExtra("waktu","ASAR");
        //send broadcast
        sendBroadcast(i);

        // False tells the scheduler that no work continues in the background, so jobFinished is
        // never needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning true asks the scheduler to reschedule the job if the system stops it while it
        // is running.
        return true;
    }
}
