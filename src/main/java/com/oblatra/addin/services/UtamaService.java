/*
 * Schedules the current day's prayer-time broadcasts with AlarmManager in a single pass and then
 * stops itself. onStartCommand reads its settings from the default SharedPreferences. It takes six
 * times either from KodDatabaseHandler for today's date or from SolatTimes at the GPSTracker
 * location, and passes each through SplitWaktu.waktuDekat. For Subuh, Zohor, Asar, Maghrib and
 * Isyak it sets a reminder broadcast a configured number of minutes early, unless that setting is
 * "0", and for all six times it sets a main broadcast to a receiver class of its own. Any time
 * that has already passed on the current day is skipped, and this code queues nothing for the
 * following day.
 */
package com.oblatra.addin.services;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;

import androidx.core.app.AlarmManagerCompat;

import com.oblatra.addin.db.KodDatabaseHandler;
import com.oblatra.addin.fragment.GPSTracker;
import com.oblatra.addin.fragment.SolatTimes;
import com.oblatra.addin.fragment.SplitWaktu;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Started service with no binding. All work happens inside onStartCommand, and the fields it
 * assigns only carry values between that method's steps.
 */
public class UtamaService extends Service {

    private static final String TAG = "SUBUHALARM";
    private NotificationManager mManager;

    /**
     * Assigned only on the calculated branch. On the database branches, latitude and longitude
     * keep whatever values they already hold, which is zero on a fresh instance.
     */
    GPSTracker gps;
    double latitude;
    double longitude;
    /**
     * Raw times as returned by the database or by SolatTimes, before waktuDekat is applied.
     */
    private String waktuSubuh, waktuSyuruk, waktuZohor, waktuAsar, waktuMaghrib, waktuIsyak;
    /**
     * Results of waktuDekat for each raw time. These are the strings that are actually split into
     * hour and minute and used for scheduling.
     */
    private String waktuSubuhAlarm, waktuSyurukAlarm,waktuZohorAlarm,waktuAsarAlarm,waktuMaghribAlarm,waktuIsyakAlarm;
    private PendingIntent subuhIntent,subuhIntenta,zohorIntent,asarIntent,maghribIntent,isyakIntent, syurukIntenta,midnightIntenta;
    private PendingIntent rsubuhIntent,rzohorIntent,rasarIntent,rmaghribIntent,risyakIntent;


    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        super.onStartCommand(intent, flags, startId);

