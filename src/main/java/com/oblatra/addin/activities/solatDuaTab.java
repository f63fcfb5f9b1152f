/*
 * Shows today's seven prayer times, Imsak to Isyak, in one tab fragment. Everything is built in
 * onCreateView. Settings come from the default shared preferences. Today's date becomes both a
 * Gregorian/Hijri title and the key for seven KodDatabaseHandler lookups. Language sets the row
 * labels, and the calculation method decides whether times pass through SplitWaktu. The nested
 * MainActivity adds a FirstTab only on a fresh start.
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

public class solatDuaTab extends Fragment {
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
        // This layout must provide txt_location, titleId, and a time view and label view for each
        // of the seven rows. findViewById results are used without null checks.
        View ret = inflater.inflate(AppResources.layout.solat_dua_tab, container, false);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // When a key is absent, the defaults are method "1", language "2" (handled by the final
        // else below) and Hijri type "0". hijriKey must parse as an integer later on.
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

        // Produces zero-padded day-month-year text, for example "05-03-2024" for 5 March 2024,
        // adding 1 because Time.month starts at zero. This one string is shown in the title and
        // passed to every database getter, so changing its format changes all seven lookups.
        String todaysDate = String.format(Locale.US, "%02d-%02d-%d", time.monthDay, time.month + 1, time.year);
        String[] todaysDate2 = todaysDate.split("-");
        String currentDate = todaysDate2[0];
        String currentMonth = todaysDate2[1];
        String currentYear = todaysDate2[2];

        // "^0+(?!$)" removes leading zeros but never the final character. So "05" gives "5" and
        // "00" gives "0", which keeps Integer.parseInt from seeing an empty string.
        currentDate = currentDate.replaceFirst("^0+(?!$)", "");
        currentMonth = currentMonth.replaceFirst("^0+(?!$)", "");
        currentYear = currentYear.replaceFirst("^0+(?!$)", "");

        int tarikhtoday = Integer.parseInt(currentDate);
        int bulantoday = Integer.parseInt(currentMonth);
        int tahuntoday = Integer.parseInt(currentYear);

        Hijri calendarHijri = new Hijri();
        int jenis = Integer.parseInt(jenisHijri);

        // Passes year, month and day in that order plus the Hijri type. The title then uses
        // elements 0, 1 and 3 of the result, joined by spaces.
        dates = calendarHijri.isToString(tahuntoday, bulantoday, tarikhtoday, jenis);
        m2date = dates[0] + " " + dates[1] + " " + dates[3];

        TextView txtLocation = (TextView) ret.findViewById(AppResources.id.txt_location);
        TextView titleId = (TextView) ret.findViewById(AppResources.id.titleId);

        TextView imsakid = (TextView) ret.findViewById(AppResources.id.imsak);
        TextView subuhid = (TextView) ret.findViewById(AppResources.id.subuh);
        TextView syurukid = (TextView) ret.findViewById(AppResources.id.syuruk);
        TextView zohorid = (TextView) ret.findViewById(AppResources.id.zohor);
        TextView asarid = (TextView) ret.findViewById(AppResources.id.asar);
        TextView maghribid = (TextView) ret.findViewById(AppResources.id.maghrib);
        TextView isyakid = (TextView) ret.findViewById(AppResources.id.isyak);

        TextView namaImsakTextView = (TextView) ret.findViewById(AppResources.id.namaImsak);
        TextView namaSubuhTextView = (TextView) ret.findViewById(AppResources.id.namaSubuh);
        TextView namaSyurukTextView = (TextView) ret.findViewById(AppResources.id.namaSyuruk);
        TextView namaZohorTextView = (TextView) ret.findViewById(AppResources.id.namaZohor);
        TextView namaAsarTextView = (TextView) ret.findViewById(AppResources.id.namaAsar);
        TextView namaMaghribTextView = (TextView) ret.findViewById(AppResources.id.namaMaghrib);
        TextView namaIsyakTextView = (TextView) ret.findViewById(AppResources.id.namaIsyak);

        // The location comes from LokasiKawasanMalaysia for method "1" and from LokasiIndoFile for
        // "9". Any other method leaves the location view unset.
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

        // There are three label sets. Imsak and Maghrib are the same in all of them. "3" differs
        // from "1" in Dzohor, Ashar and Isya. Any other value, including the default "2", uses
        // Fajr, Sunrise, Dhuhr and Asr.
        if (language.equals("1")) {
            namaImsakTextView.setText("Imsak");
            namaSubuhTextView.setText("Subuh");
            namaSyurukTextView.setText("Terbit");
            namaZohorTextView.setText("Zohor");
            namaAsarTextView.setText("Asar");
            namaMaghribTextView.setText("Maghrib");
            namaIsyakTextView.setText("Isyak");
        } else if (language.equals("3")) {
            namaImsakTextView.setText("Imsak");
            namaSubuhTextView.setText("Subuh");
            namaSyurukTextView.setText("Terbit");
            namaZohorTextView.setText("Dzohor");
            namaAsarTextView.setText("Ashar");
            namaMaghribTextView.setText("Maghrib");
            namaIsyakTextView.setText("Isya");
        } else {
            namaImsakTextView.setText("Imsak");
            namaSubuhTextView.setText("Fajr");
            namaSyurukTextView.setText("Sunrise");
            namaZohorTextView.setText("Dhuhr");
            namaAsarTextView.setText("Asr");
            namaMaghribTextView.setText("Maghrib");
            namaIsyakTextView.setText("Isya");
        }

        SplitWaktu splitWaktu = new SplitWaktu(getActivity());

        String reslt = db.getAllPremium().get("premiumornot");

        // For method "1", all seven times are fetched first. Each one is then split by SplitWaktu
        // into clock text and an AM/PM part, and the two are rejoined with a space for display.
        if (kaedahkirakan.equals("1")) {
            waktuImsak = db.getImsak(todaysDate);
            waktuSubuh = db.getSubuh(todaysDate);
            waktuSyuruk = db.getSyuruk(todaysDate);
            waktuZohor = db.getZohor(todaysDate);
            waktuAsar = db.getAsar(todaysDate);
            waktuMaghrib = db.getMaghrib(todaysDate);
            waktuIsyak = db.getIsyak(todaysDate);

            waktuImsakAMPM = splitWaktu.waktuAMPM(waktuImsak);
            waktuSubuhAMPM = splitWaktu.waktuAMPM(waktuSubuh);
            waktuSyurukAMPM = splitWaktu.waktuAMPM(waktuSyuruk);
            waktuZohorAMPM = splitWaktu.waktuAMPM(waktuZohor);
            waktuAsarAMPM = splitWaktu.waktuAMPM(waktuAsar);
            waktuMaghribAMPM = splitWaktu.waktuAMPM(waktuMaghrib);
            waktuIsyakAMPM = splitWaktu.waktuAMPM(waktuIsyak);

            waktuImsakContent = splitWaktu.waktu(waktuImsak);
            waktuSubuhContent = splitWaktu.waktu(waktuSubuh);
            waktuSyurukContent = splitWaktu.waktu(waktuSyuruk);
            waktuZohorContent = splitWaktu.waktu(waktuZohor);
            waktuAsarContent = splitWaktu.waktu(waktuAsar);
            waktuMaghribContent = splitWaktu.waktu(waktuMaghrib);
            waktuIsyakContent = splitWaktu.waktu(waktuIsyak);

            imsakid.setText(waktuImsakContent + " " + waktuImsakAMPM);
            subuhid.setText(waktuSubuhContent + " " + waktuSubuhAMPM);
            syurukid.setText(waktuSyurukContent + " " + waktuSyurukAMPM);
            zohorid.setText(waktuZohorContent + " " + waktuZohorAMPM);
            asarid.setText(waktuAsarContent + " " + waktuAsarAMPM);
            maghribid.setText(waktuMaghribContent + " " + waktuMaghribAMPM);
            isyakid.setText(waktuIsyakContent + " " + waktuIsyakAMPM);
        } else if (kaedahkirakan.equals("9")) {
            waktuImsak = db.getImsak(todaysDate);
            waktuSubuh = db.getSubuh(todaysDate);
            waktuSyuruk = db.getSyuruk(todaysDate);
            waktuZohor = db.getZohor(todaysDate);
            waktuAsar = db.getAsar(todaysDate);
            waktuMaghrib = db.getMaghrib(todaysDate);
            waktuIsyak = db.getIsyak(todaysDate);

            imsakid.setText(waktuImsak);
            subuhid.setText(waktuSubuh);
            syurukid.setText(waktuSyuruk);
            zohorid.setText(waktuZohor);
            asarid.setText(waktuAsar);
            maghribid.setText(waktuMaghrib);
            isyakid.setText(waktuIsyak);
        }

        return ret;
    }

    /**
     * A nested activity that puts a FirstTab into the window's content container. The fragment
     * manager restores added fragments on recreation, so a new FirstTab is added only when
     * savedInstanceState is null. Otherwise the existing one is looked up by container id, so no
     * duplicate appears.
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
