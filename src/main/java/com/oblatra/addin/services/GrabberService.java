/*
 * Refreshes the local prayer-time table from a remote XML feed when the service is started.
 * onStartCommand reads the database and preferences and starts the Connect task only when
 * calculationKey is "1", the database lookup returns "empty", and NetworkUtil reports status "1"
 * or "2". Connect chooses the zone code in onPreExecute and stores it in the shared KodKawasan
 * field. doInBackground then fetches the XML for that zone, clears the table and inserts one row
 * per song element. START_NOT_STICKY means the service is not restarted if it is killed.
 */
package com.oblatra.addin.services;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;

import com.oblatra.addin.api.MasalahAzanApi;
import com.oblatra.addin.db.KodDatabaseHandler;
import com.oblatra.addin.others.NetworkUtil;
import com.oblatra.addin.others.XMLParser;

import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GrabberService extends Service{

	/**
	 * Each record in the feed is a song element, and the other keys name the child tags read from
	 * it with XMLParser.getValue.
	 */
	public static final String KEY_SONG = "song"; // parent node

	public static final String KEY_ID = "title_id";
	public static final String KEY_TITLE = "title";
	public static final String KEY_ARTIST = "artist";
	public static final String KEY_DURATION = "duration";
	public static final String KEY_THUMB_URL = "thumb_url";
	public static final String KEY_GAMBAR = "thumb_url";
	public static final String KEY_KOD = "kod";
	public static final String KEY_PACKAGE = "packagetext";
	public static final String KEY_TARIKH = "tarikh";
	public static final String KEY_HARI = "hari";
	public static final String KEY_IMSAK = "imsak";
	public static final String KEY_SUBUH = "subuh";
	public static final String KEY_TERBIT = "terbit";
	public static final String KEY_ZOHOR = "zohor";
	public static final String KEY_ASAR = "asar";
	public static final String KEY_MAGHRIB = "maghrib";
	public static final String KEY_ISYAK = "isyak";

	SharedPreferences sharedPref;
		
	/**
	 * Zone code sent with the request; it is set in onPreExecute before doInBackground reads it,
	 * so the task must be started through execute.
	 */
	String KodKawasan;

	@Override
	public IBinder onBind(Intent intent) 
	{
		return null;
	}
	 @Override
	    public void onCreate() 
	 {
	      super.onCreate();
	 }
	
	 
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) 
	{
		 	Log.e("GRABBERSVC", "grabber onStartCommand" );
		 	KodDatabaseHandler db = new KodDatabaseHandler(this);
		 	// Only the exact string "empty" from this lookup allows a download; any other value
		 	// skips it.
		 	String k = db.getTarikh30HariAkanDatang();
		 	
		 	//ambil status download jakim
			sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
			sharedPref.getString("downloadType", "NA");
			String calculationKey = sharedPref.getString("calculationKey", "1");
			
			if(calculationKey.equals("1") && k.equals("empty"))
			{
				String connectivityStatus = NetworkUtil.getConnectivityStatusString(GrabberService.this);

				if(connectivityStatus=="1" || connectivityStatus=="2")
				{
					new Connect().execute();
				}
			}
		
			return Service.START_NOT_STICKY;
	 }

	 

	 @Override
	    public void onDestroy()
	 	{
		    super.onDestroy();
     
	 	}
	 
		// connect to the server and load the prayer times XML into the database.
		private class Connect extends AsyncTask<String, String, String> 
		{
			@Override
			protected void onPreExecute() 
			{
				super.onPreExecute();

				sharedPref = PreferenceManager.getDefaultSharedPreferences(GrabberService.this);
				String strKod = sharedPref.getString("downloadTypeZon", "NA");
				String strKodIndo = sharedPref.getString("downloadTypeIndo", "NA");
				String calculationKey = sharedPref.getString("calculationKey", "1");

				// For example, calculationKey "9" selects downloadTypeIndo, while any key other
				// than "1" or "9" falls back to JHR01.
				if (calculationKey.equals("1"))	{KodKawasan = strKod;}
				else if (calculationKey.equals("9")){KodKawasan = strKodIndo;} 
				else{KodKawasan = "JHR01";}
			}

			@Override
			protected String doInBackground(String... voids)
			{
				SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
				String strKod = sharedPref.getString("downloadTypeZon", "NA");
				String strKodIndo = sharedPref.getString("downloadTypeIndo", "NA");
				String calculationKey = sharedPref.getString("calculationKey", "1");

				// Downloads happen only for zone WLY10, because matches needs the whole string to
				// fit the pattern; every other zone returns without touching the database.
				if(strKod.matches("WLY10"))
				{
					if (calculationKey.equals("9"))
					{
						// With key "9" and zone ID023, the stored key is changed to "5" and
						// nothing is downloaded; commit writes synchronously, which is acceptable
						// on this background thread.
						if(strKodIndo.equals("ID023"))
						{
							// switch to calculation method 5 for this area
							SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
							settings.edit().putString("calculationKey", "5").commit();
						}
					}else
					{
						try 
						{	
							KodDatabaseHandler db = new KodDatabaseHandler(getApplicationContext()); 
							
							XMLParser parser = new XMLParser();
							// getting XML from URL
							String xml = parser.getXmlFromUrl(MasalahAzanApi.baseUrl() + "waktu_solat_server_addin/android_connect/waktu.php", KodKawasan);
							
							Document doc = parser.getDomElement(xml); // getting DOM element
							
							NodeList nl = doc.getElementsByTagName(KEY_SONG);
							
							// Old rows are cleared only after the XML has been fetched and parsed,
							// so a failure before this point keeps the existing data, while a
							// failure inside the loop leaves a partial table.
							db.deleteContent();
							
							Log.e("GRABBERSVC", "nl.getLength() " + nl.getLength() );
							
							for (int i = 0; i < nl.getLength(); i++) 
							{
								// creating new HashMap
								HashMap<String, String> map = new HashMap<String, String>();
								
								Element e = (Element)nl.item(i);
								
								Log.e("GRABBERSVC", "grabber " + parser.getValue(e, KEY_TARIKH));
								
								// The seventh argument is an empty string for every row; the
								// terbit value goes in as the sixth.
								db.addContentPre(parser.getValue(e, KEY_KOD), parser.getValue(e, KEY_TARIKH), parser.getValue(e, KEY_HARI)
										, parser.getValue(e, KEY_IMSAK), parser.getValue(e, KEY_SUBUH), parser.getValue(e, KEY_TERBIT)
										, "", parser.getValue(e, KEY_ZOHOR), parser.getValue(e, KEY_ASAR), parser.getValue(e, KEY_MAGHRIB)
										, parser.getValue(e, KEY_ISYAK));
							}
	
							
						} catch (Exception e) 
						{
							// A failure is only printed; the task still returns an empty string,
							// and nothing retries until the service is started again.
							e.printStackTrace();
						}
					}
				}

					return "";
			}
		}
}
