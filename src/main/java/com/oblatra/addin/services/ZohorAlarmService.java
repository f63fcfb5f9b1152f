/*
 * Started service that posts one notification and then stops itself. onStartCommand reads the
 * default SharedPreferences to pick the notification text and sound, and points a tap on the
 * notification at SplashScreen. It then refreshes each home-screen widget whose active flag is
 * set, posts the notification under ID 0 and calls stopSelf. No state is kept between starts;
 * ZohorReceiver starts it directly below API 24.
 */
package com.oblatra.addin.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.oblatra.addin.AppResources;
import com.oblatra.addin.activities.SplashScreen;
import com.oblatra.addin.activities.WidgetWaktuSolatMalaysiaIndonesia;
import com.oblatra.addin.activities.WidgetWaktuSolatMalaysiaIndonesiaGreen;

@SuppressWarnings("deprecation")

public class ZohorAlarmService extends Service  {
	
	private NotificationManager mManager; 
	/**
	 * Reads the same WIDGET_ACTIVE flag that onStartCommand checks, and returns false when the key
	 * was never written.
	 */
	public boolean isWidgetActive(Context context) {
		final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
		boolean prefValue = sharedPrefs.getBoolean("WIDGET_ACTIVE", false);
		return prefValue;
	}
	
	@Override
	public void onCreate() { 
		super.onCreate();      
	}       
	
	@Override 
	public void onDestroy() {      
		super.onDestroy();    
	}      

	/**
	 * Does all the work synchronously for each start request and returns START_NOT_STICKY, so the
	 * system does not recreate the service if it is killed.
	 */
	@Override      
	public int onStartCommand(Intent intent, int flags, int startId) {   
  	
		super.onStartCommand(intent, flags, startId);
		Context context = getApplicationContext();
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
	
		// Every flag defaults to false, so with fresh preferences setSound is skipped and neither
		// widget is refreshed.
		boolean use_azan= sp.getBoolean("azanzohor", false);
		boolean show_widget=  sp.getBoolean("WIDGET_ACTIVE", false);
		boolean show_widget_green=  sp.getBoolean("WIDGET_ACTIVE_GREEN", false);
		
		// bahasaKey "1" or "3" selects the non-English strings; any other value, including the
		// default "2", gives the English pair.
		String language = sp.getString("bahasaKey", "2");
		String alertKey= sp.getString("alertKey", "3");
		String message,description;
		
		 if ( language.equals ("1") || language.equals ("3") ) {
			 description = "Telah masuk waktu solat Zohor" ;
			 message = "Waktu Solat Zohor" ;
		 } else {
			 description = "It's now time for Zuhr prayer" ;
			 message = "It's time for Zuhr" ;
		 }
		    
		 NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this,"pre_oreo")
			                  .setSmallIcon(AppResources.drawable.waktu_jadwal_solat_icon)
				              .setContentTitle(message)
				              .setContentText(description)
						      .setWhen(System.currentTimeMillis())
				              .setAutoCancel(true);
		
		  // With azanzohor on, alertKey "1" sets no sound and "2" sets the system default
		  // notification sound. Any other value, including the default "3", falls through to the
		  // bundled raw resource.
		  if (use_azan) { 
			  if (alertKey.equals("1")) {     
			
			  //no sound
		      } else if (alertKey.equals("2")){
		
		    	  //default
	    	      mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
		                
	    	  } else {
				  
				  //azan
	    	      mBuilder.setSound(Uri.parse("android.resource://com.oblatra.addin/raw/adzan_subuh"));
 
 			  }
		  }          
		
		  // Tapping opens SplashScreen; CLEAR_TOP with SINGLE_TOP reuses a running instance,
		  // clearing the activities above it, rather than stacking a new one.
		  Intent myIntent = new Intent(this,SplashScreen.class);   
		  myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
  	       
		  // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching PendingIntent and
		  // overwrites its extras instead of creating a second one.
		  PendingIntent pending = PendingIntent.getActivity(this, 0, myIntent,    
	                 PendingIntent.FLAG_UPDATE_CURRENT);     
		  mBuilder.setContentIntent(pending); 
		 
		  NotificationManager mNotificationManager =    
	            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);   
  	
		  
		  // Each widget provider is refreshed only when its own flag is set, by pushing fresh
		  // views built by its newViews method.
		  if (show_widget) {   
			   
			  AppWidgetManager manager = AppWidgetManager.getInstance(this);  
			  manager.updateAppWidget(new ComponentName(this,   
					  WidgetWaktuSolatMalaysiaIndonesia.class), 
					  WidgetWaktuSolatMalaysiaIndonesia.newViews(this));      
	 
		  }  
		  
		  if (show_widget_green) {   
			   
			  AppWidgetManager manager = AppWidgetManager.getInstance(this);  
			  manager.updateAppWidget(new ComponentName(this,   
					  WidgetWaktuSolatMalaysiaIndonesiaGreen.class), 
					  WidgetWaktuSolatMalaysiaIndonesiaGreen.newViews(this));      
	 
		  }
 
		  // The fixed ID 0 means each run replaces this app's previous ID 0 notification instead
		  // of adding another.
		  mNotificationManager.notify(0, mBuilder.build());
		  // The work is finished once notify returns, so the service stops itself at once.
		  this.stopSelf();    
        
		  return START_NOT_STICKY;    
	}
		
	/**
	 * Returning null makes the service start-only; binding to it is not supported.
	 */
	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}
	 
}
