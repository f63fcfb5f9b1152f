/*
 * Checks Hijri conversion of Gregorian dates with 1-based months; the result holds day, month
 * name, month number and year, and the last argument shifts the date by whole days, moving it
 * across month and year ends.
 */
package com.oblatra.addin.fragment;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class HijriTest {

    @Test
    public void knownDays() {
        // 1 Ramadan 1445 fell on 11 March 2024 and 1 Syawal 1445 on 10 April 2024 (Makkah)
        assertArrayEquals(new String[]{"1", "Ramadan", "9", "1445"}, new Hijri().isToString(2024, 3, 11, 0));
        assertArrayEquals(new String[]{"1", "Syawal", "10", "1445"}, new Hijri().isToString(2024, 4, 10, 0));
    }

    @Test
    public void adjustmentMovesTheDayAcrossMonthAndYearEnds() {
        assertArrayEquals(new String[]{"30", "Ramadan", "9", "1445"}, new Hijri().isToString(2024, 4, 10, -1));
        assertArrayEquals(new String[]{"1", "Muharram", "1", "1446"}, new Hijri().isToString(2024, 7, 7, 1));
    }
}
