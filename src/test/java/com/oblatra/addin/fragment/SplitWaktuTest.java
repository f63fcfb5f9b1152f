/*
 * Pins waktuDekat's output: the hour keeps its 24-hour value without a leading zero, and an input
 * with seconds gives the value shown.
 */
package com.oblatra.addin.fragment;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SplitWaktuTest {

    @Test
    public void waktuDekatKeepsTheTwentyFourHourHour() {
        SplitWaktu splitWaktu = new SplitWaktu();
        assertEquals("23:10", splitWaktu.waktuDekat("23:10"));
        assertEquals("7:05", splitWaktu.waktuDekat("07:05"));
        assertEquals("1:01", splitWaktu.waktuDekat("23:10:00"));
    }
}
