/*
 * Robolectric tests for the asma, dua, khatam calculator and result, prayer times and tips
 * screens, together with static helpers that the other test classes reuse. language writes the
 * bahasaKey preference that a screen reads when it is created, so it must be called before open.
 * open calls StartTest.unpaid, drives the activity through setup and then calls
 * PrayerDataTest.settle before returning it. plan and inDays build the intents and dates for the
 * khatam result screen. Only the tips test starts the mock server.
 */
package com.oblatra.addin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.oblatra.addin.activities.AsmaActivity;
import com.oblatra.addin.activities.AsmaEnglishActivity;
import com.oblatra.addin.activities.DoaActivity;
import com.oblatra.addin.activities.DoaEnglishActivity;
import com.oblatra.addin.activities.KalkulatorKhatamActivity;
import com.oblatra.addin.activities.MasalahAzanActivity;
import com.oblatra.addin.activities.PreviewKhatamActivity;
import com.oblatra.addin.activities.WaktuSolatActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class FeatureScreensTest {

    @Rule
    public TestServer testServer = new TestServer();
    /**
     * Null in every test except the tips test, which sets it from the rule.
     */
    MockWebServer server;

    static void language(String code) {
        // commit writes synchronously, so the value is stored before the next screen is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("bahasaKey", code).commit();
    }

    /** Opens a screen and lets its background work and the main looper settle. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        StartTest.unpaid();
        // setup moves the activity through create, start and resume and makes it visible. The
        // intent may be null for screens that take no extras.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        PrayerDataTest.settle();
        return activity;
    }

    static String row(ListView list, int position, int id) {
        // Passing a null convertView inflates a new row, so no layout pass of the list is needed.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void asmaListsTheNinetyNineNamesInEachLanguageRoute() throws Exception {
        language("1");
        AsmaActivity malay = open(AsmaActivity.class, null);
        assertEquals("Asmaul Husna", malay.getSupportActionBar().getTitle().toString());
        ListView list = malay.findViewById(AppResources.id.list);
        assertEquals(99, list.getAdapter().getCount());
        // Position 98 is the 99th and last name, so its number column reads "99".
        assertEquals("99", row(list, 98, AppResources.id.titleId));
        assertEquals("Yang Maha Sabar.", row(list, 98, R.id.duration));
        language("2");
        // Language "2" routes to the separate English activity.
        AsmaEnglishActivity english = open(AsmaEnglishActivity.class, null);
        assertEquals("99 Names of Allah", english.getSupportActionBar().getTitle().toString());
        up(english);
    }

    @Test
    public void aDuaTapOpensItsPage() throws Exception {
        language("3");
        DoaActivity doa = open(DoaActivity.class, null);
        assertEquals("Doa Harian", doa.getSupportActionBar().getTitle().toString());
        ListView list = doa.findViewById(AppResources.id.list);
        assertEquals(21, list.getAdapter().getCount());
        View third = list.getAdapter().getView(2, null, list);
        assertEquals("Before entering toilet with left foot", ((TextView) third.findViewById(AppResources.id.title)).getText().toString());
        // The click passes position 2 and id 2, the same row that was just checked.
        list.performItemClick(third, 2, 2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Close", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The dua page is a WebView inside the dialog, found by searching the dialog's view tree.
        WebView page = StartTest.find(dialog.getWindow().getDecorView(), WebView.class);
        // With language "3" this test expects the page to load from the english asset folder.
        assertEquals("file:///android_asset/english/before_toilet.html", shadowOf(page).getLastLoadedUrl());
        language("2");
        assertEquals("Daily Duas", open(DoaEnglishActivity.class, null).getSupportActionBar().getTitle().toString());
    }

    @Test
    public void calculatorChecksItsFieldsAndPassesThePlan() throws Exception {
        KalkulatorKhatamActivity calculator = open(KalkulatorKhatamActivity.class, null);
        assertEquals("Quran Completion", calculator.getSupportActionBar().getTitle().toString());
        EditText days = calculator.findViewById(AppResources.id.et_hari);
        EditText start = calculator.findViewById(AppResources.id.et_mulahalaman);
        days.setText("30");
        // With days filled and the start page empty, no activity is started and an error is set on
        // the start page field.
        calculator.perform_action(null);
        assertNull(shadowOf(calculator).getNextStartedActivity());
        assertTrue(start.getError() != null);
        start.setText("605");
        assertEquals("Tidak Boleh Kosong", start.getError().toString());
        start.setText("5");
        // With a start page of 5 the plan intent goes to PreviewKhatamActivity.
        calculator.perform_action(null);
        Intent plan = shadowOf(calculator).getNextStartedActivity();
        assertEquals(PreviewKhatamActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("SGR01", plan.getStringExtra("kaedah"));
        assertEquals(30, plan.getIntExtra("jumlah_hari", 0));
        assertEquals(5, plan.getIntExtra("mula_halaman", 0));
        // the pages-a-day method reads its own field, not the hidden days field
        days.setText("");
        // btn_profil opens the method picker, and SettingsTest.pick chooses the entry by its
        // label.
        calculator.findViewById(AppResources.id.btn_profil).performClick();
        SettingsTest.pick("By pages a day");
        ((EditText) calculator.findViewById(AppResources.id.et_halaman)).setText("20");
        // The days field is now empty, yet the intent is still sent with method SGR03 and 20 pages
        // a day.
        calculator.perform_action(null);
        plan = shadowOf(calculator).getNextStartedActivity();
        assertEquals("SGR03", plan.getStringExtra("kaedah"));
        assertEquals(20, plan.getIntExtra("halaman_sehari", 0));
    }

    /**
     * Puts the same number under both jumlah_hari and halaman_sehari, so one helper serves the
     * day-count and pages-a-day methods. It returns the three texts shown: the day count, the
     * pages per day and the end date.
     */
    static String[] plan(String method, int number, int startPage, String endDate) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewKhatamActivity.class)
                .putExtra("kaedah", method).putExtra("jumlah_hari", number).putExtra("halaman_sehari", number)
                .putExtra("mula_halaman", startPage)
                .putExtra("tarikh_tamat", endDate);
        PreviewKhatamActivity preview = open(PreviewKhatamActivity.class, intent);
        return new String[]{((TextView) preview.findViewById(AppResources.id.txtDobValue2)).getText().toString(),
                ((TextView) preview.findViewById(AppResources.id.txtDobValue3)).getText().toString(),
                ((TextView) preview.findViewById(AppResources.id.txt_tarikh)).getText().toString()};
    }

    /**
     * Today plus the given number of days, formatted as dd-MM-yyyy. This is the format the result
     * screen shows and tarikh_tamat carries; inDays(0) is today.
     */
    static String inDays(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("dd-MM-yyyy").format(c.getTime());
    }

    /**
     * The end date is inDays(days - 1) because today counts as the first day: 30 days gives
     * inDays(29). For SGR02 the number passed is 1, yet 10 days are shown, which matches the end
     * date nine days ahead.
     */
    @Test
    public void resultScreenWorksOutEachMethod() throws Exception {
        // 604 pages from page 1 over 30 days: 21 a day (20.1 rounded up), ending on the 30th day
        assertEquals("[Bilangan hari: 30, Muka surat sehari: 21, Tarikh khatam: " + inDays(29) + "]",
                java.util.Arrays.toString(plan("SGR01", 30, 1, "")));
        // 600 pages from page 5 by the 10th day: 60 a day
        assertEquals("[Bilangan hari: 10, Muka surat sehari: 60, Tarikh khatam: " + inDays(9) + "]",
                java.util.Arrays.toString(plan("SGR02", 1, 5, inDays(9))));
        // a typed 0 counts as one day
        assertEquals("[Bilangan hari: 1, Muka surat sehari: 604, Tarikh khatam: " + inDays(0) + "]",
                java.util.Arrays.toString(plan("SGR01", 0, 1, "")));
        // 20 pages a day: 31 days (30.2 rounded up)
        assertEquals("[Bilangan hari: 31, Muka surat sehari: 20, Tarikh khatam: " + inDays(30) + "]",
                java.util.Arrays.toString(plan("SGR03", 20, 1, "")));
    }

    @Test
    public void prayerTimesScreenShowsTheHomeUnderItsTitle() throws Exception {
        language("3");
        // The fourth stored value, "11:50", is the Zohor time this test expects to see.
        StartTest.storeToday("JKT01", "04:05", "04:15", "05:33", "11:50", "15:16", "18:04", "19:19");
        WaktuSolatActivity screen = open(WaktuSolatActivity.class, null);
        assertEquals("Jadwal Sholat", screen.getSupportActionBar().getTitle().toString());
        // The screen shows 11:50 in 12-hour form, with spaces around the colon.
        assertEquals("11 : 50 AM", StartTest.text(screen, AppResources.id.zohor));
    }

    @Test
    public void tipsListComesFromTheServerAndAFailureKeepsTheProgress() throws Exception {
        // Only this test needs the server, so it starts it here rather than in a setup method.
        server = testServer.start();
        // The first open gets two tips. The second open gets the 500 response queued on the next
        // line.
        server.enqueue(new MockResponse().setBody("{\"page\":1,\"results\":[{\"id\":1,\"jenama\":\"Battery saver\","
                + "\"info\":\"Turn <b>battery optimisation</b> off.\"},{\"id\":2,\"jenama\":\"Volume\",\"info\":\"Check it.\"}]}"));
        server.enqueue(new MockResponse().setResponseCode(500).setBody("x"));
        language("1");
        MasalahAzanActivity tips = open(MasalahAzanActivity.class, null);
        assertEquals("/masalah_azan.php?page=1", server.takeRequest().getPath());
        assertEquals("Masalah Azan", tips.getSupportActionBar().getTitle().toString());
        RecyclerView rv = tips.findViewById(AppResources.id.main_recycler);
        assertEquals(2, rv.getAdapter().getItemCount());
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(holder, 0);
        assertEquals("Battery saver", ((TextView) holder.itemView.findViewById(AppResources.id.movie_title)).getText().toString());
        // The HTML tags in the info field are not shown, only their text.
        assertEquals("Turn battery optimisation off.", ((TextView) holder.itemView.findViewById(AppResources.id.movie_desc)).getText().toString());
        // The progress view is hidden after a successful load, and it stays visible after the 500
        // response for the second screen.
        assertEquals(View.GONE, tips.findViewById(AppResources.id.main_progress).getVisibility());

        // an error status is a failure too
        MasalahAzanActivity failed = open(MasalahAzanActivity.class, null);
        assertEquals(View.VISIBLE, failed.findViewById(AppResources.id.main_progress).getVisibility());
    }

    static void up(AppCompatActivity activity) {
        // A menu item with android.R.id.home stands for the toolbar's up arrow; handling it must
        // finish the activity.
        activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
