/*
 * Builds and refreshes a home-screen prayer-time widget. onUpdate hands the whole layout to the
 * static newViews, adds a tap action that opens SplashScreen, and pushes the same RemoteViews to
 * every widget id it receives. newViews reads the zone, language, Hijri and adjustment preferences
 * from default SharedPreferences. For zones "1", "9" and "10" it fetches today's times through
 * KodDatabaseHandler. For zones "1" and "9" it also colours the prayer whose period contains the
 * current time and writes a Gregorian and Hijri date title, while onEnabled and onDisabled record
 * the widget's active state under WIDGET_ACTIVE.
 */
package com.oblatra.addin.activities;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.format.Time;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.oblatra.addin.AppResources;
import com.oblatra.addin.db.KodDatabaseHandler;
import com.oblatra.addin.db.LokasiIndoFile;
import com.oblatra.addin.db.LokasiKawasanMalaysia;
import com.oblatra.addin.db.LokasiLondonFile;
import com.oblatra.addin.fragment.Hijri;
import com.oblatra.addin.fragment.SplitWaktu;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Receives widget lifecycle broadcasts. newViews keeps no per-instance state, so it can be called
 * on its own with any Context to get a ready RemoteViews.
 */
public class WidgetWaktuSolatMalaysiaIndonesia extends AppWidgetProvider {
	/**
	 * Static, so it is shared by every instance of this provider; each render of a supported zone
	 * replaces it with a fresh Calendar.getInstance().
	 */
	static Calendar cal;
	/**
	 * Holds the location text from the most recent render of zone "1", "9" or "10"; each such
	 * render overwrites it before setting txt_location.
	 */
	private static String dataa;

	/**
	 * Runs when the first instance of this widget is placed. The active flag is stored first, and
	 * only then is the system asked to start the component named by this class.
	 */
	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
		setWidgetActive(context, true);
		context.startService(new Intent(context,WidgetWaktuSolatMalaysiaIndonesia.class));
	}
	@Override
	public void onDisabled(Context context) {
		// The flag write and the stop intent both use the application context. super.onDisabled
		// runs last, after the flag has been cleared.
		Context context1 = context.getApplicationContext();
		setWidgetActive(context1, false);
		context.stopService(new Intent(context1,WidgetWaktuSolatMalaysiaIndonesia.class));
		super.onDisabled(context);
	}

	/**
	 * Writes WIDGET_ACTIVE into the default preferences. commit blocks until the write finishes,
	 * so the flag is stored before the caller goes on; its boolean result is not checked.
	 */
	private void setWidgetActive(Context context, boolean active) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("WIDGET_ACTIVE", active);
		editor.commit();
	}

	/**
	 * Every widget id gets one shared RemoteViews built by newViews, so all placed instances show
	 * the same content after an update.
	 */
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
		String calcZone = sharedPrefs.getString("calculationKey", "1");
// Construct the RemoteViews object
		RemoteViews views = newViews(context);
// Set PendingIntent for AppWidgetManager
		int currentApiVersion = Build.VERSION.SDK_INT;
		// From Android 12 (API 31, VERSION_CODES.S) a PendingIntent must declare its mutability,
		// so FLAG_IMMUTABLE is passed there; older versions take no flags.
		if (currentApiVersion>=Build.VERSION_CODES.S) {
			PendingIntent gcLaunch = PendingIntent.getActivity(context, 0, new Intent(context, SplashScreen.class), PendingIntent.FLAG_IMMUTABLE);
			// The whole mainWidget view is the tap target. The intent and request code 0 are the
			// same on every update, so the system returns an equal PendingIntent each time instead
			// of collecting new ones.
			views.setOnClickPendingIntent(AppResources.id.mainWidget, gcLaunch);
		} else	{
			PendingIntent gcLaunch = PendingIntent.getActivity(context, 0, new Intent(context, SplashScreen.class), 0);
			views.setOnClickPendingIntent(AppResources.id.mainWidget, gcLaunch);
		}
