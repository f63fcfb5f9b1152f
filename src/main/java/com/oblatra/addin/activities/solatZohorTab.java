/*
 * Shows today's noon prayer (Zohor) time in a fragment, together with the Gregorian and Hijri
 * dates and the location name. onCreateView reads the preferences, formats today as "dd-MM-yyyy"
 * and converts it through Hijri. The same string is the key for KodDatabaseHandler.getZohor, whose
 * value SplitWaktu splits into a clock part and an AM/PM part. The Subuh-named views and fields of
 * layout solat_subuh_tab carry the Zohor values. The nested MainActivity hosts a FirstTab fragment
 * in the activity's content view.
 */
package com.oblatra.addin.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.oblatra.addin.AppResources;
import com.oblatra.addin.db.KodDatabaseHandler;
import com.oblatra.addin.db.LokasiIndoFile;
import com.oblatra.addin.db.LokasiKawasanMalaysia;
import com.oblatra.addin.fragment.Hijri;
import com.oblatra.addin.fragment.SplitWaktu;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

public class solatZohorTab extends Fragment {
	String hariBesar, dataa, m2date;
	/**
	 * Filled by Hijri.isToString; the title uses elements 0, 1 and 3, so the array must have at
	 * least four entries.
	 */
	String[] dates = new String[4];
	String waktuImsak = null, waktuSubuh = null, waktuSyuruk = null,
			waktuZohor = null, waktuMaghrib = null, waktuIsyak = null,
			waktuAsar = null;
	/**
	 * Only the Subuh pair is assigned here, and it holds the Zohor time and its AM/PM suffix.
	 */
	private String waktuImsakContent, waktuImsakAMPM, waktuSubuhContent, waktuSubuhAMPM, waktuSyurukContent, waktuSyurukAMPM, waktuZohorContent, waktuZohorAMPM, waktuAsarContent, waktuAsarAMPM, waktuMaghribContent, waktuMaghribAMPM, waktuIsyakContent, waktuIsyakAMPM, waktuDhuhaContent, waktuDhuhaAMPM;
	Calendar cal;
	TextView txtLocation, txtMethod;
	private long yourDateMillis;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

		View v = inflater.inflate(AppResources.layout.solat_subuh_tab, container, false);

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		// Only "1" and "9" fill the location and time views; any other value leaves those views
		// with the layout's own text.
		String calculationKey = prefs.getString("calculationKey", "1");
		String bahasaKey = prefs.getString("bahasaKey", "2");
		String downloadType = prefs.getString("downloadType", "NA");
		String hijriKey = prefs.getString("hijriKey", "0");
		boolean switchHijriKey = prefs.getBoolean("switchHijriKey", false);

		// Create a calendar object with today's date
		cal = Calendar.getInstance();

		// Get current date of system
		yourDateMillis = System.currentTimeMillis();
		java.util.Date kiniDate = cal.getTime();
		// android.text.format.Time gives day, month and year fields; its month is zero-based,
		// hence the +1 below.
		Time t = new Time();
		t.set(yourDateMillis);
		// For example, day 5 of month index 2 formats as "05-03-" followed by the year; this exact
		// string is also the database key for getZohor.
		String tarikh = String.format(Locale.US, "%02d-%02d-%d", t.monthDay, t.month + 1, t.year);

		String[] someDateArray = tarikh.split("-");
		String day = someDateArray[0];
		String month = someDateArray[1];
		String year = someDateArray[2];
		// The regex removes leading zeros but keeps a lone "0", so "05" becomes "5".
		int tahun = Integer.parseInt(year.replaceFirst("^0+(?!$)", ""));
		int bulan = Integer.parseInt(month.replaceFirst("^0+(?!$)", ""));
		int hari = Integer.parseInt(day.replaceFirst("^0+(?!$)", ""));

		// hijriKey is stored as a string, so a non-numeric value makes parseInt throw
		// NumberFormatException here.
		dates = (new Hijri().isToString(tahun, bulan, hari, Integer
				.parseInt(hijriKey)));
		m2date = dates[0] + " " + dates[1] + " " + dates[3];

		TextView txt_location = (TextView) v.findViewById(AppResources.id.txt_location);

		TextView titleId = (TextView) v.findViewById(AppResources.id.titleId);

		TextView subuh = (TextView) v.findViewById(AppResources.id.subuh);
		TextView namaSubuh = (TextView) v.findViewById(AppResources.id.namaSubuh);

		if (calculationKey.equals("1")) {
			dataa = new LokasiKawasanMalaysia(getActivity()).lokasi(getActivity());
			txt_location.setText(dataa);
		} else if (calculationKey.equals("9")) {
			dataa = new LokasiIndoFile(getActivity()).lokasi();
			txt_location.setText(dataa);
		}
		// The title reads as the Gregorian date, " | ", then the Hijri date in m2date.
		titleId.setText(tarikh + " | " + m2date);
		KodDatabaseHandler db = new KodDatabaseHandler(getActivity());
		// Take the translations based on the current language of the app
		if (bahasaKey.equals("1")) {
			// bahasaKey "1" gives "Zohor", "3" gives "Dzohor", and anything else, including the
			// default "2", gives "Dhuhr".
			namaSubuh.setText("Zohor");
		} else if (bahasaKey.equals("3")) {
			namaSubuh.setText("Dzohor");
		} else {
			namaSubuh.setText("Dhuhr");
		}

		SplitWaktu sw = new SplitWaktu(getActivity());
		// get premium status
		Map<String, String> premiumse;
		premiumse = db.getAllPremium();
		String premiumornot = premiumse.get("premiumornot");

		if (calculationKey.equals("1")) {
			// get Zohor time
			waktuSubuh = db.getZohor(tarikh);

			waktuSubuhAMPM = sw.waktuAMPM(waktuSubuh);
			waktuSubuhContent = sw.waktu(waktuSubuh);

			// The label shows the time followed by a space and its AM/PM part.
			subuh.setText(waktuSubuhContent + " " + waktuSubuhAMPM);
		} else if (calculationKey.equals("9")) {
			// get Zohor time
			waktuSubuh = db.getZohor(tarikh);
			waktuSubuhAMPM = sw.waktuAMPM(waktuSubuh);
			waktuSubuhContent = sw.waktu(waktuSubuh);

			subuh.setText(waktuSubuhContent + " " + waktuSubuhAMPM);
		}

		return v;
	}

	/**
	 * On first creation it adds a FirstTab into android.R.id.content. After a restore, the
	 * fragment manager has already re-attached that fragment, so it is looked up by container id
	 * instead of being added twice.
	 */
	public class MainActivity extends FragmentActivity {

		private FirstTab mainFragment;

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			if (savedInstanceState == null) {
				// display the initial fragment
				mainFragment = new FirstTab();
				getSupportFragmentManager().beginTransaction().add(android.R.id.content, mainFragment)
						.commit();
			} else {
				mainFragment = (FirstTab) getSupportFragmentManager().findFragmentById(
						android.R.id.content);
			}

		}
	}
}
