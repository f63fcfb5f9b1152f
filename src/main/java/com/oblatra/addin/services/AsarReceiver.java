/*
 * Handles the Asar broadcast: from Android 7.0 the work goes to Util.scheduleJobAsar; older
 * versions start AsarAlarmService directly.
 */
package com.oblatra.addin.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class AsarReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // SDK_INT 24 or above takes the job path; anything lower runs the service.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
            Util.scheduleJobAsar(context);
        } else {
            Intent startIntent = new Intent(context, AsarAlarmService.class);
            context.startService(startIntent);
        }

    }
}
