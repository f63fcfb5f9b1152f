/*
 * Robolectric tests for the content screens: the angels and Islamic events lists, the paged
 * Al-Mathurat list, the nearby mosques list and the daily reflection. Each test opens its screen
 * through FeatureScreensTest.open, sometimes after setting the language preference first. The
 * backend is the MockWebServer that setUp starts from the TestServer rule. A test either queues
 * responses, which are served in the order the screen asks for them, or installs a Dispatcher that
 * answers by path. The tests then check titles, adapter counts, bound rows and the recorded
 * requests.
 */
package com.oblatra.addin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblatra.addin.activities.AlMathuratMainActivity;
import com.oblatra.addin.activities.AngleActivity;
import com.oblatra.addin.activities.MasjidActivity;
import com.oblatra.addin.activities.TadabburActivity;
import com.oblatra.addin.activities.TaqwimActivity;
import com.oblatra.addin.db.KodDatabaseHandler;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /**
     * Set in setUp for every test here, so each test can queue responses or install a dispatcher
     * before it opens a screen.
     */
    MockWebServer server;

    @Rule
    public TestServer testServer = new TestServer();

    @Before
    public void setUp() throws Exception {
        // JUnit applies the rule around each test before @Before runs, so testServer can already
        // start the server here.
        server = testServer.start();
    }

    /**
     * Reads the text of the view with this id; it throws ClassCastException if that view is not a
     * TextView, and NullPointerException if no view has the id.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void angelsListTenNamesWithTheirDescriptionsInTheLanguage() throws Exception {
        // Language code "3" is the one for which this test expects the title "Malaikat" and the
        // txtangle_indo_1 string in the first row.
        FeatureScreensTest.language("3");
        AngleActivity angels = FeatureScreensTest.open(AngleActivity.class, null);
        assertEquals("Malaikat", angels.getSupportActionBar().getTitle().toString());
        ListView list = angels.findViewById(AppResources.id.list);
        assertEquals(10, list.getAdapter().getCount());
        // Row 0 is inflated fresh through the adapter, and its description sits in the view with
        // the duration id.
        assertEquals(angels.getString(R.string.txtangle_indo_1), FeatureScreensTest.row(list, 0, R.id.duration));
        // Checks that the list is still shown once the page's view has been built again, and not
        // only on first creation.
        viewAgain(angels);
        // Last step, because up asserts that the screen is finishing.
        FeatureScreensTest.up(angels);
    }

    /** Destroys and creates the page's view again, the fragment kept, as on a return from the back stack. */
    static void viewAgain(AngleActivity screen) {
        // The page is the fragment that the activity hosts in its frame container.
        androidx.fragment.app.Fragment page = screen.getSupportFragmentManager().findFragmentById(AppResources.id.frame);
        // commitNow runs synchronously, so the detach has already destroyed the view before the
        // attach builds it again from the same fragment instance.
        screen.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        screen.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        // isShown is true only when the view and all its ancestors are visible and attached to a
        // window.
        assertTrue(page.getView().findViewById(AppResources.id.list).isShown());
    }

    @Test
    public void islamicEventsListEightRows() throws Exception {
        TaqwimActivity events = FeatureScreensTest.open(TaqwimActivity.class, null);
        assertEquals("Islamic Calendar", events.getSupportActionBar().getTitle().toString());
        assertEquals(8, ((ListView) events.findViewById(AppResources.id.list)).getAdapter().getCount());
        viewAgain(events);
    }

    /**
     * Builds one page of the list's JSON with rows numbered from "from" to "to" inclusive. Row i
     * carries Kod i, "ayat i", "maksud i" and "meaning i". For example, mathurat(2, 13, 14) gives
     * page 2 with rows 13 and 14.
     */
    static String mathurat(int page, int from, int to) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i <= to; i++) {
            // A comma goes before every row except the first, so the array stays valid JSON.
            rows.append(i > from ? "," : "").append("{\"Kod\":\"").append(i).append("\",\"arab\":\"ayat ").append(i)
                    .append("\",\"malay\":\"maksud ").append(i).append("\",\"Tadabbur_En\":\"meaning ").append(i).append("\",\"ayat\":\"surah\",\"ulang\":\"3x\"}");
        }
        // The page number and the rows vary between calls; the jumlah field is always 2.
        return "{\"page\":" + page + ",\"jumlah\":2,\"results\":[" + rows + "]}";
    }

    @Test
    public void alMathuratLoadsTheNextPageAtTheEndOfTheList() throws Exception {
        // Responses are served in request order: 12 rows for the first page, then 2 rows for the
        // second.
        server.enqueue(new MockResponse().setBody(mathurat(1, 1, 12)));
        server.enqueue(new MockResponse().setBody(mathurat(2, 13, 14)));
        AlMathuratMainActivity mathurat = FeatureScreensTest.open(AlMathuratMainActivity.class, null);
        // takeRequest blocks until a request has been recorded, so this also proves that opening
        // the screen asked for page 1 before anything else.
        assertEquals("/almathurat_retrofit.php?page=1", server.takeRequest().getPath());
        RecyclerView list = mathurat.findViewById(AppResources.id.main_recycler);
        assertEquals(13, list.getAdapter().getItemCount()); // 12 rows and the loading footer

        // Position 12 is the loading footer, the last item; reaching it is what makes the screen
        // request page 2.
        list.scrollToPosition(12);
        PrayerDataTest.settle();
        assertEquals("/almathurat_retrofit.php?page=2", server.takeRequest().getPath());
        // 14 = 12 + 2 rows. The footer is no longer counted once the second page has loaded.
        assertEquals(14, list.getAdapter().getItemCount());
        // View type 0 is the row type. Position 13 is the last row of page 2, whose Tadabbur_En
        // value is "meaning 14".
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 13);
        assertEquals("meaning 14", text(holder.itemView, AppResources.id.txtInfo));
    }

    @Test
    public void mosquesAreListedNearestFirst() throws Exception {
        // The dispatcher answers by path. /venues/search gets a single venue, and every other path
        // gets two results listed farthest first. A "Near" at position 0 therefore shows that the
        // screen reorders the results by distance.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/venues/search")) {
                    return new MockResponse().setBody("{\"response\":{\"venues\":[{\"name\":\"Masjid Jamek\"}]}}");
                }
                return new MockResponse().setBody("{\"response\":{\"group\":{\"results\":["
                        + "{\"venue\":{\"name\":\"Far\",\"rating\":8.0,\"location\":{\"distance\":2500,\"address\":\"B\"}}},"
                        + "{\"venue\":{\"name\":\"Near\",\"rating\":9.0,\"location\":{\"distance\":300,\"address\":\"A\"}}}]}}}");
            }
        });
        // Storing a last known GPS location on the shadow LocationManager gives the screen
        // coordinates without waiting for a location fix.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(3.1489);
        here.setLongitude(101.6958);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MasjidActivity masjid = FeatureScreensTest.open(MasjidActivity.class, null);
        PrayerDataTest.settle();
        // The snapToPlace text comes from the venues/search response.
        assertEquals("Masjid Jamek", text(masjid.getWindow().getDecorView(), AppResources.id.snapToPlace));
        RecyclerView list = masjid.findViewById(AppResources.id.coffeeList);
        RecyclerView.ViewHolder first = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(first, 0);
        assertEquals("Near", text(first.itemView, AppResources.id.placePickerItemName));
        // A distance of 300 in the response is shown as "300 m".
        assertEquals("300 m", text(first.itemView, AppResources.id.placePickerItemDistance));
        assertEquals(2, list.getAdapter().getItemCount());
        // takeRequest returns the earliest request that has not yet been taken; its ll parameter
        // holds latitude then longitude, joined by a comma, as they were set on the location.
        RecordedRequest request = server.takeRequest();
        assertEquals("3.1489,101.6958", request.getRequestUrl().queryParameter("ll"));
    }

    @Test
    public void withoutALocationTheMosqueScreenSaysSo() throws Exception {
        // No last known location is set in this test, so the screen has no coordinates and shows
        // the no_location_data_provided text.
        MasjidActivity masjid = FeatureScreensTest.open(MasjidActivity.class, null);
        assertEquals(masjid.getString(AppResources.string.no_location_data_provided),
                text(masjid.getWindow().getDecorView(), AppResources.id.snapToPlace));
    }

    @Test
    public void reflectionIsFetchedOnceStoredAndShownFromTheTable() throws Exception {
        // With language "1" the screen shows the Tadabbur_My field, "melayu".
        FeatureScreensTest.language("1");
        server.enqueue(new MockResponse().setBody("{\"resultTadabbur\":[{\"Tadabbur_Ar\":\"arab\",\"Tadabbur_My\":\"melayu\","
                + "\"Tadabbur_Id\":\"indonesia\",\"Tadabbur_En\":\"english\",\"Tadabbur_Ayat\":\"Al-Insyirah 94:6\"}]}"));
        TadabburActivity first = FeatureScreensTest.open(TadabburActivity.class, null);
        // The path carries today's date from PrayerDataTest.day(0) and Kod=1.
        assertEquals("/daily_tadabbur_retrofit_v2sample.php?Tarikh=" + PrayerDataTest.day(0) + "&Kod=1", server.takeRequest().getPath());
        assertEquals("melayu", text(first.getWindow().getDecorView(), AppResources.id.txtInfo));
        assertEquals("Al-Insyirah 94:6", text(first.getWindow().getDecorView(), AppResources.id.txtAyat));

        // With language "2" the same stored row gives the Tadabbur_En field, "english".
        FeatureScreensTest.language("2");
        TadabburActivity again = FeatureScreensTest.open(TadabburActivity.class, null);
        assertEquals("english", text(again.getWindow().getDecorView(), AppResources.id.txtInfo));
        // A request count still at 1 shows that the second screen read the stored row and did not
        // fetch it again.
        assertEquals(1, server.getRequestCount());
        // Exactly one row is stored, so the second open did not add another.
        assertEquals(1, new KodDatabaseHandler(RuntimeEnvironment.getApplication()).getAllInfoTazkirah().size());
    }
}
