/*
 * Sets today's prayer-time alarms as a scheduled job. onStartJob gets the six times for today in
 * one of two ways: it reads them from the local database for calculation keys 1, 9 and 10, and
 * otherwise works them out with SolatTimes from the device location. Each time is passed through
 * SplitWaktu.waktuDekat and split into hour and minute. Every time still ahead of now gets one
 * alarm that broadcasts to its own receiver class, and Subuh, Zohor, Asar, Maghrib and Isyak can
 * also get a reminder alarm some minutes earlier. All settings come from the default
 * SharedPreferences as strings, and the whole run happens inside onStartJob before it returns.
 */
package com.oblatra.addin.services;

import android.app.AlarmManager;
import androidx.core.app.AlarmManagerCompat;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.oblatra.addin.db.KodDatabaseHandler;
import com.oblatra.addin.fragment.GPSTracker;
import com.oblatra.addin.fragment.SolatTimes;
import com.oblatra.addin.fragment.SplitWaktu;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A job whose fields are simply overwritten by each onStartJob run; nothing carries meaning from
 * one run to the next except the alarms it leaves with AlarmManager.
 */
public class JobServiceUtama extends JobService {

    private static final String TAG = "SUBUHALARM";
    /**
     * Each PendingIntent field is assigned just before its alarm is set. asarIntent is used for
     * both the Asr reminder and the Asr alarm, so after a run it holds whichever was created last.
     */
    private PendingIntent midnightIntenta, subuhIntenta, syurukIntenta, zohorIntent, asarIntent, maghribIntent, isyakIntent, rsubuhIntent, rzohorIntent, rmaghribIntent, rasarIntent, risyakIntent, subuhIntent;
    private NotificationManager mManager;
    /**
     * Created only when the times are computed from location rather than read from the database.
     */
    GPSTracker gps;

    /**
     * Filled only in the location branch; the database branches leave longitude and latitude as
     * they were.
     */
    double longitude;
    double latitude;

    /**
     * Raw times for today as returned by the database getters or by SolatTimes, before waktuDekat.
     */
    private String waktuSyuruk, waktuSubuh, waktuZohor, waktuAsar, waktuMaghrib, waktuIsyak;
    /**
     * Results of waktuDekat. Every later step splits these on ':' and needs an integer hour before
     * the colon and integer minutes after it.
     */
    private String waktuSubuhAlarm, waktuSyurukAlarm, waktuZohorAlarm, waktuAsarAlarm, waktuMaghribAlarm, waktuIsyakAlarm;

