package com.oblatra.addin.fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Prayer times of one day computed from the sun's position at a place, by the published twilight
 * angles of each calculation method.
 */
public class SolatTimes {

    // calculation methods
    public int Jafari = 0;     // Ithna Ashari
    public int Karachi = 1;    // University of Islamic Sciences, Karachi
    public int ISNA = 2;       // Islamic Society of North America
    public int MWL = 3;        // Muslim World League
    public int Makkah = 4;     // Umm al-Qura, Makkah
    public int Egypt = 5;      // Egyptian General Authority of Survey
    public int Tehran = 6;     // Institute of Geophysics, University of Tehran

    // Asr juristic methods: the shadow factor
    public int Shafii = 0;
    public int Hanafi = 1;

    // adjustments for higher latitudes
    public int None = 0;
    public int MidNight = 1;
    public int OneSeventh = 2;
    public int AngleBased = 3;

    // time formats
    public int Time24 = 0;

    /**
     * Per method: Fajr angle, Maghrib angle (NaN: at sunset), Isha angle, or for Umm al-Qura the
     * minutes after Maghrib (ishaMinutes).
     */
    private static final double[][] METHODS = {
            {16, 4, 14},        // Jafari
            {18, Double.NaN, 18}, // Karachi
            {15, Double.NaN, 15}, // ISNA
            {18, Double.NaN, 17}, // MWL
            {18.5, Double.NaN, Double.NaN}, // Makkah: Isha 90 minutes after Maghrib
            {19.5, Double.NaN, 17.5}, // Egypt
            {17.7, 4.5, 14},    // Tehran
    };
    private static final double MAKKAH_ISHA_MINUTES = 90;

    private int calcMethod = MWL;
    private int asrJuristic = Shafii;
    private int adjustHighLats = None;
    private int timeFormat = Time24;
    private int[] offsets = new int[7];

    private double lat, lng, timeZone, jDate;

