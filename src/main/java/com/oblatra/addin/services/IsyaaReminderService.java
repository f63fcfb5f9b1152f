/*
 * Posts an advance warning before Isyaa (Isyak) each time the service is started. It reads the
 * lead time in minutes and the language from the default shared preferences. It builds a Malay or
 * English notification with the default sound, and a tap opens SplashScreen. It then posts under
 * id 0 and stops itself.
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

import com.oblatra.addin.AppResources;
import com.oblatra.addin.activities.SplashScreen;

public class IsyaaReminderService extends Service {
    private NotificationManager mManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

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
        String CHANNEL_ID = "pre_oreo";
        int NOTIFY_ID = 0;
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // reminderisyaaKey must parse as a whole number for Integer.parseInt below. The default
        // "0" gives "Isyaa in 0 minutes".
        String minit = sharedPref.getString("reminderisyaaKey", "0");
        String bahasa = sharedPref.getString("bahasaKey", "2");
        sharedPref.getString("alertKey", "3");
        String txtMenuWaktuIsyak;
        String txtHeadingWaktuIsyak;
        int interval = Integer.parseInt(minit);
        // Example: bahasa "3" with minit "5" gives "5 minit sebelum masuk waktu solat Isyak".
        // bahasa "2" with minit "5" gives "Isyaa in 5 minutes".
        if (bahasa.equals("1") || bahasa.equals("3")) {
//      Bahasa
            txtHeadingWaktuIsyak = interval + " minit sebelum masuk waktu solat Isyak";
            txtMenuWaktuIsyak = "Siap sedia untuk menunaikan solat.";
        }else {
//      English
            txtHeadingWaktuIsyak = "Isyaa in " + interval + " minutes";
            txtMenuWaktuIsyak = "Ready for prayers.";
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(AppResources.drawable.waktu_jadwal_solat_icon)
                .setContentTitle(txtHeadingWaktuIsyak)
                .setContentText(txtMenuWaktuIsyak)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        // The sound is fixed to the system notification sound for every reminder; alertKey is not
        // consulted.
        mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        Intent resultIntent = new Intent(this, SplashScreen.class);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pending = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pending);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The shared id 0 means this reminder and the prayer-time notification replace each other
        // instead of appearing together.
        notificationManager.notify(NOTIFY_ID, mBuilder.build());
        stopSelf();
        return START_NOT_STICKY;
    }
}