    /**
     * Runs every step synchronously and returns false on both exits, telling the scheduler no work
     * continues after the return. A failed parse or a missing setting throws and ends the run, and
     * any alarms already set by then stay set.
     */
    @Override
    public boolean onStartJob(JobParameters params)  {

        // Locale.US keeps the digits plain ASCII. The resulting day-month-year string with dashes
        // is the key passed to each database getter for today.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Date date = Calendar.getInstance().getTime();
        String tarikhnow = dateFormat.format(date);


        // The defaults apply when a key was never saved: calculation, juristic and latitude
        // default to "1", and the zone defaults to "NA".
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String calculationKey = prefs.getString("calculationKey", "1");
        String juricticKey = prefs.getString("juricticKey", "1");
        String latitudeKey = prefs.getString("latitudeKey", "1");
        String downloadTypeZon = prefs.getString("downloadTypeZon", "NA");
        // Only the part before the first dash is kept, so "AB-CD" becomes "AB", and a value with
        // no dash, such as the default "NA", stays whole.
        String[] lokasi = downloadTypeZon.split("-");
        downloadTypeZon = lokasi[0];

        //adjust
        String fajrKey = prefs.getString("fajrKey", "0");
        // Per-prayer adjustment minutes. They only reach the computed times through tune below, so
        // times read from the database are used exactly as stored.
        String sunriseKey = prefs.getString("sunriseKey", "0");
        String dhuhrKey = prefs.getString("dhuhrKey", "0");
        String asrKey = prefs.getString("asrKey", "0");
        String maghribKey = prefs.getString("maghribKey", "0");
        String ishaaKey = prefs.getString("ishaaKey", "0");


        // Reminder lead times in minutes. A stored "0" turns that reminder off, because the blocks
        // below test the string itself against "0".
        String reminderfajrKey = prefs.getString("reminderfajrKey", "0");
        String reminderdhuhrKey = prefs.getString("reminderdhuhrKey", "0");
        String reminderasrKey = prefs.getString("reminderasrKey", "0");
        String remindermaghribKey = prefs.getString("remindermaghribKey", "0");
        String reminderisyaaKey = prefs.getString("reminderisyaaKey", "0");

        // Integer.parseInt throws NumberFormatException on anything that is not an integer, which
        // would end the job before any alarm is set.
        int Fajr = Integer.parseInt(fajrKey);
        int Sunrise = Integer.parseInt(sunriseKey);
        int Dhuhr = Integer.parseInt(dhuhrKey);
        int Asr = Integer.parseInt(asrKey);
        int Maghrib = Integer.parseInt(maghribKey);
        int Ishaa = Integer.parseInt(ishaaKey);


        // These numbers only shift the reminder time. Whether a reminder exists at all depends on
        // the string, so a stored "00" parses to 0 and still schedules a reminder at the prayer
        // minute itself.
        int reminderFajr = Integer.parseInt(reminderfajrKey);
        int reminderDhuhr = Integer.parseInt(reminderdhuhrKey);
        int reminderAsr = Integer.parseInt(reminderasrKey);
        int reminderMaghrib = Integer.parseInt(remindermaghribKey);
        int reminderIsyaa = Integer.parseInt(reminderisyaaKey);


        // A new handler is created on each run. Its getters take the date string and return a time
        // string for that day.
        KodDatabaseHandler db = new KodDatabaseHandler(getApplicationContext());

        // Keys 1, 9 and 10 take today's stored times. Any other key, including ones not listed
        // here, falls through to the location-based calculation.
        if(calculationKey.equals("1")){
            // matches() must match the whole string, so here it behaves like equals("WLY10").
            if(downloadTypeZon.matches("WLY10")){
                // Both sides of this test read the same six getters with the same date.
                waktuSubuh = db.getSubuh(tarikhnow);
                waktuSyuruk = db.getSyuruk(tarikhnow);
                waktuZohor = db.getZohor(tarikhnow);
                waktuAsar = db.getAsar(tarikhnow);
                waktuMaghrib = db.getMaghrib(tarikhnow);
                waktuIsyak = db.getIsyak(tarikhnow);
            }else{
                waktuSubuh = db.getSubuh(tarikhnow);
                waktuSyuruk = db.getSyuruk(tarikhnow);
                waktuZohor = db.getZohor(tarikhnow);
                waktuAsar = db.getAsar(tarikhnow);
                waktuMaghrib = db.getMaghrib(tarikhnow);
                waktuIsyak = db.getIsyak(tarikhnow);
            }


        } else if(calculationKey.equals("9")){
            waktuSubuh = db.getSubuh(tarikhnow);
            waktuSyuruk = db.getSyuruk(tarikhnow);
            waktuZohor = db.getZohor(tarikhnow);
            waktuAsar = db.getAsar(tarikhnow);
            waktuMaghrib = db.getMaghrib(tarikhnow);
            waktuIsyak = db.getIsyak(tarikhnow);
        } else if(calculationKey.equals("10")){
            waktuSubuh = db.getSubuh(tarikhnow);
            waktuSyuruk = db.getSyuruk(tarikhnow);
            waktuZohor = db.getZohor(tarikhnow);
            waktuAsar = db.getAsar(tarikhnow);
            waktuMaghrib = db.getMaghrib(tarikhnow);
            waktuIsyak = db.getIsyak(tarikhnow);
        } else {


            // create class object
            gps = new GPSTracker(getApplicationContext());

            // check if GPS enabled
            if (gps.canGetLocation()) {

                // Latitude and longitude are read only after canGetLocation reports true.
                latitude = gps.getLatitude();
                longitude = gps.getLongitude();
            } else {
                // Without a location no time can be worked out, so no alarm is set.
                return false;
            }

            // A fresh calculator is built each run, so the method, juristic and high-latitude
            // settings below always come from the current preferences.
            SolatTimes praytime = new SolatTimes();

            // The zone offset comes from SolatTimes itself and is passed to getPrayerTimes
            // unchanged.
            double timez = praytime.getBaseTimeZone();
            // 24-hour output is set so the strings later parsed as hour:minute need no AM/PM
            // handling.
            praytime.setTimeFormat(praytime.Time24);


            // Keys "1", "9" and "10" never reach this branch, so the final else catches every
            // other value. For example, "5" and an unknown "12" both end up with MWL.
            if (calculationKey.equals("2")) praytime.setCalcMethod(praytime.Jafari);
            else if (calculationKey.equals("3")) praytime.setCalcMethod(praytime.Karachi);
            else if (calculationKey.equals("4")) praytime.setCalcMethod(praytime.ISNA);
            else if (calculationKey.equals("5")) praytime.setCalcMethod(praytime.MWL);
            else if (calculationKey.equals("6")) praytime.setCalcMethod(praytime.Makkah);
            else if (calculationKey.equals("7")) praytime.setCalcMethod(praytime.Egypt);
            else if (calculationKey.equals("8")) praytime.setCalcMethod(praytime.Tehran);
            else praytime.setCalcMethod(praytime.MWL);


            // Only "2" selects Hanafi; any other value, including the default "1", gives Shafii.
            if (juricticKey.equals("2")) praytime.setAsrJuristic(praytime.Hanafi);
            else praytime.setAsrJuristic(praytime.Shafii);


            // Keys "2" to "4" pick a high-latitude rule, and anything else, including the default
            // "1", applies none.
            if (latitudeKey.equals("2")) praytime.setAdjustHighLats(praytime.MidNight);
            else if (latitudeKey.equals("3")) praytime.setAdjustHighLats(praytime.OneSeventh);
            else if (latitudeKey.equals("4")) praytime.setAdjustHighLats(praytime.AngleBased);
            else praytime.setAdjustHighLats(praytime.None);


            // Seven entries in the same order as the returned list. Position 4 is fixed at 0, and
            // that list position is the one the code below never reads.
            int[] offsets = {Fajr, Sunrise, Dhuhr, Asr, 0, Maghrib, Ishaa};
            praytime.tune(offsets);


            // The calendar is set to the current moment, so the times computed are for today.
            Date now = new Date();
            Calendar cal = Calendar.getInstance();
            cal.setTime(now);

            // The list is read by fixed index, so its order decides which string becomes which
            // prayer time.
            ArrayList<String> prayerTimes = praytime.getPrayerTimes(cal, latitude, longitude, timez);
            praytime.getTimeNames();

            // Indices 0 to 3 and 5 to 6 map to the six times, and index 4 is skipped.
            waktuSubuh = prayerTimes.get(0);
            waktuSyuruk = prayerTimes.get(1);
            waktuZohor = prayerTimes.get(2);
            waktuAsar = prayerTimes.get(3);
            waktuMaghrib = prayerTimes.get(5);
            waktuIsyak = prayerTimes.get(6);
        }

        // The same SplitWaktu instance normalises all six raw times before any of them is parsed.
        SplitWaktu splitWaktu = new SplitWaktu();

        // The reminder blocks parse these same strings again with SimpleDateFormat, so both ways
        // of reading them must agree on the hour and minute.
        waktuSubuhAlarm = splitWaktu.waktuDekat(waktuSubuh);
        waktuSyurukAlarm = splitWaktu.waktuDekat(waktuSyuruk);
        waktuZohorAlarm = splitWaktu.waktuDekat(waktuZohor);
        waktuAsarAlarm = splitWaktu.waktuDekat(waktuAsar);
        waktuMaghribAlarm = splitWaktu.waktuDekat(waktuMaghrib);
        waktuIsyakAlarm = splitWaktu.waktuDekat(waktuIsyak);


        // A string without a colon leaves no second element, and reading wsbh[1] then throws
        // ArrayIndexOutOfBoundsException.
        String[] wsbh = waktuSubuhAlarm.split(":");
        int jamsbh = Integer.parseInt(wsbh[0]);
        int minitsbh = Integer.parseInt(wsbh[1]);

        String[] wsruk = waktuSyurukAlarm.split(":");
        // Syuruk gets only an alarm and no reminder, so these two values are used only when that
        // alarm is built.
        int jamsruk = Integer.parseInt(wsruk[0]);
        int minitsruk = Integer.parseInt(wsruk[1]);

        String[] wzhr = waktuZohorAlarm.split(":");
        int jamzhr = Integer.parseInt(wzhr[0]);
        int minitzhr = Integer.parseInt(wzhr[1]);

        String[] wasar = waktuAsarAlarm.split(":");
        int jamasr = Integer.parseInt(wasar[0]);
        int minitasr = Integer.parseInt(wasar[1]);

        String[] wmghrb = waktuMaghribAlarm.split(":");
        int jammgh = Integer.parseInt(wmghrb[0]);
        int minitmgh = Integer.parseInt(wmghrb[1]);

        String[] wisak = waktuIsyakAlarm.split(":");
        int jamisk = Integer.parseInt(wisak[0]);
        int minitisk = Integer.parseInt(wisak[1]);

        // Parsing "HH:mm" alone gives a Date on 1 January 1970 in the default zone. Only its clock
        // fields matter, because they are carried onto today further down.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        // If parsing fails, date1 stays null and the setTime call below throws, so the run ends
        // there.
        Date date1 = null;
        try {
            date1 = sdf.parse(waktuSubuhAlarm);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date1);
        int reminderr = reminderFajr;
        // Subtracting the lead time works on the clock fields. For example, 05:52 with 15 minutes
        // gives 05:37, and 00:10 with 20 minutes gives 23:50 of the day before.
        calendar.add(Calendar.MINUTE, -reminderr);
        Date reduceddate1 = calendar.getTime();

        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
        // Formatting back to HH:mm drops the date, so a reminder that wrapped past midnight
        // becomes 23:50 of the current day.
        String remindertime = sdf2.format(reduceddate1);

        String[] mhalasr = remindertime.split(":");
        int mhalJam = Integer.parseInt(mhalasr[0]);
        int mhalMunit = Integer.parseInt(mhalasr[1]);

        // The reminder's hour and minute are copied onto today's date. Seconds and milliseconds
        // are zeroed so the alarm falls on the exact minute and the comparison with now is exact.
        Calendar calendarReminder = Calendar.getInstance();
        calendarReminder.set(Calendar.HOUR_OF_DAY, mhalJam);
        calendarReminder.set(Calendar.MINUTE, mhalMunit);
        calendarReminder.set(Calendar.SECOND, 0);
        calendarReminder.set(Calendar.MILLISECOND, 0);


        // The test is on the preference string, not on reminderFajr, so only a stored "0" disables
        // the reminder.
        if(!reminderfajrKey.equals("0")) {

            // A reminder time already past when the job runs is skipped, not moved to another day.
            if(System.currentTimeMillis() < calendarReminder.getTimeInMillis()){

                // Every reminder and the Asr alarm use request code 3. They remain separate
                // PendingIntents because each Intent names a different receiver class, and the
                // component is part of intent equality.
                Intent rsubuh = new Intent(this, ReminderFajrReceiver.class);
                // From Android 12 (S) a mutability flag is required when creating a PendingIntent,
                // so FLAG_IMMUTABLE is passed there and no flag before.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    rsubuhIntent = PendingIntent.getBroadcast(this, 3, rsubuh, PendingIntent.FLAG_IMMUTABLE);
                else
                    rsubuhIntent = PendingIntent.getBroadcast(this, 3, rsubuh, 0);

                // Versions up to API 33 go through AlarmManagerCompat.setExactAndAllowWhileIdle.
                // Newer ones use AlarmManager.set, which is inexact and may be delivered later than
                // the requested time.
                AlarmManager alarmManagerr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                // Setting an alarm again with an equal PendingIntent replaces the earlier one, so
                // running this job several times a day leaves one alarm per receiver.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU)
                    AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManagerr, AlarmManager.RTC_WAKEUP, calendarReminder.getTimeInMillis(), rsubuhIntent);
                else
                    alarmManagerr.set(AlarmManager.RTC_WAKEUP, calendarReminder.getTimeInMillis(), rsubuhIntent);
            }
        }


