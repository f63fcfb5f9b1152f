package com.oblatra.addin.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Sets the daily alarm again after the device restarts.
 */
public class UtamaBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            new UtamaReceiver().setAlarm(context);
        }
    }
}
