/*
 * Compares SolatTimes with published times to within a minute and checks how the Hanafi Asr rule,
 * per-slot tuning and a high-latitude rule change its output. Each result is seven strings read by
 * index as Fajr, sunrise, Dhuhr, Asr, sunset, Maghrib and Isha; the last argument of
 * getPrayerTimes is the time zone in hours.
 */
package com.oblatra.addin.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;

public class SolatTimesTest {

    /**
     * Minutes since midnight; a placeholder such as "-----" would throw here, so it is compared as
     * a string.
     */
    static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    static void near(String published, String computed) {
        assertTrue(published + " vs " + computed, Math.abs(minutes(published) - minutes(computed)) <= 1);
    }

    /**
     * Calendar months count from zero, hence month - 1; set leaves the current hour and minute in
     * place.
     */
    static Calendar day(int year, int month, int date) {
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, date);
        return c;
    }

    @Test
    public void makkahUmmAlQuraAgainstPublishedTimes() {
        SolatTimes s = new SolatTimes();
        s.setTimeFormat(s.Time24);
        s.setCalcMethod(s.Makkah);
        List<String> t = s.getPrayerTimes(day(2024, 3, 11), 21.4225, 39.8262, 3);
        assertEquals(7, t.size());
        near("05:17", t.get(0));
        near("06:33", t.get(1));
        near("12:31", t.get(2));
        near("15:54", t.get(3));
        near("18:29", t.get(5));
        // Here Isha comes a fixed 90 minutes after Maghrib, so the gap is asserted exactly.
        assertEquals(90, minutes(t.get(6)) - minutes(t.get(5)));
    }

    @Test
    public void londonSunriseAndSunsetAgainstPublishedTimes() {
        SolatTimes s = new SolatTimes();
        s.setCalcMethod(s.MWL);
        List<String> t = s.getPrayerTimes(day(2024, 12, 21), 51.5074, -0.1278, 0);
        near("08:04", t.get(1));
        near("15:53", t.get(4));
    }

    @Test
    public void hanafiAsrIsLaterAndTuneMovesEachSlot() {
        SolatTimes shafii = new SolatTimes();
        shafii.setCalcMethod(shafii.Karachi);
        List<String> a = shafii.getPrayerTimes(day(2024, 3, 11), 3.139, 101.6869, 8);
        SolatTimes hanafi = new SolatTimes();
        hanafi.setCalcMethod(hanafi.Karachi);
        hanafi.setAsrJuristic(hanafi.Hanafi);
        // One offset in minutes per slot in index order: +2 on Dhuhr and -3 on Maghrib, matched by
        // the exact differences asserted below.
        hanafi.tune(new int[]{0, 0, 2, 0, 0, -3, 0});
        List<String> b = hanafi.getPrayerTimes(day(2024, 3, 11), 3.139, 101.6869, 8);
        assertTrue(minutes(b.get(3)) - minutes(a.get(3)) > 45);
        assertEquals(2, minutes(b.get(2)) - minutes(a.get(2)));
        assertEquals(-3, minutes(b.get(5)) - minutes(a.get(5)));
        assertEquals(a.get(0), b.get(0));
    }

    @Test
    public void highLatitudeRuleGivesFajrAndIshaWhereTheSunNeverSinksFarEnough() {
        SolatTimes none = new SolatTimes();
        none.setCalcMethod(none.MWL);
        // At this latitude near midsummer, with no high-latitude rule, Fajr has no time and reads
        // as the dash placeholder.
        assertEquals("-----", none.getPrayerTimes(day(2024, 6, 21), 59.91, 10.75, 2).get(0));
        SolatTimes angle = new SolatTimes();
        angle.setCalcMethod(angle.MWL);
        angle.setAdjustHighLats(angle.AngleBased);
        List<String> t = angle.getPrayerTimes(day(2024, 6, 21), 59.91, 10.75, 2);
        assertTrue(minutes(t.get(0)) < minutes(t.get(1)));
        assertTrue(t.get(6).matches("\\d\\d:\\d\\d"));
    }
}
