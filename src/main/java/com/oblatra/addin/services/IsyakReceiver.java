/*
 * Handles the Isyak broadcast: from Android 7.0 the work goes to Util.scheduleJobIsyak; older
 * versions restart IsyakAlarmService.
 */
package com.oblatra.addin.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class IsyakReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
            Util.scheduleJobIsyak(context);
        } else {
            // Stopping before starting ends any running instance, so startService creates a fresh
            // service that runs onCreate and then onStartCommand.
            Intent i = new Intent(context, IsyakAlarmService.class);
            context.stopService(i);
            context.startService(i);
        }

    }
}