        //second reminder zohor start

        SimpleDateFormat sdfRz = new SimpleDateFormat("HH:mm");

        // The Dhuhr reminder follows the same steps as Fajr: parse the normalised time, subtract
        // the lead minutes, re-format, then apply the time to today.
        Date dateRz = null;
        try {
            dateRz = sdfRz.parse(waktuZohorAlarm);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendarRz = Calendar.getInstance();
        calendarRz.setTime(dateRz);
        int reminderZohor = reminderDhuhr;
        // For example, Zohor at 13:05 with a 10-minute lead gives 12:55 today.
        calendarRz.add(Calendar.MINUTE, -reminderZohor);
        Date reduceddateRz = calendarRz.getTime();

        SimpleDateFormat sdf2Rz = new SimpleDateFormat("HH:mm");
        String remindertimeRz = sdf2Rz.format(reduceddateRz);

        String[] mhalasrRz = remindertimeRz.split(":");
        int mhalJamRz = Integer.parseInt(mhalasrRz[0]);
        int mhalMunitRz = Integer.parseInt(mhalasrRz[1]);

        // The calendar starts at now and takes only the hour and minute from the re-formatted
        // string, so the date is always today.
        Calendar calendarReminderRz = Calendar.getInstance();
        calendarReminderRz.set(Calendar.HOUR_OF_DAY, mhalJamRz);
        calendarReminderRz.set(Calendar.MINUTE, mhalMunitRz);
        calendarReminderRz.set(Calendar.SECOND, 0);
        calendarReminderRz.set(Calendar.MILLISECOND, 0);



        // The Dhuhr reminder is controlled only by the "0" string test, just like Fajr.
        if(!reminderdhuhrKey.equals("0")) {

            // Skipped when 12:55, in the example above, has already passed at the time of this
            // run.
            if(System.currentTimeMillis() < calendarReminderRz.getTimeInMillis()) {
                Intent rzohor = new Intent(this, ReminderDhuhrReceiver.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    rzohorIntent = PendingIntent.getBroadcast(this, 3, rzohor, PendingIntent.FLAG_IMMUTABLE);
                else
                    rzohorIntent = PendingIntent.getBroadcast(this, 3, rzohor, 0);

                // On API 33 and below the alarm is exact and may fire while the device is idle;
                // the else branch is the inexact path described above.
                AlarmManager alarmManagerr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU)
                    AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManagerr, AlarmManager.RTC_WAKEUP, calendarReminderRz.getTimeInMillis(), rzohorIntent);
                else
                    alarmManagerr.set(AlarmManager.RTC_WAKEUP, calendarReminderRz.getTimeInMillis(), rzohorIntent);
            }
        }
        //second reminder zohor end

