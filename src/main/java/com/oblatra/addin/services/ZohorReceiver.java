/*
 * Handles a broadcast by queuing the JobServiceZohor job through Util on API 24 and later, or by
 * starting ZohorAlarmService directly on older versions.
 */
package com.oblatra.addin.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class ZohorReceiver extends BroadcastReceiver {



	@Override
	public void onReceive(Context context, Intent intent) {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
		{
			Util.scheduleJobZohor(context);
		}
		else
		{

			context.startService(new Intent(context, ZohorAlarmService.class));

		}
	}

}
