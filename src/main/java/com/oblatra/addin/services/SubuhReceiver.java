/*
 * Dispatches the Subuh alarm broadcast: Android 7+ hands off to Util.scheduleJobSubuh, and older
 * versions restart SubuhAlarmService.
 */
package com.oblatra.addin.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class SubuhReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7 and later use the job scheduler
            Util.scheduleJobSubuh(context);
        } else {
            Intent ajAlarmService = new Intent(context, SubuhAlarmService.class);
            // Stopping before starting forces a fresh create-and-start cycle.
            context.stopService(ajAlarmService);
            context.startService(ajAlarmService);
        }


    }


}
