/*
 * Shows a fixed list of 99 entries, each holding an id, a title and a description text, in a
 * ListView, with an optional adaptive banner ad. onCreate sets the action bar title from a stored
 * language preference and decides whether to create a banner from Google Play services
 * availability and a premium flag read through KodDatabaseHandler. It then starts an AsyncTask
 * that shows a blocking progress dialog and fills the shared songsList field with one HashMap per
 * entry on a background thread. On the main thread, the task dismisses the dialog and hands that
 * list to LazyAdapterAsmaUlHusna. The banner view and its container are fields that later
 * lifecycle methods hide, show and destroy, and each checks for null because no banner exists when
 * neither ad branch runs.
 */
package com.oblatra.addin.activities;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.oblatra.addin.R;
import com.oblatra.addin.adapter.LazyAdapterAsmaUlHusna;
import com.oblatra.addin.db.KodDatabaseHandler;
import com.oblatra.addin.fragment.SplitWaktu;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Activity for the list screen. All data is built in code inside the AsyncTask started at the end
 * of onCreate; nothing here is read from storage except the language preference and the premium
 * flag.
 */
public class AsmaActivity extends AppCompatActivity {

    /**
     * Log tag derived from the class name, so it follows the class if it is renamed.
     */
    private static final String TAG = AsmaActivity.class.getSimpleName();
    /**
     * The AdView element from the layout, used only as a container for the AdView created in code.
     * It stays null unless one of the two banner branches in onCreate runs, and onPause and
     * onResume rely on that null to skip the visibility change.
     */
    private AdView adContainerView;
    /**
     * Bound in onCreate before the AsyncTask starts. onPostExecute sets its adapter, so it must be
     * assigned before execute is called.
     */
    ListView list;
    /**
     * Created in onPostExecute from songsList. If construction throws, it stays null and the list
     * shows nothing.
     */
    LazyAdapterAsmaUlHusna adapter;
    /**
     * Keys shared by every row map built in doInBackground. The adapter receives the maps as they
     * are, so these strings must match whatever keys LazyAdapterAsmaUlHusna reads.
     */
    public static final String KEY_ID = "title_id";
    public static final String KEY_TITLE = "title";
    /**
     * Despite its name, this key holds each entry's descriptive text, not a time value.
     */
    public static final String KEY_DURATION = "duration";
    /**
     * Written only by doInBackground, which replaces it with a new list on each run, and read by
     * onPostExecute. The AsyncTask's happens-before ordering between the two callbacks is what
     * makes this handoff through a plain field visible on the main thread.
     */
    ArrayList<HashMap<String, String>> songsList;
    static final String URL = "http://www.app-server.example/android_connect/sms_category_xml.php";

    /**
     * Created and shown in onPreExecute and dismissed first thing in onPostExecute. It is not
     * cancelable, so the user cannot leave the dialog while the list is being built.
     */
    private ProgressDialog pDialog;
    /**
     * Created in onCreate with this activity as its argument.
     */
    SplitWaktu splitWaktu;
    /**
     * Both set in onCreate from static checks on SplitWaktu. gmsAvailable selects the banner
     * branch; hmsAvailable is only stored.
     */
    boolean hmsAvailable, gmsAvailable;

    private TextView infoLokasi;
    private ArrayList<HashMap<String, String>> data;
    /**
     * The banner created in code and added to adContainerView. It stays null when no banner branch
     * runs, which is why onDestroy checks it before calling destroy.
     */
    protected AdView adView;

