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
	private PendingIntent utamaIntent;

	@Override
	public void onReceive(Context context, Intent intent) 
	{
		Intent GrabberService1 = new Intent(context, GrabberService.class);
		
		// Stopping first means the service is created anew for every broadcast.
		context.stopService(GrabberService1);
		
		context.startService(GrabberService1);
	}
	
	public void setAlarm(Context context) 
	{
		Intent GrabberService1 = new Intent(context, GrabberService.class);
		 
		  context.stopService(GrabberService1);
		  
		  //create an intent to this broadcast receiver
			Intent myIntentaa = new Intent(context, GrabberReceiver.class);

			// create the pending intent object.
			// the pending intent identifies the object to be started
			// when the alarm gets triggered. in this case, starting broadcast
			utamaIntent = PendingIntent.getBroadcast(context, 1, myIntentaa, PendingIntent.FLAG_IMMUTABLE);

			// retrieve a reference to the systems alarm service
			AlarmManager alarmManagera = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			// schedule the alarm for 16:15 today
			
			Calendar calendar_repeat = Calendar.getInstance();
			calendar_repeat.setTimeInMillis(System.currentTimeMillis());	
			calendar_repeat.set(Calendar.HOUR_OF_DAY, 16);
			// Seconds and milliseconds keep their current values. Type 0 below is RTC_WAKEUP, and
			// the interval 1000*60*60*24 = 86,400,000 ms is one day.
			calendar_repeat.set(Calendar.MINUTE, 15);
		    
			// repeat the broadcast once a day
			alarmManagera.setInexactRepeating(0, calendar_repeat.getTimeInMillis(), (1000*60*60*24), utamaIntent);
	}
}
