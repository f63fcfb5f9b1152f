/*
 * Builds a settings screen from an XML preference resource, gives each list entry a readable
 * summary of its stored value, and shows or hides entries according to the stored calculation
 * method. onCreate does this once from the default shared preferences. It then registers a change
 * listener that repeats the same reading, labelling and showing or hiding after every later
 * change, and onDestroy removes that listener. The activity and the listener share the list-entry
 * fields and the category, so an entry removed from the category in one pass can be added back in
 * a later one. On each pass, the stored zone codes are turned into summary text through a database
 * lookup.
 */
package com.oblatra.addin.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;

import com.oblatra.addin.R;
import com.oblatra.addin.db.KodDatabaseHandler;

/**
 * Settings screen built from R.xml.preferences. It shows each stored choice as the summary of
 * its list entry, and shows or hides entries depending on the calculation method in
 * "calculationKey".
 */
public class AppPreferences extends PreferenceActivity{
	/**
	 * These are held in fields rather than looked up each time because an entry removed from the
	 * category can no longer be found through findPreference, and a later pass must still be able
	 * to add it back. mCheckBoxPref is the zone list under key downloadType, shown for calculation
	 * method 1. indoPref is the list under downloadTypeIndo, shown for method 9.
	 */
	ListPreference mCheckBoxPref; 	  	
	ListPreference indoPref; 	  	
	ListPreference alertPref;
	ListPreference asrPref;
	ListPreference fajrPref;
	ListPreference latitudePref;
	ListPreference juristicPref;
	ListPreference maghribPref;
	ListPreference isyaaPref;
	ListPreference sunrisePref;
	ListPreference dhuhrPref;
	ListPreference hijriPref;
	ListPreference bahasaPref;
	/**
	 * This is the category with key waktu_solat, and each pass adds or removes the
	 * method-dependent entries in it.
	 */
	PreferenceCategory mCategory;
    /**
     * Kept in a field so it stays strongly referenced while registered, since SharedPreferences
     * holds its listeners only weakly, and so onDestroy can unregister this same instance.
     */
    SharedPreferences.OnSharedPreferenceChangeListener listener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This must run before any findPreference call, because those calls search the hierarchy
		// this inflates.
		addPreferencesFromResource(R.xml.preferences);

