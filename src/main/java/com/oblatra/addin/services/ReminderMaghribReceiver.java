/*
 * Dispatches the Maghrib reminder broadcast: Android 7+ hands off to
 * Util.scheduleJobMaghribReminder, and older versions restart MaghribReminderService.
 */
package com.oblatra.addin.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class ReminderMaghribReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7 and later use the job scheduler
            Util.scheduleJobMaghribReminder(context);
        } else {
            Intent ajAlarmService = new Intent(context, MaghribReminderService.class);
            // Stopping before starting forces the service through a fresh create-and-start cycle.
            context.stopService(ajAlarmService);
            context.startService(ajAlarmService);
        }


    }


}
