/*
 * Robolectric tests for the home screen's grid menu sheet, the interstitial counter kept in
 * KodDatabaseHandler, the toolbar's settings, share and location items, the version check dialog,
 * back confirmation and permission requests. openGrid opens the sheet from the toolbar, and click
 * launches a grid item by its id, returning the started intent. The version tests go through
 * startWithVersion: it starts the mock server, queues a single response, starts the home and waits
 * for a dialog. MockWebServer and ShadowDialog state carry over between calls within a test, so
 * the tests shut the server down and reset the dialogs between runs.
 */
package com.oblatra.addin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.widget.GridView;

import androidx.appcompat.widget.Toolbar;

import com.oblatra.addin.activities.AsmaActivity;
import com.oblatra.addin.activities.AsmaEnglishActivity;
import com.oblatra.addin.activities.CalendarTrakerPuasaActivity;
import com.oblatra.addin.activities.MainActivity;
import com.oblatra.addin.activities.SettingActivity;
import com.oblatra.addin.db.KodDatabaseHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public TestServer testServer = new TestServer();
    MockWebServer server;

    static GridView openGrid(MainActivity main) {
        Toolbar toolbar = main.findViewById(AppResources.id.toolbar);
        // the navigation icon is the toolbar's first child button
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Every ImageButton child is clicked, not just the first one.
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
        // Idling runs the work posted by the click, so the sheet is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return StartTest.find(sheet.getWindow().getDecorView(), GridView.class);
    }

    /**
     * Finds the item by its id, not its position, so a change in the grid's order does not change
     * what is clicked.
     */
    static Intent click(MainActivity main, GridView grid, int id) {
        for (int i = 0; i < grid.getCount(); i++) {
            if (grid.getItemIdAtPosition(i) == id) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, id);
                shadowOf(Looper.getMainLooper()).idle();
                // Returns null if the click started no activity.
                return shadowOf(main).getNextStartedActivity();
            }
        }
        // Reached only when no grid item has this id.
        throw new AssertionError("no item " + id);
    }

    @Test
    public void gridMenuOpensEveryDeclaredScreenInTheUsersLanguage() {
        FeatureScreensTest.language("1");
        MainActivity main = StartTest.start();
        GridView grid = openGrid(main);
        // 17 is the length of the ids array below, so every item in the grid is launched once.
        assertEquals(17, grid.getCount());
        assertEquals("Waktu Solat", ((android.view.MenuItem) grid.getItemAtPosition(0)).getTitle().toString());
        int[] ids = {AppResources.id.menu_waktu_solat, AppResources.id.menu_mathurat, AppResources.id.menu_kalkulator,
                AppResources.id.menu_log_solat, AppResources.id.menu_log_puasa, AppResources.id.menu_tarikh_lahir,
                AppResources.id.menu_masjid, AppResources.id.menu_asma, AppResources.id.menu_solat_sunat,
                AppResources.id.menu_malaikat, AppResources.id.menu_rasul, AppResources.id.menu_ramadhan,
                AppResources.id.menu_doa, AppResources.id.menu_taqwim, AppResources.id.menu_tazkirah,
                AppResources.id.menu_tasbih, AppResources.id.menu_qibla};
        for (int id : ids) {
            Intent started = click(main, grid, id);
            assertNotNull("item " + id, started);
            assertNotNull(started.getComponent().getClassName(),
                    main.getPackageManager().resolveActivity(started, 0));
            // Each launch must also close the sheet.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            if (id == AppResources.id.menu_asma) assertEquals(AsmaActivity.class.getName(), started.getComponent().getClassName());
            if (id == AppResources.id.menu_log_puasa) {
                assertEquals(CalendarTrakerPuasaActivity.class.getName(), started.getComponent().getClassName());
                // The fasting log opens the calendar tracker with solat_apa set to "2".
                assertEquals("2", started.getStringExtra("solat_apa"));
            }
        }
    }

    @Test
    public void englishUsersGetTheEnglishMenuAndScreens() {
        // No language is set, so the menu and the screens it opens are the English ones.
        MainActivity main = StartTest.start();
        GridView grid = openGrid(main);
        assertEquals("Prayer Times", ((android.view.MenuItem) grid.getItemAtPosition(0)).getTitle().toString());
        Intent started = click(main, grid, AppResources.id.menu_asma);
        assertEquals(AsmaEnglishActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void gridLaunchRunsTheInterstitialRuleAndAReturnStepsTheCounter() throws Exception {
        MainActivity main = StartTest.start();
        KodDatabaseHandler db = new KodDatabaseHandler(RuntimeEnvironment.getApplication());
        // A counter of 5 and a stored date far in the past set up the reset case for the launch
        // below.
        db.updateInterstitial("5");
        db.updateInterstitialDate("01-01-2020 10:00:00");
        Intent started = click(main, openGrid(main), AppResources.id.menu_kalkulator);
        // more than 30 s since the stored date: the counter is reset and the date is now
        assertEquals("2", db.getInterstitial());
        String now = new SimpleDateFormat("dd-MM-yyyy HH:mm").format(new Date());
        // Only the date up to the minute is compared, because the stored value also has seconds.
        assertTrue(db.getInterstitialDate().startsWith(now));

        FeatureScreensTest.language("1");
        // Returning from the launched screen steps the counter from 2 to 3. Because the language
        // is changed before the return, the home's title after the return is the Malay "Waktu
        // Solat".
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", db.getInterstitial());
        assertEquals("Waktu Solat", main.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void counterStepsFromOneToElevenAndStopsThere() {
        MainActivity main = StartTest.start();
        KodDatabaseHandler db = new KodDatabaseHandler(RuntimeEnvironment.getApplication());
        for (int step = 1; step <= 11; step++) {
            Intent started = click(main, openGrid(main), AppResources.id.menu_tasbih);
            db.updateInterstitial(String.valueOf(step));
            shadowOf(main).receiveResult(started, Activity.RESULT_CANCELED, null);
            shadowOf(Looper.getMainLooper()).idle();
            // The counter is set to the step number before each return, and the return adds one,
            // capped at 11: step 10 gives 11, and step 11 stays at 11.
            assertEquals(String.valueOf(Math.min(step + 1, 11)), db.getInterstitial());
        }
    }

    @Test
    public void settingsShareAndLocationMenuItems() {
        MainActivity main = StartTest.start();
        Toolbar toolbar = main.findViewById(AppResources.id.toolbar);
        Menu menu = toolbar.getMenu();
        // The location item is hidden while the calculation method is the default.
        assertFalse(menu.findItem(AppResources.id.action_location).isVisible());

        main.onOptionsItemSelected(menu.findItem(AppResources.id.action_settings));
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.onOptionsItemSelected(menu.findItem(AppResources.id.action_share));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share is wrapped in a chooser, and the ACTION_SEND intent sits in its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.oblatra.addin.provider", image.getAuthority());
        // The share image is written to the cache directory and handed out through the provider
        // authority checked above.
        assertTrue(new File(main.getCacheDir(), "waktu_solat_addin.png").length() > 0);

        PreferenceManager.getDefaultSharedPreferences(main).edit().putString("calculationKey", "5").commit();
        // Calculation method "5" works from the device location, so once the menu is rebuilt the
        // location item is shown.
        main.invalidateOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toolbar.getMenu().findItem(AppResources.id.action_location).isVisible());
    }

    MainActivity startWithVersion(String body) throws Exception {
        server = testServer.start();
        // A null body queues a 500 response, so the failed check can be tested.
        server.enqueue(body == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(body));
        MainActivity main = StartTest.start();
        // Blocks until the home has made its version request.
        server.takeRequest();
        // Polls up to 50 times, 20 ms apart, for a dialog to appear, idling the main looper each
        // time so that posted work can run.
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The final sleep and idle also apply when no dialog is expected, so the checks for no
        // dialog run only after the response has had time to be handled.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static String version(String code, String flag) {
        // Builds the version response: code goes in flag_info_my and flag goes in
        // flag_iklaneka_my.
        return "{\"resultMenu\":[{\"flag_info_my\":\"" + code + "\",\"flag_iklaneka_my\":\"" + flag + "\"}]}";
    }

    @Test
    public void newerVersionShowsTheUpdateDialogWithClose() throws Exception {
        FeatureScreensTest.language("3");
        startWithVersion(version("192", "BIASA"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Versi baru tersedia, untuk menggunakan"));
        assertEquals("UPDATE", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("CLOSE", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void compulsoryUpdateHasNoCloseAndOldOrFailedChecksShowNothing() throws Exception {
        MainActivity main = startWithVersion(version("200", "SEGERA"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // With flag SEGERA the close button is hidden, so the dialog cannot be dismissed from its
        // buttons.
        assertEquals(android.view.View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // UPDATE opens the app's store page through a market URI.
        assertTrue(shadowOf(main).getNextStartedActivity().getData().toString()
                .startsWith("market://details?id=com.oblatra.addin"));
        // Shut down before startWithVersion starts the server from the rule again.
        // ShadowDialog.reset clears the last dialog, so assertNull checks only what the next start
        // shows.
        server.shutdown();
        ShadowDialog.reset();
        // An offered code of 191 shows no dialog, while 192 shows one.
        startWithVersion(version("191", "BIASA"));
        assertNull(ShadowDialog.getLatestDialog());
        server.shutdown();
        // A failed check, with a 500 response, shows no dialog either.
        startWithVersion(null);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backAsksBeforeLeavingAndYesGoesHome() {
        MainActivity main = StartTest.start();
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exit ?", shadowOf(dialog).getTitle().toString());
        // Yes sends the user to the launcher through a CATEGORY_HOME intent.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(main).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void permissionsAreAskedAndADenialOffersTheSettings() {
        MainActivity main = StartTest.start();
        // With the default settings, the first permission the home asks for is POST_NOTIFICATIONS.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        PreferenceManager.getDefaultSharedPreferences(main).edit().putString("calculationKey", "5").commit();
        MainActivity located = StartTest.start();
        // With a location-based method, the home asks for permissions using request code 99.
        assertEquals(99, shadowOf(located).getLastRequestedPermission().requestCode);
        // Refusing fine location under that code brings up the dialog that offers the settings.
        located.onRequestPermissionsResult(99, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Permission - Location", shadowOf(dialog).getTitle().toString());
    }
}
