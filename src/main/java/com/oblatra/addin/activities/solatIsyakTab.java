/*
 * Shows today's getIsyak time in a single-time tab fragment. Everything happens in onCreateView.
 * It reads preferences and formats today's date as the title and database key. It adds a Hijri
 * label from Hijri.isToString, then sets the location and the language label. It shows the time
 * split by SplitWaktu into clock text and AM/PM. The nested MainActivity adds a FirstTab only on a
 * fresh start.
 */
package com.oblatra.addin.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.oblatra.addin.AppResources;
import com.oblatra.addin.db.KodDatabaseHandler;
import com.oblatra.addin.db.LokasiIndoFile;
import com.oblatra.addin.db.LokasiKawasanMalaysia;
import com.oblatra.addin.fragment.Hijri;
import com.oblatra.addin.fragment.SplitWaktu;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class solatIsyakTab extends Fragment {
    Calendar cal;

    private String waktuImsakContent, waktuImsakAMPM;
    private String waktuSubuhContent, waktuSubuhAMPM;
    private String waktuSyurukContent, waktuSyurukAMPM;
    private String waktuZohorContent, waktuZohorAMPM;
    private String waktuAsarContent, waktuAsarAMPM;
    private String waktuMaghribContent, waktuMaghribAMPM;
    private String waktuIsyakContent, waktuIsyakAMPM;
    private String waktuDhuhaContent, waktuDhuhaAMPM;
    String hariBesar;
    String[] dates = new String[4];
    private long yourDateMillis;
    String m2date;
    TextView txtMethod, txtLocation;
    String dataa;
    String waktuImsak = null, waktuSubuh = null, waktuSyuruk = null, waktuZohor = null, waktuAsar = null, waktuMaghrib = null, waktuIsyak = null;


    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The ids txt_location, titleId, subuh and namaSubuh must all exist in this layout,
        // because their views are used without null checks.
        View ret = inflater.inflate(AppResources.layout.solat_subuh_tab, container, false);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // Defaults cover missing keys. hijriKey must hold an integer string for the parseInt
        // below.
        String kaedahkirakan = preferences.getString("calculationKey", "1");
        String language = preferences.getString("bahasaKey", "2");
        String optionNegeri = preferences.getString("downloadType", "NA");
        String jenisHijri = preferences.getString("hijriKey", "0");
        boolean pilihHijri = preferences.getBoolean("switchHijriKey", false);

        cal = Calendar.getInstance();
        yourDateMillis = System.currentTimeMillis();

        Date currentTime = cal.getTime();

        Time time = new Time();
        time.set(yourDateMillis);

        // Day and month are zero-padded, so 5 March 2024 gives "05-03-2024", with +1 because
        // Time.month is zero-based. The same text is the key passed to getIsyak.
        String todaysDate = String.format(Locale.US, "%02d-%02d-%d", time.monthDay, time.month + 1, time.year);
        String[] todaysDate2 = todaysDate.split("-");
        String currentDate = todaysDate2[0];
        String currentMonth = todaysDate2[1];
        String currentYear = todaysDate2[2];

        // The lookahead keeps one digit, so "00" stays "0" and parseInt never gets an empty
        // string.
        currentDate = currentDate.replaceFirst("^0+(?!$)", "");
        currentMonth = currentMonth.replaceFirst("^0+(?!$)", "");
        currentYear = currentYear.replaceFirst("^0+(?!$)", "");

        int tarikhtoday = Integer.parseInt(currentDate);
        int bulantoday = Integer.parseInt(currentMonth);
        int tahuntoday = Integer.parseInt(currentYear);

        Hijri calendarHijri = new Hijri();
        int jenis = Integer.parseInt(jenisHijri);

        // The title joins only elements 0, 1 and 3 of this array.
        dates = calendarHijri.isToString(tahuntoday, bulantoday, tarikhtoday, jenis);
        m2date = dates[0] + " " + dates[1] + " " + dates[3];

        TextView txtLocation = (TextView) ret.findViewById(AppResources.id.txt_location);
        TextView titleId = (TextView) ret.findViewById(AppResources.id.titleId);

        TextView subuhid = (TextView) ret.findViewById(AppResources.id.subuh);
        TextView namaSubuhTextView = (TextView) ret.findViewById(AppResources.id.namaSubuh);

        if (kaedahkirakan.equals("1")) {
            String lokasi = (new LokasiKawasanMalaysia(getActivity()).lokasi(getActivity()));
            dataa = lokasi;
            txtLocation.setText(dataa);
        } else if (kaedahkirakan.equals("9")) {
            String lokasi = (new LokasiIndoFile(getActivity()).lokasi());
            dataa = lokasi;
            txtLocation.setText(dataa);
        }

        titleId.setText(todaysDate + " | " + m2date);

        KodDatabaseHandler db = new KodDatabaseHandler(getActivity());

        // Only language "1" gives Isyak. Both "3" and every other value, including the default
        // "2", give Isya.
        if (language.equals("1")) {
            namaSubuhTextView.setText("Isyak");
        } else if (language.equals("3")) {
            namaSubuhTextView.setText("Isya");
        } else {
            namaSubuhTextView.setText("Isya");
        }

        SplitWaktu splitWaktu = new SplitWaktu(getActivity());

        String reslt = db.getAllPremium().get("premiumornot");

        // The fields named Subuh hold the getIsyak value here. Any method other than "1" or "9"
        // leaves the time view unwritten.
        if (kaedahkirakan.equals("1")) {
            waktuSubuh = db.getIsyak(todaysDate);
            waktuSubuhAMPM = splitWaktu.waktuAMPM(waktuSubuh);
            waktuSubuhContent = splitWaktu.waktu(waktuSubuh);
            subuhid.setText(waktuSubuhContent + " " + waktuSubuhAMPM);
        } else if (kaedahkirakan.equals("9")) {
            waktuSubuh = db.getIsyak(todaysDate);
            waktuSubuhAMPM = splitWaktu.waktuAMPM(waktuSubuh);
            waktuSubuhContent = splitWaktu.waktu(waktuSubuh);
            subuhid.setText(waktuSubuhContent + " " + waktuSubuhAMPM);
        }

        return ret;
    }

    /**
     * Fragments that were added are restored on recreation. So a new FirstTab is added only when
     * savedInstanceState is null, which prevents a duplicate.
     */
    public class MainActivity extends FragmentActivity {

        // a field to store a reference to our main fragment
        private FirstTab mainFragment;


        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            if (savedInstanceState == null) {
                // the fragment isn't yet created, so create it
                mainFragment = new FirstTab();
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, mainFragment).commit();
            } else {
                // the fragment already exists so get a reference to it
                mainFragment = (FirstTab) getSupportFragmentManager().findFragmentById(android.R.id.content);
            }
        }
    }
}