        // Key for the database lookups. The fixed US locale keeps the digits ASCII, so day 5 of
        // month 3 becomes "05-03-" followed by the four-digit year.
        String date=  new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Calendar.getInstance().getTime());

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Every setting is stored as a string. The three method keys default to "1" and choose the
        // data source, the Asr rule and the high-latitude rule below.
        String Calculation_Method = pref.getString("calculationKey", "1");
        String Juristic_Method = pref.getString("juricticKey", "1");
        String High_Altitude_Method = pref.getString("latitudeKey", "1");
        String loc = pref.getString("downloadTypeZon", "NA");
        String[] locPart;
        // Only the part before the first dash is kept, so "WLY10-abc" becomes "WLY10". The default
        // "NA" has no dash and passes through unchanged.
        locPart = loc.split("-");
        loc = locPart[0].toString();


        // Minute offsets applied to the calculated times. Each defaults to "0" and is used only on
        // the calculated branch.
        String Adjusting_Fajr = pref.getString("fajrKey", "0");
        String Adjusting_Dzuhur = pref.getString("sunriseKey", "0");
        String Adjusting_SyurukMaghrib = pref.getString("dhuhrKey", "0");
        String Adjusting_Ashar = pref.getString("asrKey", "0");
        String Adjusting_Maghrib = pref.getString("maghribKey", "0");
        String Adjusting_Isya = pref.getString("ishaaKey", "0");
        // Reminder lead times in minutes. The default "0" turns a reminder off, and the check
        // further down compares this stored string rather than the parsed number.
        String Adjusting_ReminderFajr = pref.getString("reminderfajrKey", "0");
        String Adjusting_ReminderDzuhur = pref.getString("reminderdhuhrKey", "0");
        String Adjusting_ReminderAshar = pref.getString("reminderasrKey", "0");
        String Adjusting_ReminderMaghrib = pref.getString("remindermaghribKey", "0");
        String Adjusting_ReminderIsya = pref.getString("reminderisyaaKey", "0");


        // Each setting must be a plain integer string such as "-5" or "10". Anything else throws
        // NumberFormatException here, before any alarm is set.
        int Iadj_Fajr = Integer.parseInt(Adjusting_Fajr);
        int Iadj_Dzuhur = Integer.parseInt(Adjusting_Dzuhur);
        int Iadj_SyurukMaghrib = Integer.parseInt(Adjusting_SyurukMaghrib);
        int Iadj_Ashar = Integer.parseInt(Adjusting_Ashar);
        int Iadj_Maghrib = Integer.parseInt(Adjusting_Maghrib);
        int Iadj_Isya= Integer.parseInt(Adjusting_Isya);
        int Iadj_ReminderFajr= Integer.parseInt(Adjusting_ReminderFajr);
        int Iadj_ReminderDzuhur= Integer.parseInt(Adjusting_ReminderDzuhur);
        int Iadj_ReminderAshar= Integer.parseInt(Adjusting_ReminderAshar);
        int Iadj_ReminderMaghrib= Integer.parseInt(Adjusting_ReminderMaghrib);
        int Iadj_ReminderIsya= Integer.parseInt(Adjusting_ReminderIsya);

        // Constructed on every start, although only the database branches query it.
        KodDatabaseHandler dbKod = new KodDatabaseHandler(getApplicationContext());

        SplitWaktu swaktu = new SplitWaktu();


        // Methods "1", "9" and "10" read the stored times for today's date from the database.
        // Every other value computes the times from the device location.
        if (Calculation_Method.equals("1")) {

            // Both branches make the same six lookups with the same date string, so loc does not
            // change the calls made here.
            if (loc.matches("WLY10")) {

                waktuSubuh = dbKod.getSubuh(date);
                waktuSyuruk = dbKod.getSyuruk(date);
                waktuZohor = dbKod.getZohor(date);
                waktuAsar = dbKod.getAsar(date);
                waktuMaghrib = dbKod.getMaghrib(date);
                waktuIsyak = dbKod.getIsyak(date);

            } else {


                waktuSubuh = dbKod.getSubuh(date);
                waktuSyuruk = dbKod.getSyuruk(date);
                waktuZohor = dbKod.getZohor(date);
                waktuAsar = dbKod.getAsar(date);
                waktuMaghrib = dbKod.getMaghrib(date);
                waktuIsyak = dbKod.getIsyak(date);


            }

        } else if (Calculation_Method.equals("9")) {

                waktuSubuh = dbKod.getSubuh(date);
                waktuSyuruk = dbKod.getSyuruk(date);
                waktuZohor = dbKod.getZohor(date);
                waktuAsar = dbKod.getAsar(date);
                waktuMaghrib = dbKod.getMaghrib(date);
                waktuIsyak = dbKod.getIsyak(date);


        } else if (Calculation_Method.equals("10")) {

            waktuSubuh = dbKod.getSubuh(date);
            waktuSyuruk = dbKod.getSyuruk(date);
            waktuZohor = dbKod.getZohor(date);
            waktuAsar = dbKod.getAsar(date);
            waktuMaghrib = dbKod.getMaghrib(date);
            waktuIsyak = dbKod.getIsyak(date);



        } else {
            // Any method value other than "1", "9" and "10" reaches this branch, including values
            // the inner chain does not list.
            gps = new GPSTracker(getApplicationContext());

            // check if GPS enabled
            if(gps.canGetLocation()){

                latitude = gps.getLatitude();
                longitude = gps.getLongitude();


            } else {
                // Without a location no time can be worked out, so no alarm is set.
                stopSelf();
                return START_NOT_STICKY;
            }

            SolatTimes solatTimes = new SolatTimes();

            double timezone = solatTimes.getBaseTimeZone();

                // Selects the Time24 format. These strings are later split into hour and minute
                // and used as HOUR_OF_DAY, which runs from 0 to 23.
                solatTimes.setTimeFormat(solatTimes.Time24);


                // Values "2" to "8" each pick a method. Any unlisted value, such as "11", falls
                // back to MWL, the same as "5".
                if (Calculation_Method.equals("2")) {

                    solatTimes.setCalcMethod(solatTimes.Jafari);      // Ithna Ashari
                } else if (Calculation_Method.equals("3")) {
                    solatTimes.setCalcMethod(solatTimes.Karachi); // University of Islamic Sciences, Karachi

                } else if (Calculation_Method.equals("4")) {

                    solatTimes.setCalcMethod(solatTimes.ISNA);        // Islamic Society of North America (ISNA)

                } else if (Calculation_Method.equals("5")) {

                    solatTimes.setCalcMethod(solatTimes.MWL);         // Muslim World League (MWL)

                } else if (Calculation_Method.equals("6")) {
                    solatTimes.setCalcMethod(solatTimes.Makkah);      // Umm Al-Qura, Makkah


                } else if (Calculation_Method.equals("7")) {
                    solatTimes.setCalcMethod(solatTimes.Egypt);       //Egyptian General Authority of Survey

                } else if (Calculation_Method.equals("8")) {

                    solatTimes.setCalcMethod(solatTimes.Tehran);
                } else {
                    solatTimes.setCalcMethod(solatTimes.MWL);

                }
                // Only "2" selects Hanafi. Every other value, including the default "1", uses
                // Shafii.
                if (Juristic_Method.equals("2")) {
                    solatTimes.setAsrJuristic(solatTimes.Hanafi);
                } else {
                    solatTimes.setAsrJuristic(solatTimes.Shafii);
                }
                // Values "2", "3" and "4" pick a high-latitude rule. The default "1" and anything
                // else mean None.
                if (High_Altitude_Method.equals("2")) {
                    solatTimes.setAdjustHighLats(solatTimes.MidNight);
                } else if (High_Altitude_Method.equals("3")) {
                    solatTimes.setAdjustHighLats(solatTimes.OneSeventh);
                } else if (High_Altitude_Method.equals("4")) {
                    solatTimes.setAdjustHighLats(solatTimes.AngleBased);
                } else {

                    solatTimes.setAdjustHighLats(solatTimes.None);
                }


                // Seven offsets in the same positions as the seven prayerTimes entries read below,
                // and slot 4 is fixed at zero with no setting. By position, the value read from
                // sunriseKey sits in slot 1 (Syuruk) and the value from dhuhrKey in slot 2
                // (Zohor).
                int[] offsets = {
                        Iadj_Fajr,Iadj_Dzuhur,Iadj_SyurukMaghrib,Iadj_Ashar, -0, Iadj_Maghrib, Iadj_Isya
                };
                solatTimes.tune(offsets);
                Date today = new Date();
                Calendar cal = Calendar.getInstance();
                cal.setTime(today);

                // Computed for the current day at the GPS location. Index 4 of the list is skipped
                // when the fields are filled, and Maghrib and Isyak come from indices 5 and 6.
                ArrayList<String> prayerTimes = solatTimes.getPrayerTimes(cal, latitude, longitude, timezone);
                solatTimes.getTimeNames();

                waktuSubuh = prayerTimes.get(0);
                waktuSyuruk = prayerTimes.get(1);
                waktuZohor = prayerTimes.get(2);
                waktuAsar = prayerTimes.get(3);
                waktuMaghrib = prayerTimes.get(5);
                waktuIsyak = prayerTimes.get(6);



        }

