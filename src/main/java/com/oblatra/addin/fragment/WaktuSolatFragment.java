package com.oblatra.addin.fragment;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen: a pager over the seven prayer-time tabs. When the chosen location has no row for
 * today, its timetable is fetched from the server and stored first.
 */
public class WaktuSolatFragment extends Fragment {

    ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(AppResources.layout.fragment_waktu_solat, container, false);
        viewPager = (ViewPager) rootView.findViewById(AppResources.id.viewpager);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String calculationKey = preferences.getString("calculationKey", "1");
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        KodDatabaseHandler db = new KodDatabaseHandler(getActivity());

        if (calculationKey.equals("1") || calculationKey.equals("9") || calculationKey.equals("10")) {
            if (db.getTarikh().equals("empty")) {
                muatTurun(calculationKey, today, preferences);
            }
        } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
        }
        tunjuk();
        return rootView;
    }

    /** Shows the pages with the stored times and fills Kongsi with what the first page shows. */
    void tunjuk() {
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            final Fragment[] pages = {new solatSatuTab(), new solatSubuhTab(), new solatZohorTab(), new solatAsarTab(),
                    new solatMaghribTab(), new solatIsyakTab(), new solatDuaTab()};

            @Override
            public Fragment getItem(int position) { return pages[position]; }

            @Override
            public int getCount() { return pages.length; }
        });

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String calculationKey = preferences.getString("calculationKey", "1");
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        String[] items = today.split("-");
        String[] hijri = new Hijri().isToString(Integer.parseInt(items[2]), Integer.parseInt(items[1]),
                Integer.parseInt(items[0]), Integer.parseInt(preferences.getString("hijriKey", "0")));
        KodDatabaseHandler db = new KodDatabaseHandler(getActivity());
        SplitWaktu splitWaktu = new SplitWaktu(getActivity());
        String[] waktu = {db.getImsak(today), db.getSubuh(today), db.getSyuruk(today), db.getZohor(today),
                db.getAsar(today), db.getMaghrib(today), db.getIsyak(today)};
        String lokasi = null;
        if (calculationKey.equals("1")) {
            lokasi = new LokasiKawasanMalaysia(getActivity()).lokasi(getActivity());
            for (int i = 0; i < waktu.length; i++) {
                waktu[i] = splitWaktu.waktu(waktu[i]) + ' ' + splitWaktu.waktuAMPM(waktu[i]);
            }
        } else if (calculationKey.equals("9")) {
            lokasi = new LokasiIndoFile(getActivity()).lokasi();
        } else if (calculationKey.equals("10")) {
            lokasi = new LokasiLondonFile(getActivity()).lokasi();
        }
        Kongsi.set(waktu[0], waktu[1], waktu[2], waktu[3], waktu[4], waktu[5], waktu[6],
                today + " | " + hijri[0] + " " + hijri[1] + " " + hijri[3], calculationKey, lokasi);
    }

    /** Asks the server for the chosen location's timetable and stores every row it returns. */
    void muatTurun(final String calculationKey, String today, SharedPreferences preferences) {
        RegisterAPI api = MasalahAzanApi.getClient().create(RegisterAPI.class);
        Call<Value> call;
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
                if (!response.isSuccessful() || response.body() == null || getActivity() == null) return;
                KodDatabaseHandler db = new KodDatabaseHandler(getActivity());
                Value value = response.body();
                if (calculationKey.equals("9")) {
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
                if (isAdded()) tunjuk();
            }

            @Override
            public void onFailure(Call<Value> call, Throwable t) {
            }
        });
    }
}