    /** Hours from UTC in force now, summer time included. */
    public double getBaseTimeZone() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000.0;
    }

    public void setTimeFormat(int timeFormat) { this.timeFormat = timeFormat; }

    public void setCalcMethod(int calcMethod) { this.calcMethod = calcMethod; }

    public void setAsrJuristic(int asrJuristic) { this.asrJuristic = asrJuristic; }

    public void setAdjustHighLats(int adjustHighLats) { this.adjustHighLats = adjustHighLats; }

    /** Minutes added to each of the seven times, in the order getPrayerTimes returns them. */
    public void tune(int[] offsetTimes) { offsets = Arrays.copyOf(offsetTimes, 7); }

    public ArrayList<String> getTimeNames() {
        return new ArrayList<>(Arrays.asList("Fajr", "Sunrise", "Dhuhr", "Asr", "Sunset", "Maghrib", "Isha"));
    }

    /** Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib and Isha of date as "HH:mm". */
    public ArrayList<String> getPrayerTimes(Calendar date, double latitude, double longitude, double tZone) {
        lat = latitude;
        lng = longitude;
        timeZone = tZone;
        jDate = julianDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH))
                - longitude / (15 * 24);

        double[] times = {5, 6, 12, 13, 18, 18, 18}; // first guesses, hours
        for (int i = 0; i < 2; i++) times = computeTimes(times);
        adjustTimes(times);

        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < 7; i++) result.add(format(times[i] + offsets[i] / 60.0));
        return result;
    }

    private double[] computeTimes(double[] t) {
        double[] m = METHODS[calcMethod];
        double fajr = sunAngleTime(m[0], t[0] / 24, true);
        double sunrise = sunAngleTime(0.833, t[1] / 24, true);
        double dhuhr = midDay(t[2] / 24);
        double asr = asrTime(1 + asrJuristic, t[3] / 24);
        double sunset = sunAngleTime(0.833, t[4] / 24, false);
        double maghrib = Double.isNaN(m[1]) ? sunset : sunAngleTime(m[1], t[5] / 24, false);
        double isha = Double.isNaN(m[2]) ? maghrib + MAKKAH_ISHA_MINUTES / 60 : sunAngleTime(m[2], t[6] / 24, false);
        return new double[]{fajr, sunrise, dhuhr, asr, sunset, maghrib, isha};
    }

    private void adjustTimes(double[] times) {
        for (int i = 0; i < 7; i++) times[i] += timeZone - lng / 15;
        if (adjustHighLats == None) return;
        double[] m = METHODS[calcMethod];
        double night = fixHour(times[1] - times[4]); // sunset to sunrise
        double fajrPortion = nightPortion(m[0]) * night;
        if (Double.isNaN(times[0]) || fixHour(times[1] - times[0]) > fajrPortion) times[0] = times[1] - fajrPortion;
        if (!Double.isNaN(m[2])) {
            double ishaPortion = nightPortion(m[2]) * night;
            if (Double.isNaN(times[6]) || fixHour(times[6] - times[4]) > ishaPortion) times[6] = times[4] + ishaPortion;
        }
        if (!Double.isNaN(m[1])) {
            double maghribPortion = nightPortion(m[1]) * night;
            if (Double.isNaN(times[5]) || fixHour(times[5] - times[4]) > maghribPortion) times[5] = times[4] + maghribPortion;
        }
    }

    private double nightPortion(double angle) {
        if (adjustHighLats == AngleBased) return angle / 60;
        if (adjustHighLats == MidNight) return 0.5;
        return 1.0 / 7;
    }

    private String format(double time) {
        if (Double.isNaN(time)) return "-----";
        time = fixHour(time + 0.5 / 60); // round to the minute
        int hours = (int) Math.floor(time);
        int minutes = (int) Math.floor((time - hours) * 60);
        return String.format("%02d:%02d", hours, minutes);
    }

    // ---- astronomy

    private static double julianDate(int year, int month, int day) {
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        double a = Math.floor(year / 100.0);
        double b = 2 - a + Math.floor(a / 4);
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b - 1524.5;
    }

    /** Declination of the sun (degrees) and equation of time (hours) at jd. */
    private static double[] sunPosition(double jd) {
        double d = jd - 2451545.0;
        double g = fixAngle(357.529 + 0.98560028 * d);
        double q = fixAngle(280.459 + 0.98564736 * d);
        double l = fixAngle(q + 1.915 * dsin(g) + 0.020 * dsin(2 * g));
        double e = 23.439 - 0.00000036 * d;
        double ra = fixHour(Math.toDegrees(Math.atan2(dcos(e) * dsin(l), dcos(l))) / 15);
        double decl = Math.toDegrees(Math.asin(dsin(e) * dsin(l)));
        double eqt = q / 15 - ra;
        return new double[]{decl, eqt};
    }

    private double midDay(double t) {
        double eqt = sunPosition(jDate + t)[1];
        return fixHour(12 - eqt);
    }

    /** Time at which the sun is angle degrees below the horizon, before (ccw) or after noon. */
    private double sunAngleTime(double angle, double t, boolean beforeNoon) {
        double decl = sunPosition(jDate + t)[0];
        double noon = midDay(t);
        double v = Math.toDegrees(Math.acos((-dsin(angle) - dsin(decl) * dsin(lat)) / (dcos(decl) * dcos(lat)))) / 15;
        return noon + (beforeNoon ? -v : v);
    }

    /** Asr: when an object's shadow is factor times its length plus its noon shadow. */
    private double asrTime(int factor, double t) {
        double decl = sunPosition(jDate + t)[0];
        double angle = -Math.toDegrees(Math.atan(1 / (factor + Math.tan(Math.toRadians(Math.abs(lat - decl))))));
        return sunAngleTime(angle, t, false);
    }

    private static double dsin(double d) { return Math.sin(Math.toRadians(d)); }

    private static double dcos(double d) { return Math.cos(Math.toRadians(d)); }

    private static double fixAngle(double a) { return a - 360 * Math.floor(a / 360); }

    private static double fixHour(double a) { return a - 24 * Math.floor(a / 24); }
}