        //second reminder asar start

        SimpleDateFormat sdfRa = new SimpleDateFormat("HH:mm");

        // The Asr reminder time is built from the normalised Asr string in the same way.
        Date dateRa = null;
        try {
            dateRa = sdfRa.parse(waktuAsarAlarm);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendarRa = Calendar.getInstance();
        calendarRa.setTime(dateRa);
        int reminderAsar = reminderAsr;
        // The lead time comes from the Asr reminder preference, already parsed to minutes.
        calendarRa.add(Calendar.MINUTE, -reminderAsar);
        Date reduceddateRa = calendarRa.getTime();

        SimpleDateFormat sdf2Ra = new SimpleDateFormat("HH:mm");
        String remindertimeRa = sdf2Ra.format(reduceddateRa);

        String[] mhalasrRa = remindertimeRa.split(":");
        int mhalJamRa = Integer.parseInt(mhalasrRa[0]);
        int mhalMunitRa = Integer.parseInt(mhalasrRa[1]);

        // The reminder is placed on today's date, with seconds and milliseconds cleared.
        Calendar calendarReminderRa = Calendar.getInstance();
        calendarReminderRa.set(Calendar.HOUR_OF_DAY, mhalJamRa);
        calendarReminderRa.set(Calendar.MINUTE, mhalMunitRa);
        calendarReminderRa.set(Calendar.SECOND, 0);
        calendarReminderRa.set(Calendar.MILLISECOND, 0);

        // Only a stored "0" for the Asr reminder key disables this reminder.
        if(!reminderasrKey.equals("0")) {

            if(System.currentTimeMillis() < calendarReminderRa.getTimeInMillis()) {
                Intent rasar = new Intent(this, ReminderAsrReceiver.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    asarIntent = PendingIntent.getBroadcast(this, 3, rasar, PendingIntent.FLAG_IMMUTABLE);
                else
                    asarIntent = PendingIntent.getBroadcast(this, 3, rasar, 0);

                AlarmManager alarmManagerr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU)
                    AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManagerr, AlarmManager.RTC_WAKEUP, calendarReminderRa.getTimeInMillis(), asarIntent);
                else
                    alarmManagerr.set(AlarmManager.RTC_WAKEUP, calendarReminderRa.getTimeInMillis(), asarIntent);
            }
        }
        //second reminder asar end

