/*
 * Builds a home-screen widget's RemoteViews showing a location, today's date with a Hijri or
 * stored day label, and seven daily times. For codes 1 and 9 it also highlights the row whose
 * period contains the current moment. newViews reads the default SharedPreferences for the
 * calculation code, label set and Hijri options, and pulls the times for today's "dd-MM-yyyy" key
 * from KodDatabaseHandler. It turns them into same-day Calendar boundaries through SplitWaktu.
 * onUpdate pushes that one view, with a click that opens SplashScreen, to every widget id, while
 * onEnabled and onDisabled record whether any instance exists under one preference flag.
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
import java.util.regex.Pattern;

/**
 * The system calls onEnabled, onUpdate and onDisabled; rendering lives in the static newViews, so
 * a caller needs only a Context to build the view.
 */
public class WidgetWaktuSolatMalaysiaIndonesiaGreenTwo extends AppWidgetProvider {

    /**
     * Returns a fresh RemoteViews on each call and caches nothing in it. Any calculationKey other
     * than "1", "9" or "10" gets a fixed unsupported layout; the supported codes read stored
     * times. The clock is read several times, so values from different reads can disagree near
     * midnight; the sdf/strDate comparison further down falls back to no highlight when they do.
     */
    public static RemoteViews newViews(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), AppResources.layout.simple_widget_green_two);



        // Every setting is read as a string, so numeric choices are compared with equals against
        // "1", "9", "10" and so on; a missing key yields the default shown, e.g. calculationKey
        // falls back to "1", which takes the supported branch.
        SharedPreferences sharedpreferences = PreferenceManager
                .getDefaultSharedPreferences(context);

        final String calculation = sharedpreferences.getString("calculationKey", "1");
        // hijriKey later goes through Integer.parseInt for Hijri.isToString, so a stored
        // non-numeric value throws NumberFormatException out of newViews and onUpdate never
        // reaches updateAppWidget.
        final String hijriki = sharedpreferences.getString("hijriKey", "0");
        // bahasaKey picks the label set: "1" and "3" have their own spellings, and every other
        // value, including the default "2", gets the English-style labels.
        final String bahasa = sharedpreferences.getString("bahasaKey", "2");
        final String judul = sharedpreferences.getString("juricticKey", "1");

        final String latitude = sharedpreferences.getString("latitudeKey", "1");
        final String fajar = sharedpreferences.getString("fajrKey", "0");
        final String sunrise= sharedpreferences.getString("sunriseKey", "0");
        final String dzuhur = sharedpreferences.getString("dhuhrKey", "0");
        final String ashar = sharedpreferences.getString("asrKey", "0");
        final String maghrib = sharedpreferences.getString("maghribKey", "0");
        final String isya = sharedpreferences.getString("ishaaKey", "0");
        // When true, the title's day text comes from db.getHari for a date key instead of being
        // composed from the Hijri array.
        final boolean shf = sharedpreferences.getBoolean("switchHijriKey", false);

        //CHECK IF LOCATION IS IN KODE 1/9/10
        if (!calculation.equals("1") && !calculation.equals("9") && !calculation.equals("10")) {

            // Unsupported-code path: nothing is read from the database, every time field shows
            // "0:00" and the five prayer rows get color_kamala, so no row stands out.
            views.setTextViewText(AppResources.id.txt_location, "Sorry, We didn't support your location");

            views.setTextViewText(AppResources.id.namaImsak, "Imsak");
            views.setTextViewText(AppResources.id.namaSubuh, "Fajr");
            views.setTextViewText(AppResources.id.namaSyuruk, "Sunrise");
            views.setTextViewText(AppResources.id.namaZohor, "Dhuhr");
            views.setTextViewText(AppResources.id.namaAsar, "Asr");
            views.setTextViewText(AppResources.id.namaMaghrib, "Maghrib");
            views.setTextViewText(AppResources.id.namaIsyak, "Isya");

            String Imsak = "0:00";
            String Subuh = "0:00";
            String Syuruk = "0:00";
            String Zohor = "0:00";
            String Asar = "0:00";
            String Maghrib = "0:00";
            String Isyak = "0:00";

            views.setTextViewText(AppResources.id.imsak, Imsak);
            views.setTextViewText(AppResources.id.subuh, Subuh);
            views.setTextViewText(AppResources.id.syuruk, Syuruk);
            views.setTextViewText(AppResources.id.zohor, Zohor);
            views.setTextViewText(AppResources.id.asar, Asar);
            views.setTextViewText(AppResources.id.maghrib, Maghrib);
            views.setTextViewText(AppResources.id.isyak, Isyak);

            views.setTextColor(AppResources.id.subuh,ContextCompat.getColor(context, AppResources.color.color_kamala));
            views.setTextColor(AppResources.id.zohor,ContextCompat.getColor(context, AppResources.color.color_kamala));
            views.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_kamala));
            views.setTextColor(AppResources.id.maghrib,ContextCompat.getColor(context, AppResources.color.color_kamala));
            views.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_kamala));

        } else { //KOD 1, 9,10 INCLUDED


            // Supported path; every db lookup from here on is keyed by a date string in
            // "dd-MM-yyyy" form.
            KodDatabaseHandler db =
                    new KodDatabaseHandler(context);
            // Adds 86,400,000 ms (24 hours) to now; tomorrow_i is used only as the getHari key in
            // the Maghrib and post-Isyak windows.
            long tomorrow = System.currentTimeMillis() + (1000*60*60*24);
            Time timetomorrow = new Time();
            timetomorrow.set(tomorrow);
            // Time.month is zero-based, hence the +1; %02d pads day and month, so 5 March 2024
            // becomes "05-03-2024", while the year prints as is.
            String tomorrow_i = String.format(Locale.US, "%02d-%02d-%d", timetomorrow.monthDay, timetomorrow.month + 1, timetomorrow.year);
            // Stores a new Calendar in the static field cal; the getTime call below only forces
            // field computation, and its result is dropped.
            cal = Calendar.getInstance();
            long millitime = System.currentTimeMillis();
            cal.getTime();
            Time now =  new Time();
            now.set(millitime);
            // sdf is today's key in the same "dd-MM-yyyy" form and feeds the displayed rows, the
            // title and getHari.
            String sdf = String.format(Locale.US, "%02d-%02d-%d", now.monthDay, now.month + 1, now.year);
            SimpleDateFormat sdf_string = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

            // This reads the clock separately from sdf and formats with SimpleDateFormat. It keys
            // the values fed to waktuDekat and split below.
            String reportDate = sdf_string.format(Calendar.getInstance().getTime());
            // strDate is another independent reading of today in the same format; it is compared
            // with sdf before highlighting.
            Date date = new Date();
            SimpleDateFormat sdf_a = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            String strDate = sdf_a.format(date);
            // Splits sdf into day, month and year; "05-03-2024" gives ["05", "03", "2024"].
            Pattern p = Pattern.compile("-");

            String stringtoday = sdf;
            String[] b ;
            b = p.split(stringtoday);
            String s1 = b[0];
            String s2 = b[1];
            String s3 = b[2];
            // The regex strips leading zeros but keeps a final digit, so "05" becomes "5" and "00"
            // would become "0" rather than an empty string that parseInt would reject.
            s1= s1.replaceFirst("^0+(?!$)", "");
            s2=s2.replaceFirst("^0+(?!$)", "");
            s3=s3.replaceFirst("^0+(?!$)", "");
            int id = Integer.parseInt(s1);
            int im = Integer.parseInt(s2);
            int iy = Integer.parseInt(s3);
            Hijri f = new Hijri();
            // isToString receives the Gregorian year, one-based month and day plus the parsed
            // hijriKey; the title uses elements 0, 1 and 3 of the returned array, so it needs at
            // least four entries.
            String[] tarikh = f.isToString(iy, im, id, Integer.parseInt(hijriki));
            String tarikh2 = "";

            // This first title text may be overwritten below by whichever highlight window
            // matches; with shf false, every window produces the same text.
            if (shf)
                tarikh2 = db.getHari(sdf);
            else
                tarikh2 = tarikh[0] + " " + tarikh[1] + " " + tarikh[3];

            // Each code takes its location text from a different source class; code "1" passes the
            // context to lokasi(), while "9" and "10" give it only to the constructor. The result
            // is also kept in the static lastLocation.
            if (calculation.equals("1")) {
                //STORE LAST LOCATION
                LokasiKawasanMalaysia lokasiKawasanMalaysia = new LokasiKawasanMalaysia(context);
                String lokasi = lokasiKawasanMalaysia.lokasi(context);
                views.setTextViewText(AppResources.id.txt_location, lokasi);
                lastLocation = lokasi;
            } else if (calculation.equals("9")) {
                LokasiIndoFile lokasiKawasanMalaysia = new LokasiIndoFile(context);
                String lokasi = lokasiKawasanMalaysia.lokasi();
                views.setTextViewText(AppResources.id.txt_location, lokasi);
                lastLocation = lokasi;
            } else if (calculation.equals("10")) {
                LokasiLondonFile lokasiIndoFile = new LokasiLondonFile(context);
                String lokasi = lokasiIndoFile.lokasi();
                views.setTextViewText(AppResources.id.txt_location, lokasi);
                lastLocation = lokasi;
            }

            // The title reads "<dd-MM-yyyy> | <day text>", e.g. "05-03-2024 | " followed by the
            // three Hijri parts joined by spaces.
            views.setTextViewText(AppResources.id.titleId, sdf + " | " +tarikh2);

            // Only the label texts differ between these three sets; the row ids and their order
            // stay the same.
            if (bahasa.equals("1")) {
                views.setTextViewText(AppResources.id.namaImsak, "Imsak");
                views.setTextViewText(AppResources.id.namaSubuh, "Subuh");
                views.setTextViewText(AppResources.id.namaSyuruk, "Terbit");
                views.setTextViewText(AppResources.id.namaZohor, "Zohor");
                views.setTextViewText(AppResources.id.namaAsar, "Asar");
                views.setTextViewText(AppResources.id.namaMaghrib, "Maghrib");
                views.setTextViewText(AppResources.id.namaIsyak, "Isyak");
            } else if (bahasa.equals("3")) {
                views.setTextViewText(AppResources.id.namaImsak, "Imsak");
                views.setTextViewText(AppResources.id.namaSubuh, "Subuh");
                views.setTextViewText(AppResources.id.namaSyuruk, "Terbit");
                views.setTextViewText(AppResources.id.namaZohor, "Dzohor");
                views.setTextViewText(AppResources.id.namaAsar, "Ashar");
                views.setTextViewText(AppResources.id.namaMaghrib, "Maghrib");
                views.setTextViewText(AppResources.id.namaIsyak, "Isya");
            } else {
                views.setTextViewText(AppResources.id.namaImsak, "Imsak");
                views.setTextViewText(AppResources.id.namaSubuh, "Fajr");
                views.setTextViewText(AppResources.id.namaSyuruk, "Sunrise");
                views.setTextViewText(AppResources.id.namaZohor, "Dhuhr");
                views.setTextViewText(AppResources.id.namaAsar, "Asr");
                views.setTextViewText(AppResources.id.namaMaghrib, "Maghrib");
                views.setTextViewText(AppResources.id.namaIsyak, "Isya");
            }

            // waktuDekat turns a stored time string into a form whose first two ':'-separated
            // fields parse as hour and minute; only that output shape matters to the code below.
            SplitWaktu splitWaktu = new SplitWaktu(context);

            String Imsak = "0:00";
            String Subuh = "0:00";
            // Each of the three supported codes assigns Syuruk before waktuDekat(Syuruk) runs
            // further down.
            String Syuruk = null;
            String Zohor = "0:00";
            String Asar = "0:00";
            String Maghrib = "0:00";
            String Isyak = "0:00";

            // Each supported code assigns all five of these before they are split into hour and
            // minute.
            String waktuSubuhAlarm = null;
            String waktuZohorToday = null;
            String waktuAsarToday = null;
            String waktuMaghribToday = null;
            String waktuIsyaToday = null;
            String reportDateAlarm = reportDate;

            HashMap<String,String> mapD = db.getAllPremium();
            String prem = mapD.get("premiumornot");

            //CHECK IF KOD 1
            if (calculation.equals("1")) {



                // Code "1": today's seven times are fetched by sdf and shown as stored, while the
                // highlight boundaries are fetched again by reportDate and passed through
                // waktuDekat.
                Imsak = db.getImsak(sdf);
                Subuh = db.getSubuh(sdf);
                Syuruk = db.getSyuruk(sdf);
                Zohor = db.getZohor(sdf);
                Asar = db.getAsar(sdf);
                Maghrib = db.getMaghrib(sdf);
                Isyak = db.getIsyak(sdf);

                views.setTextViewText(AppResources.id.imsak, Imsak);
                views.setTextViewText(AppResources.id.subuh, Subuh);
                views.setTextViewText(AppResources.id.syuruk, Syuruk);
                views.setTextViewText(AppResources.id.zohor, Zohor);
                views.setTextViewText(AppResources.id.asar, Asar);
                views.setTextViewText(AppResources.id.maghrib, Maghrib);
                views.setTextViewText(AppResources.id.isyak, Isyak);

                // reportDate is today's date, so the Subuh read here is today's; it becomes the
                // start of the Subuh window and the end of the overnight Isyak window.
                String waktuSubuhTomorrow = db.getSubuh(reportDate);
                waktuZohorToday = db.getZohor(reportDate);
                waktuAsarToday = db.getAsar(reportDate);
                waktuMaghribToday = db.getMaghrib(reportDate);
                waktuIsyaToday = db.getIsyak(reportDate);

                waktuSubuhAlarm = splitWaktu.waktuDekat(waktuSubuhTomorrow);
                waktuZohorToday = splitWaktu.waktuDekat(waktuZohorToday);
                waktuAsarToday = splitWaktu.waktuDekat(waktuAsarToday);
                waktuMaghribToday = splitWaktu.waktuDekat(waktuMaghribToday);
                waktuIsyaToday = splitWaktu.waktuDekat(waktuIsyaToday);

                StringBuilder bs = new StringBuilder();
                bs.append("waktuZohorToday" + waktuZohorToday);
                bs.append("waktuZohorToday" + waktuZohorToday+"  waktuSubuhAlarm "+waktuSubuhAlarm);

            } else if (calculation.equals("9")){ //KODE 9
                // Code "9" fetches and shows exactly as code "1"; only the order of the display
                // and boundary steps differs, which does not change the result.
                Imsak = db.getImsak(sdf);
                Subuh = db.getSubuh(sdf);
                Syuruk = db.getSyuruk(sdf);
                Zohor = db.getZohor(sdf);
                Asar = db.getAsar(sdf);
                Maghrib = db.getMaghrib(sdf);
                Isyak = db.getIsyak(sdf);


                String waktuSubuhTomorrow = db.getSubuh(reportDate);
                waktuZohorToday = db.getZohor(reportDate);
                waktuAsarToday = db.getAsar(reportDate);
                waktuMaghribToday = db.getMaghrib(reportDate);
                waktuIsyaToday = db.getIsyak(reportDate);

                waktuSubuhAlarm = splitWaktu.waktuDekat(waktuSubuhTomorrow);
                waktuZohorToday = splitWaktu.waktuDekat(waktuZohorToday);
                waktuAsarToday = splitWaktu.waktuDekat(waktuAsarToday);
                waktuMaghribToday = splitWaktu.waktuDekat(waktuMaghribToday);
                waktuIsyaToday = splitWaktu.waktuDekat(waktuIsyaToday);

                views.setTextViewText(AppResources.id.imsak, Imsak);
                views.setTextViewText(AppResources.id.subuh, Subuh);
                views.setTextViewText(AppResources.id.syuruk, Syuruk);
                views.setTextViewText(AppResources.id.zohor, Zohor);
                views.setTextViewText(AppResources.id.asar, Asar);
                views.setTextViewText(AppResources.id.maghrib, Maghrib);
                views.setTextViewText(AppResources.id.isyak, Isyak);
                StringBuilder bs = new StringBuilder();
                bs.append("waktuZohorToday" + waktuZohorToday+"  reportDateAlarm "+reportDateAlarm);
            } else if (calculation.equals("10")){ //KODE 10
                // Code "10" fetches all seven times but shows "--:--" in place of Imsak.
                Imsak = db.getImsak(sdf);
                Subuh = db.getSubuh(sdf);
                Syuruk = db.getSyuruk(sdf);
                Zohor = db.getZohor(sdf);
                Asar = db.getAsar(sdf);
                Maghrib = db.getMaghrib(sdf);
                Isyak = db.getIsyak(sdf);

                views.setTextViewText(AppResources.id.imsak, "--:--");
                views.setTextViewText(AppResources.id.subuh, Subuh);
                views.setTextViewText(AppResources.id.syuruk, Syuruk);
                views.setTextViewText(AppResources.id.zohor, Zohor);
                views.setTextViewText(AppResources.id.asar, Asar);
                views.setTextViewText(AppResources.id.maghrib, Maghrib);
                views.setTextViewText(AppResources.id.isyak, Isyak);

                // Boundaries are still computed for code "10"; without them, the split calls below
                // would dereference null, even though code "10" gets no highlight.
                String waktuSubuhTomorrow = db.getSubuh(reportDate);
                waktuZohorToday = db.getZohor(reportDate);
                waktuAsarToday = db.getAsar(reportDate);
                waktuMaghribToday = db.getMaghrib(reportDate);
                waktuIsyaToday = db.getIsyak(reportDate);

                waktuSubuhAlarm = splitWaktu.waktuDekat(waktuSubuhTomorrow);
                waktuZohorToday = splitWaktu.waktuDekat(waktuZohorToday);
                waktuAsarToday = splitWaktu.waktuDekat(waktuAsarToday);
                waktuMaghribToday = splitWaktu.waktuDekat(waktuMaghribToday);
                waktuIsyaToday = splitWaktu.waktuDekat(waktuIsyaToday);
                StringBuilder bs = new StringBuilder();
                bs.append("waktuZohorToday" + waktuZohorToday+"  reportDateAlarm "+reportDateAlarm);
            }

            // Each boundary string is split on ":" and its first two fields parsed as hour and
            // minute, e.g. "13:05" gives 13 and 5; a result with no ":" throws
            // ArrayIndexOutOfBoundsException, and a non-numeric field throws
            // NumberFormatException.
            String[] syurukSet = splitWaktu.waktuDekat(Syuruk).split(":");
            int jam = Integer.parseInt(syurukSet[0]);
            int minit = Integer.parseInt(syurukSet[1]);

            // Syuruk is normalised through waktuDekat here, while the other five were normalised
            // in the branches above.
            String[] subuhSet = waktuSubuhAlarm.split(":");
            int Fajarjam = Integer.parseInt(subuhSet[0]);
            int Fajarminit = Integer.parseInt(subuhSet[1]);

            String[] slsh = waktuZohorToday.split(":");

            int jam_Zohor_initial = Integer.parseInt(slsh[0]);
            int minit_Zohor_initial = Integer.parseInt(slsh[1]);


            String[] aSet = waktuAsarToday.split(":");

            int jam_Asar_initial = Integer.parseInt(aSet[0]);
            int minit_Asar_initial = Integer.parseInt(aSet[1]);


            String[] MSet = waktuMaghribToday.split(":");

            int jam_Magrib_initial = Integer.parseInt(MSet[0]);
            int minit_Magrib_initial = Integer.parseInt(MSet[1]);


            String[] ASet = waktuIsyaToday.split(":");

            int jam_Isya_initial = Integer.parseInt(ASet[0]);
            int minit_Isya_initial = Integer.parseInt(ASet[1]);

            // Each Calendar starts at now, and only its hour, minute and second are replaced, so
            // all six boundaries fall on today's date and keep the current millisecond; a stored
            // 0:30 would land at 00:30 today.
            Calendar cSubuh = Calendar.getInstance();
            cSubuh.set(Calendar.HOUR_OF_DAY, Fajarjam);
            cSubuh.set(Calendar.MINUTE, Fajarminit);
            cSubuh.set(Calendar.SECOND, 0);

            Calendar cSyuruk = Calendar.getInstance();
            cSyuruk.set(Calendar.HOUR_OF_DAY, jam);
            cSyuruk.set(Calendar.MINUTE, minit);
            cSyuruk.set(Calendar.SECOND, 0);

            Calendar cz = Calendar.getInstance();
            cz.set(Calendar.HOUR_OF_DAY, jam_Zohor_initial);
            cz.set(Calendar.MINUTE, minit_Zohor_initial);
            cz.set(Calendar.SECOND, 0);

            Calendar ca = Calendar.getInstance();
            ca.set(Calendar.HOUR_OF_DAY, jam_Asar_initial);
            ca.set(Calendar.MINUTE, minit_Asar_initial);
            ca.set(Calendar.SECOND, 0);

            Calendar cm = Calendar.getInstance();
            cm.set(Calendar.HOUR_OF_DAY, jam_Magrib_initial);
            cm.set(Calendar.MINUTE, minit_Magrib_initial);
            cm.set(Calendar.SECOND, 0);

            Calendar ci = Calendar.getInstance();
            ci.set(Calendar.HOUR_OF_DAY, jam_Isya_initial);
            ci.set(Calendar.MINUTE, minit_Isya_initial);
            ci.set(Calendar.SECOND, 0);


            // Only codes "1" and "9" get a highlighted row; code "10" falls to the else branch,
            // which paints all five rows plain.
            if (calculation.equals("1") || calculation.equals("9")) {
                StringBuilder bs = new StringBuilder();
                bs.append("reportDate "+sdf +"  sdf_a "+strDate);
                // sdf and strDate come from separate clock reads; if they differ, for instance
                // when midnight passes between them, the five rows are painted color_kamal and no
                // window is tested.
                if(! sdf.equals(strDate)){
                    views.setTextColor(AppResources.id.subuh,ContextCompat.getColor(context, AppResources.color.color_kamal));
                    views.setTextColor(AppResources.id.zohor,ContextCompat.getColor(context, AppResources.color.color_kamal));
                    views.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_kamal));
                    views.setTextColor(AppResources.id.maghrib,ContextCompat.getColor(context, AppResources.color.color_kamal));
                    views.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_kamal));
                } else {
                    // Every window compares against this single millis read using strict bounds,
                    // so at an exact boundary millisecond no window matches and the rows keep
                    // their layout colours.
                    long millis = System.currentTimeMillis();
                    // The highlighted row gets color_community and the others color_kamal. These
                    // blocks are not exclusive, so if the stored times were out of order, more
                    // than one could match and the last matching block's colours would win.
                    if (millis > cSubuh.getTimeInMillis() && millis < cSyuruk.getTimeInMillis()) {

                        String tarikh3 = "";

                        if (shf)
                            tarikh3 = db.getHari(sdf);
                        else
                            tarikh3 = tarikh[0] + " " + tarikh[1] + " " + tarikh[3];

                        // Rewrites the title with the sdf key; only the Maghrib and late-Isyak
                        // windows switch getHari to tomorrow_i.
                        views.setTextViewText(AppResources.id.titleId,sdf + " | "+tarikh3);
                        views.setTextColor(AppResources.id.subuh, ContextCompat.getColor(context, AppResources.color.color_community));
                        views.setTextColor(AppResources.id.zohor,ContextCompat.getColor(context, AppResources.color.color_kamal));
                        views.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        views.setTextColor(AppResources.id.maghrib,ContextCompat.getColor(context, AppResources.color.color_kamal));
                        views.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_kamal));
                    }

                    // Between Syuruk and Zohor no row is highlighted, and all five are painted
                    // color_kamal.
                    if (millis > cSyuruk.getTimeInMillis() && millis < cz.getTimeInMillis()) {
                        String tarikh4 = "";

                        if (shf)
                            tarikh4 = db.getHari(sdf);
                        else
                            tarikh4 = tarikh[0] + " " + tarikh[1] + " " + tarikh[3];

                        views.setTextViewText(AppResources.id.titleId,sdf + " | "+tarikh4);
                        views.setTextColor(AppResources.id.subuh, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        views.setTextColor(AppResources.id.zohor,ContextCompat.getColor(context, AppResources.color.color_kamal));
                        views.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        views.setTextColor(AppResources.id.maghrib, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        views.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_kamal));
                    }

                    // Zohor window: from today's Zohor until Asar.
                    if (millis > cz.getTimeInMillis() && millis < ca.getTimeInMillis()) {
                        String tarikh5 = "";

                        if (shf)
                            tarikh5 = db.getHari(sdf);
                        else
                            tarikh5 = tarikh[0] + " " + tarikh[1] + " " + tarikh[3];

                        views.setTextViewText(AppResources.id.titleId,sdf + " | "+tarikh5);
                        views.setTextColor(AppResources.id.subuh, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        views.setTextColor(AppResources.id.zohor,ContextCompat.getColor(context, AppResources.color.color_community));
                        views.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        views.setTextColor(AppResources.id.maghrib, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        views.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_kamal));

                    }

                    // Asar window, ending at Maghrib.
                    if (millis > ca.getTimeInMillis() && millis < cm.getTimeInMillis()) {

                        String tarikh6 = "";

                        if (shf)
                            tarikh6 = db.getHari(sdf);
                        else
                            tarikh6 = tarikh[0] + " " + tarikh[1] + " " + tarikh[3];

                        views.setTextViewText(AppResources.id.titleId,sdf + " | "+tarikh6);
                        views.setTextColor(AppResources.id.subuh, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        views.setTextColor(AppResources.id.zohor, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        views.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_community));
                        views.setTextColor(AppResources.id.maghrib, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        views.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_kamal));
                    }
                    if (millis > cm.getTimeInMillis() && millis < ci.getTimeInMillis()) {
                        // From Maghrib until Isyak, with shf on, the day text is looked up for
                        // tomorrow_i, so it advances at Maghrib while the date part stays sdf; at
                        // 19:40 on 05-03-2024, getHari receives "06-03-2024".
                        String tarikh7 = "";

                        if (shf)
                            tarikh7 = db.getHari(tomorrow_i);
                        else
                            tarikh7 = tarikh[0] + " " + tarikh[1] + " " + tarikh[3];

                        views.setTextViewText(AppResources.id.titleId,sdf + " | "+tarikh7);
                        views.setTextColor(AppResources.id.subuh,ContextCompat.getColor(context, AppResources.color.color_kamal));
                        views.setTextColor(AppResources.id.zohor,ContextCompat.getColor(context, AppResources.color.color_kamal));
                        views.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        views.setTextColor(AppResources.id.maghrib,ContextCompat.getColor(context, AppResources.color.color_community));
                        views.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_kamal));
                    }

                    // Isyak stays highlighted from its start until Subuh; after midnight the Hijri
                    // date is today's.
                    if (millis > ci.getTimeInMillis() || millis < cSubuh.getTimeInMillis()) {

                        String tarikh7 = "";

                        if (shf)
                            tarikh7 = db.getHari(millis > ci.getTimeInMillis() ? tomorrow_i : sdf);
                        else
                            tarikh7 = tarikh[0] + " " + tarikh[1] + " " + tarikh[3];

                        // The date part stays sdf even when the day text is taken for tomorrow_i.
                        views.setTextViewText(AppResources.id.titleId,sdf + " | "+tarikh7);
                        views.setTextColor(AppResources.id.subuh,ContextCompat.getColor(context, AppResources.color.color_kamal));
                        views.setTextColor(AppResources.id.zohor,ContextCompat.getColor(context, AppResources.color.color_kamal));
                        views.setTextColor(AppResources.id.asar,ContextCompat.getColor(context, AppResources.color.color_kamal));
                        views.setTextColor(AppResources.id.maghrib,ContextCompat.getColor(context, AppResources.color.color_kamal));
                        views.setTextColor(AppResources.id.isyak,ContextCompat.getColor(context, AppResources.color.color_community));
                    }
                }

            } else {
                // Code "10": all five prayer rows are painted color_kamal and no window is tested.
                views.setTextColor(AppResources.id.subuh,ContextCompat.getColor(context, AppResources.color.color_kamal));
                views.setTextColor(AppResources.id.zohor,ContextCompat.getColor(context, AppResources.color.color_kamal));
                views.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_kamal));
                views.setTextColor(AppResources.id.maghrib,ContextCompat.getColor(context, AppResources.color.color_kamal));
                views.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_kamal));
            }
        }
        // The view is returned for the caller to apply; newViews itself never pushes it to
        // AppWidgetManager.
        return views;
    }

    /**
     * Holds the latest location text across all instances; newViews overwrites it on each
     * supported-code call.
     */
    private static String lastLocation;

    //STORE WIDGET'S STATE
    private void setWidgetActive(Context context, boolean active) {
        // Uses the application context's default preferences, the same store newViews reads.
        SharedPreferences sharedPref =
                PreferenceManager.
                        getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putBoolean("WIDGET_ACTIVE_GREEN", active);
        // commit writes synchronously, so the flag can be read as soon as this returns; its
        // boolean result is not checked here.
        editor.commit();
    }
    /**
     * Static Calendar replaced with a fresh instance on each supported-code newViews call.
     */
    static Calendar cal;

    /**
     * Runs when the last instance of this widget is removed; the flag is cleared before super is
     * called.
     */
    @Override
    public void onDisabled(Context context) {

        Context ctx = context.getApplicationContext();
        setWidgetActive(ctx, false);
        Intent intent1 = new Intent(ctx, WidgetWaktuSolatMalaysiaIndonesiaGreenTwo.class);
        context.stopService(intent1);

        super.onDisabled(context);
    }

    /**
     * Runs when the first instance is added; the flag is set to true before startService is called
     * with an intent naming this provider class.
     */
    @Override
    public void onEnabled(Context context){
        super.onEnabled(context);
        setWidgetActive(context, true);
        context.startService(new Intent(context,WidgetWaktuSolatMalaysiaIndonesiaGreenTwo.class));
    }

    /**
     * Builds the view once and applies it to every id passed in, so all instances show identical
     * content.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        RemoteViews view = newViews(context);
        // From API 31 (S), a PendingIntent must declare FLAG_IMMUTABLE or FLAG_MUTABLE or creation
        // throws; older releases get flags 0. Both paths use request code 0 for the same
        // SplashScreen intent.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            view.setOnClickPendingIntent(AppResources.id.mainWidget, PendingIntent.getActivity(context, 0,
                    new Intent(context, SplashScreen.class), PendingIntent.FLAG_IMMUTABLE));
        } else
        {
            view.setOnClickPendingIntent(AppResources.id.mainWidget, PendingIntent.getActivity(context, 0,
                    new Intent(context, SplashScreen.class), 0));
        }
        // The array overload replaces the full layout of every listed widget with this one
        // RemoteViews; if newViews threw, this line never runs and the widgets keep their previous
        // content.
        appWidgetManager.updateAppWidget(appWidgetIds, view);
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
