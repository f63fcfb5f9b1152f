package com.oblatra.addin.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Each broadcast restarts GrabberService, and setAlarm schedules this receiver to receive that
 * broadcast once a day.
 */
public class GrabberReceiver extends BroadcastReceiver 
{
	private PendingIntent grabberIntent;

	@Override
	public void onReceive(Context context, Intent intent) 
	{
		Intent grabberService = new Intent(context, GrabberService.class);
		
		// Stopping first means the service is created anew for every broadcast.
		context.stopService(grabberService);
		
		context.startService(grabberService);
	}
	
	public void setAlarm(Context context) 
	{
		Intent grabberService = new Intent(context, GrabberService.class);
		 
		  context.stopService(grabberService);
		  
		  //create an intent to this broadcast receiver
			Intent receiverIntent = new Intent(context, GrabberReceiver.class);

			// create the pending intent object.
			// the pending intent identifies the object to be started
			// when the alarm gets triggered. in this case, starting broadcast
			grabberIntent = PendingIntent.getBroadcast(context, 1, receiverIntent, PendingIntent.FLAG_IMMUTABLE);

			// retrieve a reference to the systems alarm service
			AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			// schedule the alarm for 16:15 today
			
			Calendar calendar_repeat = Calendar.getInstance();
			calendar_repeat.setTimeInMillis(System.currentTimeMillis());	
			calendar_repeat.set(Calendar.HOUR_OF_DAY, 16);
			// Seconds and milliseconds keep their current values.
			calendar_repeat.set(Calendar.MINUTE, 15);
		    
			// repeat the broadcast once a day
			alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar_repeat.getTimeInMillis(), AlarmManager.INTERVAL_DAY, grabberIntent);
	}
}