        //second reminder maghrib start

        SimpleDateFormat sdfRm = new SimpleDateFormat("HH:mm");

        // The Maghrib reminder is derived from the normalised Maghrib string.
        Date dateRm = null;
        try {
            dateRm = sdfRm.parse(waktuMaghribAlarm);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendarRm = Calendar.getInstance();
        calendarRm.setTime(dateRm);
        // Here the lead minutes are subtracted straight from reminderMaghrib, with no local copy.
        calendarRm.add(Calendar.MINUTE, -reminderMaghrib);
        Date reduceddateRm = calendarRm.getTime();

        SimpleDateFormat sdf2Rm = new SimpleDateFormat("HH:mm");
        String remindertimeRm = sdf2Rm.format(reduceddateRm);

        String[] mhalasrRm = remindertimeRm.split(":");
        int mhalJamRm = Integer.parseInt(mhalasrRm[0]);
        int mhalMunitRm = Integer.parseInt(mhalasrRm[1]);

        // Only the hour and minute are taken over onto today, so a lead that crosses midnight
        // lands late the same day.
        Calendar calendarReminderRm = Calendar.getInstance();
        calendarReminderRm.set(Calendar.HOUR_OF_DAY, mhalJamRm);
        calendarReminderRm.set(Calendar.MINUTE, mhalMunitRm);
        calendarReminderRm.set(Calendar.SECOND, 0);
        calendarReminderRm.set(Calendar.MILLISECOND, 0);

        // Only a stored "0" for the Maghrib reminder key disables this reminder.
        if(!remindermaghribKey.equals("0")) {

            if(System.currentTimeMillis() < calendarReminderRm.getTimeInMillis()) {
                // The receiver class differs from the other reminders, so request code 3 does not
                // make this PendingIntent equal to theirs.
                Intent rmaghrib = new Intent(this, ReminderMaghribReceiver.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    rmaghribIntent = PendingIntent.getBroadcast(this, 3, rmaghrib, PendingIntent.FLAG_IMMUTABLE);
                else
                    rmaghribIntent = PendingIntent.getBroadcast(this, 3, rmaghrib, 0);

                AlarmManager alarmManagerr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU)
                    AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManagerr, AlarmManager.RTC_WAKEUP, calendarReminderRm.getTimeInMillis(), rmaghribIntent);
                else
                    alarmManagerr.set(AlarmManager.RTC_WAKEUP, calendarReminderRm.getTimeInMillis(), rmaghribIntent);
            }
        }
        //second reminder maghrib end

