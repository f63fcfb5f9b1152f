/*
 * Tests that check the six times and the location label that MainActivity shows on the home
 * screen. They cover the London download mode, where times come from a stored row, and the
 * calculation methods that work from the device location. Each test sets preferences through
 * AlarmsTest.prefs, stores times or places the device, starts the home with StartTest.start and
 * reads the times through home. The Zone rule sets the clock or the default time zone within a
 * test, before the home is started.
 */
package com.oblatra.addin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import com.oblatra.addin.activities.MainActivity;
import com.oblatra.addin.fragment.SolatTimes;
import com.oblatra.addin.services.JobServiceUtama;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Calendar;
import java.util.List;

/** What the home shows for London and for the methods computed from the device location. */
@RunWith(RobolectricTestRunner.class)
public class HomeRoutesTest {

    @Rule
    public StartTest.Zone zone = new StartTest.Zone();

    /**
     * The six home time views in the order of the day. home reads them in this order, and the
     * tests compare against arrays in the same order.
     */
    static final int[] TIMES = {AppResources.id.subuh, AppResources.id.syuruk, AppResources.id.zohor,
            AppResources.id.asar, AppResources.id.maghrib, AppResources.id.isyak};

    static String[] home(MainActivity main) {
        String[] shown = new String[TIMES.length];
        for (int i = 0; i < TIMES.length; i++) shown[i] = StartTest.text(main, TIMES[i]);
        return shown;
    }

    @Test
    public void londonShowsTheAreaAndTheStoredTimesOnTheHomeAndInTheShareImage() {
        AlarmsTest.prefs("calculationKey", "10", "downloadTypeLondon", "LON02");
        StartTest.storeToday("LON02", "05:55", "06:05", "08:00", "11:58", "13:36", "15:52", "17:40");
        MainActivity main = StartTest.start();
        // The first of the seven stored values, 05:55, is not shown on the home. The other six map
        // in order onto the six time views.
        String[] stored = {"06:05", "08:00", "11:58", "13:36", "15:52", "17:40"};
        assertEquals("East London", StartTest.text(main, AppResources.id.txt_location));
        assertEquals(java.util.Arrays.toString(stored), java.util.Arrays.toString(home(main)));

        Toolbar toolbar = main.findViewById(AppResources.id.toolbar);
        // Sharing renders the home into an image. The checks that follow show that doing so leaves
        // the shown location and times unchanged.
        main.onOptionsItemSelected(toolbar.getMenu().findItem(AppResources.id.action_share));
        assertEquals("East London", StartTest.text(main, AppResources.id.txt_location));
        assertEquals(java.util.Arrays.toString(stored), java.util.Arrays.toString(home(main)));
    }

    @Test
    public void aDeviceLocationMethodShowsTheTimesTheAzanIsSetForAndLocationFollowsTheDevice() throws Exception {
        zone.at(0); // so that most of the day's times are still ahead
        // The expected times at the end of this test are computed with Hanafi Asr and a 2-minute
        // adjustment at index 2, the settings chosen here.
        AlarmsTest.prefs("calculationKey", "5", "juricticKey", "2", "dhuhrKey", "2");
        AlarmsTest.deviceAt(21.4225, 39.8262);
        MainActivity main = StartTest.start();
        String[] shown = home(main);
        // The computed methods show no area name, so the label is empty.
        assertEquals("", StartTest.text(main, AppResources.id.txt_location));

        // Runs the job once with a null parameter, then checks through AlarmsTest.azanAt that the
        // azan alarms match the times shown.
        Robolectric.buildService(JobServiceUtama.class).create().get().onStartJob(null);
        AlarmsTest.azanAt(shown);

        AlarmsTest.deviceAt(51.5074, -0.1278);
        Toolbar toolbar = main.findViewById(AppResources.id.toolbar);
        // The location item recomputes the times for the device's new position. idleFor moves the
        // main looper's clock on by 2 seconds, so that work delayed up to that long can run.
        main.onOptionsItemSelected(toolbar.getMenu().findItem(AppResources.id.action_location));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SolatTimes london = new SolatTimes();
        london.setAsrJuristic(london.Hanafi);
        london.tune(new int[]{0, 0, 2, 0, 0, 0, 0});
        // The returned list has seven entries; index 2 is Zohor and index 6 is Isyak.
        List<String> expected = london.getPrayerTimes(Calendar.getInstance(), 51.5074, -0.1278, london.getBaseTimeZone());
        assertEquals(expected.get(2), StartTest.text(main, AppResources.id.zohor));
        assertEquals(expected.get(6), StartTest.text(main, AppResources.id.isyak));
    }

    @Test
    public void dhuhrFollowsTheSunInSummerTime() {
        // one of the two is in summer time on any date
        String[][] places = {{"Australia/Sydney", "-33.8688", "151.2093"}, {"Europe/London", "51.5074", "-0.1278"}};
        AlarmsTest.prefs("calculationKey", "5");
        for (String[] place : places) {
            zone.set(place[0]);
            double longitude = Double.parseDouble(place[2]);
            AlarmsTest.deviceAt(Double.parseDouble(place[1]), longitude);
            String[] dhuhr = StartTest.text(StartTest.start(), AppResources.id.zohor).split(":");
            // the sun is highest at 12:00 UTC less the longitude's hours, within the 17 minutes of the equation of time
            long noon = LocalDate.now().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() + (long) ((12 - longitude / 15) * 3600000);
            // The default time zone was set for this place, so the hour and minute read here are
            // local times, like the shown Dhuhr.
            Calendar sun = Calendar.getInstance();
            sun.setTimeInMillis(noon);
            // Parsing the text split on ":" as hours and minutes relies on the home showing Dhuhr
            // as 24-hour HH:mm.
            int minutes = Integer.parseInt(dhuhr[0]) * 60 + Integer.parseInt(dhuhr[1]);
            int sunMinutes = sun.get(Calendar.HOUR_OF_DAY) * 60 + sun.get(Calendar.MINUTE);
            assertTrue(place[0] + " " + minutes + " " + sunMinutes, Math.abs(minutes - sunMinutes) <= 17);
        }
    }
}