// dapat waktu

         waktuSubuhAlarm =swaktu.waktuDekat(waktuSubuh);
         waktuSyurukAlarm =swaktu.waktuDekat(waktuSyuruk);
         waktuZohorAlarm =swaktu.waktuDekat(waktuZohor);
         waktuAsarAlarm =swaktu.waktuDekat(waktuAsar);
         waktuMaghribAlarm =swaktu.waktuDekat(waktuMaghrib);
         waktuIsyakAlarm =swaktu.waktuDekat(waktuIsyak);



        // Each waktuDekat result is split on the colon, with field 0 parsed as the hour and field
        // 1 as the minute. A string without a colon throws at this point. These values drive the
        // main alarms further down.
        String[] subuh = waktuSubuhAlarm.split(":");
        int hourOfDaySubuh = Integer.parseInt(subuh[0]);
        int minuteOfDaySubuh = Integer.parseInt(subuh[1]);

        String[] syuruk = waktuSyurukAlarm.split(":");
        int hourOfDaySyuruk = Integer.parseInt(syuruk[0]);
        int minuteOfDaySyuruk = Integer.parseInt(syuruk[1]);

        String[] zohor = waktuZohorAlarm.split(":");
        int hourOfDayZohor = Integer.parseInt(zohor[0]);
        int minuteOfDayZohor = Integer.parseInt(zohor[1]);

        String[] asar = waktuAsarAlarm.split(":");
        int hourOfDayAsar = Integer.parseInt(asar[0]);
        int minuteOfDayAsar = Integer.parseInt(asar[1]);

        String[] maghrib = waktuMaghribAlarm.split(":");
        int hourOfDayMaghrib = Integer.parseInt(maghrib[0]);
        int minuteOfDayMaghrib = Integer.parseInt(maghrib[1]);

        String[] isyak = waktuIsyakAlarm.split(":");
        int hourOfDayIsyak = Integer.parseInt(isyak[0]);
        int minuteOfDayIsyak = Integer.parseInt(isyak[1]);





        Date  dateSubuh = null;
        // The reminder time is found in three steps. The HH:mm string is parsed, which gives that
        // clock time on the epoch day in the default time zone. The lead minutes are subtracted,
        // and the result is formatted back to HH:mm so that only the clock time survives.
        DateFormat formatterSubuh = new SimpleDateFormat("HH:mm");
        try {
            dateSubuh = (Date)formatterSubuh.parse(waktuSubuhAlarm);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // reminder fires the configured number of minutes before the prayer time
        Calendar calendarSubuh = Calendar.getInstance();
        calendarSubuh.setTime(dateSubuh);
        // Example: "05:40" with a 10-minute lead gives 05:30. "00:05" with a 10-minute lead gives
        // 23:55, because the subtraction crosses into the previous day and formatting drops the
        // date.
        calendarSubuh.add(Calendar.MINUTE, -Iadj_ReminderFajr);
        Date date3 = calendarSubuh.getTime();
        String newDateStringSubuh = new SimpleDateFormat("HH:mm").format(date3);

        String[] subuhR = newDateStringSubuh.split(":");
        int hourOfDaySubuhR = Integer.parseInt(subuhR[0]);
        int minuteOfDaySubuhR = Integer.parseInt(subuhR[1]);

        // The derived hour and minute are placed on the current day. Seconds and milliseconds are
        // zeroed so the alarm lands exactly on the minute.
        Calendar calendarSubuhR = Calendar.getInstance();
        calendarSubuhR.set(Calendar.HOUR_OF_DAY, hourOfDaySubuhR);
        calendarSubuhR.set(Calendar.MINUTE, minuteOfDaySubuhR);
        calendarSubuhR.set(Calendar.SECOND, 0);
        calendarSubuhR.set(Calendar.MILLISECOND, 0);

         // A lead time of "0" means no reminder. The time arithmetic above still runs in that
         // case.
         if (!Adjusting_ReminderFajr.equals("0")) {

             // A reminder whose time has already passed today is not set, and nothing moves it to
             // the next day.
             if (System.currentTimeMillis() < calendarSubuhR.getTimeInMillis()) {
                 // AlarmManager treats PendingIntents as equal when their request code and intent
                 // match. Setting an alarm with an equal PendingIntent replaces the one already
                 // queued, so starting the service twice in a day does not duplicate this
                 // reminder.
                 rsubuhIntent = PendingIntent.getBroadcast( this,
                          3, new Intent(this,ReminderFajrReceiver.class), 0);

                 AlarmManager rsubuhalarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);
                 // Up to API level 33, the exact idle-permitting call is used. Above that level
                 // the plain set call is used, and the platform may deliver it later than the
                 // requested time.
                 if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                     AlarmManagerCompat.setExactAndAllowWhileIdle(rsubuhalarmManager, AlarmManager.RTC_WAKEUP,
                             calendarSubuhR.getTimeInMillis(), rsubuhIntent);
                 } else {
                     rsubuhalarmManager.set(AlarmManager.RTC_WAKEUP,
                             calendarSubuhR.getTimeInMillis(), rsubuhIntent);
                 }
                 }
         }

        /////zohor
        Date  dateZohor = null;
        // Same steps as for Subuh, using the Dzuhur reminder lead time.
        DateFormat formatterZohor = new SimpleDateFormat("HH:mm");
        try {
            dateZohor = (Date)formatterZohor.parse(waktuZohorAlarm);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendarZohor = Calendar.getInstance();
        calendarZohor.setTime(dateZohor);
        calendarZohor.add(Calendar.MINUTE, -Iadj_ReminderDzuhur);
        Date dateZohorR = calendarZohor.getTime();
        String newDateStringZohor = new SimpleDateFormat("HH:mm").format(dateZohorR);

        String[] zohorR = newDateStringZohor.split(":");
        int hourOfDayZohorR = Integer.parseInt(zohorR[0]);
        int minuteOfDayZohorR = Integer.parseInt(zohorR[1]);

        Calendar calendarZohorR = Calendar.getInstance();
        calendarZohorR.set(Calendar.HOUR_OF_DAY, hourOfDayZohorR);
        calendarZohorR.set(Calendar.MINUTE, minuteOfDayZohorR);
        calendarZohorR.set(Calendar.SECOND, 0);
        calendarZohorR.set(Calendar.MILLISECOND, 0);

        // The reminder is skipped when the Dzuhur lead setting is "0" or when its time today has
        // already passed.
        if (!Adjusting_ReminderDzuhur.equals("0")) {

            if (System.currentTimeMillis() < calendarZohorR.getTimeInMillis()) {


                // The receiver class differs from the Subuh reminder's, so the two PendingIntents
                // stay distinct even though both use request code 3.
                rzohorIntent = PendingIntent.getBroadcast(this,
                        3, new Intent(this, ReminderDhuhrReceiver.class), 0);

                AlarmManager rzohoralarmMangaer = (AlarmManager) getSystemService(ALARM_SERVICE);
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    AlarmManagerCompat.setExactAndAllowWhileIdle(rzohoralarmMangaer, AlarmManager.RTC_WAKEUP,
                            calendarZohorR.getTimeInMillis(), rzohorIntent);
                } else {
                    rzohoralarmMangaer.set(AlarmManager.RTC_WAKEUP,
                            calendarZohorR.getTimeInMillis(), rzohorIntent);
                }
            }
        }