    /**
     * Returns an anchored adaptive banner size whose width is the display width in
     * density-independent pixels. For example, 1080 pixels at density 3.0 gives 360, and 1080 at
     * 2.625 gives 411.43, which the int cast truncates to 411.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // Filled in place by getMetrics; widthPixels is the usable width of the default display.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The ad SDK takes widths in dp, so raw pixels are divided by the density. The cast drops
        // the fraction rather than rounding.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Requires adView to be non-null and to have its ad unit id already set. The size must be set
     * before loadAd, and an AdView's size can be set only once, so this should run a single time
     * per AdView instance.
     */
    private void loadBanner() {
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();

        // Derived from the current orientation, so a rotation that recreates the activity also
        // recomputes the size.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Builds the screen in a fixed order: layout, service checks, action bar, optional banner,
     * list lookup, then the background task. The layout must exist before any findViewById call,
     * and list must be bound before the task can deliver its adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because every findViewById below reads views from this layout.
        setContentView(R.layout.activity_asma);

        splitWaktu = new SplitWaktu(this);
        // Both checks are static calls taking the activity as context; only the GMS result affects
        // what happens below.
        hmsAvailable = SplitWaktu.isHmsAvailable(this);
        gmsAvailable = SplitWaktu.isGmsAvailable(this);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null when the theme supplies no action bar. These calls
        // dereference it directly, so the screen's theme must provide one.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setElevation(0);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Stored value "1" selects the malay-suffixed title and "3" the indo-suffixed one. Any
        // other value, including the default "2" used when the key is missing, falls to the plain
        // title. For example, stored "3" sets activity_asma_indo.
        String languagePref = sharedPreferences.getString("bahasaKey", "2");
        if (languagePref.equals("1")) {
            actionBar.setTitle(R.string.activity_asma_malay);
        } else if (languagePref.equals("3")) {
            actionBar.setTitle(R.string.activity_asma_indo);
        } else {
            actionBar.setTitle(R.string.activity_asma);
        }

        // Opens a new database handler and reads the "premiumornot" entry from the returned map.
        // If the key is absent the value is null, and the equals check below is written with the
        // constant first, so a null flag simply means no banner in that branch.
        String premium = new KodDatabaseHandler(this).getAllPremium().get("premiumornot");
        // When GMS is not available, a banner is created and loaded regardless of the premium
        // flag.
        if (!gmsAvailable) {
            // Casting to AdView means the layout element with this id must be an AdView, since
            // that is the view that then holds the new banner as a child.
            adContainerView = (AdView)findViewById(R.id.adView);
            adView = new AdView(this);
            // The ad unit id comes from a string resource and has to be set before loadBanner
            // calls loadAd.
            adView.setAdUnitId(getResources().getString(R.string.banner_admob_id));
            // Attaches the banner to the container before loading, so it appears in place once an
            // ad arrives.
            adContainerView.addView(adView);
            loadBanner();
        }
        // Otherwise a banner is added when the stored flag is exactly "NOT PREMIUM".
        else if ("NOT PREMIUM".equals(premium)) {
            // Same steps as the branch above. If neither branch runs, both adContainerView and
            // adView stay null for the rest of the activity's life.
            adContainerView = (AdView) findViewById(R.id.adView);
            adView = new AdView(this);
            adView.setAdUnitId(getResources().getString(R.string.banner_admob_id));
            adContainerView.addView(adView);
            loadBanner();
        }

        // Bound before the task is started; onPostExecute runs later on the main thread and needs
        // this reference.
        list = (ListView) findViewById(R.id.list);

        // onPreExecute runs on the calling thread inside execute, doInBackground on a worker
        // thread, and onPostExecute back on the main thread once doInBackground returns. The
        // anonymous class holds a reference to this activity until the task completes.
        new AsyncTask<Void, Void, Void>() {
            ProgressDialog progress;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Stored in the activity field rather than in this task's own progress field,
                // because onPostExecute dismisses the field's dialog.
                pDialog = new ProgressDialog(AsmaActivity.this);
                pDialog.setMessage("Loading...");
                pDialog.setIndeterminate(false);
                pDialog.setCancelable(false);
                // Shown before any work starts, so it appears even though the background step
                // builds the data from constants.
                pDialog.show();
            }


            // Builds 99 row maps with ids "1" to "99" in ascending order and appends them to a new
            // list. List position therefore equals id minus one: position 0 holds id "1", and
            // position 98 holds id "99".
            @Override
            protected Void doInBackground(Void... params) {

                // A fresh list on every run, so a second execution would not append duplicates to
                // an earlier list.
                songsList = new ArrayList<HashMap<String, String>>();

                // Each row needs its own map. The list stores references, so reusing a single map
                // for every put would leave all 99 positions showing the last entry's values.
                HashMap<String, String> map = new HashMap<String, String>();

                // Ids are stored as strings. Any code that sorts them as text would put "10"
                // before "2", but the list keeps insertion order, so no sorting is needed here.
                map.put(KEY_ID, "1");
                // Each title is the transliterated name, then ": ( ", then the escaped script
                // text, then a closing bracket. Some literals end with " ) " and others with " )",
                // and the value is stored exactly as concatenated.
                map.put(KEY_TITLE, "Ar-Rahmaan: ( " + "\u0627\u0644\u0631\u062D\u0645\u0646" + " ) ");
                // The description text for this row, stored under the key named for duration.
                map.put(KEY_DURATION, "Yang Maha Pemurah.");

                // adding HashList to ArrayList
                songsList.add(map);

                // A new map for the next row, replacing the local reference only; the previous map
                // stays in the list.
                map = new HashMap<String, String>();

                map.put(KEY_ID, "2");
                map.put(KEY_TITLE, "Ar-Rahim: ( " + "\u0627\u0644\u0631\u062D\u064A\u0645" + " )");
                map.put(KEY_DURATION, "Yang Maha Mengasihi.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "3");
                map.put(KEY_TITLE, "Al-Malik: ( " + "\u0627\u0644\u0645\u0644\u0643" + " ) ");
                map.put(KEY_DURATION, "Yang Maha Menguasai.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "4");
                map.put(KEY_TITLE, "Al-Quddus: ( " + "\u0627\u0644\u0642\u062F\u0648\u0633" + " )");
                map.put(KEY_DURATION, "Yang Maha Suci.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "5");
                map.put(KEY_TITLE, "As-Salaam: ( " + "\u0627\u0644\u0633\u0644\u0627\u0645" + " )");
                map.put(KEY_DURATION, "Yang Maha Selamat.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "6");
                map.put(KEY_TITLE, "Al-Mu’min: ( " + "\u0627\u0644\u0645\u0624\u0645\u0646" + " )");
                map.put(KEY_DURATION, "Yang Maha Melimpahkan Keamanan.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "7");
                map.put(KEY_TITLE, "Al-Muhaimin: ( " + "\u0627\u0644\u0645\u062D\u064A\u0645\u0646" + " )");
                map.put(KEY_DURATION, "Yang Maha Memelihara.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "8");
                map.put(KEY_TITLE, "Al-’Aziiz: ( " + "\u0627\u0644\u0639\u0632\u064A\u0632" + " )");
                map.put(KEY_DURATION, "Yang Maha Berkuasa.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "9");
                map.put(KEY_TITLE, "Al-Jabbaar: ( " + "\u0627\u0644\u062C\u0628\u0627\u0631" + " )");
                map.put(KEY_DURATION, "Yang Maha Perkasa.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                // First two-digit id. From here on, ids differ in length as text, which matters
                // only if something compares them as strings.
                map.put(KEY_ID, "10");
                map.put(KEY_TITLE, "Al-Mutakabbir: ( " + "\u0627\u0644\u0645\u062A\u0643\u0628\u0631" + " )");
                map.put(KEY_DURATION, "Yang Mempunyai kebesaran.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "11");
                map.put(KEY_TITLE, "Al-Khaaliq: ( " + "\u0627\u0644\u062E\u0627\u0644\u0642" + " )");
                map.put(KEY_DURATION, "Yang Maha Pencipta.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "12");
                map.put(KEY_TITLE, "Al-Baari’: ( " + "\u0627\u0644\u0628\u0627\u0631\u0626" + " )");
                map.put(KEY_DURATION, "Yang Maha Menjadikan.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "13");
                map.put(KEY_TITLE, "Al-Mushawwir: ( " + "\u0627\u0644\u0645\u0635\u0648\u0631" + " )");
                map.put(KEY_DURATION, " Yang Maha Pembentuk.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "14");
                map.put(KEY_TITLE, "Al-Ghaffaar: ( " + "\u0627\u0644\u063A\u0641\u0627\u0631" + " )");
                // This description recurs later, at id 34. Descriptions are not unique across
                // rows, so only KEY_ID distinguishes entries.
                map.put(KEY_DURATION, "Yang Maha Pengampun.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "15");
                map.put(KEY_TITLE, "Al-Qahhaar: ( " + "\u0627\u0644\u0642\u0647\u0627\u0631" + " )");
                map.put(KEY_DURATION, "Yang Maha Memaksa.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "16");
                map.put(KEY_TITLE, "Al-Wahhaab: ( " + "\u0627\u0644\u0648\u0647\u0627\u0628" + " )");
                map.put(KEY_DURATION, "Yang Maha Penganugerah.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "17");
                map.put(KEY_TITLE, "Ar-Razzaaq: ( " + "\u0627\u0644\u0631\u0632\u0627\u0642" + " )");
                map.put(KEY_DURATION, "Yang Maha Pemberi Rezeki.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "18");
                map.put(KEY_TITLE, "Al-Fattaah: ( " + "\u0627\u0644\u0641\u062A\u0627\u062D" + " )");
                map.put(KEY_DURATION, "Yang Maha Pembuka.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "19");
                map.put(KEY_TITLE, "Al-’Aliim: ( " + "\u0627\u0644\u0639\u0644\u064A\u0645" + " )");
                map.put(KEY_DURATION, "Yang Maha Mengetahui.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "20");
                map.put(KEY_TITLE, "Al-Qaabidh: ( " + "\u0627\u0644\u0642\u0627\u0628\u0636" + " )");
                map.put(KEY_DURATION, "Yang Maha Menyempitkan Rezeki.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "21");
                map.put(KEY_TITLE, "Al-Baasith: ( " + "\u0627\u0644\u0628\u0627\u0633\u0637" + " )");
                map.put(KEY_DURATION, "Yang Maha Melimpah Nikmat.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "22");
                map.put(KEY_TITLE, "AI-Khaafidh: ( " + "\u0627\u0644\u062E\u0627\u0641\u0636" + " )");
                map.put(KEY_DURATION, "Yang Merendahkan (makhluknya).");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "23");
                map.put(KEY_TITLE, "Ar-Raafi’: ( " + "\u0627\u0644\u0631\u0627\u0641\u0639" + " )");
                map.put(KEY_DURATION, "Yang Meninggikan (makhluknya).");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "24");
                map.put(KEY_TITLE, "Al-Mu’iz: ( " + "\u0627\u0644\u0645\u0639\u0632" + " )");
                map.put(KEY_DURATION, "Yang Memuliakan (makhluknya).");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "25");
                map.put(KEY_TITLE, "Al-Muzil: ( " + "\u0627\u0644\u0645\u0630\u0644" + " )");
                map.put(KEY_DURATION, "Yang Menghinakan (makhluknya).");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "26");
                map.put(KEY_TITLE, "As-Samii’: ( " + "\u0627\u0644\u0633\u0645\u064A\u0639" + " )");
                map.put(KEY_DURATION, "Yang Maha Mendengar.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "27");
                map.put(KEY_TITLE, "Al-Bashiir: ( " + "\u0627\u0644\u0628\u0635\u064A\u0631" + " )");
                map.put(KEY_DURATION, "Yang Maha Melihat.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "28");
                map.put(KEY_TITLE, "Al-Hakam: ( " + "\u0627\u0644\u062D\u0643\u0645" + " )");
                map.put(KEY_DURATION, "Yang Maha Menetapkan.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "29");
                map.put(KEY_TITLE, "Al-’Adl: ( " + "\u0627\u0644\u0639\u062F\u0644" + " )");
                map.put(KEY_DURATION, "Yang Maha Adil.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "30");
                map.put(KEY_TITLE, "Al-Lathiif: ( " + "\u0627\u0644\u0644\u0637\u064A\u0641" + " )");
                map.put(KEY_DURATION, "Yang Maha Lembut.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "31");
                map.put(KEY_TITLE, "Al-Khabiir: ( " + "\u0627\u0644\u062E\u0628\u064A\u0631" + " )");
                map.put(KEY_DURATION, "Yang Maha Mengetahui Rahasia.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "32");
                map.put(KEY_TITLE, "Al-Haliim: ( " + "\u0627\u0644\u062D\u0644\u064A\u0645" + " )");
                map.put(KEY_DURATION, "Yang Maha Penyantun.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "33");
                map.put(KEY_TITLE, "Al-’Adzhiim: ( " + "\u0627\u0644\u0639\u0638\u064A\u0645" + " )");
                map.put(KEY_DURATION, "Yang Maha Agung.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "34");
                map.put(KEY_TITLE, "Al-Ghafuur: ( " + "\u0627\u0644\u063A\u0641\u0648\u0631" + " )");
                // Same description text as id 14. Code that looks rows up by description would
                // find more than one match.
                map.put(KEY_DURATION, "Yang Maha Pengampun.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "35");
                map.put(KEY_TITLE, "Asy-Syakuur: ( " + "\u0627\u0644\u0634\u0643\u0648\u0631" + " )");
                map.put(KEY_DURATION, "Yang Maha Pembalas Budi (Menghargai).");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "36");
                map.put(KEY_TITLE, "Al-’Aliy: ( " + "\u0627\u0644\u0639\u0644\u064A" + " )");
                map.put(KEY_DURATION, "Yang Maha Tinggi.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "37");
                map.put(KEY_TITLE, "Al-Kabiir: ( " + "\u0627\u0644\u0643\u0628\u064A\u0631" + " )");
                map.put(KEY_DURATION, "Yang Maha Besar.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "38");
                map.put(KEY_TITLE, "Al-Hafidz: ( " + "\u0627\u0644\u062D\u0641\u064A\u0638" + " )");
                map.put(KEY_DURATION, "Yang Maha Menjaga.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "39");
                map.put(KEY_TITLE, "Al-Muqiit: ( " + "\u0627\u0644\u0645\u0642\u064A\u062A" + " )");
                map.put(KEY_DURATION, "Yang Maha Pemberi Kecukupan.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "40");
                map.put(KEY_TITLE, "Al-Hasiib: ( " + "\u0627\u0644\u062D\u0633\u064A\u0628" + " )");
                map.put(KEY_DURATION, "Yang Maha Membuat Perhitungan.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "41");
                map.put(KEY_TITLE, "Al-Jaliil: ( " + "\u0627\u0644\u062C\u0644\u064A\u0644" + " )");
                map.put(KEY_DURATION, "Yang Maha Mulia.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "42");
                map.put(KEY_TITLE, "Al-Kariim: ( " + "\u0627\u0644\u0643\u0631\u064A\u0645" + " )");
                // Repeats the description of id 1, another case where the id is the only distinct
                // field.
                map.put(KEY_DURATION, "Yang Maha Pemurah.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "43");
                map.put(KEY_TITLE, "Ar-Raqiib: ( " + "\u0627\u0644\u0631\u0643\u064A\u0628" + " )");
                map.put(KEY_DURATION, "Yang Maha Mengawasi.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "44");
                map.put(KEY_TITLE, "Al-Mujiib: ( " + "\u0627\u0644\u0645\u062C\u064A\u0628" + " )");
                map.put(KEY_DURATION, "Yang Maha Mengabulkan.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "45");
                map.put(KEY_TITLE, "Al-Waasi’: ( " + "\u0627\u0644\u0648\u0627\u0633\u0639" + " )");
                map.put(KEY_DURATION, "Yang Maha Luas.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "46");
                map.put(KEY_TITLE, "Al-Hakiim: ( " + "\u0627\u0644\u062D\u0643\u064A\u0645" + " )");
                map.put(KEY_DURATION, "Yang Maha Bijaksana.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "47");
                map.put(KEY_TITLE, "Al-Waduud: ( " + "\u0627\u0644\u0648\u062F\u0648\u062F" + " ) ");
                map.put(KEY_DURATION, "Yang Maha Pencinta.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "48");
                map.put(KEY_TITLE, "Al-Majiid: ( " + "\u0627\u0644\u0645\u062C\u064A\u062F" + " )");
                map.put(KEY_DURATION, "Yang Maha Sempurna Kemuliaan-Nya.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "49");
                map.put(KEY_TITLE, "Al-Ba’ithu: ( " + "\u0627\u0644\u0628\u0627\u0639\u062B" + " )");
                map.put(KEY_DURATION, "Yang Maha Membangkitkan.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "50");
                map.put(KEY_TITLE, "Asy-Syahiid: ( " + "\u0627\u0644\u0634\u0647\u064A\u062F" + " )");
                map.put(KEY_DURATION, "Yang Maha Menyaksikan.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "51");
                map.put(KEY_TITLE, "Al-Haq: ( " + "\u0627\u0644\u062D\u0642" + " )");
                map.put(KEY_DURATION, "Yang Maha Benar.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "52");
                map.put(KEY_TITLE, "Al-Wakiil: ( " + "\u0627\u0644\u0648\u0643\u064A\u0644" + " )");
                map.put(KEY_DURATION, "Yang Maha Memelihara.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "53");
                map.put(KEY_TITLE, "Al-Qawiy: ( " + "\u0627\u0644\u0642\u0648\u0649" + " )");
                map.put(KEY_DURATION, "Yang Maha Kuat.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "54");
                map.put(KEY_TITLE, "Al-Matiin: ( " + "\u0627\u0644\u0645\u062A\u064A\u0646" + " )");
                map.put(KEY_DURATION, "Yang Maha Teguh.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "55");
                map.put(KEY_TITLE, "Al-Waliy: ( " + "\u0627\u0644\u0648\u0644\u0649" + " )");
                map.put(KEY_DURATION, "Yang Maha Melindungi.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "56");
                map.put(KEY_TITLE, "Al-Hamiid: ( " + "\u0627\u0644\u062D\u0645\u064A\u062F" + " )");
                map.put(KEY_DURATION, "Yang Maha Terpuji.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "57");
                map.put(KEY_TITLE, "Al-Muhshii: ( " + "\u0627\u0644\u0645\u062D\u0635\u0649" + " )");
                map.put(KEY_DURATION, "Yang Maha Menghitung.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "58");
                map.put(KEY_TITLE, "Al-Mubdi’: ( " + "\u0627\u0644\u0645\u0628\u062F\u0626" + " )");
                map.put(KEY_DURATION, "Yang Maha Memulai.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "59");
                map.put(KEY_TITLE, "Al-Mu’iid: ( " + "\u0627\u0644\u0645\u0639\u064A\u062F" + " )");
                map.put(KEY_DURATION, "Yang Maha Mengembalikan Kehidupan.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "60");
                map.put(KEY_TITLE, "Al-Muhyii: ( " + "\u0627\u0644\u0645\u062D\u064A" + " )");
                map.put(KEY_DURATION, "Yang Maha Menghidupkan.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "61");
                map.put(KEY_TITLE, "Al-Mumiit: ( " + "\u0627\u0644\u0645\u0645\u064A\u062A" + " )");
                map.put(KEY_DURATION, "Yang Maha Mematikan.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "62");
                map.put(KEY_TITLE, "Al-Hay: ( " + "\u0627\u0644\u062D\u064A" + " )");
                map.put(KEY_DURATION, "Yang Maha Hidup.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "63");
                map.put(KEY_TITLE, "Al-Qayyuum: ( " + "\u0627\u0644\u0642\u064A\u0648\u0645" + " )");
                map.put(KEY_DURATION, "Yang Maha Mandiri.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "64");
                map.put(KEY_TITLE, "Al-Waajid: ( " + "\u0627\u0644\u0648\u0627\u062C\u062F" + " ) ");
                map.put(KEY_DURATION, "Yang Maha Penemu.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "65");
                map.put(KEY_TITLE, "Al-Maajid: ( " + "\u0627\u0644\u0645\u0627\u062C\u062F" + " )");
                map.put(KEY_DURATION, "Yang Maha Mulia.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "66");
                map.put(KEY_TITLE, "Al-Waahid: ( " + "\u0627\u0644\u0648\u0627\u062D\u062F" + " )");
                map.put(KEY_DURATION, "Yang Maha Esa.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "67");
                map.put(KEY_TITLE, "Al-Ahad: ( " + "\u0627\u0644\u0623\u062D\u062F" + " )");
                // Shares its description with id 66 just above.
                map.put(KEY_DURATION, "Yang Maha Esa.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "68");
                map.put(KEY_TITLE, "Ash-Shamad: ( " + "\u0627\u0644\u0635\u0645\u062F" + " )");
                map.put(KEY_DURATION, "Tempat Meminta.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "69");
                map.put(KEY_TITLE, " Al-Qaadir: ( " + "\u0627\u0644\u0642\u0627\u062F\u0631" + " )");
                map.put(KEY_DURATION, "Yang Maha Menentukan.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "70");
                map.put(KEY_TITLE, "Al-Muqtadir: ( " + "\u0627\u0644\u0645\u0642\u062A\u062F\u0631" + " )");
                // Same description as id 8.
                map.put(KEY_DURATION, "Yang Maha Berkuasa.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "71");
                map.put(KEY_TITLE, "Al-Muqaddim: ( " + "\u0627\u0644\u0645\u0642\u062F\u0645" + " )");
                map.put(KEY_DURATION, "Yang Maha Mendahulukan.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "72");
                map.put(KEY_TITLE, "Al-Muakhkhir: ( " + "\u0627\u0644\u0645\u0624\u062E\u0631" + " )");
                map.put(KEY_DURATION, "Yang Maha Mengakhirkan.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "73");
                map.put(KEY_TITLE, "Al-Awwal: ( " + "\u0627\u0644\u0623\u0648\u0644" + " )");
                map.put(KEY_DURATION, "Yang Maha Awal.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "74");
                map.put(KEY_TITLE, "Al-Aakhir: ( " + "\u0627\u0644\u0622\u062E\u0631" + " )");
                map.put(KEY_DURATION, "Yang Maha Akhir.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "75");
                map.put(KEY_TITLE, "Azh-Zhaahir: ( " + "\u0627\u0644\u0638\u0627\u0647\u0631" + " )");
                map.put(KEY_DURATION, "Yang Maha Nyata.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "76");
                map.put(KEY_TITLE, "Al-Baathin: ( " + "\u0627\u0644\u0628\u0627\u0637\u0646" + " )");
                map.put(KEY_DURATION, "Yang Maha Ghaib.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "77");
                map.put(KEY_TITLE, "Al-Waalii: ( " + "\u0627\u0644\u0648\u0627\u0644\u0649" + " )");
                map.put(KEY_DURATION, "Yang Maha Memerintah.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "78");
                map.put(KEY_TITLE, "Al-Muta’aalii: ( " + "\u0627\u0644\u0645\u062A\u0639\u0627\u0644" + " )");
                map.put(KEY_DURATION, "Yang Maha Tinggi.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "79");
                map.put(KEY_TITLE, "Al-Bar: ( " + "\u0627\u0644\u0628\u0631" + " )");
                map.put(KEY_DURATION, "Yang Maha Penderma.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "80");
                map.put(KEY_TITLE, "At-Tawwaab: ( " + "\u0627\u0644\u062A\u0648\u0627\u0628" + " )");
                map.put(KEY_DURATION, "Yang Maha Penerima Taubat.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "81");
                map.put(KEY_TITLE, "Al-Muntaqim: ( " + "\u0627\u0644\u0645\u0646\u062A\u0642\u0645" + " )");
                map.put(KEY_DURATION, "Yang Maha Penyiksa.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "82");
                // This row's title has only the transliterated name, with no ": ( " part and no
                // script text. Code that splits titles on that separator must allow for its
                // absence.
                map.put(KEY_TITLE, "Al-’Afuw");
                map.put(KEY_DURATION, "Yang Maha Pemaaf.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "83");
                map.put(KEY_TITLE, "Ar-Rauuf: ( " + "\u0627\u0644\u0631\u0624\u0641" + " )");
                map.put(KEY_DURATION, "Yang Maha Pengasih.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "84");
                map.put(KEY_TITLE, "Maalikul Mulk: ( " + "\u0627\u0644\u0645\u0627\u0644\u0643 \u0627\u0644\u0645\u0644\u0643" + " )");
                map.put(KEY_DURATION, "Penguasa Kerajaan (Semesta).");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "85");
                map.put(KEY_TITLE, "Zul-Jalaali Wal Ikraam: ( " + "\u0630\u0648\u0627\u0644\u062c\u0644\u0627\u0644 \u0648\u0627\u0644\u0625\u0643\u0631\u0627\u0645" + " )");
                map.put(KEY_DURATION, "Pemilik Kebesaran dan Kemuliaan.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "86");
                map.put(KEY_TITLE, "Al-Muqsith: ( " + "\u0627\u0644\u0645\u0642\u0633\u0637" + " ) ");
                // Same description as id 29.
                map.put(KEY_DURATION, "Yang Maha Adil.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "87");
                map.put(KEY_TITLE, "Al-Jaami’: ( " + "\u0627\u0644\u062C\u0627\u0645\u0639" + " )");
                map.put(KEY_DURATION, "Yang Maha Mengumpulkan.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "88");
                map.put(KEY_TITLE, "Al-Ghaniy: ( " + "\u0627\u0644\u063A\u0646\u0649" + " ) ");
                map.put(KEY_DURATION, "Maha Memiliki Kecukupan/Kekayaan (Maha Kaya).");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "89");
                map.put(KEY_TITLE, "Al-Mughnii: ( " + "\u0627\u0644\u0645\u063A\u0646\u0649" + " )");
                map.put(KEY_DURATION, "Yang Maha Pemberi Kecukupan/Kekayaan.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "90");
                map.put(KEY_TITLE, "Al-Maani’: ( " + "\u0627\u0644\u0645\u0627\u0646\u0639" + " )");
                map.put(KEY_DURATION, "Yang Maha Mencegah.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "91");
                map.put(KEY_TITLE, "Adh-Dhaar: ( " + "\u0627\u0644\u0636\u0627\u0631" + " )");
                map.put(KEY_DURATION, "Yang Maha Memberi Derita.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "92");
                map.put(KEY_TITLE, "An-Naafi’: ( " + "\u0627\u0644\u0646\u0627\u0641\u0639" + " )");
                map.put(KEY_DURATION, "Yang Maha Memberi Manfaat.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "93");
                map.put(KEY_TITLE, "An-Nuur: ( " + "\u0627\u0644\u0646\u0648\u0631" + " )");
                map.put(KEY_DURATION, "Yang Maha Bercahaya (Menerangi, Memberi Cahaya).");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "94");
                map.put(KEY_TITLE, "Al-Haadi: ( " + "\u0627\u0644\u0647\u0627\u062f\u0649" + " )");
                map.put(KEY_DURATION, "Yang Maha Pemberi Petunjuk.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "95");
                map.put(KEY_TITLE, "Al-Badii’: ( " + "\u0627\u0644\u0628\u062F\u064A\u0639" + " ) ");
                // Same description as id 11.
                map.put(KEY_DURATION, "Yang Maha Pencipta.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "96");
                map.put(KEY_TITLE, "Al-Baaqi: ( " + "\u0627\u0644\u0628\u0627\u0642\u0639" + " )");
                map.put(KEY_DURATION, "Yang Maha Kekal.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "97");
                map.put(KEY_TITLE, "Al-Waarits: ( " + "\u0627\u0644\u0648\u0627\u0631\u062B" + " )");
                map.put(KEY_DURATION, "Yang Maha Pewaris.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                map.put(KEY_ID, "98");
                map.put(KEY_TITLE, "Ar-Rasyiid: ( " + "\u0627\u0644\u0631\u0634\u064A\u062F" + " )");
                map.put(KEY_DURATION, "Yang Maha Pandai.");

                // adding HashList to ArrayList
                songsList.add(map);

                map = new HashMap<String, String>();

                // Final entry. After it is added, songsList holds 99 maps, one for each id from
                // "1" to "99".
                map.put(KEY_ID, "99");
                map.put(KEY_TITLE, "Ash-Shabuur: ( " + "\u0627\u0644\u0635\u0628\u0648\u0631" + " )");
                map.put(KEY_DURATION, "Yang Maha Sabar.");

                // adding HashList to ArrayList
                songsList.add(map);

                // The result travels through the songsList field, not through the task's return
                // value, so null is returned and onPostExecute ignores its parameter.
                return null;

            }

            // Runs on the main thread after doInBackground finishes.
            @Override
            protected void onPostExecute(Void result) {
                // Dismissed before the adapter is built, so the dialog closes even if adapter
                // creation or setAdapter throws below.
                pDialog.dismiss();
                // Any exception from building or attaching the adapter is printed and swallowed.
                // The list then stays empty, and the activity keeps running.
                try {

                    // Takes the activity as context and the list built in the background. The
                    // adapter sees the same list object, not a copy made here.
                    adapter = new LazyAdapterAsmaUlHusna(AsmaActivity.this, songsList);
                    list.setAdapter(adapter);
                } catch (Exception e) {

                    e.printStackTrace();
                }

            }
        }.execute(new Void[0]);
    }

    /**
     * Releases the banner first, if one was created, then reads the premium flag again through a
     * new KodDatabaseHandler.
     */
    @Override
    protected void onDestroy() {

        if (adView != null) {
            // Destroying the AdView stops its loading and frees its resources. The null check
            // covers the case where neither banner branch ran in onCreate.
            adView.destroy();
        }
        KodDatabaseHandler kdh = new KodDatabaseHandler(this);
        HashMap<String, String> info = kdh.getAllPremium();
        // Reading a missing key returns null, and the constant-first equals check below handles
        // that.
        String premium = info.get("premiumornot");

        // Both branches call super.onDestroy, so the flag read here does not change what happens
        // during teardown.
        if ("NOT PREMIUM".equals(premium)) {
            super.onDestroy();
        } else {
            super.onDestroy();
        }
    }

    /**
     * Handles the action bar's home button enabled in onCreate by finishing this activity; any
     * other item is passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            case android.R.id.home:
                // Closes this screen and returns to whatever activity is below it in the back
                // stack.
                finish();
                // Returning true marks the event as consumed, so the superclass does not handle it
                // again.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the banner container while the activity is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        // The ad container is only looked up when a banner is shown
        if (adContainerView != null) {
            // GONE also removes the container from layout, so the list may take up its space until
            // onResume shows it again.
            adContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors onPause. It also runs on first start, where setting VISIBLE on an already visible
     * container changes nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Shows the container again after onPause hid it.
        if (adContainerView != null) {
            // Skipped when no banner was set up, in which case the container was never looked up.
            adContainerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only defers to the superclass; no ad or task state is touched when the activity stops.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

}