//  Instruct the widget manager to update the widget
		appWidgetManager.updateAppWidget(appWidgetIds, views);
		// super.onUpdate runs only after the widgets have been given their views.
		super.onUpdate(context, appWidgetManager, appWidgetIds);

	}

	/**
	 * Returns a fully filled RemoteViews for the simple_widget layout. Preferences are read as
	 * strings and parsed later, so a stored hijriKey that is not an integer makes parseInt throw
	 * NumberFormatException. Any zone value other than "1", "9" or "10" skips the database and
	 * gets placeholder labels and times.
	 */
	public static RemoteViews newViews(Context context) {
		RemoteViews views = new RemoteViews(context.getPackageName(), AppResources.layout.simple_widget);
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
		String calcZone = sharedPrefs.getString("calculationKey", "1");
		String hijriAdjust = sharedPrefs.getString("hijriKey", "0");
		String bahasa = sharedPrefs.getString("bahasaKey", "2");
		String jurisdiksi = sharedPrefs.getString("juricticKey", "1");
		String solatLatitud = sharedPrefs.getString("latitudeKey", "1");
		String fajrAdjust = sharedPrefs.getString("fajrKey", "0");
		String sunriseAdjust = sharedPrefs.getString("sunriseKey", "0");
		String dhuhrAdjust = sharedPrefs.getString("dhuhrKey", "0");
		String asrAdjust = sharedPrefs.getString("asrKey", "0");
		String maghribAdjust = sharedPrefs.getString("maghribKey", "0");
		String ishaaAdjust = sharedPrefs.getString("ishaaKey", "0");
		boolean switchHijri = sharedPrefs.getBoolean("switchHijriKey", false);
		// The database path, location lookup and period colouring run only for these three zone
		// values; the final else covers every other value.
		if (calcZone.equals("1") || calcZone.equals("9") || calcZone.equals("10")){
			KodDatabaseHandler dbKod = new KodDatabaseHandler(context);
			// Tomorrow's date is found by adding one day of milliseconds (86,400,000) to now.
			// Time.month is zero-based, hence month + 1, so month 0 prints as "01". The result is
			// used only for the Hijri day lookup in the Maghrib and after-Isyak periods.
			final long oneDayInterval = 86400000L;
			long now3=System.currentTimeMillis()+oneDayInterval;
			Time nowTime3 = new Time();
			nowTime3.set(now3);
			String revReportDate2=String.format(Locale.US, "%02d-%02d-%d", nowTime3.monthDay, nowTime3.month + 1, nowTime3.year);
			String reportDate1=revReportDate2;
			// Each supported render replaces the shared static cal.
			cal = Calendar.getInstance();
			long now1=System.currentTimeMillis();
			Date nowDate1 = cal.getTime();
			Time nowTime = new Time();
			nowTime.set(now1);
			// %02d-%02d-%d gives a zero-padded day and month in Latin digits, the same shape as dd-MM-yyyy below,
			// which the comparison with todayDate_a relies on.
			String reportDate=String.format(Locale.US, "%02d-%02d-%d", nowTime.monthDay, nowTime.month + 1, nowTime.year);
			SimpleDateFormat sdf_1 = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
			String todayDate = sdf_1.format(Calendar.getInstance().getTime());
			Date date1 = new Date();
			SimpleDateFormat sdf_a = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
			// todayDate and todayDate_a both name today as dd-MM-yyyy. todayDate keys the five
			// highlight lookups, and todayDate_a is compared with reportDate to decide whether any
			// period is highlighted.
			String todayDate_a = sdf_a.format(date1);
			String[] temp = reportDate.split("-");
			String waktu12_0 = temp[0];
			String waktu12_1 = temp[1];
			String waktu12_2 = temp[2];
			// The pattern ^0+(?!$) strips leading zeros, but the lookahead keeps the last
			// character. So "07" becomes "7" and "0" stays "0" instead of turning into an empty
			// string, which parseInt would reject.
			waktu12_0= waktu12_0.replaceFirst("^0+(?!$)", "");
			waktu12_1= waktu12_1.replaceFirst("^0+(?!$)", "");
			waktu12_2= waktu12_2.replaceFirst("^0+(?!$)", "");
			int dayCurrent = Integer.parseInt(waktu12_0);
			int monthCurrent = Integer.parseInt(waktu12_1);
			int yearCurrent = Integer.parseInt(waktu12_2);
			// The day offset from hijriKey goes straight to Hijri. With the default "0" the
			// computed Hijri date is passed no extra offset.
			int adjustHijri = Integer.parseInt(hijriAdjust);
			Hijri hijri =new Hijri();
			// Elements 0, 1 and 3 of this array form the Hijri half of the title whenever
			// switchHijri is off. It is always computed from today's Gregorian date, whatever
			// period is current.
			String[] dataHijrah1=hijri.isToString(yearCurrent,monthCurrent,dayCurrent,adjustHijri);

			// Each zone has its own location source. The text is stored in the static dataa before
			// it is shown.
			if (calcZone.equals("1")){
				LokasiKawasanMalaysia lokasiKawasan = new LokasiKawasanMalaysia(context);
				dataa = lokasiKawasan.lokasi(context);
				views.setTextViewText(AppResources.id.txt_location, dataa);
			} else if (calcZone.equals("9")){
				LokasiIndoFile lokasiIndoFile = new LokasiIndoFile(context);
				dataa =lokasiIndoFile.lokasi();
				views.setTextViewText(AppResources.id.txt_location, dataa);

			} else if (calcZone.equals("10")){
				LokasiLondonFile lokasiLondonFile = new LokasiLondonFile(context);
				dataa =lokasiLondonFile.lokasi();
				views.setTextViewText(AppResources.id.txt_location, dataa);

			} else {views.setTextViewText(AppResources.id.txt_location,"Sorry, We didn't support your location");}

			// bahasaKey selects one of three label sets. The default "2", and any value other than
			// "1" or "3", falls to the last set.
			if (bahasa.equals("1")){
				views.setTextViewText(AppResources.id.namaImsak,"Imsak");
				views.setTextViewText(AppResources.id.namaSubuh,"Subuh");
				views.setTextViewText(AppResources.id.namaSyuruk,"Terbit");
				views.setTextViewText(AppResources.id.namaZohor,"Zohor");
				views.setTextViewText(AppResources.id.namaAsar,"Asar");
				views.setTextViewText(AppResources.id.namaMaghrib,"Maghrib");
				views.setTextViewText(AppResources.id.namaIsyak,"Isyak");
			}else if (bahasa.equals("3")){
				views.setTextViewText(AppResources.id.namaImsak,"Imsak");
				views.setTextViewText(AppResources.id.namaSubuh,"Subuh");
				views.setTextViewText(AppResources.id.namaSyuruk,"Terbit");
				views.setTextViewText(AppResources.id.namaZohor,"Dzohor");
				views.setTextViewText(AppResources.id.namaAsar,"Ashar");
				views.setTextViewText(AppResources.id.namaMaghrib,"Maghrib");
				views.setTextViewText(AppResources.id.namaIsyak,"Isya");
			} else {
				views.setTextViewText(AppResources.id.namaImsak,"Imsak");
				views.setTextViewText(AppResources.id.namaSubuh,"Fajr");
				views.setTextViewText(AppResources.id.namaSyuruk,"Sunrise");
				views.setTextViewText(AppResources.id.namaZohor,"Dhuhr");
				views.setTextViewText(AppResources.id.namaAsar,"Asr");
				views.setTextViewText(AppResources.id.namaMaghrib,"Maghrib");
				views.setTextViewText(AppResources.id.namaIsyak,"Isya");
			}
			// splitWaktu.waktuDekat prepares each highlight time for the colon split that follows
			// the zone branches.
			SplitWaktu splitWaktu = new SplitWaktu(context);
			HashMap<String, String> kodDetailSolat = dbKod.getAllPremium();
			String kodName2 = kodDetailSolat.get("premiumornot");
			// These start as null and are filled only by the zone branches below. All three zone
			// values that reach this point fill them, and the parsing after the branches depends
			// on that.
			String waktuSyuruk=null;
			String waktuIsyakDekat=null;
			String waktuSubuhDekat=null;
			String waktuAsarDekat=null;
			String waktuMaghribDekat=null;

			String waktuZohorDekat=null;
			String	waktuZohorAlarm_toMorrow = null;
			String	waktuSubuhAlarm_toMorrow = null;
			String	waktuAsarAlarm_today = null;
			String	waktuMaghribAlarm_today = null;
			String	waktuIsyakAlarm_today = null;

			// Each zone branch does two things. It shows the times stored for reportDate, and it
			// fetches the five highlight times again by todayDate; both strings name today in the
			// same format.
			if (calcZone.equals("1"))
			{
				String waktuImsak=dbKod.getImsak(reportDate);
				String waktuSubuh=dbKod.getSubuh(reportDate);
				// Syuruk is kept in the outer variable because it is parsed after the branches as
				// the end of the Subuh period.
				waktuSyuruk=dbKod.getSyuruk(reportDate);
				String waktuZohor=dbKod.getZohor(reportDate);
				String waktuAsar=dbKod.getAsar(reportDate);
				String waktuMaghrib=dbKod.getMaghrib(reportDate);
				String waktuIsyak=dbKod.getIsyak(reportDate);

				views.setTextViewText(AppResources.id.imsak, waktuImsak);
				views.setTextViewText(AppResources.id.subuh, waktuSubuh);
				views.setTextViewText(AppResources.id.syuruk, waktuSyuruk);
				views.setTextViewText(AppResources.id.zohor, waktuZohor);
				views.setTextViewText(AppResources.id.asar, waktuAsar);
				views.setTextViewText(AppResources.id.maghrib, waktuMaghrib);
				views.setTextViewText(AppResources.id.isyak, waktuIsyak);

				waktuSubuhAlarm_toMorrow = dbKod.getSubuh(todayDate);
				waktuZohorAlarm_toMorrow = dbKod.getZohor(todayDate);
				waktuAsarAlarm_today = dbKod.getAsar(todayDate);
				waktuMaghribAlarm_today = dbKod.getMaghrib(todayDate);
				waktuIsyakAlarm_today = dbKod.getIsyak(todayDate);
				// Whatever waktuDekat returns must be an hour and a minute joined by a colon, both
				// plain integers, because the code after the branches splits on ":" and parses
				// each part.
				waktuSubuhDekat=splitWaktu.waktuDekat(waktuSubuhAlarm_toMorrow);
				waktuZohorDekat=splitWaktu.waktuDekat(waktuZohorAlarm_toMorrow);
				waktuAsarDekat=splitWaktu.waktuDekat(waktuAsarAlarm_today);
				waktuMaghribDekat=splitWaktu.waktuDekat(waktuMaghribAlarm_today);
				waktuIsyakDekat=splitWaktu.waktuDekat(waktuIsyakAlarm_today);
				new StringBuilder().append("waktuZohorToday").append(waktuZohorAlarm_toMorrow);
				new StringBuilder().append("waktuZohorToday").append(waktuZohorAlarm_toMorrow).append("  waktuSubuhAlarm ").append(waktuSubuhDekat);
			} else if (calcZone.equals("9"))
			{
				// Zone "9" runs the same lookups as zone "1" but fills the alarm values before
				// setting the text views; the order does not change what is shown.
				String waktuImsak=dbKod.getImsak(reportDate);
				String waktuSubuh=dbKod.getSubuh(reportDate);
				waktuSyuruk=dbKod.getSyuruk(reportDate);
				String waktuZohor=dbKod.getZohor(reportDate);
				String waktuAsar=dbKod.getAsar(reportDate);
				String waktuMaghrib=dbKod.getMaghrib(reportDate);
				String waktuIsyak=dbKod.getIsyak(reportDate);

				waktuSubuhAlarm_toMorrow = dbKod.getSubuh(todayDate);
				waktuZohorAlarm_toMorrow = dbKod.getZohor(todayDate);
				waktuAsarAlarm_today = dbKod.getAsar(todayDate);
				waktuMaghribAlarm_today = dbKod.getMaghrib(todayDate);
				waktuIsyakAlarm_today = dbKod.getIsyak(todayDate);
				waktuSubuhDekat=splitWaktu.waktuDekat(waktuSubuhAlarm_toMorrow);
				waktuZohorDekat=splitWaktu.waktuDekat(waktuZohorAlarm_toMorrow);
				waktuAsarDekat=splitWaktu.waktuDekat(waktuAsarAlarm_today);
				waktuMaghribDekat=splitWaktu.waktuDekat(waktuMaghribAlarm_today);
				waktuIsyakDekat=splitWaktu.waktuDekat(waktuIsyakAlarm_today);
				views.setTextViewText(AppResources.id.imsak, waktuImsak);
				views.setTextViewText(AppResources.id.subuh, waktuSubuh);
				views.setTextViewText(AppResources.id.syuruk, waktuSyuruk);
				views.setTextViewText(AppResources.id.zohor, waktuZohor);
				views.setTextViewText(AppResources.id.asar, waktuAsar);
				views.setTextViewText(AppResources.id.maghrib, waktuMaghrib);
				views.setTextViewText(AppResources.id.isyak, waktuIsyak);
				String reportDateAlarm1 = todayDate;
				new StringBuilder().append("waktuZohorToday").append(waktuZohorAlarm_toMorrow).append("  reportDateAlarm ").append(reportDateAlarm1);
			} else if (calcZone.equals("10"))
			{
				dbKod.getImsak(reportDate);
				// Imsak is not shown for this zone
				String waktuImsak="--:--";
				String waktuSubuh=dbKod.getSubuh(reportDate);
				waktuSyuruk=dbKod.getSyuruk(reportDate);
				String waktuZohor=dbKod.getZohor(reportDate);
				String waktuAsar=dbKod.getAsar(reportDate);
				String waktuMaghrib=dbKod.getMaghrib(reportDate);
				String waktuIsyak=dbKod.getIsyak(reportDate);

				views.setTextViewText(AppResources.id.imsak, waktuImsak);
				views.setTextViewText(AppResources.id.subuh, waktuSubuh);
				views.setTextViewText(AppResources.id.syuruk, waktuSyuruk);
				views.setTextViewText(AppResources.id.zohor, waktuZohor);
				views.setTextViewText(AppResources.id.asar, waktuAsar);
				views.setTextViewText(AppResources.id.maghrib, waktuMaghrib);
				views.setTextViewText(AppResources.id.isyak, waktuIsyak);

				// Zone "10" still computes all highlight times, even though its colours never
				// depend on them.
				waktuSubuhAlarm_toMorrow = dbKod.getSubuh(todayDate);
				waktuZohorAlarm_toMorrow = dbKod.getZohor(todayDate);
				waktuAsarAlarm_today = dbKod.getAsar(todayDate);
				waktuMaghribAlarm_today = dbKod.getMaghrib(todayDate);
				waktuIsyakAlarm_today = dbKod.getIsyak(todayDate);
				waktuSubuhDekat=splitWaktu.waktuDekat(waktuSubuhAlarm_toMorrow);
				waktuZohorDekat=splitWaktu.waktuDekat(waktuZohorAlarm_toMorrow);
				waktuAsarDekat=splitWaktu.waktuDekat(waktuAsarAlarm_today);
				waktuMaghribDekat=splitWaktu.waktuDekat(waktuMaghribAlarm_today);
				waktuIsyakDekat=splitWaktu.waktuDekat(waktuIsyakAlarm_today);
				String reportDateAlarm1 = todayDate;
				new StringBuilder().append("waktuZohorToday").append(waktuZohorAlarm_toMorrow).append("  reportDateAlarm ").append(reportDateAlarm1);
			}
			// The six times are parsed into hour and minute integers. A value without a colon, or
			// with non-numeric parts, throws here.
			String waktuSyukDekat1=splitWaktu.waktuDekat(waktuSyuruk);
			String[] temp1 = waktuSyukDekat1.split(":");
			int hourSyuk = Integer.parseInt(temp1[0]);
			int minSyuk = Integer.parseInt(temp1[1]);
			String[] temp2 = waktuSubuhDekat.split(":");
			int hourSubuh = Integer.parseInt(temp2[0]);
			int minSubuh = Integer.parseInt(temp2[1]);
			String[] temp3 = waktuZohorDekat.split(":");
			int hourZohor = Integer.parseInt(temp3[0]);
			int minZohor = Integer.parseInt(temp3[1]);
			String[] temp4 = waktuAsarDekat.split(":");
			int hourAsar = Integer.parseInt(temp4[0]);
			int minAsar = Integer.parseInt(temp4[1]);
			String[] temp5 = waktuMaghribDekat.split(":");
			int hourMaghrib = Integer.parseInt(temp5[0]);
			int minMaghrib = Integer.parseInt(temp5[1]);
			String[] temp6 = waktuIsyakDekat.split(":");
			int hourIsyak = Integer.parseInt(temp6[0]);
			int minIsyak = Integer.parseInt(temp6[1]);
			// calendar3 to calendar8 stand for Syuruk, Subuh, Zohor, Asar, Maghrib and Isyak. Only
			// hour, minute and second are replaced, so each keeps today's date and the
			// milliseconds from when getInstance ran, which lets it be compared directly with
			// System.currentTimeMillis().
			Calendar calendar3 = Calendar.getInstance();
			calendar3.set(Calendar.HOUR_OF_DAY, hourSyuk);
			calendar3.set(Calendar.MINUTE, minSyuk);
			calendar3.set(Calendar.SECOND, 0);
			Calendar calendar4 = Calendar.getInstance();
			calendar4.set(Calendar.HOUR_OF_DAY, hourSubuh);
			calendar4.set(Calendar.MINUTE, minSubuh);
			calendar4.set(Calendar.SECOND, 0);
			Calendar calendar5 = Calendar.getInstance();
			calendar5.set(Calendar.HOUR_OF_DAY, hourZohor);
			calendar5.set(Calendar.MINUTE, minZohor);
			calendar5.set(Calendar.SECOND, 0);
			Calendar calendar6 = Calendar.getInstance();
			calendar6.set(Calendar.HOUR_OF_DAY, hourAsar);
			calendar6.set(Calendar.MINUTE, minAsar);
			calendar6.set(Calendar.SECOND, 0);
			Calendar calendar7 = Calendar.getInstance();
			calendar7.set(Calendar.HOUR_OF_DAY, hourMaghrib);
			calendar7.set(Calendar.MINUTE, minMaghrib);
			calendar7.set(Calendar.SECOND, 0);
			Calendar calendar8 = Calendar.getInstance();
			calendar8.set(Calendar.HOUR_OF_DAY, hourIsyak);
			calendar8.set(Calendar.MINUTE, minIsyak);
			calendar8.set(Calendar.SECOND, 0);
			// Zone "10" gets no highlight and no title. It takes the final else, which sets every
			// time to color_kamala.
			if (calcZone.equals("1") || calcZone.equals("9")){

				new StringBuilder().append("reportDate ").append(reportDate).append("  sdf_a ").append(todayDate_a);
				// Highlight the prayer whose period is current and show the date title
				if (reportDate.equals(todayDate_a)) {
					// Each range is strict on both ends, so at the exact millisecond of a boundary
					// no branch matches.
					if (System.currentTimeMillis() > calendar4.getTimeInMillis() && System.currentTimeMillis() < calendar3.getTimeInMillis()) {
						// Subuh period, from Subuh to Syuruk: the subuh time turns color_community
						// and the rest stay color_kamala. The title joins reportDate with either
						// getHari for today, when switchHijri is on, or elements 0, 1 and 3 of the
						// computed Hijri array.
						String reportHijri;
						if (switchHijri) {
							reportHijri = dbKod.getHari(reportDate);
						} else {
							reportHijri = dataHijrah1[0]+" "+dataHijrah1[1]+" "+dataHijrah1[3];
						}
						views.setTextViewText(AppResources.id.titleId, reportDate+" | "+reportHijri);
						views.setTextColor(AppResources.id.subuh, ContextCompat.getColor(context, AppResources.color.color_community));
						views.setTextColor(AppResources.id.zohor, ContextCompat.getColor(context, AppResources.color.color_kamala));
						views.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_kamala));
						views.setTextColor(AppResources.id.maghrib, ContextCompat.getColor(context, AppResources.color.color_kamala));
						views.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_kamala));
					}
					// Between Syuruk and Zohor no prayer is current, so all five times are
					// color_kamala, but the title is still written.
					if (System.currentTimeMillis() > calendar3.getTimeInMillis() && System.currentTimeMillis() < calendar5.getTimeInMillis()) {
						String reportHijri;
						if (switchHijri) {
							reportHijri = dbKod.getHari(reportDate);
						} else {
							reportHijri = dataHijrah1[0]+" "+dataHijrah1[1]+" "+dataHijrah1[3];
						}
						views.setTextViewText(AppResources.id.titleId, reportDate+" | "+reportHijri);
						views.setTextColor(AppResources.id.subuh, ContextCompat.getColor(context, AppResources.color.color_kamala));
						views.setTextColor(AppResources.id.zohor, ContextCompat.getColor(context, AppResources.color.color_kamala));
						views.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_kamala));
						views.setTextColor(AppResources.id.maghrib, ContextCompat.getColor(context, AppResources.color.color_kamala));
						views.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_kamala));
					}
					// Zohor period, up to Asar: only the zohor time is highlighted.
					if (System.currentTimeMillis() > calendar5.getTimeInMillis() && System.currentTimeMillis() < calendar6.getTimeInMillis()) {
						String reportHijri;
						if (switchHijri) {
							reportHijri = dbKod.getHari(reportDate);
						} else {
							reportHijri = dataHijrah1[0]+" "+dataHijrah1[1]+" "+dataHijrah1[3];
						}
						views.setTextViewText(AppResources.id.titleId, reportDate+" | "+reportHijri);
						views.setTextColor(AppResources.id.subuh, ContextCompat.getColor(context, AppResources.color.color_kamala));
						views.setTextColor(AppResources.id.zohor, ContextCompat.getColor(context, AppResources.color.color_community));
						views.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_kamala));
						views.setTextColor(AppResources.id.maghrib, ContextCompat.getColor(context, AppResources.color.color_kamala));
						views.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_kamala));
					}
					// Asar period, up to Maghrib: only the asar time is highlighted.
					if (System.currentTimeMillis() > calendar6.getTimeInMillis() && System.currentTimeMillis() < calendar7.getTimeInMillis()) {
						String reportHijri;
						if (switchHijri) {
							reportHijri = dbKod.getHari(reportDate);
						} else {
							reportHijri = dataHijrah1[0]+" "+dataHijrah1[1]+" "+dataHijrah1[3];
						}
						views.setTextViewText(AppResources.id.titleId, reportDate+" | "+reportHijri);
						views.setTextColor(AppResources.id.subuh, ContextCompat.getColor(context, AppResources.color.color_kamala));
						views.setTextColor(AppResources.id.zohor, ContextCompat.getColor(context, AppResources.color.color_kamala));
						views.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_community));
						views.setTextColor(AppResources.id.maghrib, ContextCompat.getColor(context, AppResources.color.color_kamala));
						views.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_kamala));
					}
					// Maghrib period, up to Isyak: when switchHijri is on, the Hijri day is looked
					// up for tomorrow (reportDate1), while the Gregorian part of the title stays
					// today. For example, with Maghrib at 19:20 and Isyak at 20:35, a render at
					// 19:30 calls getHari(reportDate1).
					if (System.currentTimeMillis() > calendar7.getTimeInMillis() && System.currentTimeMillis() < calendar8.getTimeInMillis()) {
						String reportHijri;
						if (switchHijri) {
							reportHijri = dbKod.getHari(reportDate1);
						} else {
							reportHijri = dataHijrah1[0]+" "+dataHijrah1[1]+" "+dataHijrah1[3];
						}
						views.setTextViewText(AppResources.id.titleId, reportDate+" | "+reportHijri);
						views.setTextColor(AppResources.id.subuh, ContextCompat.getColor(context, AppResources.color.color_kamala));
						views.setTextColor(AppResources.id.zohor, ContextCompat.getColor(context, AppResources.color.color_kamala));
						views.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_kamala));
						views.setTextColor(AppResources.id.maghrib, ContextCompat.getColor(context, AppResources.color.color_community));
						views.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_kamala));

					}
					// Isyak lasts from its time until Subuh; after midnight the Hijri date is today's.
					if (System.currentTimeMillis() > calendar8.getTimeInMillis() || System.currentTimeMillis() < calendar4.getTimeInMillis()) {
						// Because the calendars all carry today's date, this period is split in
						// two. With Isyak at 20:35 and Subuh at 05:50, a render at 22:00 passes
						// the first test and looks up reportDate1, while a render at 04:00 passes
						// only the second and looks up reportDate. The computed Hijri array
						// ignores this choice.
						String reportHijri;
						if (switchHijri) {
							reportHijri = dbKod.getHari(System.currentTimeMillis() > calendar8.getTimeInMillis() ? reportDate1 : reportDate);
						} else {
							reportHijri = dataHijrah1[0]+" "+dataHijrah1[1]+" "+dataHijrah1[3];
						}
						views.setTextViewText(AppResources.id.titleId, reportDate+" | "+reportHijri);
						views.setTextColor(AppResources.id.subuh, ContextCompat.getColor(context, AppResources.color.color_kamala));
						views.setTextColor(AppResources.id.zohor, ContextCompat.getColor(context, AppResources.color.color_kamala));
						views.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_kamala));
						views.setTextColor(AppResources.id.maghrib, ContextCompat.getColor(context, AppResources.color.color_kamala));
						views.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_community));
					}

				} else {
					// Reached when reportDate and todayDate_a differ, as when midnight passes
					// between the two clock reads. All times go to color_kamala and titleId is
					// left unset for this render.
					views.setTextColor(AppResources.id.subuh, ContextCompat.getColor(context, AppResources.color.color_kamala));
					views.setTextColor(AppResources.id.zohor, ContextCompat.getColor(context, AppResources.color.color_kamala));
					views.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_kamala));
					views.setTextColor(AppResources.id.maghrib, ContextCompat.getColor(context, AppResources.color.color_kamala));
					views.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_kamala));
				}

			} else {
				// Zone "10" path: the times are shown as fetched, with no highlight and no date
				// title.
				views.setTextColor(AppResources.id.subuh, ContextCompat.getColor(context, AppResources.color.color_kamala));
				views.setTextColor(AppResources.id.zohor, ContextCompat.getColor(context, AppResources.color.color_kamala));
				views.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_kamala));
				views.setTextColor(AppResources.id.maghrib, ContextCompat.getColor(context, AppResources.color.color_kamala));
				views.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_kamala));

			}
		} else {
			// Unsupported zone: the last label set, without database access. The Hijri and
			// adjustment preferences read above are never parsed on this path, so they cannot
			// throw here.
			views.setTextViewText(AppResources.id.txt_location,"Sorry, We didn't support your location");
			views.setTextViewText(AppResources.id.namaImsak,"Imsak");
			views.setTextViewText(AppResources.id.namaSubuh,"Fajr");
			views.setTextViewText(AppResources.id.namaSyuruk,"Sunrise");
			views.setTextViewText(AppResources.id.namaZohor,"Dhuhr");
			views.setTextViewText(AppResources.id.namaAsar,"Asr");
			views.setTextViewText(AppResources.id.namaMaghrib,"Maghrib");
			views.setTextViewText(AppResources.id.namaIsyak,"Isya");
			// Fixed placeholder times take the place of real values, and titleId is never set on
			// this path.
			views.setTextViewText(AppResources.id.imsak, "0:00");
			views.setTextViewText(AppResources.id.subuh, "0:00");
			views.setTextViewText(AppResources.id.syuruk, "0:00");
			views.setTextViewText(AppResources.id.zohor, "0:00");
			views.setTextViewText(AppResources.id.asar, "0:00");
			views.setTextViewText(AppResources.id.maghrib, "0:00");
			views.setTextViewText(AppResources.id.isyak, "0:00");
			views.setTextColor(AppResources.id.subuh, ContextCompat.getColor(context, AppResources.color.color_kamala));
			views.setTextColor(AppResources.id.zohor, ContextCompat.getColor(context, AppResources.color.color_kamala));
			views.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_kamala));
			views.setTextColor(AppResources.id.maghrib, ContextCompat.getColor(context, AppResources.color.color_kamala));
			views.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_kamala));
		}
		// The caller applies the returned views. newViews itself never talks to AppWidgetManager.
		return views;
	}
}
