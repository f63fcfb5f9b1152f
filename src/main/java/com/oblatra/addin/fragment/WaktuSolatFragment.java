/*
 * Builds the prayer-time home screen from today's date, a preference key that picks the source of
 * the times, and the local timetable database. onCreateView starts a background download when a
 * server-backed key finds no stored row, or asks for the location permission for the computed
 * keys, and then calls tunjuk. tunjuk reads the times, publishes them with a date line and
 * location through Kongsi.set, and installs a new pager adapter. A lifecycle callback hands each
 * new page view to isi, which copies those Kongsi values into it. A finished download stores its
 * rows and calls tunjuk again.
 */
package com.oblatra.addin.fragment;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.oblatra.addin.AppResources;
import com.oblatra.addin.activities.solatAsarTab;
import com.oblatra.addin.activities.solatDuaTab;
import com.oblatra.addin.activities.solatIsyakTab;
import com.oblatra.addin.activities.solatMaghribTab;
import com.oblatra.addin.activities.solatSatuTab;
import com.oblatra.addin.activities.solatSubuhTab;
import com.oblatra.addin.activities.solatZohorTab;
import com.oblatra.addin.api.MasalahAzanApi;
import com.oblatra.addin.db.KodDatabaseHandler;
import com.oblatra.addin.db.LokasiIndoFile;
import com.oblatra.addin.db.LokasiKawasanMalaysia;
import com.oblatra.addin.db.LokasiLondonFile;
import com.oblatra.addin.retrofit.RegisterAPI;
import com.oblatra.addin.retrofit.Result;
import com.oblatra.addin.retrofit.ResultIndo;
import com.oblatra.addin.retrofit.Value;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen: a pager over the prayer-time tabs. When the chosen location has no row for
 * today, its timetable is fetched from the server and stored first.
 */
public class WaktuSolatFragment extends Fragment {

    /**
     * Assigned in onCreateView and given a new adapter on every tunjuk call, so tunjuk needs the
     * view to exist; the download callback only calls tunjuk while the fragment is added.
     */
    ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(AppResources.layout.fragment_waktu_solat, container, false);
        viewPager = (ViewPager) rootView.findViewById(AppResources.id.viewpager);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Keys "1", "9" and "10" read stored server timetables, and every other key is worked out
        // on the device, which is why only the other keys need the location permission below.
        String calculationKey = preferences.getString("calculationKey", "1");
        // Same dd-MM-yyyy form that the database lookups and the download request use; the US
        // locale keeps the digits ASCII whatever the device language.
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        KodDatabaseHandler db = new KodDatabaseHandler(getActivity());