/////asar
        Date  dateAsar = null;
        // Same parse, subtract and reformat steps, using the Ashar lead time.
        DateFormat formatterAsar = new SimpleDateFormat("HH:mm");
        try {
            dateAsar = (Date)formatterAsar.parse(waktuAsarAlarm);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendarAsar = Calendar.getInstance();
        calendarAsar.setTime(dateAsar);
        calendarAsar.add(Calendar.MINUTE, -Iadj_ReminderAshar);
        Date dateAsarR = calendarAsar.getTime();
        String newDateStringAsar = new SimpleDateFormat("HH:mm").format(dateAsarR);

        String[] asarR = newDateStringAsar.split(":");
        int hourOfDayAsarR = Integer.parseInt(asarR[0]);
        int minuteOfDayAsarR = Integer.parseInt(asarR[1]);

        Calendar calendarAsarR = Calendar.getInstance();
        calendarAsarR.set(Calendar.HOUR_OF_DAY, hourOfDayAsarR);
        calendarAsarR.set(Calendar.MINUTE, minuteOfDayAsarR);
        calendarAsarR.set(Calendar.SECOND, 0);
        calendarAsarR.set(Calendar.MILLISECOND, 0);

        // This reminder reuses the asarIntent field and request code 3, but its receiver is
        // ReminderAsrReceiver, so it stays separate from the main Asar alarm.
        if (!Adjusting_ReminderAshar.equals("0")) {

            if (System.currentTimeMillis() < calendarAsarR.getTimeInMillis()) {

                asarIntent = PendingIntent.getBroadcast(this,
                        3, new Intent(this, ReminderAsrReceiver.class), 0);

                AlarmManager asaralarmMangaer = (AlarmManager) getSystemService(ALARM_SERVICE);
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    AlarmManagerCompat.setExactAndAllowWhileIdle(asaralarmMangaer, AlarmManager.RTC_WAKEUP,
                            calendarAsarR.getTimeInMillis(), asarIntent);
                } else {
                    asaralarmMangaer.set(AlarmManager.RTC_WAKEUP,
                            calendarAsarR.getTimeInMillis(), asarIntent);
                }
            }
        }

