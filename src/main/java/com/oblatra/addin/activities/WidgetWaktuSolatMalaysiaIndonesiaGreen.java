/*
 * Renders a home-screen widget that shows one day's prayer times for a location chosen by the
 * calculationKey preference, and colours the entry for the prayer window the current time falls
 * in. newViews does all the work. It reads preferences, formats today's and tomorrow's dates as
 * dd-MM-yyyy and builds a day text from Hijri or from the database. It then fills the labels in
 * the language picked by bahasaKey, loads the times from KodDatabaseHandler and compares the
 * current time with today's times to pick one entry to colour. onUpdate pushes that single
 * RemoteViews, with a tap action that opens SplashScreen, to every widget id. onEnabled and
 * onDisabled set the WIDGET_ACTIVE_GREEN preference and send start and stop requests with an
 * intent naming this class.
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
 * Every instance of this widget gets the same content, because newViews takes only a Context and
 * no widget id.
 */
public class WidgetWaktuSolatMalaysiaIndonesiaGreen extends AppWidgetProvider {
    /**
     * Holds the location text written by the latest newViews call for keys 1, 9 or 10; being
     * static, it is shared by all instances and the last call wins.
     */
    private static String dataa;
    /**
     * Reassigned to a fresh Calendar on every newViews call that takes a supported key.
     */
    static Calendar cal;


