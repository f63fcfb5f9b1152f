/*
 * Drives the daily main refresh. Both onReceive and setAlarm trigger it, through
 * Util.scheduleJobUtama on Android 7+ or by restarting UtamaService on older versions. setAlarm
 * also registers an inexact daily alarm that broadcasts back to this receiver. It then enables
 * UtamaBootReceiver.
 */
package com.oblatra.addin.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Calendar;

public class UtamaReceiver extends BroadcastReceiver {
    /**
     * Assigned in setAlarm; request code 1 identifies this alarm's broadcast PendingIntent.
     */
    private PendingIntent utamaIntent;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On Android 13+ the job is scheduled only when the app may set exact alarms;
            // otherwise this broadcast does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

                if (alarmManager.canScheduleExactAlarms()) {
                    Util.scheduleJobUtama(context);
                }
            }else{
                Util.scheduleJobUtama(context);
            }
        } else {
            Intent ajAlarmService = new Intent(context, UtamaService.class);
            context.stopService(ajAlarmService);
            context.startService(ajAlarmService);
        }
    }

    ///set semula alarmnya pada jam 1:30AM setiap hari
    public void setAlarm(Context context)
    {

        // Runs the refresh immediately and then arms the daily repeat below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Util.scheduleJobUtama(context);
        } else {
            Intent ajAlarmService = new Intent(context, UtamaService.class);
            context.stopService(ajAlarmService);
            context.startService(ajAlarmService);
        }


        Intent intent = new Intent(context, UtamaReceiver.class);
        // Android 12+ requires an explicit mutability flag, hence FLAG_IMMUTABLE; earlier versions
        // pass 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            utamaIntent = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_IMMUTABLE);
        }else{
            utamaIntent = PendingIntent.getBroadcast(context, 1, intent, 0);
        }

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        ///repeat every day at 1:30AM
        Calendar cal = Calendar.getInstance();
        // Only the hour and minute are replaced, so the date, seconds and milliseconds come from
        // now: for example, a call at 20:15:42 yields 01:30:42 on the same day.
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.HOUR_OF_DAY, 1);
        cal.set(Calendar.MINUTE, 30);
        // RTC_WAKEUP follows wall-clock time and wakes the device; the inexact repeat lets the
        // system batch delivery, so it can drift from 1:30, and it repeats every INTERVAL_DAY.
        am.setInexactRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, utamaIntent);
        ComponentName receiver = new ComponentName(context, UtamaBootReceiver.class);
        PackageManager pm = context.getPackageManager();

        // Marks UtamaBootReceiver as enabled in the package manager; DONT_KILL_APP keeps the
        // running app alive while the component state changes.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }
}