//maghrib

        Date  dateMaghrib = null;
        // Same steps again, using the Maghrib lead time.
        DateFormat formatterMaghrib = new SimpleDateFormat("HH:mm");
        try {
            dateMaghrib = (Date)formatterMaghrib.parse(waktuMaghribAlarm);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendarMaghrib = Calendar.getInstance();
        calendarMaghrib.setTime(dateMaghrib);
        calendarMaghrib.add(Calendar.MINUTE, -Iadj_ReminderMaghrib);
        Date  dateMaghribR = calendarMaghrib.getTime();
        String newDateStringMaghrib = new SimpleDateFormat("HH:mm").format(dateMaghribR);

        String[] maghribR = newDateStringMaghrib.split(":");
        int hourOfDayMaghribR = Integer.parseInt(maghribR[0]);
        int minuteOfDayMaghribR = Integer.parseInt(maghribR[1]);

        Calendar calendarMaghribR = Calendar.getInstance();
        calendarMaghribR.set(Calendar.HOUR_OF_DAY, hourOfDayMaghribR);
        calendarMaghribR.set(Calendar.MINUTE, minuteOfDayMaghribR);
        calendarMaghribR.set(Calendar.SECOND, 0);
        calendarMaghribR.set(Calendar.MILLISECOND, 0);

        // This reminder is set only when its lead setting is non-zero and the result is still
        // ahead today.
        if (!Adjusting_ReminderMaghrib.equals("0")) {

            if (System.currentTimeMillis() < calendarMaghribR.getTimeInMillis()) {

                rmaghribIntent = PendingIntent.getBroadcast(this,
                        3, new Intent(this, ReminderMaghribReceiver.class), 0);

                AlarmManager rmaghribalarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    AlarmManagerCompat.setExactAndAllowWhileIdle(rmaghribalarmManager, AlarmManager.RTC_WAKEUP,
                            calendarMaghribR.getTimeInMillis(), rmaghribIntent);
                } else {
                    rmaghribalarmManager.set(AlarmManager.RTC_WAKEUP,
                            calendarMaghribR.getTimeInMillis(), rmaghribIntent);
                }
            }
        }


