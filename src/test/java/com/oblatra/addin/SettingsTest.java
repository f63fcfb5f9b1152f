/*
 * Exercises SettingActivity, the older AppPreferences screen and KotaActivity as a user would: it
 * taps preferences and picks items from the list dialogs they open. It then checks the stored
 * SharedPreferences values, the summaries shown, and which preferences are present. tap() reaches
 * the click handler by reflection, and pick() works only on the newest dialog, so each pick must
 * follow the tap or pick that opened its dialog. Screens are opened directly, without the splash,
 * so open() first seeds the premium row the splash would write.
 */
package com.oblatra.addin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.oblatra.addin.activities.AppPreferences;
import com.oblatra.addin.activities.KotaActivity;
import com.oblatra.addin.activities.SettingActivity;
import com.oblatra.addin.db.KodDatabaseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The app's default preferences: tests seed values here before opening a screen and read back
     * what the screen stored.
     */
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    SettingActivity open() {
        StartTest.unpaid();
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** Taps a preference as the user does. */
    static void tap(PreferenceActivity screen, String key) throws Exception {
        // performClick(PreferenceScreen) is not public, so it is found and opened by reflection.
        // This runs the same handler a real tap does, including any dialog it shows.
        Method performClick = Preference.class.getDeclaredMethod("performClick", PreferenceScreen.class);
        performClick.setAccessible(true);
        performClick.invoke(screen.findPreference(key), screen.getPreferenceScreen());
        // Idling lets posted work, such as showing the dialog, run before pick looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the item shown as text in the latest list dialog. */
    static void pick(String text) {
        // Always the newest dialog, so a chain of dialogs is walked one pick at a time.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Matches on the adapter item's toString, the text shown, and clicks the first equal
            // item.
            if (items.getAdapter().getItem(i).toString().equals(text)) {
                shadowOf(dialog).clickOnItem(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    static String summary(PreferenceActivity screen, String key) {
        // String.valueOf turns a null summary into the text "null", so a missing summary fails the
        // equality check instead of throwing.
        return String.valueOf(screen.findPreference(key).getSummary());
    }

    @Test
    public void screenShowsTheToolbarAboveThePreferencesWithTheirSummaries() {
        SettingActivity settings = open();
        Toolbar toolbar = settings.findViewById(AppResources.id.toolbar);
        assertEquals("Settings", toolbar.getTitle().toString());
        assertEquals("Malaysia, Brunei, Singapore", summary(settings, "calculationKey"));
        assertEquals("English", summary(settings, "bahasaKey"));
        // Under the default method the area preference is present and juricticKey is absent; the
        // next test sees the two swap.
        assertNotNull(settings.findPreference("downloadTypeZona"));
        assertNull(settings.findPreference("juricticKey"));
    }

    @Test
    public void choosingAMethodShowsItsPreferences() throws Exception {
        SettingActivity settings = open();
        tap(settings, "calculationKey");
        // The list shows the short method name, while the stored value is "5" and the summary uses
        // the longer form.
        pick("Muslim World League");
        assertEquals("5", prefs.getString("calculationKey", ""));
        assertEquals("Muslim World League (MWL)", summary(settings, "calculationKey"));
        assertNotNull(settings.findPreference("juricticKey"));
        assertNull(settings.findPreference("downloadTypeZona"));
        tap(settings, "reminderfajrKey");
        // Reminder lists store the number of minutes, while the summary keeps the shown text.
        pick("10 minutes");
        assertEquals("10 minutes", summary(settings, "reminderfajrKey"));
        assertEquals("10", prefs.getString("reminderfajrKey", ""));
    }

    @Test
    public void malaysianAreaInThreeSteps() throws Exception {
        SettingActivity settings = open();
        // The area is chosen in a chain of three dialogs (state, zone, area), and each pick opens
        // the next one.
        tap(settings, "downloadTypeZona");
        pick("Selangor");
        pick("SGR01 - Gombak, Petaling, Sepang, Hulu Langat, Hulu Selangor, Shah Alam");
        pick("Petaling");
        // One chain of picks writes three keys: downloadType, the zone, and the area with its
        // letter suffix.
        assertEquals("N17", prefs.getString("downloadType", ""));
        assertEquals("SGR01", prefs.getString("downloadTypeZon", ""));
        assertEquals("SGR01-B", prefs.getString("downloadTypeZona", ""));
        assertEquals("Petaling", summary(settings, "downloadTypeZona"));

        tap(settings, "downloadTypeZona");
        // For SGR03 no area dialog follows the zone pick, and the area key is set to SGR03-A
        // straight away.
        pick("Kuala Lumpur");
        pick("SGR03 - Kuala Lumpur");
        assertEquals("SGR03-A", prefs.getString("downloadTypeZona", ""));
        assertEquals("Kuala Lumpur", summary(settings, "downloadTypeZona"));
    }

    @Test
    public void everyZoneTheCodeKnowsHasItsAreasNamed() {
        // NegeriValues must hold 18 entries, the list the state dialog draws on.
        String[] states = RuntimeEnvironment.getApplication().getResources().getStringArray(AppResources.array.NegeriValues);
        assertEquals(18, states.length);
        SettingActivity settings = open();
        // Zones from across the list. For each, the area dialog's last item must store an area
        // under that zone.
        for (String zone : new String[]{"SGR01", "SGR02", "SGR021", "SWK09", "PHG06", "SBH09", "PRK07", "KDH07", "JHR04",
                "TRG04", "BRU03", "KTN01", "KTN03", "NGS03", "MLK01", "PLS01"}) {
            prefs.edit().putString("downloadTypeZon", zone).commit();
            // malaysiaLokasi is called directly to open the area dialog for the zone just stored,
            // skipping the state and zone dialogs.
            settings.malaysiaLokasi();
            ListView areas = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // Clicking the last item checks the end of each zone's area list.
            shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(areas.getAdapter().getCount() - 1);
            assertTrue(zone, prefs.getString("downloadTypeZona", "").startsWith(zone + "-"));
            // LokasiKawasanMalaysia must find a name for the area just stored.
            assertNotNull(zone, new com.oblatra.addin.db.LokasiKawasanMalaysia(settings).lokasi(settings));
        }
    }

    @Test
    public void indonesianProvinceSetsItsCityAndOpensTheCityList() throws Exception {
        prefs.edit().putString("calculationKey", "9").commit();
        SettingActivity settings = open();
        tap(settings, "downloadTypeIndo");
        pick("DKI Jakarta");
        // One province pick stores the province code and also a city code for it, IND58 here.
        assertEquals("PRO6", prefs.getString("downloadTypeIndo", ""));
        assertEquals("IND58", prefs.getString("downloadTypeIndoKota", ""));
        assertEquals("Jakarta", summary(settings, "downloadTypeIndoKota"));
        // Picking the province also opens the city dialog, so this pick lands there without a tap.
        pick("Jakarta"); // the city list is open
        assertEquals("Jakarta", summary(settings, "downloadTypeIndoKota"));
    }

    @Test
    public void londonAreaIsNamedFromTheAsset() throws Exception {
        prefs.edit().putString("calculationKey", "10").commit();
        SettingActivity settings = open();
        tap(settings, "downloadTypeLondon");
        pick("East London");
        assertEquals("LON02", prefs.getString("downloadTypeLondon", ""));
        assertEquals("East London", summary(settings, "downloadTypeLondon"));
        // LokasiLondonFile gives the same name for the stored code as the summary shows.
        assertEquals("East London", new com.oblatra.addin.db.LokasiLondonFile(settings).lokasi());
    }

    @Test
    public void clearingDeletesTheDownloadedTimes() throws Exception {
        // A stored row for today gives the clear action something to delete.
        StartTest.storeToday("SGR01", "05:47", "05:57", "07:11", "13:10", "16:34", "19:08", "20:19");
        SettingActivity settings = open();
        tap(settings, "clearDataSolat");
        assertEquals("empty", new KodDatabaseHandler(settings).getTarikh());
        assertEquals("Ok, Done :)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appVersionShowsTheUnpaidVersion() throws Exception {
        SettingActivity settings = open();
        // open() seeded NOT PREMIUM, so both the title and the dialog show the free wording.
        assertEquals("Free Version (with ads)", settings.findPreference("appVersion").getTitle().toString());
        tap(settings, "appVersion");
        assertEquals("You are using a Free Version (with Ads).",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    @Test
    public void backStepsTheCounterAndReturnsOk() {
        KodDatabaseHandler db = new KodDatabaseHandler(RuntimeEnvironment.getApplication());
        // The counter starts at "5"; a back press adds one to it and sets RESULT_OK.
        db.addInterstitial("5", "01-01-2020 10:00:00");
        SettingActivity settings = open();
        settings.onBackPressed();
        assertEquals("6", db.getInterstitial());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        // A second screen from open(), with the counter written as "6", must raise it to "7", so
        // the step counts from the stored value.
        db.updateInterstitial("6");
        open().onBackPressed();
        assertEquals("7", db.getInterstitial());
    }

    @Test
    public void olderSettingsScreenShowsTheMethodsPreferences() {
        prefs.edit().putString("calculationKey", "5").putString("bahasaKey", "1").commit();
        AppPreferences older = Robolectric.buildActivity(AppPreferences.class).setup().get();
        assertNotNull(older.findPreference("juricticKey"));
        assertNull(older.findPreference("downloadType"));
        // The summary of bahasaKey is filled in when the screen is built.
        assertNotNull(((ListPreference) older.findPreference("bahasaKey")).getSummary());
        // the zone ID023 switches to method 5 on the next change
        prefs.edit().putString("downloadTypeIndo", "ID023").putString("calculationKey", "9").commit();
        // Read straight after commit with no looper idle, so the switch back to "5" is already
        // stored when commit returns.
        assertEquals("5", prefs.getString("calculationKey", ""));
    }

    @Test
    public void cityListFiltersAndATapStoresTheCode() throws Exception {
        KotaActivity kota = Robolectric.buildActivity(KotaActivity.class).setup().get();
        // settle gives the list time to fill before it is counted.
        PrayerDataTest.settle();
        ListView list = kota.findViewById(AppResources.id.list);
        assertEquals(10, list.getAdapter().getCount());
        SearchView search = StartTest.find(kota.getWindow().getDecorView(), SearchView.class);
        // setQuery with submit false filters the list as typing does.
        search.setQuery("barat", false);
        assertEquals(2, list.getAdapter().getCount());
        // The row view at position 1 is built for the click. Tapping it stores that city's code
        // under downloadType and finishes the activity.
        android.view.View second = list.getAdapter().getView(1, null, list);
        list.performItemClick(second, 1, 1);
        assertEquals("SWK03", prefs.getString("downloadType", ""));
        assertTrue(kota.isFinishing());
    }
}