		// Every value is stored as a string, including the minute offsets. Each default is what
		// the screen shows before that key has ever been saved: calculationKey falls back to "1"
		// and each offset falls back to "0".
		SharedPreferences SPA = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());		
		String bahasaKey = SPA.getString("bahasaKey","2");		
		String bukanJakimi = SPA.getString("calculationKey","1");		
		// "NA" stands for a zone not yet chosen, and it is still passed to the database lookup
		// below.
		String strKod = SPA.getString("downloadType","NA");
		String strKodIndo = SPA.getString("downloadTypeIndo","NA");
		String juricticKey = SPA.getString("juricticKey","1");		
		String latitudeKey = SPA.getString("latitudeKey","1");		
		String alertKey = SPA.getString("alertKey","1");
		String hijriKey = SPA.getString("hijriKey","0");
		String fajrKey = SPA.getString("fajrKey","0");
		String sunriseKey = SPA.getString("sunriseKey","0");
		String dhuhrKey = SPA.getString("dhuhrKey","0");
		String asrKey = SPA.getString("asrKey","0");
		String maghribKey = SPA.getString("maghribKey","0");
		String ishaaKey = SPA.getString("ishaaKey","0");
		
		getPreferenceScreen();
		// These casts require the XML to declare each key as a ListPreference, otherwise a
		// ClassCastException is thrown here.
		mCheckBoxPref = (ListPreference) findPreference("downloadType");		
		indoPref = (ListPreference) findPreference("downloadTypeIndo");		
		alertPref  = (ListPreference) findPreference("alertKey");
		hijriPref  = (ListPreference) findPreference("hijriKey");
		juristicPref = (ListPreference) findPreference("juricticKey");
		latitudePref=(ListPreference) findPreference("latitudeKey");
		fajrPref=(ListPreference) findPreference("fajrKey");
		sunrisePref=(ListPreference) findPreference("sunriseKey");
		dhuhrPref=(ListPreference) findPreference("dhuhrKey");
		asrPref=(ListPreference) findPreference("asrKey");
		maghribPref =(ListPreference) findPreference("maghribKey");
		isyaaPref=(ListPreference) findPreference("ishaaKey");
		mCategory = (PreferenceCategory)findPreference("waktu_solat");
		
		// Both zone codes are looked up every time, though the method branch below uses at most
		// one of the two results.
		KodDatabaseHandler db = new KodDatabaseHandler(this.getApplicationContext());
		String dataa = db.getContact(strKod);
		String dataaIndo = db.getContact(strKodIndo);
		
		// Any value other than 1, 2 or 3 leaves the summary null, so the entry shows no summary
		// text.
		String txtBahasa = null;
		if (bahasaKey.equals("1")) {
			txtBahasa = "Bahasa Melayu";
		} else if (bahasaKey.equals("2")) {
			txtBahasa = "English";
		} else if (bahasaKey.equals("3")) {
			txtBahasa = "Bahasa Indonesia";
		}
		ListPreference bahasa = (ListPreference) findPreference("bahasaKey");
		// findPreference gives null if the XML has no bahasaKey entry, and this call would then
		// throw.
		bahasa.setSummary(txtBahasa);
		
		
		// Offsets of exactly "0" or "1" take the singular word and every other string takes the
		// plural, so "1" gives "1 minute" and "15" gives "15 minutes". The text is compared as
		// written, so "01" also gets "minutes".
		String txtAsrP=null;
		
		if (asrKey.equals("1")|| asrKey.equals("0")){
			txtAsrP =asrKey+ " minute";
		} 
		else {
			txtAsrP =asrKey+ " minutes";
		}		

		String txtMaghribP=null;
		
		if (maghribKey.equals("1")|| maghribKey.equals("0")){
			txtMaghribP =maghribKey+ " minute";
		} 
		else {
			txtMaghribP =maghribKey+ " minutes";
		}		

		String txtIsyaaP=null;
		
		if (ishaaKey.equals("1")|| ishaaKey.equals("0")){
			txtIsyaaP =ishaaKey+ " minute";
		} 
		else {
			txtIsyaaP =ishaaKey+ " minutes";
		}		

		String txtFajrP=null;
		
		if (fajrKey.equals("1")||fajrKey.equals("0")){
			txtFajrP =fajrKey+ " minute";
		} 
		else {
			txtFajrP =fajrKey+ " minutes";
		}		

		String txtSunriseP=null;
		
		if (sunriseKey.equals("1")||sunriseKey.equals("0")){
			txtSunriseP =sunriseKey+ " minute";
		} 
		else {
			txtSunriseP =sunriseKey+ " minutes";
		}		

		String txtDhuhrP=null;
		
		if (dhuhrKey.equals("1")||dhuhrKey.equals("0")){
			txtDhuhrP=dhuhrKey+ " minute";
		} 
		else {
			txtDhuhrP =dhuhrKey+ " minutes";
		}		
		
		// Only 1 to 4 are mapped, and any other value leaves the latitude summary null.
		String txtLatitude=null;
		
		if (latitudeKey.equals("1")){
			txtLatitude="None";
		} 
		else if (latitudeKey.equals("2")) {
			txtLatitude="middle of night";
		}
		else if (latitudeKey.equals("3")) {
			txtLatitude="1/7th of night";
		}
		else if (latitudeKey.equals("4")) {
			txtLatitude="angle/60th of night";
		}
		
		// Only 1 and 2 are mapped, and anything else leaves the juristic summary null.
		String txtJuristic =null;
		
		if (juricticKey.equals("1")){
			txtJuristic="Shafii";
		} 
		else if (juricticKey.equals("2")) {
			txtJuristic="Hanafi";
		}
		
		String txtAlert =null;
		
		// Unlike the lists above, this one has a catch-all: any value other than 1 or 2, such as
		// "3", is shown as Adzan.
		if (alertKey.equals("1")){
			txtAlert="Silent";
		} 
		else if (alertKey.equals("2")) {
			txtAlert="Default";
		}
		else {
			txtAlert="Adzan";
		}
		
		String txtHijri =null;
		
		// Offsets from -2 to +2 days are labelled with sign and unit. Any other value, such as
		// "3", falls through to the same "0 day" text as "0".
		if (hijriKey.equals("-2")){
			txtHijri="-2 days";
		} 
		else if (hijriKey.equals("-1")) {
			txtHijri="-1 day";
		}
		else if (hijriKey.equals("0")) {
			txtHijri="0 day";
		}
		else if (hijriKey.equals("1")) {
			txtHijri="+1 day";
		}
		else if (hijriKey.equals("2")) {
			txtHijri="+2 days";
		} else {
			txtHijri = "0 day";
		}

		String txtJakim =null;
		
		// Nine method codes are named. An unknown code leaves the calculationKey summary null, and
		// the branch below still treats it like methods 2 to 8.
		if (bukanJakimi.equals("1")){
			txtJakim="Malaysia, Brunei, Singapore";
		} 
		else if (bukanJakimi.equals("2")){
			txtJakim="Ithna Ashari";
		}
		else if (bukanJakimi.equals("3")){
			txtJakim="University of Islamic Sciences, Karachi";
		}
		else if (bukanJakimi.equals("4")){
			txtJakim="Islamic Society of North America (ISNA)";
		}
		else if (bukanJakimi.equals("5")){
			txtJakim="Muslim World League (MWL)";
		}
		else if (bukanJakimi.equals("6")){
			txtJakim="Umm al-Qura, Makkah";
		}
		else if (bukanJakimi.equals("7")){
			txtJakim="Egyptian General Authority of Survey";
		}
		else if (bukanJakimi.equals("8")){
			txtJakim="Institute of Geophysics, University of Tehran";
		}
		else if (bukanJakimi.equals("9")){
			txtJakim="Indonesia";
		}
		ListPreference daysOfWeek = (ListPreference) findPreference("calculationKey");
		daysOfWeek.setSummary(txtJakim);

		// There are three layouts. Method 1 shows only the downloadType zone list, and method 9
		// shows only the downloadTypeIndo list. Any other method hides both zone lists and shows
		// the juristic, latitude and six minute-offset entries instead. The category operations
		// never touch the alert and hijri entries, and all three branches set their summaries.
		if(bukanJakimi.equals("1")){
			mCategory.addPreference(mCheckBoxPref);
			mCategory.removePreference(indoPref);
			mCategory.removePreference(juristicPref);
			mCategory.removePreference(latitudePref);
			mCategory.removePreference(fajrPref);
			mCategory.removePreference(sunrisePref);
			mCategory.removePreference(dhuhrPref);
			mCategory.removePreference(asrPref);
			mCategory.removePreference(maghribPref);
			mCategory.removePreference(isyaaPref);

			// Each branch sets summaries only on entries it keeps on screen, after adding them, so
			// these lookups find them. Here the zone summary is the database text for the code
			// read above.
			ListPreference lokasi = (ListPreference) findPreference("downloadType");
			lokasi.setSummary(dataa);
			ListPreference alertPref  = (ListPreference) findPreference("alertKey");
			alertPref.setSummary(txtAlert);	
			ListPreference hijriPref  = (ListPreference) findPreference("hijriKey");
			hijriPref.setSummary(txtHijri);	
		}
		else if(bukanJakimi.equals("9"))
		{
			// Method 9 mirrors method 1 with the other zone list. The manual entries stay hidden,
			// but removing an entry from the screen does not erase its stored value.
			mCategory.removePreference(mCheckBoxPref);
			mCategory.addPreference(indoPref);
			mCategory.removePreference(juristicPref);
			mCategory.removePreference(latitudePref);
			mCategory.removePreference(fajrPref);
			mCategory.removePreference(sunrisePref);
			mCategory.removePreference(dhuhrPref);
			mCategory.removePreference(asrPref);
			mCategory.removePreference(maghribPref);
			mCategory.removePreference(isyaaPref);

			ListPreference lokasi = (ListPreference) findPreference("downloadTypeIndo");
			lokasi.setSummary(dataaIndo);
			ListPreference alertPref  = (ListPreference) findPreference("alertKey");
			alertPref.setSummary(txtAlert);	
			ListPreference hijriPref  = (ListPreference) findPreference("hijriKey");
			hijriPref.setSummary(txtHijri);	
		}
		else
		{
			// For every remaining method, both zone lists are hidden and the eight manual entries
			// are added back. Their summaries are only set further down, once the entries are on
			// the screen again.
			mCategory.removePreference(mCheckBoxPref);
			mCategory.removePreference(indoPref);
			mCategory.addPreference(juristicPref);
			mCategory.addPreference(latitudePref);
			mCategory.addPreference(fajrPref);
			mCategory.addPreference(sunrisePref);
			mCategory.addPreference(dhuhrPref);
			mCategory.addPreference(asrPref);
			mCategory.addPreference(maghribPref);
			mCategory.addPreference(isyaaPref);

			Preference txtMaghrib = findPreference("maghribKey");
			txtMaghrib.setSummary(txtMaghribP); 	

			Preference  txtIsyaa = findPreference("ishaaKey");
			txtIsyaa.setSummary(txtIsyaaP); 	
			
			Preference  txtAsr = findPreference("asrKey");
			txtAsr.setSummary(txtAsrP); 	
			
			Preference  txtFajr = findPreference("fajrKey");
			txtFajr.setSummary(txtFajrP); 	
			
			Preference  txtSunrise = findPreference("sunriseKey");
			txtSunrise.setSummary(txtSunriseP); 	
			
			Preference  txtDhuhr = findPreference("dhuhrKey");
			txtDhuhr.setSummary(txtDhuhrP); 
			
			ListPreference latitude = (ListPreference) findPreference("latitudeKey");
			latitude.setSummary(txtLatitude);		

			ListPreference juristic = (ListPreference) findPreference("juricticKey");
			juristic.setSummary(txtJuristic);	
			
			ListPreference alertPref  = (ListPreference) findPreference("alertKey");
			alertPref.setSummary(txtAlert);	
			
			ListPreference hijriPref  = (ListPreference) findPreference("hijriKey");
			hijriPref.setSummary(txtHijri);	
		}

		// This runs after a stored value changes and redoes all of onCreate's labelling and
		// showing or hiding. It re-reads every key from the default preferences whichever key
		// changed, so one change refreshes every summary.
		listener = new SharedPreferences.OnSharedPreferenceChangeListener() {

		public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		
			SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(AppPreferences.this.getApplicationContext());		
			String bahasaKey = SP.getString("bahasaKey","2");		
			String bukanJakim = SP.getString("calculationKey","1");

			String strKod = SP.getString("downloadType","NA");
			String strKodIndo = SP.getString("downloadTypeIndo","NA");
			String juricticKey = SP.getString("juricticKey","1");		
			String latitudeKey = SP.getString("latitudeKey","1");		
			String alertKey = SP.getString("alertKey","1");
			String hijriKey = SP.getString("hijriKey","0");
			String fajrKey = SP.getString("fajrKey","0");
			String sunriseKey = SP.getString("sunriseKey","0");
			String dhuhrKey = SP.getString("dhuhrKey","0");
			String asrKey = SP.getString("asrKey","0");
			String maghribKey = SP.getString("maghribKey","0");
			String ishaaKey = SP.getString("ishaaKey","0");
			
			// A new database handler is created on every change, and both zone codes are looked up
			// again.
			KodDatabaseHandler db = new KodDatabaseHandler(AppPreferences.this.getApplicationContext());
			String dataa = db.getContact(strKod);
			String dataaIndo = db.getContact(strKodIndo);

			// zone ID023 switches the calculation method to "5"
			if(strKodIndo.equals("ID023")) {
				// calculationKey was already read into bukanJakim above, so this pass still uses
				// the earlier method. The new value "5" is saved at once with commit.
				SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(AppPreferences.this.getApplicationContext());
				settings.edit().putString("calculationKey", "5").commit();		
			}

			// The mappings below repeat those in onCreate and must be kept in step with them, or
			// the summaries would read differently before and after the first change.
			String txtBahasa = null;
			if (bahasaKey.equals("1")) {
				txtBahasa = "Bahasa Melayu";
			} else if (bahasaKey.equals("2")) {
				txtBahasa = "English";
			} else if (bahasaKey.equals("3")) {
				txtBahasa = "Bahasa Indonesia";
			}
			ListPreference bahasa = (ListPreference) findPreference("bahasaKey");
			bahasa.setSummary(txtBahasa);
					
					
			// This follows the same singular rule as onCreate: "0" gives "0 minute" and "10" gives
			// "10 minutes".
			String txtAsrP=null;
					
			if (asrKey.equals("1")|| asrKey.equals("0")){
				txtAsrP =asrKey+ " minute";
			} 
			else {
				txtAsrP =asrKey+ " minutes";
			}		

			String txtMaghribP=null;
					
			if (maghribKey.equals("1")|| maghribKey.equals("0")){
				txtMaghribP =maghribKey+ " minute";
			} 
			else {
				txtMaghribP =maghribKey+ " minutes";
			}		

			String txtIsyaaP=null;
					
			if (ishaaKey.equals("1")|| ishaaKey.equals("0")){
				txtIsyaaP =ishaaKey+ " minute";
			} 
			else {
				txtIsyaaP =ishaaKey+ " minutes";
			}		

			String txtFajrP=null;
					
			if (fajrKey.equals("1")||fajrKey.equals("0")){
				txtFajrP =fajrKey+ " minute";
			} 
			else {
				txtFajrP =fajrKey+ " minutes";
			}		

			String txtSunriseP=null;
					
			if (sunriseKey.equals("1")||sunriseKey.equals("0")){
				txtSunriseP =sunriseKey+ " minute";
			} 
			else {
				txtSunriseP =sunriseKey+ " minutes";
			}		

			String txtDhuhrP=null;
					
			if (dhuhrKey.equals("1")||dhuhrKey.equals("0")){
				txtDhuhrP=dhuhrKey+ " minute";
			} 
			else {
				txtDhuhrP =dhuhrKey+ " minutes";
			}		
					
			String txtLatitude=null;
					
			if (latitudeKey.equals("1")){
				txtLatitude="None";
			} 
			else if (latitudeKey.equals("2")) {
				txtLatitude="middle of night";
			}
			else if (latitudeKey.equals("3")) {
				txtLatitude="1/7th of night";
			}
			else if (latitudeKey.equals("4")) {
				txtLatitude="angle/60th of night";
			}
					
			String txtJuristic =null;
					
			if (juricticKey.equals("1")){
				txtJuristic="Shafii";
			} 
			else if (juricticKey.equals("2")) {
				txtJuristic="Hanafi";
			}
					
			String txtAlert =null;
					
			if (alertKey.equals("1")){
				txtAlert="Silent";
			} 
			else if (alertKey.equals("2")) {
				txtAlert="Default";
			}
			else {
				txtAlert="Adzan";
			}
					
			String txtHijri =null;
					
			if (hijriKey.equals("-2")){
				txtHijri="-2 days";
			} 
			else if (hijriKey.equals("-1")) {
				txtHijri="-1 day";
			}
			else if (hijriKey.equals("0")) {
				txtHijri="0 day";
			}
			else if (hijriKey.equals("1")) {
				txtHijri="+1 day";
			}
			else if (hijriKey.equals("2")) {
				txtHijri="+2 days";
			} else {
				txtHijri = "0 day";
			}

			String txtJakim =null;
			
			if (bukanJakim.equals("1")){
				txtJakim="Malaysia, Brunei, Singapore";
			} 
			else if (bukanJakim.equals("2")){
				txtJakim="Ithna Ashari";
			}
			else if (bukanJakim.equals("3")){
				txtJakim="University of Islamic Sciences, Karachi";
			}
			else if (bukanJakim.equals("4")){
				txtJakim="Islamic Society of North America (ISNA)";
			}
			else if (bukanJakim.equals("5")){
				txtJakim="Muslim World League (MWL)";
			}
			else if (bukanJakim.equals("6")){
				txtJakim="Umm al-Qura, Makkah";
			}
			else if (bukanJakim.equals("7")){
				txtJakim="Egyptian General Authority of Survey";
			}
			else if (bukanJakim.equals("8")){
				txtJakim="Institute of Geophysics, University of Tehran";
			}
			else if (bukanJakim.equals("9")){
				txtJakim="Indonesia";
			}
			ListPreference daysOfWeek = (ListPreference) findPreference("calculationKey");
			daysOfWeek.setSummary(txtJakim);

			// These are the same three layouts as in onCreate. Because the category and entry
			// fields persist, switching from method 5 to 1 removes the eight manual entries and
			// adds back the downloadType list.
			if(bukanJakim.equals("1")){
				mCategory.addPreference(mCheckBoxPref);
				mCategory.removePreference(indoPref);
				mCategory.removePreference(juristicPref);
				mCategory.removePreference(latitudePref);
				mCategory.removePreference(fajrPref);
				mCategory.removePreference(sunrisePref);
				mCategory.removePreference(dhuhrPref);
				mCategory.removePreference(asrPref);
				mCategory.removePreference(maghribPref);
				mCategory.removePreference(isyaaPref);

				ListPreference lokasi = (ListPreference) findPreference("downloadType");
				lokasi.setSummary(dataa);
				ListPreference alertPref  = (ListPreference) findPreference("alertKey");
				alertPref.setSummary(txtAlert);	
				ListPreference hijriPref  = (ListPreference) findPreference("hijriKey");
				hijriPref.setSummary(txtHijri);	
			}
			else if(bukanJakim.equals("9"))
			{
				mCategory.removePreference(mCheckBoxPref);
				mCategory.addPreference(indoPref);
				mCategory.removePreference(juristicPref);
				mCategory.removePreference(latitudePref);
				mCategory.removePreference(fajrPref);
				mCategory.removePreference(sunrisePref);
				mCategory.removePreference(dhuhrPref);
				mCategory.removePreference(asrPref);
				mCategory.removePreference(maghribPref);
				mCategory.removePreference(isyaaPref);

				ListPreference lokasi = (ListPreference) findPreference("downloadTypeIndo");
				lokasi.setSummary(dataaIndo);
				ListPreference alertPref  = (ListPreference) findPreference("alertKey");
				alertPref.setSummary(txtAlert);	
				ListPreference hijriPref  = (ListPreference) findPreference("hijriKey");
				hijriPref.setSummary(txtHijri);	
			}
			else
			{
				mCategory.removePreference(mCheckBoxPref);
				mCategory.removePreference(indoPref);
				mCategory.addPreference(juristicPref);
				mCategory.addPreference(latitudePref);
				mCategory.addPreference(fajrPref);
				mCategory.addPreference(sunrisePref);
				mCategory.addPreference(dhuhrPref);
				mCategory.addPreference(asrPref);
				mCategory.addPreference(maghribPref);
				mCategory.addPreference(isyaaPref);

				Preference txtMaghrib = findPreference("maghribKey");
				txtMaghrib.setSummary(txtMaghribP); 	

				Preference  txtIsyaa = findPreference("ishaaKey");
				txtIsyaa.setSummary(txtIsyaaP); 	
						
				Preference  txtAsr = findPreference("asrKey");
				txtAsr.setSummary(txtAsrP); 	
						
				Preference  txtFajr = findPreference("fajrKey");
				txtFajr.setSummary(txtFajrP); 	
						
				Preference  txtSunrise = findPreference("sunriseKey");
				txtSunrise.setSummary(txtSunriseP); 	
						
				Preference  txtDhuhr = findPreference("dhuhrKey");
				txtDhuhr.setSummary(txtDhuhrP); 
						
				ListPreference latitude = (ListPreference) findPreference("latitudeKey");
				latitude.setSummary(txtLatitude);		

				ListPreference juristic = (ListPreference) findPreference("juricticKey");
				juristic.setSummary(txtJuristic);	
						
				ListPreference alertPref  = (ListPreference) findPreference("alertKey");
				alertPref.setSummary(txtAlert);	
						
				ListPreference hijriPref  = (ListPreference) findPreference("hijriKey");
				hijriPref.setSummary(txtHijri);	
			}
			}

		};
		// The listener is registered on the preference file named after the package plus
		// "_preferences", while the values above are read through getDefaultSharedPreferences.
		// Only changes written to the file it is registered on reach the listener.
		SharedPreferences prefs = getSharedPreferences(
				getPackageName() + "_preferences", MODE_PRIVATE);
				prefs.registerOnSharedPreferenceChangeListener(listener);			
			
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This unregisters the same listener instance from the same file it was registered on, so
		// changes made after destruction no longer touch this activity's preference objects.
		getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(listener);
	}

	 private void restartActivity() {
		    Intent intent = getIntent();
		    finish();
		    startActivity(intent);
	}
}
