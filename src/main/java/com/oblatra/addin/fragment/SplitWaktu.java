/*
 * Converts dates and hour:minute strings into display forms. It gives a day name for a day offset
 * in Malay, Indonesian or English, a dd-MM-yyyy date for a day offset, 12-hour and 24-hour
 * hour:minute text, an AM/PM label, a time ten minutes earlier, and zero-padded hours. Each method
 * works alone on its string arguments and the current clock, and none calls another. The only
 * instance state they touch is str, which waktu and waktuDekat overwrite with their last input. A
 * static check reports whether Google Play services are available for a context.
 */
package com.oblatra.addin.fragment;

import android.content.Context;
import android.text.format.Time;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SplitWaktu {

    private Context mContext;

    // Internet connection status Boolean //
    Boolean isInternetPresent = false;

    String str;

    /* check gms */
    public static boolean isGmsAvailable(Context _context) {
        if (_context == null) return false;
        // Any status other than ConnectionResult.SUCCESS, such as missing or out-of-date services,
        // yields false.
        return (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(_context) == ConnectionResult.SUCCESS);
    }

    /* check HMS */
    public static boolean isHmsAvailable(Context _context) {
        if (_context == null) return false;
        return false;
    }

    public SplitWaktu(Context context) {
        this.mContext = context;
    }

    public SplitWaktu() {

    }

    // Day name for today plus the given number of days:
    // "1" Malay, "3" Indonesian, anything else English; "" if the day is not recognised
    public String HariIniLama(String x1, String sp) {
        String e1 = "";
        // sp is a signed day offset, so "-1" gives yesterday's name, and a non-numeric value
        // throws NumberFormatException before any formatting.
        int spp = Integer.parseInt(sp);

        // Without a locale argument the day name comes from the device default locale, so the
        // English comparisons below match only where that locale produces English names; elsewhere
        // every branch returns "".
        DateFormat df = new SimpleDateFormat("EEEE");
        Date today = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(today);
        // Adding through Calendar.DATE rolls over month and year ends, so an offset of 1 on a
        // month's last day names the next month's first day.
        cal.add(Calendar.DATE, spp);
        Date lastDayOfMonth = cal.getTime();

        if (x1.equals("1")) {
            e1 = df.format(lastDayOfMonth);
            if (e1.equals("Monday")) {
                e1 = "Isnin";
            } else if (e1.equals("Tuesday")) {
                e1 = "Selasa";
            } else if (e1.equals("Wednesday")) {
                e1 = "Rabu";
            } else if (e1.equals("Thursday")) {
                e1 = "Khamis";
            } else if (e1.equals("Friday")) {
                e1 = "Jumaat";
            } else if (e1.equals("Saturday")) {
                e1 = "Sabtu";
            } else if (e1.equals("Sunday")) {
                e1 = "Ahad";
            } else {
                e1 = "";
            }
        } else if (x1.equals("3")) {
            e1 = df.format(lastDayOfMonth);
            if (e1.equals("Monday")) {
                e1 = "Senin";
            } else if (e1.equals("Tuesday")) {
                e1 = "Selasa";
            } else if (e1.equals("Wednesday")) {
                e1 = "Rabu";
            } else if (e1.equals("Thursday")) {
                e1 = "Kamis";
            } else if (e1.equals("Friday")) {
                e1 = "Jumat";
            } else if (e1.equals("Saturday")) {
                e1 = "Sabtu";
            } else if (e1.equals("Sunday")) {
                e1 = "Minggu";
            } else {
                e1 = "";
            }
        } else {

            e1 = df.format(lastDayOfMonth);
            if (e1.equals("Monday")) {
                e1 = "Monday";
            } else if (e1.equals("Tuesday")) {
                e1 = "Tuesday";
            } else if (e1.equals("Wednesday")) {
                e1 = "Wednesday";
            } else if (e1.equals("Thursday")) {
                e1 = "Thursday";
            } else if (e1.equals("Friday")) {
                e1 = "Friday";
            } else if (e1.equals("Saturday")) {
                e1 = "Saturday";
            } else if (e1.equals("Sunday")) {
                e1 = "Sunday";
            } else {
                e1 = "";
            }
        }

        return e1;
    }

    public String spinnerDay(String index) {

        // Parsed before the "0" check, so a non-numeric index throws NumberFormatException;
        // negative values move backwards by days.
        int inx = Integer.parseInt(index);
        long currentTime;

        if (index.equals("0")) {
            currentTime = System.currentTimeMillis();
        } else {
            // Shifts by whole 24-hour blocks of milliseconds; the long literal keeps inx *
            // 86400000 from overflowing int, which would otherwise happen from inx 25 upward.
            currentTime = System.currentTimeMillis() + (inx * 86400000L);
        }

        final Time dateTime = new Time();
        dateTime.set(currentTime);
        // Time.month is zero-based, hence the + 1; day and month are padded to two digits, so day
        // 5 of month index 2 gives "05-03-" followed by the year.
        String datePrayer = String.format(Locale.US, "%02d-%02d-%d", dateTime.monthDay, dateTime.month + 1, dateTime.year);

        return datePrayer;
    }

    public String waktu(String time) {

        str = time;

        // The limit of -1 keeps trailing empty strings, so "14:" splits into two parts and
        // "14:05:00" into three; only exactly two parts are used.
        String[] separated = time.split("[,\\s\\-:\\?\\.]", -1);

        String h1;
        String m1;
        if (separated.length == 2) {

            h1 = separated[0];
            m1 = separated[1];
        } else {
            // Any other shape, including an empty string, falls back to hour 01 and minute 01,
            // which is returned as "1 : 01".
            h1 = "01";
            m1 = "01";
        }

        // Converts a zero-padded 24-hour hour to 12-hour form: 01-12 keep their value without the
        // leading zero and 13-24 drop 12, so "14:05" gives "2 : 05"; other hour text, such as "00"
        // or an unpadded "7", passes through unchanged.
        if (h1.equals("01")) {
            h1 = "1";
        } else if (h1.equals("02")) {
            h1 = "2";
        } else if (h1.equals("03")) {
            h1 = "3";
        } else if (h1.equals("04")) {
            h1 = "4";
        } else if (h1.equals("05")) {
            h1 = "5";
        } else if (h1.equals("06")) {
            h1 = "6";
        } else if (h1.equals("07")) {
            h1 = "7";
        } else if (h1.equals("08")) {
            h1 = "8";
        } else if (h1.equals("09")) {
            h1 = "9";
        } else if (h1.equals("10")) {
            h1 = "10";
        } else if (h1.equals("11")) {
            h1 = "11";
        } else if (h1.equals("12")) {
            h1 = "12";
        } else if (h1.equals("13")) {
            h1 = "1";
        } else if (h1.equals("14")) {
            h1 = "2";
        } else if (h1.equals("15")) {
            h1 = "3";
        } else if (h1.equals("16")) {
            h1 = "4";
        } else if (h1.equals("17")) {
            h1 = "5";
        } else if (h1.equals("18")) {
            h1 = "6";
        } else if (h1.equals("19")) {
            h1 = "7";
        } else if (h1.equals("20")) {
            h1 = "8";
        } else if (h1.equals("21")) {
            h1 = "9";
        } else if (h1.equals("22")) {
            h1 = "10";
        } else if (h1.equals("23")) {
            h1 = "11";
        } else if (h1.equals("24")) {
            h1 = "12";
        }
        return h1 + " : " + m1;
    }

    public String waktuAMPM(String time) {

        String[] separated = time.split("[!.?:;]");
        String h1 = separated[0];

        // Hours 01-11 map to AM and 12-24 to PM; anything else, including "00" or an unpadded "7",
        // also falls to AM, so "12:30" gives "PM" and "9:15" gives "AM".
        if (h1.equals("01")) {
            h1 = "AM";
        } else if (h1.equals("02")) {
            h1 = "AM";
        } else if (h1.equals("03")) {
            h1 = "AM";
        } else if (h1.equals("04")) {
            h1 = "AM";
        } else if (h1.equals("05")) {
            h1 = "AM";
        } else if (h1.equals("06")) {
            h1 = "AM";
        } else if (h1.equals("07")) {
            h1 = "AM";
        } else if (h1.equals("08")) {
            h1 = "AM";
        } else if (h1.equals("09")) {
            h1 = "AM";
        } else if (h1.equals("10")) {
            h1 = "AM";
        } else if (h1.equals("11")) {
            h1 = "AM";
        } else if (h1.equals("12")) {
            h1 = "PM";
        } else if (h1.equals("13")) {
            h1 = "PM";
        } else if (h1.equals("14")) {
            h1 = "PM";
        } else if (h1.equals("15")) {
            h1 = "PM";
        } else if (h1.equals("16")) {
            h1 = "PM";
        } else if (h1.equals("17")) {
            h1 = "PM";
        } else if (h1.equals("18")) {
            h1 = "PM";
        } else if (h1.equals("19")) {
            h1 = "PM";
        } else if (h1.equals("20")) {
            h1 = "PM";
        } else if (h1.equals("21")) {
            h1 = "PM";
        } else if (h1.equals("22")) {
            h1 = "PM";
        } else if (h1.equals("23")) {
            h1 = "PM";
        } else if (h1.equals("24")) {
            h1 = "PM";
        } else {
            h1 = "AM";
        }
        return h1;
    }

    public String waktuDekat(String time) {
        str = time;

        // Splits the same way as waktu: only exactly two parts are used, and any other shape gives
        // "1:01".
        String[] separated = time.split("[,\\s\\-:\\?\\.]", -1);

        String h1;
        String m1;

        if (separated.length == 2) {

            h1 = separated[0];
            m1 = separated[1];
        } else {
            // value is set to 01
            h1 = "01";
            m1 = "01";
        }

        // Keeps the 24-hour clock and only strips the leading zero from 01-09, so "07:30" gives
        // "7:30" and "14:05" stays "14:05"; unlisted hours pass through unchanged.
        if (h1.equals("01")) {
            h1 = "1";
        } else if (h1.equals("02")) {
            h1 = "2";
        } else if (h1.equals("03")) {
            h1 = "3";
        } else if (h1.equals("04")) {
            h1 = "4";
        } else if (h1.equals("05")) {
            h1 = "5";
        } else if (h1.equals("06")) {
            h1 = "6";
        } else if (h1.equals("07")) {
            h1 = "7";
        } else if (h1.equals("08")) {
            h1 = "8";
        } else if (h1.equals("09")) {
            h1 = "9";
        } else if (h1.equals("10")) {
            h1 = "10";
        } else if (h1.equals("11")) {
            h1 = "11";
        } else if (h1.equals("12")) {
            h1 = "12";
        } else if (h1.equals("13")) {
            h1 = "13";
        } else if (h1.equals("14")) {
            h1 = "14";
        } else if (h1.equals("15")) {
            h1 = "15";
        } else if (h1.equals("16")) {
            h1 = "16";
        } else if (h1.equals("17")) {
            h1 = "17";
        } else if (h1.equals("18")) {
            h1 = "18";
        } else if (h1.equals("19")) {
            h1 = "19";
        } else if (h1.equals("20")) {
            h1 = "20";
        } else if (h1.equals("21")) {
            h1 = "21";
        } else if (h1.equals("22")) {
            h1 = "22";
        } else if (h1.equals("23")) {
            h1 = "23";
        } else if (h1.equals("24")) {
            h1 = "24";
        }

        return h1 + ":" + m1;
    }

    // Imsak time: ten minutes before the given HH:mm time
    public String waktuImsakF(String dt) {
        String dateInString = dt;
        // HH is the 24-hour field, so "17:40" parses, and the result is formatted back with the
        // same pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date date = null;

        // A parse failure is caught here and its stack trace is printed, not rethrown.
        try {
            date = sdf.parse(dateInString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Subtracting ten minutes can cross midnight, and only HH:mm is formatted, so "00:05"
        // becomes "23:55" and "05:03" becomes "04:53".
        calendar.add(Calendar.MINUTE, -10);
        date = calendar.getTime();

        String value = sdf.format(date);

        return value;
    }

    public String waktuTerbalik(String time) {

        // The input must contain one of these separators, or reading separated[1] throws
        // ArrayIndexOutOfBoundsException; text after a second separator, as in "7:30:00", is
        // ignored.
        String[] separated = time.split("[!.?:;,/]");
        String h1 = separated[0];
        String m1 = separated[1];

        // Left-pads the single-digit hours 1-9 with a zero, reversing what waktuDekat strips, so
        // "7:30" gives "07:30"; two-digit hours pass through, and minutes are never padded.
        if (h1.equals("1")) {
            h1 = "01";
        } else if (h1.equals("2")) {
            h1 = "02";
        } else if (h1.equals("3")) {
            h1 = "03";
        } else if (h1.equals("4")) {
            h1 = "04";
        } else if (h1.equals("5")) {
            h1 = "05";
        } else if (h1.equals("6")) {
            h1 = "06";
        } else if (h1.equals("7")) {
            h1 = "07";
        } else if (h1.equals("8")) {
            h1 = "08";
        } else if (h1.equals("9")) {
            h1 = "09";
        }

        return h1 + ":" + m1;
    }

}