////isya
        Date  dateIsyak = null;
        // Same steps, using the Isya lead time. A large lead can wrap past midnight, as in the
        // Subuh example.
        DateFormat formatterIsyak = new SimpleDateFormat("HH:mm");
        try {
            dateIsyak = (Date)formatterIsyak.parse(waktuIsyakAlarm);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendarIsyak = Calendar.getInstance();
        calendarIsyak.setTime(dateIsyak);
        calendarIsyak.add(Calendar.MINUTE, -Iadj_ReminderIsya);
        Date  dateIsyakR = calendarIsyak.getTime();
        String newDateStringIsyak = new SimpleDateFormat("HH:mm").format(dateIsyakR);

        String[] isyakR = newDateStringIsyak.split(":");
        int hourOfDayIsyakR = Integer.parseInt(isyakR[0]);
        int minuteOfDayIsyakR = Integer.parseInt(isyakR[1]);

        Calendar calendarIsyakR = Calendar.getInstance();
        calendarIsyakR.set(Calendar.HOUR_OF_DAY, hourOfDayIsyakR);
        calendarIsyakR.set(Calendar.MINUTE, minuteOfDayIsyakR);
        calendarIsyakR.set(Calendar.SECOND, 0);
        calendarIsyakR.set(Calendar.MILLISECOND, 0);

        // This reminder is set only when its lead setting is non-zero and the result is still
        // ahead today.
        if (!Adjusting_ReminderIsya.equals("0")) {
            if (System.currentTimeMillis() < calendarIsyakR.getTimeInMillis()) {


                risyakIntent = PendingIntent.getBroadcast(this,
                        3, new Intent(this, ReminderIsyaaReceiver.class), 0);

                AlarmManager risyakalarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    AlarmManagerCompat.setExactAndAllowWhileIdle(risyakalarmManager, AlarmManager.RTC_WAKEUP,
                            calendarIsyakR.getTimeInMillis(), risyakIntent);
                } else {
                    risyakalarmManager.set(AlarmManager.RTC_WAKEUP,
                            calendarIsyakR.getTimeInMillis(), risyakIntent);
                }

            }
        }


        // Main alarms use the waktuDekat hour and minute directly, with no lead time, on today's
        // date.
        Calendar calendarSubuhAlarm = Calendar.getInstance();
        calendarSubuhAlarm.set(Calendar.HOUR_OF_DAY, hourOfDaySubuh);
        calendarSubuhAlarm.set(Calendar.MINUTE, minuteOfDaySubuh);
        calendarSubuhAlarm.set(Calendar.SECOND, 0);
        calendarSubuhAlarm.set(Calendar.MILLISECOND, 0);

        // Only a time still ahead is queued. A start after this time has passed leaves this alarm
        // unset for the day.
        if (System.currentTimeMillis() < calendarSubuhAlarm.getTimeInMillis()) {

            // Subuh and Syuruk both use request code 1 but target different receivers, so their
            // PendingIntents do not replace each other.
            subuhIntenta = PendingIntent.getBroadcast(this,
                    1, new Intent(this,SubuhReceiver.class), 0);
            AlarmManager subuhalarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                AlarmManagerCompat.setExactAndAllowWhileIdle(subuhalarmManager, AlarmManager.RTC_WAKEUP,
                        calendarSubuhAlarm.getTimeInMillis(), subuhIntenta);
            } else {
                subuhalarmManager.set(AlarmManager.RTC_WAKEUP,
                        calendarSubuhAlarm.getTimeInMillis(), subuhIntenta);
                }

        }

        // Syuruk has no reminder, so this main alarm is the only one set for it.
        Calendar calendarSyuruk = Calendar.getInstance();
        calendarSyuruk.set(Calendar.HOUR_OF_DAY, hourOfDaySyuruk);
        calendarSyuruk.set(Calendar.MINUTE, minuteOfDaySyuruk);
        calendarSyuruk.set(Calendar.SECOND, 0);
        calendarSyuruk.set(Calendar.MILLISECOND, 0);

        if (System.currentTimeMillis() < calendarSyuruk.getTimeInMillis()) {

            syurukIntenta = PendingIntent.getBroadcast(this,
                    1, new Intent(this,SyurukReceiver.class), 0);
            AlarmManager syurukalarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                AlarmManagerCompat.setExactAndAllowWhileIdle(syurukalarmManager, AlarmManager.RTC_WAKEUP,
                        calendarSyuruk.getTimeInMillis(), syurukIntenta);
            } else {
                syurukalarmManager.set(AlarmManager.RTC_WAKEUP,
                        calendarSyuruk.getTimeInMillis(), syurukIntenta);
            }
        }
        // The Zohor main alarm uses request code 2 and the same future-only check.
        Calendar calendarZohorAlarm = Calendar.getInstance();
        calendarZohorAlarm.set(Calendar.HOUR_OF_DAY, hourOfDayZohor);
        calendarZohorAlarm.set(Calendar.MINUTE, minuteOfDayZohor);
        calendarZohorAlarm.set(Calendar.SECOND, 0);
        calendarZohorAlarm.set(Calendar.MILLISECOND, 0);

        if (System.currentTimeMillis() < calendarZohorAlarm.getTimeInMillis()) {
            zohorIntent = PendingIntent.getBroadcast(this,
                    2, new Intent(this,ZohorReceiver.class), 0);
            AlarmManager zohoralarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                AlarmManagerCompat.setExactAndAllowWhileIdle(zohoralarmManager, AlarmManager.RTC_WAKEUP,
                        calendarZohorAlarm.getTimeInMillis(), zohorIntent);
            } else {
                zohoralarmManager.set(AlarmManager.RTC_WAKEUP,
                        calendarZohorAlarm.getTimeInMillis(), zohorIntent);
            }

        }


        // The Asar main alarm uses request code 3 with AsarReceiver. This overwrites the
        // asarIntent field if the Asr reminder assigned it earlier, but the queued reminder alarm
        // is unaffected.
        Calendar calendarAsarAlarm = Calendar.getInstance();
        calendarAsarAlarm.set(Calendar.HOUR_OF_DAY, hourOfDayAsar);
        calendarAsarAlarm.set(Calendar.MINUTE, minuteOfDayAsar);
        calendarAsarAlarm.set(Calendar.SECOND, 0);
        calendarAsarAlarm.set(Calendar.MILLISECOND, 0);

        if (System.currentTimeMillis() < calendarAsarAlarm.getTimeInMillis()) {

            asarIntent = PendingIntent.getBroadcast(this,
                    3, new Intent(this,AsarReceiver.class), 0);
            AlarmManager asaralarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                AlarmManagerCompat.setExactAndAllowWhileIdle(asaralarmManager, AlarmManager.RTC_WAKEUP,
                        calendarAsarAlarm.getTimeInMillis(), asarIntent);
            } else {
                asaralarmManager.set(AlarmManager.RTC_WAKEUP,
                        calendarAsarAlarm.getTimeInMillis(), asarIntent);
            }
        }

        // Maghrib uses request code 4 here, and Isyak uses code 5 below, both with the same
        // future-only check.
        Calendar calendarMaghribAlarm = Calendar.getInstance();
        calendarMaghribAlarm.set(Calendar.HOUR_OF_DAY, hourOfDayMaghrib);
        calendarMaghribAlarm.set(Calendar.MINUTE, minuteOfDayMaghrib);
        calendarMaghribAlarm.set(Calendar.SECOND, 0);
        calendarMaghribAlarm.set(Calendar.MILLISECOND, 0);

        if (System.currentTimeMillis() < calendarMaghribAlarm.getTimeInMillis()) {

            maghribIntent = PendingIntent.getBroadcast(this,
                    4, new Intent(this,MaghribReceiver.class), 0);
            AlarmManager maghribalarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                AlarmManagerCompat.setExactAndAllowWhileIdle(maghribalarmManager, AlarmManager.RTC_WAKEUP,
                        calendarMaghribAlarm.getTimeInMillis(), maghribIntent);
            } else {
                maghribalarmManager.set(AlarmManager.RTC_WAKEUP,
                        calendarMaghribAlarm.getTimeInMillis(), maghribIntent);
            }
        }


        // Isyak is the last main alarm built in this pass.
        Calendar calendarIsyakAlarm = Calendar.getInstance();
        calendarIsyakAlarm.set(Calendar.HOUR_OF_DAY, hourOfDayIsyak);
        calendarIsyakAlarm.set(Calendar.MINUTE, minuteOfDayIsyak);
        calendarIsyakAlarm.set(Calendar.SECOND, 0);
        calendarIsyakAlarm.set(Calendar.MILLISECOND, 0);

        if (System.currentTimeMillis() < calendarIsyakAlarm.getTimeInMillis()) {

            isyakIntent = PendingIntent.getBroadcast(this,
                    5, new Intent(this,IsyakReceiver.class), 0);
            AlarmManager isyakalarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                AlarmManagerCompat.setExactAndAllowWhileIdle(isyakalarmManager, AlarmManager.RTC_WAKEUP,
                        calendarIsyakAlarm.getTimeInMillis(), isyakIntent);
            } else {
                isyakalarmManager.set(AlarmManager.RTC_WAKEUP,
                        calendarIsyakAlarm.getTimeInMillis(), isyakIntent);
            }
        }

        // Stops the service once every eligible alarm has been handed to AlarmManager. The queued
        // alarms remain after the service is gone.
        stopSelf();
        return START_NOT_STICKY;
    }



}
