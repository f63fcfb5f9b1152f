/*
 * Shows today's Maghrib time on one screen. onCreateView reads stored preferences and formats the
 * current date as a zero-padded day-month-year string. It turns that date into a Hijri string
 * through Hijri, then writes the location, both dates and the Maghrib time into views of the
 * solat_subuh_tab layout. The calculationKey option drives the rest: "1" and "9" pick a location
 * source and fetch the time from KodDatabaseHandler, while any other value leaves the location and
 * time views as the layout set them. A nested FragmentActivity places a FirstTab in the content
 * area.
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

import androidx.fragment.app.Fragment;

import com.oblatra.addin.AppResources;
import com.oblatra.addin.db.KodDatabaseHandler;
import com.oblatra.addin.db.LokasiIndoFile;
import com.oblatra.addin.db.LokasiKawasanMalaysia;
import com.oblatra.addin.fragment.Hijri;
import com.oblatra.addin.fragment.SplitWaktu;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class solatMaghribTab extends Fragment{

    String m2date;
    String hariBesar;
    String dataa;
    private long yourDateMillis;
    TextView txtLocation;
    TextView txtMethod;
    Calendar cal;
    /**
     * Sized for four entries, but onCreateView replaces it wholesale with the array that
     * Hijri.isToString returns.
     */
    String[] dates = new String [4];

    String waktuImsak = null;
    private String waktuImsakContent;
    private String waktuImsakAMPM;
    String waktuSubuh = null;
    private String waktuSubuhContent;
    private String waktuSubuhAMPM;
    String waktuSyuruk = null;
    private String waktuSyurukContent;
    private String waktuSyurukAMPM;
    private String waktuDhuhaContent;
    private String waktuDhuhaAMPM;
    String waktuZohor = null;
    private String waktuZohorContent;
    private String waktuZohorAMPM;
    String waktuAsar = null;
    private String waktuAsarContent;
    private String waktuAsarAMPM;
    String waktuMaghrib = null;
    private String waktuMaghribContent;
    private String waktuMaghribAMPM;
    String waktuIsyak = null;
    private String waktuIsyakContent;
    private String waktuIsyakAMPM;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(AppResources.layout.solat_subuh_tab, container, false);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String opsyenMasa = preferences.getString("calculationKey", "1");
        String bahasaa = preferences.getString("bahasaKey", "2");
        String opsyenLa = preferences.getString("downloadType", "NA");
        String opsyenHi = preferences.getString("hijriKey", "0");
        boolean switchHijri = preferences.getBoolean("switchHijriKey", false);

        cal = Calendar.getInstance();
        yourDateMillis = System.currentTimeMillis();
        cal.getTime();

        //Date Calculation
        Time time = new Time();
        time.set(yourDateMillis);
        // Time.month counts from zero, hence the +1, so monthDay 5 and month 2 give "05-03-"
        // followed by the year. Locale.US keeps the digits ASCII, so the split and parseInt below
        // work whatever the device locale is.
        String dateTime = String.format(Locale.US, "%02d-%02d-%d", time.monthDay, time.month + 1, time.year);
        String[] items1 = dateTime.split("-");
        String dd = items1[0];
        String mm = items1[1];
        String yr = items1[2];

        // strip leading zeros
        dd = dd.replaceFirst("^0+(?!$)","");
        // The lookahead (?!$) keeps the last character from being matched, so "05" becomes "5" but
        // "0" stays "0" instead of an empty string that parseInt would reject.
        mm = mm.replaceFirst("^0+(?!$)","");
        yr = yr.replaceFirst("^0+(?!$)","");

        int days = Integer.parseInt(dd);
        int months = Integer.parseInt(mm);
        int years = Integer.parseInt(yr);

        Hijri h = new Hijri();
        // hijriKey defaults to "0"; a stored value that is not an integer makes parseInt throw
        // NumberFormatException before any view is filled.
        int y = Integer.parseInt(opsyenHi);
        dates = h.isToString(years, months, days, y);
        // Joins entries 0, 1 and 3 of the returned array with single spaces; entry 2 does not
        // appear in the title.
        m2date = dates[0] + " " + dates[1] + " " + dates[3];

        //TextView
        TextView mTextLocation = (TextView) rootView.findViewById(AppResources.id.txt_location);
        TextView mTextDate = (TextView) rootView.findViewById(AppResources.id.titleId);
        TextView MaghribUpdate = (TextView) rootView.findViewById(AppResources.id.subuh);
        TextView txtMaghrib = (TextView) rootView.findViewById(AppResources.id.namaSubuh);

        // The location source follows the calculation option: "1" uses LokasiKawasanMalaysia,
        // which also takes the activity in lokasi, and "9" uses LokasiIndoFile; any other value
        // leaves txt_location unchanged.
        if(opsyenMasa.equals("1")){
            LokasiKawasanMalaysia mLokasi = new LokasiKawasanMalaysia(getActivity());
            dataa=mLokasi.lokasi(getActivity());
            mTextLocation.setText(dataa);
        }else if(opsyenMasa.equals("9")){
            LokasiIndoFile mLokasi = new LokasiIndoFile(getActivity());
            dataa=mLokasi.lokasi();
            mTextLocation.setText(dataa);
        }


        // The title puts the padded Gregorian string and the Hijri string side by side, separated
        // by " | ".
        mTextDate.setText(dateTime + " | " + m2date);

        KodDatabaseHandler db = new KodDatabaseHandler(getActivity());

        // Every branch sets the same label, so bahasaKey changes nothing visible on this screen.
        if(bahasaa.equals("1")){
            txtMaghrib.setText("Maghrib");
        }else if(bahasaa.equals("3")){
            txtMaghrib.setText("Maghrib");
        }else{
            txtMaghrib.setText("Maghrib");
        }

        SplitWaktu splitWaktu = new SplitWaktu(getActivity());
        HashMap<String, String> hasfree = db.getAllPremium();
        String premiumornot = hasfree.get("premiumornot");

        // The padded dateTime string, not the parsed ints, is the lookup key passed to getMaghrib.
        // Both options take the same path: SplitWaktu splits the stored time into a time part and
        // an AM/PM part, and the two are joined with one space. The result is held in the
        // waktuSubuh fields and shown in the view with id subuh.
        if(opsyenMasa.equals("1")){
            waktuSubuh = db.getMaghrib(dateTime);
            waktuSubuhAMPM = splitWaktu.waktuAMPM(waktuSubuh);
            waktuSubuhContent = splitWaktu.waktu(waktuSubuh);
            MaghribUpdate.setText(waktuSubuhContent + ' ' + waktuSubuhAMPM);
        }else if(opsyenMasa.equals("9")){
            waktuSubuh = db.getMaghrib(dateTime);
            waktuSubuhAMPM = splitWaktu.waktuAMPM(waktuSubuh);
            waktuSubuhContent = splitWaktu.waktu(waktuSubuh);
            MaghribUpdate.setText(waktuSubuhContent + ' ' + waktuSubuhAMPM);
        }

        return rootView;
    }

    /**
     * Hosts a FirstTab in android.R.id.content. On first creation it adds a new instance. After
     * recreation with saved state it fetches the fragment the FragmentManager restored, so a
     * second copy is not added on top.
     */
    public class MainActivity extends androidx.fragment.app.FragmentActivity {
        private FirstTab mainFragment;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            if (savedInstanceState == null) {
                mainFragment = new FirstTab();
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, mainFragment).commit();
            } else {
                mainFragment = (FirstTab) getSupportFragmentManager().findFragmentById(android.R.id.content);
            }
        }
    }

}