        //second reminder isyaa start

        SimpleDateFormat sdfRi = new SimpleDateFormat("HH:mm");

        // The Isyak reminder is built last, from the normalised Isyak string.
        Date dateRi = null;
        try {
            dateRi = sdfRi.parse(waktuIsyakAlarm);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendarRi = Calendar.getInstance();
        calendarRi.setTime(dateRi);
        // For example, Isyak at 20:30 with a 15-minute lead gives 20:15.
        calendarRi.add(Calendar.MINUTE, -reminderIsyaa);
        Date reduceddateRi = calendarRi.getTime();

        SimpleDateFormat sdf2Ri = new SimpleDateFormat("HH:mm");
        String remindertimeRi = sdf2Ri.format(reduceddateRi);

        String[] mhalasrRi = remindertimeRi.split(":");
        int mhalJamRi = Integer.parseInt(mhalasrRi[0]);
        int mhalMunitRi = Integer.parseInt(mhalasrRi[1]);

        // The reminder lands on today at 20:15 in that example, with seconds and milliseconds
        // cleared.
        Calendar calendarReminderRi = Calendar.getInstance();
        calendarReminderRi.set(Calendar.HOUR_OF_DAY, mhalJamRi);
        calendarReminderRi.set(Calendar.MINUTE, mhalMunitRi);
        calendarReminderRi.set(Calendar.SECOND, 0);
        calendarReminderRi.set(Calendar.MILLISECOND, 0);

        // Only a stored "0" for the Isyak reminder key disables this reminder.
        if(!reminderisyaaKey.equals("0")) {

            if(System.currentTimeMillis() < calendarReminderRi.getTimeInMillis()) {
                // Isyak reminder broadcasts go to ReminderIsyaaReceiver.
                Intent risyak = new Intent(this, ReminderIsyaaReceiver.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    risyakIntent = PendingIntent.getBroadcast(this, 3, risyak, PendingIntent.FLAG_IMMUTABLE);
                else
                    risyakIntent = PendingIntent.getBroadcast(this, 3, risyak, 0);

                AlarmManager alarmManagerr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU)
                    AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManagerr, AlarmManager.RTC_WAKEUP, calendarReminderRi.getTimeInMillis(), risyakIntent);
                else
                    alarmManagerr.set(AlarmManager.RTC_WAKEUP, calendarReminderRi.getTimeInMillis(), risyakIntent);
            }
        }
        //second reminder isyaa end


