/*
 * Dispatches the Syuruk broadcast to Util.scheduleJobSyuruk on Android 7+ or to SyurukAlarmService
 * earlier; unlike the other receivers, it starts the service without stopping it first.
 */
package com.oblatra.addin.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class SyurukReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Util.scheduleJobSyuruk(context);
        } else {
            Intent startIntent = new Intent(context, SyurukAlarmService.class);
            context.startService(startIntent);
        }
    }
}