        if (calculationKey.equals("1") || calculationKey.equals("9") || calculationKey.equals("10")) {
            // The download is asynchronous, so tunjuk below still runs at once with whatever the
            // database holds, and the callback calls tunjuk again after storing the rows.
            if (db.getTarikh().equals("empty")) {
                muatTurun(calculationKey, today, preferences);
            }
        } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 99 goes through the activity's own permission request, so the answer is
            // reported to the activity, not to this fragment.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
        }
        // Registered before tunjuk sets the adapter so the first pages the pager creates are
        // already caught; false keeps it to this fragment's direct children, which are the pager's
        // pages.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                isi(v);
            }
        }, false);
        tunjuk();
        return rootView;
    }

    /**
     * Shows the pages with today's times and fills Kongsi with them. The pages fill themselves for
     * "1" and "9"; for London and the computed methods the one page with all seven times is shown,
     * filled from Kongsi as it is created.
     */
    void tunjuk() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String calculationKey = preferences.getString("calculationKey", "1");
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        // today splits into day, month and year, which isToString takes in reverse, year first,
        // with the hijriKey preference parsed as its last argument; a non-numeric hijriKey throws
        // NumberFormatException.
        String[] items = today.split("-");
        String[] hijri = new Hijri().isToString(Integer.parseInt(items[2]), Integer.parseInt(items[1]),
                Integer.parseInt(items[0]), Integer.parseInt(preferences.getString("hijriKey", "0")));
        KodDatabaseHandler db = new KodDatabaseHandler(getActivity());
        SplitWaktu splitWaktu = new SplitWaktu(getActivity());
        // Seven slots in a fixed order, Imsak to Isyak, which Kongsi.set takes positionally;
        // dikira returns the same order with an empty Imsak.
        String[] waktu = {db.getImsak(today), db.getSubuh(today), db.getSyuruk(today), db.getZohor(today),
                db.getAsar(today), db.getMaghrib(today), db.getIsyak(today)};
        String lokasi = null;
        // Only the Malaysian route reformats the stored strings through SplitWaktu, appending the
        // AM/PM part after a space; Indonesian and London strings are shown as stored.
        if (calculationKey.equals("1")) {
            lokasi = new LokasiKawasanMalaysia(getActivity()).lokasi(getActivity());
            for (int i = 0; i < waktu.length; i++) {
                waktu[i] = splitWaktu.waktu(waktu[i]) + ' ' + splitWaktu.waktuAMPM(waktu[i]);
            }
        } else if (calculationKey.equals("9")) {
            lokasi = new LokasiIndoFile(getActivity()).lokasi();
        } else if (calculationKey.equals("10")) {
            lokasi = new LokasiLondonFile(getActivity()).lokasi();
        } else {
            // lokasi stays null on this route, so no location name is published.
            waktu = dikira(preferences);
        }
        Kongsi.set(waktu[0], waktu[1], waktu[2], waktu[3], waktu[4], waktu[5], waktu[6],
                today + " | " + hijri[0] + " " + hijri[1] + " " + hijri[3], calculationKey, lokasi);

        // sendiri marks the routes whose seven per-prayer pages fill themselves, so isi skips
        // them; London and computed keys get one summary page that isi fills.
        final boolean sendiri = calculationKey.equals("1") || calculationKey.equals("9");
        // Each call builds a new adapter with new page instances, replacing those of any earlier
        // call, and only the visible page is resumed.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // pages is built once per adapter, so getItem returns the same instance for a position
            // instead of a fresh fragment each time.
            final Fragment[] pages = sendiri ? new Fragment[]{new solatSatuTab(), new solatSubuhTab(),
                    new solatZohorTab(), new solatAsarTab(), new solatMaghribTab(), new solatIsyakTab(),
                    new solatDuaTab()} : new Fragment[]{new solatSatuTab()};

            @Override
            public Fragment getItem(int position) { return pages[position]; }

            @Override
            public int getCount() { return pages.length; }
        });
    }

    /** Puts Kongsi's location and times in a page's views, for the routes the pages leave empty. */
    void isi(View page) {
        Kongsi k = new Kongsi();
        // Reads back the values tunjuk last passed to Kongsi.set; for the other keys the page must
        // contain all eight TextViews looked up below.
        if (k.getMethodCalculation().equals("1") || k.getMethodCalculation().equals("9")) return;
        ((TextView) page.findViewById(AppResources.id.txt_location)).setText(k.getMethodLokasi());
        ((TextView) page.findViewById(AppResources.id.imsak)).setText(k.getWaktuImsak());
        ((TextView) page.findViewById(AppResources.id.subuh)).setText(k.getWaktuSubuh());
        ((TextView) page.findViewById(AppResources.id.syuruk)).setText(k.getWaktuSyuruk());
        ((TextView) page.findViewById(AppResources.id.zohor)).setText(k.getWaktuZohor());
        ((TextView) page.findViewById(AppResources.id.asar)).setText(k.getWaktuAsar());
        ((TextView) page.findViewById(AppResources.id.maghrib)).setText(k.getWaktuMaghrib());
        ((TextView) page.findViewById(AppResources.id.isyak)).setText(k.getWaktuIsyak());
    }

    /**
     * Today's times at the device location, with the settings JobServiceUtama reads for the azan:
     * method by key, juristic, high-latitude rule and minute offsets. There is no Imsak to show.
     */
    String[] dikira(SharedPreferences preferences) {
        GPSTracker gps = new GPSTracker(getActivity());
        SolatTimes solatTimes = new SolatTimes();
        // "2" Jafari to "8" Tehran are the methods' numbers in order; other keys take MWL.
        int method = "2345678".indexOf(preferences.getString("calculationKey", "1"));
        solatTimes.setCalcMethod(method < 0 ? solatTimes.MWL : method);
        solatTimes.setAsrJuristic(preferences.getString("juricticKey", "1").equals("2") ? solatTimes.Hanafi : solatTimes.Shafii);
        // "2" MidNight, "3" OneSeventh, "4" AngleBased; anything else None.
        solatTimes.setAdjustHighLats(Math.max(solatTimes.None, "1234".indexOf(preferences.getString("latitudeKey", "1"))));
        // Slot 4 has no preference key, so its offset stays 0; the other six minute offsets are
        // parsed as integers and throw NumberFormatException on non-numeric text.
        String[] keys = {"fajrKey", "sunriseKey", "dhuhrKey", "asrKey", null, "maghribKey", "ishaaKey"};
        int[] offsets = new int[7];
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] != null) offsets[i] = Integer.parseInt(preferences.getString(keys[i], "0"));
        }
        solatTimes.tune(offsets);
        // Worked out for the current date at the latitude and longitude GPSTracker reports, in the
        // base time zone SolatTimes gives.
        ArrayList<String> t = solatTimes.getPrayerTimes(Calendar.getInstance(), gps.getLatitude(), gps.getLongitude(),
                solatTimes.getBaseTimeZone());
        // Imsak is left empty and list element 4 is skipped, so the seven slots line up with the
        // stored-timetable order tunjuk uses.
        return new String[]{"", t.get(0), t.get(1), t.get(2), t.get(3), t.get(5), t.get(6)};
    }

    /** Asks the server for the chosen location's timetable and stores every row it returns. */
    void muatTurun(final String calculationKey, String today, SharedPreferences preferences) {
        RegisterAPI api = MasalahAzanApi.getClient().create(RegisterAPI.class);
        Call<Value> call;
        // Each route sends today's date with its own zone preference, or "NA" when that zone is
        // unset; every key other than "1" and "9" takes the London endpoint, and onCreateView only
        // calls this for "1", "9" and "10".
        if (calculationKey.equals("1")) {
            call = api.wsmview(today, preferences.getString("downloadTypeZon", "NA"));
        } else if (calculationKey.equals("9")) {
            call = api.wsmindonesia(today, preferences.getString("downloadTypeIndoKota", "NA"));
        } else {
            call = api.wsmlondon(today, preferences.getString("downloadTypeLondon", "NA"));
        }
        call.enqueue(new Callback<Value>() {
            @Override
            public void onResponse(Call<Value> call, Response<Value> response) {
                // Stores nothing when the HTTP status is not successful, the body is missing or
                // the fragment is detached, since the database handler needs the activity as its
                // context.
                if (!response.isSuccessful() || response.body() == null || getActivity() == null) return;
                KodDatabaseHandler db = new KodDatabaseHandler(getActivity());
                Value value = response.body();
                if (calculationKey.equals("9")) {
                    // Indonesian rows carry no day name, so an empty string fills that column.
                    if (value.getResultIndo() == null) return;
                    for (ResultIndo r : value.getResultIndo()) {
                        db.addContent(r.getKotaKod(), r.getTarikh(), "", r.getImsak(), r.getSubuh(), r.getTerbit(),
                                r.getDhuha(), r.getZohor(), r.getAsar(), r.getMaghrib(), r.getIsyak());
                    }
                } else {
                    if (value.getResult() == null) return;
                    for (Result r : value.getResult()) {
                        db.addContent(r.getKod(), r.getTarikh(), r.getHari(), r.getImsak(), r.getSubuh(), r.getTerbit(),
                                r.getDhuha(), r.getZohor(), r.getAsar(), r.getMaghrib(), r.getIsyak());
                    }
                }
                // Rebuilds the pager from the new rows only while the fragment is still attached.
                if (isAdded()) tunjuk();
            }

            // A failed request stores nothing and leaves the pager showing what tunjuk read
            // before.
            @Override
            public void onFailure(Call<Value> call, Throwable t) {
            }
        });
    }
}
