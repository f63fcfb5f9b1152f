/*
 * Posts the "Maghrib in N minutes" reminder on older Android. It reads the interval and language
 * from default shared preferences and builds a notification that always uses the system tone and
 * opens SplashScreen. It posts the notification and then stops itself.
 */
package com.oblatra.addin.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.os.IBinder;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.oblatra.addin.R;
import com.oblatra.addin.activities.SplashScreen;

public class MaghribReminderService extends Service {

    private NotificationManager mManager;

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);


        // Id 0 is shared with the alarm services, so this reminder and a later start alert replace
        // each other.
        int NOTIFICATION_ID = 0;
        String CHANNEL_ID = "pre_oreo";

        SharedPreferences sharedPref = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext());

        // The interval is stored as a string and defaults to "0".
        String reminder = sharedPref.getString("remindermaghribKey", "0");
        String language = sharedPref.getString("bahasaKey", "2");
        String alertKey = sharedPref.getString("alertKey", "3");
        String msgLine1;
        String msgLine2;

        // Used only in the text: for example, a stored "10" gives "Maghrib in 10 minutes".
        int interval = Integer.parseInt(reminder);

        if (language.equals("1") || language.equals("3")) {
            msgLine1 = interval +" minit sebelum masuk waktu solat Maghrib" ;
            msgLine2 = "Siap sedia untuk menunaikan solat.";
        } else {
            msgLine1 = "Maghrib in "+interval+" minutes" ;
            msgLine2 = "Ready for prayers.";
        }

        NotificationCompat.Builder notiBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.waktu_jadwal_solat_icon)
                .setContentTitle(msgLine1)
                .setContentText(msgLine2)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);

        // Unlike the start alerts, the reminder ignores the alert key and the azan toggle and
        // always plays the default tone.
        notiBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));


        Intent intentMasuk = new Intent(this, SplashScreen.class);
        intentMasuk.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intentMasuk, PendingIntent.FLAG_UPDATE_CURRENT);
        notiBuilder.setContentIntent(contentIntent);

        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(NOTIFICATION_ID, notiBuilder.build());


        // Stop the service
        this.stopSelf();
        // stopSelf ends the service after one notification, and START_NOT_STICKY prevents a
        // restart after it is killed.
        return START_NOT_STICKY;
    }


    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, so binding returns null.
        return null;
    }

}
