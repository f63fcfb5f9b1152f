/*
 * Holds helpers other tests use to reach the home screen the way a launch does: SplashScreen
 * first, then the MainActivity it starts. It also seeds the premium row and today's timetable row,
 * sets the default time zone through a rule, and looks up views. Its two tests check that a
 * started home screen shows today's stored times in 12-hour form, and that a locale with other
 * digits still finds today's row. The helpers reach the database through new KodDatabaseHandler
 * instances on the application context, so the rows seeded here are the ones the screens read.
 */
package com.oblatra.addin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.oblatra.addin.activities.MainActivity;
import com.oblatra.addin.activities.SplashScreen;
import com.oblatra.addin.db.KodDatabaseHandler;
import com.oblatra.addin.fragment.Hijri;

import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the app as the launcher does and returns the activity it opens. */
    static MainActivity start() {
        // FileProvider keeps each authority's paths in a static map, which would outlive this test's data directory
        try {
            // sCache is a private static field read by reflection. If the field is missing, the
            // test fails with an AssertionError.
            java.lang.reflect.Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((java.util.Map<?, ?>) paths.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The splash is fully set up, then the intent it started is used to build MainActivity, so
        // any extras the splash put on it reach the home screen.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs work the home screen posted during setup before the caller reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Seeds the unpaid premium row as SplashScreen does, for a screen a test opens directly. */
    static void unpaid() {
        KodDatabaseHandler db = new KodDatabaseHandler(RuntimeEnvironment.getApplication());
        // Adds the row only when the premium table is empty, so a call after the splash has run
        // adds no second row.
        if (db.getRowCountPremium() == 0) db.addPremium("NOT PREMIUM");
    }

    /** Sets the default time zone for a test and puts the old one back after it. */
    static class Zone extends ExternalResource {
        /**
         * The default before the first set, kept so after() restores it however many times set
         * ran.
         */
        TimeZone old;

        void set(String id) {
            if (old == null) old = TimeZone.getDefault();
            TimeZone.setDefault(TimeZone.getTimeZone(id));
        }

        /** The whole-hour zone where the hour is now the given one, so a test's times of day are ahead or past at any hour. */
        void at(int hour) {
            // The offset is the target hour minus the UTC hour, raised by 24 when it is below -12.
            // For hour 1 at 20:00 UTC it is -19, then 5. Etc/GMT IDs use the inverted sign, so 5
            // gives Etc/GMT-5, which is UTC+5, where it is 01:00.
            int offset = hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
            if (offset < -12) offset += 24;
            set("Etc/GMT" + (offset > 0 ? "-" : "+") + Math.abs(offset));
        }

        @Override
        protected void after() {
            if (old != null) TimeZone.setDefault(old);
        }
    }

    /** Stores a row of content_waktu_solat for today with the given seven times. */
    static void storeToday(String code, String... times) {
        String today = new SimpleDateFormat("dd-MM-yyyy", java.util.Locale.US).format(Calendar.getInstance().getTime());
        // A fixed "07:40" fills the fourth of the eight time slots, which the seven given times do
        // not cover, and the day name is always Isnin.
        new KodDatabaseHandler(RuntimeEnvironment.getApplication()).addContent(code, today, "Isnin",
                times[0], times[1], times[2], "07:40", times[3], times[4], times[5], times[6]);
    }

    @Test
    public void aDeviceLanguageWithOtherDigitsStillFindsTodaysRow() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("calculationKey", "1").putString("downloadTypeZona", "SGR01-B").commit();
        storeToday("SGR01", "05:47", "05:57", "07:11", "13:10", "16:34", "19:08", "20:19");
        java.util.Locale before = java.util.Locale.getDefault();
        // A locale whose default digits differ, yet the row stored under a Locale.US date must
        // still be found and shown as "1 : 10 PM".
        java.util.Locale.setDefault(new java.util.Locale("ar", "EG"));
        try {
            assertEquals("1 : 10 PM", text(start(), AppResources.id.zohor));
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void startSeedsTheRowsAndTheHomePageShowsTodaysStoredTimes() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("calculationKey", "1").putString("downloadTypeZon", "SGR01")
                .putString("downloadTypeZona", "SGR01-B").commit();
        storeToday("SGR01", "05:47", "05:57", "07:11", "13:10", "16:34", "19:08", "20:19");

        MainActivity main = start();

        KodDatabaseHandler db = new KodDatabaseHandler(RuntimeEnvironment.getApplication());
        // start() also seeds the interstitial counter at "1" and the NOT PREMIUM row.
        assertEquals("1", db.getInterstitial());
        assertEquals("NOT PREMIUM", db.getAllPremium().get("premiumornot"));
        assertEquals("Prayer Times", main.getSupportActionBar().getTitle().toString());

        Calendar now = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1. The title joins the date with parts 0, 1
        // and 3 of the Hijri array.
        String[] hijri = new Hijri().isToString(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), 0);
        assertEquals("Petaling", text(main, AppResources.id.txt_location));
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(now.getTime()) + " | " + hijri[0] + " " + hijri[1] + " " + hijri[3],
                text(main, AppResources.id.titleId));
        // Stored 24-hour times show as h : mm with AM or PM, so 13:10 becomes "1 : 10 PM" and
        // 19:08 becomes "7 : 08 PM".
        assertEquals("5 : 47 AM", text(main, AppResources.id.imsak));
        assertEquals("5 : 57 AM", text(main, AppResources.id.subuh));
        assertEquals("7 : 11 AM", text(main, AppResources.id.syuruk));
        assertEquals("1 : 10 PM", text(main, AppResources.id.zohor));
        assertEquals("4 : 34 PM", text(main, AppResources.id.asar));
        assertEquals("7 : 08 PM", text(main, AppResources.id.maghrib));
        assertEquals("8 : 19 PM", text(main, AppResources.id.isyak));
    }

    /** The first view of that type under root. */
    static <T> T find(android.view.View root, Class<T> type) {
        // Depth first, checking the root before its children in order; returns null when nothing
        // matches.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String text(android.app.Activity activity, int id) {
        // The cast throws a ClassCastException if the id names a view that is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
