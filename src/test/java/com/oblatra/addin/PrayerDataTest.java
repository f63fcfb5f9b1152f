/*
 * Drives the app's timetable downloads against the MockWebServer that the TestServer rule starts
 * before each test, then reads the results back through KodDatabaseHandler and the home screen.
 * Responses are served in the order they are queued. On the home-screen path the version check
 * comes first and gets a 404, and only then comes the timetable request, so those tests take and
 * drop the first recorded request. GrabberService is started directly through grab(). Both
 * settle() and grab() give background work time to post its results to the main looper before
 * anything is asserted.
 */
package com.oblatra.addin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.oblatra.addin.activities.MainActivity;
import com.oblatra.addin.db.KodDatabaseHandler;
import com.oblatra.addin.services.GrabberService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class PrayerDataTest {

    MockWebServer server;
    /**
     * Built on the same application context the app code uses, so the asserts read the rows the
     * app wrote.
     */
    KodDatabaseHandler db = new KodDatabaseHandler(RuntimeEnvironment.getApplication());

    @Rule
    public TestServer testServer = new TestServer();

    @Before
    public void setUp() throws Exception {
        server = testServer.start();
    }

    /**
     * Formats today shifted by plus days as dd-MM-yyyy, the form used as the database key and in
     * request URLs. Calendar.add rolls over month and year, so on the last day of a month day(1)
     * gives the first of the next. Locale.US keeps the digits ASCII whatever the default locale
     * is.
     */
    static String day(int plus) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plus);
        return new SimpleDateFormat("dd-MM-yyyy", java.util.Locale.US).format(c.getTime());
    }

    /**
     * Gives background threads about half a second, as twenty 25 ms sleeps. After each sleep it
     * runs whatever they posted to the main looper, which the test must idle by hand. A result
     * that arrives later than that is not seen by the asserts that follow.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void homeScreenFetchesTheIndonesianTimetableStoresItAndShowsToday() throws Exception {
        // With calculationKey "9" and downloadTypeIndoKota set, the app requests the indonesia_
        // URL checked below with Kod=IND58.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("calculationKey", "9").putString("downloadTypeIndoKota", "IND58").commit();
        server.enqueue(new MockResponse().setResponseCode(404)); // version check
        String row = "{\"KotaKod\":\"IND58\",\"tarikh\":\"%s\",\"imsak\":\"04:05\",\"subuh\":\"04:15\",\"terbit\":\"05:33\","
                + "\"dhuha\":\"06:00\",\"zohor\":\"11:50\",\"asar\":\"15:16\",\"maghrib\":\"18:04\",\"isyak\":\"19:19\"}";
        // Two rows, for today and tomorrow, are built from one template so only tarikh differs.
        // The asserts read asar from today's row and dhuha from tomorrow's, which shows both rows
        // were stored.
        server.enqueue(new MockResponse().setBody("{\"resultIndo\":[" + String.format(row, day(0)) + "," + String.format(row, day(1)) + "]}"));

        MainActivity main = StartTest.start();
        // Takes and drops the version-check request, so the next take returns the timetable
        // request. takeRequest returns null after five seconds if nothing arrives, and getPath
        // below would then throw.
        server.takeRequest(5, TimeUnit.SECONDS);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // Storing and showing the rows happen after the response is read, so settle before
        // asserting on the database or the screen.
        settle();

        assertEquals("/indonesia_hijri_two_month_july_2020.php?Tarikh=" + day(0) + "&Kod=IND58", request.getPath());
        assertEquals("15:16", db.getAsar(day(0)));
        assertEquals("06:00", db.getDhuha(day(1)));
        assertEquals("Jakarta", StartTest.text(main, AppResources.id.txt_location));
        assertEquals("19:19", StartTest.text(main, AppResources.id.isyak));
    }

    @Test
    public void aFailedFetchLeavesTheTableEmpty() throws Exception {
        // Only a zone code is set, so the request goes to the malaysia_ URL with Kod=SGR01.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("downloadTypeZon", "SGR01").commit();
        server.enqueue(new MockResponse().setResponseCode(404));
        // The timetable request fails with 500, and the table must then hold no row at all.
        server.enqueue(new MockResponse().setResponseCode(500));
        StartTest.start();
        server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/malaysia_hijri_two_month_july_2020.php?Tarikh=" + day(0) + "&Kod=SGR01",
                server.takeRequest(5, TimeUnit.SECONDS).getPath());
        settle();
        // "empty" is what getTarikh gives here and in SettingsTest after clearing, marking a table
        // with no rows.
        assertEquals("empty", db.getTarikh());
    }

    @Test
    public void anOlderDatabaseUpgradesAndKeepsItsRows() {
        StartTest.storeToday("SGR01", "05:47", "05:57", "07:11", "13:10", "16:34", "19:08", "20:19");
        // Marks the file as schema version 19, so the next handler to open it sees an older
        // version. SQLiteOpenHelper then runs the upgrade path if the handler's own version is
        // higher.
        db.getWritableDatabase().setVersion(19);
        // Closing drops the open connection, so the fresh handler below reopens the file and
        // compares versions again.
        db.close();
        // The row stored before the version change must still answer getZohor for today.
        assertEquals("13:10", new KodDatabaseHandler(RuntimeEnvironment.getApplication()).getZohor(day(0)));
    }

    /**
     * Starts GrabberService the way the system would: create, then onStartCommand with flags 0 and
     * startId 1. It waits up to two seconds (100 polls of 20 ms) for the first request, then 200
     * ms more for the reply to be stored, and finally idles the main looper. When no request is
     * made, the full two seconds pass.
     */
    void grab() throws InterruptedException {
        Robolectric.buildService(GrabberService.class).create().startCommand(0, 1);
        for (int i = 0; i < 100 && server.getRequestCount() == 0; i++) Thread.sleep(20);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grabberRewritesTheTableFromTheXmlTimetable() throws Exception {
        // the grabber serves zone WLY10 only
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("downloadTypeZon", "WLY10").commit();
        // An old row with placeholder times for a past date, which the grabber's rewrite must
        // remove.
        db.addContent("WLY10", "01-01-2000", "Sabtu", "1", "2", "3", "4", "5", "6", "7", "8");
        // The XML carries seven times; terbit is read back below through getSyuruk.
        server.enqueue(new MockResponse().setBody("<songs><song><kod>WLY10</kod><tarikh>" + day(0) + "</tarikh><hari>Isnin</hari>"
                + "<imsak>05:38</imsak><subuh>05:48</subuh><terbit>07:02</terbit><zohor>13:00</zohor><asar>16:24</asar>"
                + "<maghrib>18:58</maghrib><isyak>20:12</isyak></song></songs>"));
        grab();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/waktu_solat_server_addin/android_connect/waktu.php", request.getPath());
        // The zone is sent as a form-encoded POST body, not in the query string.
        assertEquals("kod=WLY10", request.getBody().readUtf8());
        assertEquals("07:02", db.getSyuruk(day(0)));
        assertEquals("18:58", db.getMaghrib(day(0)));
        // The seeded date answers "00:00" instead of a seeded number, so the old row is gone.
        assertEquals("00:00", db.getSubuh("01-01-2000"));
    }

    @Test
    public void grabberSkipsWhenTheMonthAheadIsStoredOrOffline() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("downloadTypeZon", "WLY10").commit();
        // A row dated 30 days ahead, even for another zone, makes the first grab send no request.
        db.addContent("JHR02", day(30), "Isnin", "1", "2", "3", "4", "5", "6", "7", "8");
        grab();
        // With the table emptied, only the missing network keeps the second grab from fetching.
        db.deleteContent();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        grab();
        // Counts the requests from both grabs.
        assertEquals(0, server.getRequestCount());
    }
}