        //start adzan subuh
        Calendar calendarSubuh = Calendar.getInstance();
        // The alarms use the normalised time directly. No lead is subtracted, so this fires at the
        // prayer minute.
        calendarSubuh.set(Calendar.HOUR_OF_DAY, jamsbh);
        calendarSubuh.set(Calendar.MINUTE, minitsbh);
        calendarSubuh.set(Calendar.SECOND, 0);
        calendarSubuh.set(Calendar.MILLISECOND, 0);
        // As with reminders, a time already past when the job runs gets no alarm in this run.
        if (System.currentTimeMillis() < calendarSubuh.getTimeInMillis()) {

            Intent sbhintent = new Intent(this, SubuhReceiver.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                subuhIntenta = PendingIntent.getBroadcast(this, 1, sbhintent, PendingIntent.FLAG_IMMUTABLE);
            else
                subuhIntenta = PendingIntent.getBroadcast(this, 1, sbhintent, 0);

            AlarmManager alarmManagersbh = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU)
                AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManagersbh, AlarmManager.RTC_WAKEUP, calendarSubuh.getTimeInMillis(), subuhIntenta);
            else
                alarmManagersbh.set(AlarmManager.RTC_WAKEUP, calendarSubuh.getTimeInMillis(), subuhIntenta);
        }
        //end adzan subuh

        //start adzan syuruk
        Calendar calendarSyuruk = Calendar.getInstance();
        // Syuruk has an alarm but no reminder.
        calendarSyuruk.set(Calendar.HOUR_OF_DAY, jamsruk);
        calendarSyuruk.set(Calendar.MINUTE, minitsruk);
        calendarSyuruk.set(Calendar.SECOND, 0);
        calendarSyuruk.set(Calendar.MILLISECOND, 0);

        // Skipped once sunrise has passed for today.
        if (System.currentTimeMillis() < calendarSyuruk.getTimeInMillis()) {

            Intent sruintent = new Intent(this, SyurukReceiver.class);

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                syurukIntenta = PendingIntent.getBroadcast(this, 1, sruintent, PendingIntent.FLAG_IMMUTABLE);
            else
                syurukIntenta = PendingIntent.getBroadcast(this, 1, sruintent, 0);

            // This Syuruk alarm goes to SyurukReceiver through syurukIntenta.
            AlarmManager alarmManagersruu = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManagersruu, AlarmManager.RTC_WAKEUP, calendarSyuruk.getTimeInMillis(), syurukIntenta);
                AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManagersruu, AlarmManager.RTC_WAKEUP, calendarSyuruk.getTimeInMillis(), syurukIntenta);
            } else
                alarmManagersruu.set(AlarmManager.RTC_WAKEUP, calendarSyuruk.getTimeInMillis(), syurukIntenta);
        }
        //end adzan syuruk

        //start adzan zohor
        Calendar calendarZohor = Calendar.getInstance();
        // The Zohor alarm is built from the hour and minute split earlier from waktuZohorAlarm.
        calendarZohor.set(Calendar.HOUR_OF_DAY, jamzhr);
        calendarZohor.set(Calendar.MINUTE, minitzhr);
        calendarZohor.set(Calendar.SECOND, 0);
        calendarZohor.set(Calendar.MILLISECOND, 0);
        // The alarm is set only if that time is still ahead of now.
        if (System.currentTimeMillis() < calendarZohor.getTimeInMillis()) {

            Intent zhintent = new Intent(this, ZohorReceiver.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                zohorIntent = PendingIntent.getBroadcast(this, 2, zhintent, PendingIntent.FLAG_IMMUTABLE);
            else
                zohorIntent = PendingIntent.getBroadcast(this, 2, zhintent, 0);

            // On API 33 and below this is an exact alarm that may fire while idle; newer versions
            // take the inexact set path.
            AlarmManager alarmManagerzhr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU)
                AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManagerzhr, AlarmManager.RTC_WAKEUP, calendarZohor.getTimeInMillis(), zohorIntent);
            else
                alarmManagerzhr.set(AlarmManager.RTC_WAKEUP, calendarZohor.getTimeInMillis(), zohorIntent);
        }
        //end

        //start adzan asar
        Calendar calendarAsar = Calendar.getInstance();
        // The Asr alarm uses the normalised Asr hour and minute, with no lead subtracted.
        calendarAsar.set(Calendar.HOUR_OF_DAY, jamasr);
        calendarAsar.set(Calendar.MINUTE, minitasr);
        calendarAsar.set(Calendar.SECOND, 0);
        calendarAsar.set(Calendar.MILLISECOND, 0);
        // A time already past skips the alarm, even if the Asr reminder above was set.
        if (System.currentTimeMillis() < calendarAsar.getTimeInMillis()) {

            Intent asrintent = new Intent(this, AsarReceiver.class);
            // Code 3 matches the reminders, but AsarReceiver sets this PendingIntent apart.
            // Assigning asarIntent here replaces the reference to the reminder without cancelling
            // its alarm.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                asarIntent = PendingIntent.getBroadcast(this, 3, asrintent, PendingIntent.FLAG_IMMUTABLE);
            else
                asarIntent = PendingIntent.getBroadcast(this, 3, asrintent, 0);

            // The alarm registered with AlarmManager stays in place whatever later happens to the
            // field.
            AlarmManager alarmManagerasr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU)
                AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManagerasr, AlarmManager.RTC_WAKEUP, calendarAsar.getTimeInMillis(), asarIntent);
            else
                alarmManagerasr.set(AlarmManager.RTC_WAKEUP, calendarAsar.getTimeInMillis(), asarIntent);
        }
        //end

        //start adzan maghrib
        Calendar calendarMaghribcc = Calendar.getInstance();
        // The Maghrib alarm is built from the normalised Maghrib hour and minute.
        calendarMaghribcc.set(Calendar.HOUR_OF_DAY, jammgh);
        calendarMaghribcc.set(Calendar.MINUTE, minitmgh);
        calendarMaghribcc.set(Calendar.SECOND, 0);
        calendarMaghribcc.set(Calendar.MILLISECOND, 0);
        // The alarm is set only if that time is still ahead of now.
        if (System.currentTimeMillis() < calendarMaghribcc.getTimeInMillis()) {

            Intent mghintent = new Intent(this, MaghribReceiver.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                maghribIntent = PendingIntent.getBroadcast(this, 4, mghintent, PendingIntent.FLAG_IMMUTABLE);
            else
                maghribIntent = PendingIntent.getBroadcast(this, 4, mghintent, 0);

            // This alarm uses the same version split as the other alarms.
            AlarmManager alarmManagermgh = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU)
                AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManagermgh, AlarmManager.RTC_WAKEUP, calendarMaghribcc.getTimeInMillis(), maghribIntent);
            else
                alarmManagermgh.set(AlarmManager.RTC_WAKEUP, calendarMaghribcc.getTimeInMillis(), maghribIntent);
        }
        //end

        //start adzan isyak
        Calendar calendarIsyakcc = Calendar.getInstance();
        // Isyak is the last of the alarms, using the normalised Isyak hour and minute.
        calendarIsyakcc.set(Calendar.HOUR_OF_DAY, jamisk);
        calendarIsyakcc.set(Calendar.MINUTE, minitisk);
        calendarIsyakcc.set(Calendar.SECOND, 0);
        calendarIsyakcc.set(Calendar.MILLISECOND, 0);
        // If the job runs after Isyak, no alarm for today is set here.
        if (System.currentTimeMillis() < calendarIsyakcc.getTimeInMillis()) {

            Intent sbhintent = new Intent(this, IsyakReceiver.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                isyakIntent = PendingIntent.getBroadcast(this, 5, sbhintent, PendingIntent.FLAG_IMMUTABLE);
            else
                isyakIntent = PendingIntent.getBroadcast(this, 5, sbhintent, 0);

            // This alarm uses the same version split as the other alarms.
            AlarmManager alarmManagersisk = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU)
                AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManagersisk, AlarmManager.RTC_WAKEUP, calendarIsyakcc.getTimeInMillis(), isyakIntent);
            else
                alarmManagersisk.set(AlarmManager.RTC_WAKEUP, calendarIsyakcc.getTimeInMillis(), isyakIntent);
        }


        // False tells the scheduler the work is finished. The alarms set above stay registered
        // after the job ends.
        return false;
    }

    /**
     * Called only while the job still counts as running, which stops being the case once
     * onStartJob returns false; returning true asks the scheduler to reschedule the job.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }

}