    /**
     * Static so it can be called without a provider instance; it builds a fresh RemoteViews on
     * each call. For calculationKey 1, 9 or 10 it reads that day's times from KodDatabaseHandler;
     * any other key yields a fixed "not supported" layout. The database reads run on the calling
     * thread, which is the main thread when called from onUpdate.
     */
    public static RemoteViews newViews(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), AppResources.layout.simple_widget_green);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // The default "1" sends a device with no saved choice down the LokasiKawasanMalaysia
        // branch.
        String calculationKey = sp.getString("calculationKey", "1");
        // Parsed with Integer.parseInt before being passed to Hijri, so a stored value that is not
        // a whole number throws NumberFormatException.
        String hijriKey = sp.getString("hijriKey", "0");
        // The default "2" has no branch of its own, so it gets the English labels in the final
        // else below, as would any value other than "1" or "3".
        String bahasaKey = sp.getString("bahasaKey", "2");
        String juristicKey = sp.getString("juricticKey", "1");
        String latitudeKey = sp.getString("latitudeKey", "1");
        String fajrKey = sp.getString("fajrKey", "0");
        String sunriseKey = sp.getString("sunriseKey", "0");
        String dhuhrKey = sp.getString("dhuhrKey", "0");
        String asrKey = sp.getString("asrKey", "0");
        String maghribKey = sp.getString("maghribKey", "0");
        String ishaaKey = sp.getString("ishaaKey", "0");
        // When true, the day text after the date comes from pd.getHari; when false it is built
        // from the Hijri result.
        boolean swith_hijri = sp.getBoolean("switchHijriKey",false);

        // Only these three keys have a location source and database times; everything else falls
        // to the placeholder layout at the end.
        if (calculationKey.equals("1") || calculationKey.equals("9") || calculationKey.equals("10")) {
            KodDatabaseHandler pd = new KodDatabaseHandler(context);
            String reportDateAlarm = null;

            long dateAlarm = System.currentTimeMillis();
            // 24 * 60 * 60 * 1000 = 86,400,000, which fits in an int before being added to the
            // long, so the product does not overflow.
            dateAlarm = dateAlarm + 24 * 60 * 60 * 1000;
            Time today = new Time();
            today.set(dateAlarm);
            // Time.month is zero-based, hence the + 1, and %02d zero-pads day and month, so
            // monthDay 5 with month 2 gives "05-03-" followed by the year. This next-day string is
            // used only for the day text in the Maghrib and Isyak windows.
            reportDateAlarm = String.format(Locale.US, "%02d-%02d-%d", today.monthDay, today.month + 1, today.year);


            cal = Calendar.getInstance();
            long timeAlarm = System.currentTimeMillis();
            cal.getTime();
            Time today1 = new Time();
            today1.set(timeAlarm);
            // Today's date in the same dd-MM-yyyy layout as reportDateAlarm; it is the key for the
            // displayed times and for the title.
            String formatCalander = String.format(Locale.US, "%02d-%02d-%d", today1.monthDay, today1.month + 1, today1.year);


            SimpleDateFormat sdfToday = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            // Today again, formatted by SimpleDateFormat with the same pattern, so it matches
            // formatCalander unless midnight passes between the two reads; it keys the times used
            // for highlighting.
            String reportDate = sdfToday.format(Calendar.getInstance().getTime());

            Date myDate = new Date();
            // A third copy of today's date, compared with formatCalander before any highlighting
            // is done.
            String sdf_a = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(myDate);
            String r_month, r_day, r_year;

            String[] parts = formatCalander.split("-");
            // The lookahead (?!$) stops the regex from eating the last character, so "05" becomes
            // "5", "10" is unchanged and "0" stays "0" instead of becoming an empty string that
            // parseInt would reject.
            r_day = parts[0].replaceFirst("^0+(?!$)", "");
            r_month = parts[1].replaceFirst("^0+(?!$)", "");
            r_year = parts[2].replaceFirst("^0+(?!$)", "");


            int day = Integer.parseInt(r_day);
            int month = Integer.parseInt(r_month);
            int year = Integer.parseInt(r_year);


            Hijri objHjr = new Hijri();
            // Hijri receives the Gregorian year, month and day plus hijriKey as an int. Indexes 0,
            // 1 and 3 are read below, so the returned array needs at least four elements.
            String[] pH = objHjr.isToString(year, month, day, Integer.parseInt(hijriKey));

            String hari = null;
            if (swith_hijri){
                hari =  pd.getHari(formatCalander);
            }else {
                hari = pH[0] +" "+ pH[1] +" "+ pH[3];
            }

            // set jenis lokasi di sini
            if (calculationKey.equals("1")) {
                // Each key reads its location label from a different source. The result goes both
                // to the widget and to the static dataa.
                String getAllData = new LokasiKawasanMalaysia(context).lokasi(context);
                dataa = getAllData;
                remoteViews.setTextViewText(AppResources.id.txt_location, getAllData);
            } else if (calculationKey.equals("9")) {
                String getD = new LokasiIndoFile(context).lokasi();
                dataa = getD;
                remoteViews.setTextViewText(AppResources.id.txt_location, getD);
            } else if (calculationKey.equals("10")) {
                String getAllData = new LokasiLondonFile(context).lokasi();
                dataa = getAllData;
                remoteViews.setTextViewText(AppResources.id.txt_location, getAllData);
            }

            // This first title may be rewritten by the highlighting blocks below, which only
            // change the day text when the switch is on.
            remoteViews.setTextViewText(AppResources.id.titleId, formatCalander + " | " + hari);


            // set nama dalam bahasa di sini
            String imsak, subuh, syuruk, zohor, asar, maghrib, isyak;
            // Only the label texts change with bahasaKey; the view ids and the times they label
            // stay the same.
            if (bahasaKey.equals("1")) {
                remoteViews.setTextViewText(AppResources.id.namaImsak, "Imsak");
                remoteViews.setTextViewText(AppResources.id.namaSubuh, "Subuh");
                remoteViews.setTextViewText(AppResources.id.namaSyuruk, "Terbit");
                remoteViews.setTextViewText(AppResources.id.namaZohor, "Zohor");
                remoteViews.setTextViewText(AppResources.id.namaAsar, "Asar");
                remoteViews.setTextViewText(AppResources.id.namaMaghrib, "Maghrib");
                remoteViews.setTextViewText(AppResources.id.namaIsyak, "Isyak");
            } else if (bahasaKey.equals("3")) {
                remoteViews.setTextViewText(AppResources.id.namaImsak, "Imsak");
                remoteViews.setTextViewText(AppResources.id.namaSubuh, "Subuh");
                remoteViews.setTextViewText(AppResources.id.namaSyuruk, "Terbit");
                remoteViews.setTextViewText(AppResources.id.namaZohor, "Dzohor");
                remoteViews.setTextViewText(AppResources.id.namaAsar, "Ashar");
                remoteViews.setTextViewText(AppResources.id.namaMaghrib, "Maghrib");
                remoteViews.setTextViewText(AppResources.id.namaIsyak, "Isya");
            } else {
                remoteViews.setTextViewText(AppResources.id.namaImsak, "Imsak");
                remoteViews.setTextViewText(AppResources.id.namaSubuh, "Fajr");
                remoteViews.setTextViewText(AppResources.id.namaSyuruk, "Sunrise");
                remoteViews.setTextViewText(AppResources.id.namaZohor, "Dhuhr");
                remoteViews.setTextViewText(AppResources.id.namaAsar, "Asr");
                remoteViews.setTextViewText(AppResources.id.namaMaghrib, "Maghrib");
                remoteViews.setTextViewText(AppResources.id.namaIsyak, "Isya");
            }



            // set waktu solatnya di sini
            SplitWaktu s = new SplitWaktu(context);
            String premiumornot = null;
            HashMap<String, String> mappremiumornot;
            mappremiumornot = pd.getAllPremium();
            premiumornot = mappremiumornot.get("premiumornot");

            // Declared without values; each branch of the chain below assigns all five, and the
            // reads after the chain depend on that.
            String waktuSubuhAlarm, waktuDohorAlarm, waktuAsarAlarm, waktuMagribAlarm, waktuIsyaAlarm;
            // The displayed times are read for formatCalander. The times used for highlighting are
            // read for reportDate, which is also today.
            if (calculationKey.equals("1")) {
                // Displayed times come from the formatCalander lookups; highlighting uses a second
                // set of reads keyed by reportDate.
                imsak = pd.getImsak(formatCalander);
                subuh = pd.getSubuh(formatCalander);
                syuruk = pd.getSyuruk(formatCalander);
                zohor = pd.getZohor(formatCalander);
                asar = pd.getAsar(formatCalander);
                maghrib = pd.getMaghrib(formatCalander);
                isyak = pd.getIsyak(formatCalander);

                remoteViews.setTextViewText(AppResources.id.imsak, imsak);
                remoteViews.setTextViewText(AppResources.id.subuh, subuh);
                remoteViews.setTextViewText(AppResources.id.syuruk, syuruk);
                remoteViews.setTextViewText(AppResources.id.zohor, zohor);
                remoteViews.setTextViewText(AppResources.id.asar, asar);
                remoteViews.setTextViewText(AppResources.id.maghrib, maghrib);
                remoteViews.setTextViewText(AppResources.id.isyak, isyak);

                String waktuSubuhToday = null;
                String waktuZohorToday = null;
                String waktuAsarToday = null;
                String waktuMagribToday = null;
                String waktuIsyaToday = null;

                waktuSubuhToday = pd.getSubuh(reportDate);
                waktuZohorToday = pd.getZohor(reportDate);
                waktuAsarToday = pd.getAsar(reportDate);
                waktuMagribToday = pd.getMaghrib(reportDate);
                waktuIsyaToday = pd.getIsyak(reportDate);

                // waktuDekat's result is later split on ":" and its first two parts are parsed as
                // ints. It must therefore yield text such as "13:05" (hour 13, minute 5), or
                // parsing below throws.
                waktuSubuhAlarm = s.waktuDekat(waktuSubuhToday);
                waktuDohorAlarm = s.waktuDekat(waktuZohorToday);
                waktuAsarAlarm = s.waktuDekat(waktuAsarToday);
                waktuMagribAlarm = s.waktuDekat(waktuMagribToday);
                waktuIsyaAlarm = s.waktuDekat(waktuIsyaToday);
            } else if (calculationKey.equals("9")) {
                // Same lookups as key 1. Here the text views are set after the highlight times are
                // computed, which changes nothing because each call targets a different view.
                imsak = pd.getImsak(formatCalander);
                subuh = pd.getSubuh(formatCalander);
                syuruk = pd.getSyuruk(formatCalander);
                zohor = pd.getZohor(formatCalander);
                asar = pd.getAsar(formatCalander);
                maghrib = pd.getMaghrib(formatCalander);
                isyak = pd.getIsyak(formatCalander);

                String waktuSubuhToday = null;
                String waktuZohorToday = null;
                String waktuAsarToday = null;
                String waktuMagribToday = null;
                String waktuIsyaToday = null;

                waktuSubuhToday = pd.getSubuh(reportDate);
                waktuZohorToday = pd.getZohor(reportDate);
                waktuAsarToday = pd.getAsar(reportDate);
                waktuMagribToday = pd.getMaghrib(reportDate);
                waktuIsyaToday = pd.getIsyak(reportDate);

                waktuSubuhAlarm = s.waktuDekat(waktuSubuhToday);
                waktuDohorAlarm = s.waktuDekat(waktuZohorToday);
                waktuAsarAlarm = s.waktuDekat(waktuAsarToday);
                waktuMagribAlarm = s.waktuDekat(waktuMagribToday);
                waktuIsyaAlarm = s.waktuDekat(waktuIsyaToday);
                remoteViews.setTextViewText(AppResources.id.imsak, imsak);
                remoteViews.setTextViewText(AppResources.id.subuh, subuh);
                remoteViews.setTextViewText(AppResources.id.syuruk, syuruk);
                remoteViews.setTextViewText(AppResources.id.zohor, zohor);
                remoteViews.setTextViewText(AppResources.id.asar, asar);
                remoteViews.setTextViewText(AppResources.id.maghrib, maghrib);
                remoteViews.setTextViewText(AppResources.id.isyak, isyak);

            } else if (calculationKey.equals("10")) {
                // Imsak is still read here, but the widget shows "--:--" for it in this branch.
                imsak = pd.getImsak(formatCalander);
                subuh = pd.getSubuh(formatCalander);
                syuruk = pd.getSyuruk(formatCalander);
                zohor = pd.getZohor(formatCalander);
                asar = pd.getAsar(formatCalander);
                maghrib = pd.getMaghrib(formatCalander);
                isyak = pd.getIsyak(formatCalander);


                String waktuSubuhToday = null;
                String waktuZohorToday = null;
                String waktuAsarToday = null;
                String waktuMagribToday = null;
                String waktuIsyaToday = null;

                waktuSubuhToday = pd.getSubuh(reportDate);
                waktuZohorToday = pd.getZohor(reportDate);
                waktuAsarToday = pd.getAsar(reportDate);
                waktuMagribToday = pd.getMaghrib(reportDate);
                waktuIsyaToday = pd.getIsyak(reportDate);


                waktuSubuhAlarm = s.waktuDekat(waktuSubuhToday);
                waktuDohorAlarm = s.waktuDekat(waktuZohorToday);
                waktuAsarAlarm = s.waktuDekat(waktuAsarToday);
                waktuMagribAlarm = s.waktuDekat(waktuMagribToday);
                waktuIsyaAlarm = s.waktuDekat(waktuIsyaToday);
                remoteViews.setTextViewText(AppResources.id.imsak, "--:--");
                remoteViews.setTextViewText(AppResources.id.subuh, subuh);
                remoteViews.setTextViewText(AppResources.id.syuruk, syuruk);
                remoteViews.setTextViewText(AppResources.id.zohor, zohor);
                remoteViews.setTextViewText(AppResources.id.asar, asar);
                remoteViews.setTextViewText(AppResources.id.maghrib, maghrib);
                remoteViews.setTextViewText(AppResources.id.isyak, isyak);

            } else {
                // The outer condition lets through only 1, 9 and 10, so this branch is not
                // reached. Java's definite-assignment rule needs these assignments so the reads
                // after the chain compile.
                waktuAsarAlarm = null;
                waktuIsyaAlarm = null;
                syuruk = null;
                waktuMagribAlarm = null;
                waktuSubuhAlarm = null;
                waktuDohorAlarm = null;
            }

            //get jam dan minit dari waktu solat
            String getWaktuSyuruk = s.waktuDekat(syuruk);
            // Syuruk is converted here from the value read for formatCalander, while the other
            // five were converted inside each branch from the reportDate reads.
            String getWaktuSubuh = waktuSubuhAlarm;
            String getWaktuZohor = waktuDohorAlarm;
            String getWaktuAsar = waktuAsarAlarm;
            String getWaktuMaghrib = waktuMagribAlarm;
            String getWaktuIsyak = waktuIsyaAlarm;


            // Each converted time is split into hour and minute; for example "05:58" gives hour 5
            // and minute 58.
            String[] g1 = getWaktuSyuruk.split(":");
            int theWaktuSyurukHour = Integer.parseInt(g1[0]);
            int theWaktuSyurukMinit = Integer.parseInt(g1[1]);

            String[] g2 = getWaktuSubuh.split(":");
            int theWaktuSubuhHour = Integer.parseInt(g2[0]);
            int theWaktuSubuhMinit = Integer.parseInt(g2[1]);

            String[] g3 = getWaktuZohor.split(":");
            int theWaktuZohorHour = Integer.parseInt(g3[0]);
            int theWaktuZohorMinit = Integer.parseInt(g3[1]);

            String[] g4 = getWaktuAsar.split(":");
            int theWaktuAsarHour = Integer.parseInt(g4[0]);
            int theWaktuAsarMinit = Integer.parseInt(g4[1]);

            String[] g5 = getWaktuMaghrib.split(":");
            int theWaktuMaghribHour = Integer.parseInt(g5[0]);
            int theWaktuMaghribMinit = Integer.parseInt(g5[1]);

            String[] g6 = getWaktuIsyak.split(":");
            int theWaktuIsyakHour = Integer.parseInt(g6[0]);
            int theWaktuIsyakMinit = Integer.parseInt(g6[1]);

            // Each Calendar starts at the current instant, then takes the prayer's hour and minute
            // with seconds zeroed. That places every prayer on today's date for the millisecond
            // comparisons below.
            Calendar calTheWaktuSyuruk = Calendar.getInstance();
            calTheWaktuSyuruk.set(Calendar.HOUR_OF_DAY, theWaktuSyurukHour);
            calTheWaktuSyuruk.set(Calendar.MINUTE, theWaktuSyurukMinit);
            calTheWaktuSyuruk.set(Calendar.SECOND, 0);


            Calendar calTheWaktuSubuh = Calendar.getInstance();
            calTheWaktuSubuh.set(Calendar.HOUR_OF_DAY, theWaktuSubuhHour);
            calTheWaktuSubuh.set(Calendar.MINUTE, theWaktuSubuhMinit);
            calTheWaktuSubuh.set(Calendar.SECOND, 0);


            Calendar calTheWaktuZohor = Calendar.getInstance();
            calTheWaktuZohor.set(Calendar.HOUR_OF_DAY, theWaktuZohorHour);
            calTheWaktuZohor.set(Calendar.MINUTE, theWaktuZohorMinit);
            calTheWaktuZohor.set(Calendar.SECOND, 0);


            Calendar calTheWaktuAsar = Calendar.getInstance();
            calTheWaktuAsar.set(Calendar.HOUR_OF_DAY, theWaktuAsarHour);
            calTheWaktuAsar.set(Calendar.MINUTE, theWaktuAsarMinit);
            calTheWaktuAsar.set(Calendar.SECOND, 0);


            Calendar calTheWaktuMaghrib = Calendar.getInstance();
            calTheWaktuMaghrib.set(Calendar.HOUR_OF_DAY, theWaktuMaghribHour);
            calTheWaktuMaghrib.set(Calendar.MINUTE, theWaktuMaghribMinit);
            calTheWaktuMaghrib.set(Calendar.SECOND, 0);


            Calendar calTheWaktuIsyak = Calendar.getInstance();
            calTheWaktuIsyak.set(Calendar.HOUR_OF_DAY, theWaktuIsyakHour);
            calTheWaktuIsyak.set(Calendar.MINUTE, theWaktuIsyakMinit);
            calTheWaktuIsyak.set(Calendar.SECOND, 0);


            // tanda waktu solat semasa hanya untuk kod malaysia dan indonesia
            if (!calculationKey.equals("1") && !calculationKey.equals("9")) {

                // Given the outer condition, only key 10 arrives here, so all five entries get the
                // plain colour and none is highlighted. Imsak and syuruk never get a colour call
                // in this method and keep the layout's colour.
                remoteViews.setTextColor(AppResources.id.subuh, ContextCompat.getColor(context, AppResources.color.color_kamal));
                remoteViews.setTextColor(AppResources.id.zohor, ContextCompat.getColor(context, AppResources.color.color_kamal));
                remoteViews.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_kamal));
                remoteViews.setTextColor(AppResources.id.maghrib, ContextCompat.getColor(context, AppResources.color.color_kamal));
                remoteViews.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_kamal));

            } else {

                // Both strings name today, so this fails only if the date changed between the two
                // reads; then no entry is highlighted.
                if (formatCalander.equals(sdf_a)) {

                    // The windows below are tested in turn with strict comparisons. With ascending
                    // times at most one matches, and an instant exactly on a boundary matches
                    // none, leaving the layout's colours. This first window runs from Subuh to
                    // Syuruk and highlights subuh.
                    if (System.currentTimeMillis() > calTheWaktuSubuh.getTimeInMillis() && System.currentTimeMillis() < calTheWaktuSyuruk.getTimeInMillis()) {

                        if (swith_hijri) {
                            hari = pd.getHari(formatCalander);
                        } else {
                            hari = pH[0] +" "+ pH[1] +" "+ pH[3];
                        }
                        remoteViews.setTextViewText(AppResources.id.titleId, formatCalander + " | " + hari);
                        remoteViews.setTextColor(AppResources.id.subuh, ContextCompat.getColor(context, AppResources.color.color_community));

                        remoteViews.setTextColor(AppResources.id.zohor, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        remoteViews.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        remoteViews.setTextColor(AppResources.id.maghrib, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        remoteViews.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_kamal));

                    }

                    // Between Syuruk and Zohor no prayer entry is highlighted; all five get the
                    // plain colour.
                    if (System.currentTimeMillis() > calTheWaktuSyuruk.getTimeInMillis() &&
                            System.currentTimeMillis() < calTheWaktuZohor.getTimeInMillis()) {

                        if (swith_hijri) {
                            hari = pd.getHari(formatCalander);
                        } else {
                            hari = pH[0] +" "+ pH[1] +" "+ pH[3];
                        }
                        remoteViews.setTextViewText(AppResources.id.titleId, formatCalander + " | " + hari);
                        remoteViews.setTextColor(AppResources.id.subuh, ContextCompat.getColor(context, AppResources.color.color_kamal));

                        remoteViews.setTextColor(AppResources.id.zohor, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        remoteViews.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        remoteViews.setTextColor(AppResources.id.maghrib, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        remoteViews.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_kamal));

                    }
                    // For example, with Zohor at 13:10 and Asar at 16:30, a current time of 13:30
                    // passes both tests and only zohor gets color_community.
                    if (System.currentTimeMillis() > calTheWaktuZohor.getTimeInMillis() &&
                            System.currentTimeMillis() < calTheWaktuAsar.getTimeInMillis()) {

                        if (swith_hijri) {
                            hari = pd.getHari(formatCalander);
                        } else {
                            hari = pH[0] +" "+ pH[1] +" "+ pH[3];
                        }
                        remoteViews.setTextViewText(AppResources.id.titleId, formatCalander + " | " + hari);
                        remoteViews.setTextColor(AppResources.id.subuh, ContextCompat.getColor(context, AppResources.color.color_kamal));

                        remoteViews.setTextColor(AppResources.id.zohor, ContextCompat.getColor(context, AppResources.color.color_community));
                        remoteViews.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        remoteViews.setTextColor(AppResources.id.maghrib, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        remoteViews.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_kamal));

                    }

                    // From Asar until Maghrib only asar is highlighted.
                    if (System.currentTimeMillis() > calTheWaktuAsar.getTimeInMillis() &&
                            System.currentTimeMillis() < calTheWaktuMaghrib.getTimeInMillis()) {

                        if (swith_hijri) {
                            hari = pd.getHari(formatCalander);
                        } else {
                            hari = pH[0] +" "+ pH[1] +" "+ pH[3];
                        }
                        remoteViews.setTextViewText(AppResources.id.titleId, formatCalander + " | " + hari);
                        remoteViews.setTextColor(AppResources.id.subuh, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        remoteViews.setTextColor(AppResources.id.zohor, ContextCompat.getColor(context, AppResources.color.color_kamal));

                        remoteViews.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_community));
                        remoteViews.setTextColor(AppResources.id.maghrib, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        remoteViews.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_kamal));

                    }
                    if (System.currentTimeMillis() > calTheWaktuMaghrib.getTimeInMillis() &&
                            System.currentTimeMillis() < calTheWaktuIsyak.getTimeInMillis()) {
                        // From Maghrib on, the switched-on day text is read for reportDateAlarm,
                        // the next calendar day, so with the switch on the day text moves ahead at
                        // Maghrib.
                        if (swith_hijri) {
                            hari = pd.getHari(reportDateAlarm);
                        } else {
                            hari = pH[0] +" "+ pH[1] +" "+ pH[3];
                        }

                        remoteViews.setTextViewText(AppResources.id.titleId, formatCalander + " | " + hari);
                        remoteViews.setTextColor(AppResources.id.subuh, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        remoteViews.setTextColor(AppResources.id.zohor, ContextCompat.getColor(context, AppResources.color.color_kamal));

                        remoteViews.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        remoteViews.setTextColor(AppResources.id.maghrib, ContextCompat.getColor(context, AppResources.color.color_community));
                        remoteViews.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_kamal));

                    }
                    // This window lasts from Isyak until Subuh.
                    if (System.currentTimeMillis() > calTheWaktuIsyak.getTimeInMillis() || System.currentTimeMillis() < calTheWaktuSubuh.getTimeInMillis()) {
                        // The test above uses || because this window wraps midnight. With Isyak at
                        // 20:30 and Subuh at 05:45, 23:00 passes the first part and 04:00 passes
                        // the second. Before Subuh, after midnight, the switched-on day text is
                        // also read for the next calendar day.
                        if (swith_hijri) {
                            hari = pd.getHari(reportDateAlarm);
                        } else {
                            hari = pH[0] +" "+ pH[1] +" "+ pH[3];
                        }
                        remoteViews.setTextViewText(AppResources.id.titleId, formatCalander + " | " + hari);
                        remoteViews.setTextColor(AppResources.id.subuh, ContextCompat.getColor(context, AppResources.color.color_kamal));

                        remoteViews.setTextColor(AppResources.id.zohor, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        remoteViews.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        remoteViews.setTextColor(AppResources.id.maghrib, ContextCompat.getColor(context, AppResources.color.color_kamal));
                        remoteViews.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_community));

                    }
                } else {


                    // Reached only when formatCalander and sdf_a differ; every entry is shown in
                    // the plain colour.
                    remoteViews.setTextColor(AppResources.id.subuh, ContextCompat.getColor(context, AppResources.color.color_kamal));
                    remoteViews.setTextColor(AppResources.id.zohor, ContextCompat.getColor(context, AppResources.color.color_kamal));
                    remoteViews.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_kamal));
                    remoteViews.setTextColor(AppResources.id.maghrib, ContextCompat.getColor(context, AppResources.color.color_kamal));
                    remoteViews.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_kamal));

                }

            }
        } else {
            // lokasi tidak disokong
            remoteViews.setTextViewText(AppResources.id.txt_location, "Sorry, We didn't support your location");
            // The placeholder layout always uses the English labels, whatever bahasaKey holds.
            remoteViews.setTextViewText(AppResources.id.namaImsak, "Imsak");
            remoteViews.setTextViewText(AppResources.id.namaSubuh, "Fajr");
            remoteViews.setTextViewText(AppResources.id.namaSyuruk, "Sunrise");
            remoteViews.setTextViewText(AppResources.id.namaZohor, "Dhuhr");
            remoteViews.setTextViewText(AppResources.id.namaAsar, "Asr");
            remoteViews.setTextViewText(AppResources.id.namaMaghrib, "Maghrib");
            remoteViews.setTextViewText(AppResources.id.namaIsyak, "Isya");
            // Fixed "0:00" texts stand where times would be, since no database lookup is made for
            // an unsupported key.
            remoteViews.setTextViewText(AppResources.id.imsak, "0:00");
            remoteViews.setTextViewText(AppResources.id.subuh, "0:00");
            remoteViews.setTextViewText(AppResources.id.syuruk, "0:00");
            remoteViews.setTextViewText(AppResources.id.zohor, "0:00");
            remoteViews.setTextViewText(AppResources.id.asar, "0:00");
            remoteViews.setTextViewText(AppResources.id.maghrib, "0:00");
            remoteViews.setTextViewText(AppResources.id.isyak, "0:00");
            // color_kamala is a separate colour resource from the color_kamal used for
            // unhighlighted entries above.
            remoteViews.setTextColor(AppResources.id.subuh, ContextCompat.getColor(context, AppResources.color.color_kamala));
            remoteViews.setTextColor(AppResources.id.zohor, ContextCompat.getColor(context, AppResources.color.color_kamala));
            remoteViews.setTextColor(AppResources.id.asar, ContextCompat.getColor(context, AppResources.color.color_kamala));
            remoteViews.setTextColor(AppResources.id.maghrib, ContextCompat.getColor(context, AppResources.color.color_kamala));
            remoteViews.setTextColor(AppResources.id.isyak, ContextCompat.getColor(context, AppResources.color.color_kamala));
        }

        // The caller applies these views; nothing here touches AppWidgetManager.
        return remoteViews;
    }

    /**
     * Writes through the application context's default preferences; commit writes to disk on the
     * calling thread before returning, unlike apply.
     */
    private void setWidgetActive(Context ctx, boolean cond) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ctx.getApplicationContext());
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("WIDGET_ACTIVE_GREEN", cond);
        editor.commit();
    }

    @Override
    public void onDisabled(Context ctx) {
        Context appContext = ctx.getApplicationContext();
        setWidgetActive(appContext, false);
        ctx.stopService(new Intent(appContext, WidgetWaktuSolatMalaysiaIndonesiaGreen.class));
        super.onDisabled(ctx);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        setWidgetActive(context, true);
        context.startService(new Intent(context, WidgetWaktuSolatMalaysiaIndonesiaGreen.class));

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] widgetIds) {
        RemoteViews remoteViews = newViews(context);
        // Apps targeting Android 12 (API 31, S) must state a PendingIntent's mutability, so
        // FLAG_IMMUTABLE is set there. Older versions get flags 0. Request code 0 and the same
        // SplashScreen intent on every call make each update resolve to the same PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            remoteViews.setOnClickPendingIntent(AppResources.id.mainWidget, PendingIntent.getActivity(context, 0, new Intent(context, SplashScreen.class),PendingIntent.FLAG_IMMUTABLE));

        } else {
            remoteViews.setOnClickPendingIntent(AppResources.id.mainWidget, PendingIntent.getActivity(context, 0, new Intent(context, SplashScreen.class),0));

        }

        // The int[] overload applies one RemoteViews to all listed ids in a single call.
        appWidgetManager.updateAppWidget(widgetIds, remoteViews);
        super.onUpdate(context, appWidgetManager, widgetIds);
    }


}
