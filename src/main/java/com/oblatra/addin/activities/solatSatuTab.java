/*
 * Builds the full daily prayer timetable. onCreateView reads preferences, formats today's date as
 * a zero-padded day-month-year string and adds a Hijri string from Hijri. It then fills the
 * location, the title, seven prayer names and seven times in the solat_satu_tab layout. bahasaKey
 * picks the set of names, and calculationKey picks both the location source and how the times
 * appear: "1" splits each stored time through SplitWaktu, "9" shows the stored strings as they
 * are, and any other value leaves the times unset. Fields are written only at declaration and in
 * onCreateView, so they reflect the latest view creation. A nested FragmentActivity places a
 * FirstTab in the content area.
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

public class solatSatuTab extends Fragment{

    String m2date;
    String hariBesar;
    String dataa;
    private long yourDateMillis;
    TextView txtLocation;
    TextView txtMethod;
    Calendar cal;
    /**
     * Sized for four entries, but onCreateView replaces it with the array that Hijri.isToString
     * returns.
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
        View rootView = inflater.inflate(AppResources.layout.solat_satu_tab, container, false);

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
        // Time.month is zero-based, hence the +1; monthDay 5 and month 2 give "05-03-" plus the
        // year. Locale.US keeps the digits ASCII so the split and parseInt below work on any
        // device locale.
        String dateTime = String.format(Locale.US, "%02d-%02d-%d", time.monthDay, time.month + 1, time.year);
        String[] items1 = dateTime.split("-");
        String dd = items1[0];
        String mm = items1[1];
        String yr = items1[2];

        // strip leading zeros
        dd = dd.replaceFirst("^0+(?!$)","");
        // (?!$) stops the match before the last character, so "09" becomes "9" while "0" stays "0"
        // rather than becoming an empty string that parseInt would reject.
        mm = mm.replaceFirst("^0+(?!$)","");
        yr = yr.replaceFirst("^0+(?!$)","");

        int days = Integer.parseInt(dd);
        int months = Integer.parseInt(mm);
        int years = Integer.parseInt(yr);

        Hijri h = new Hijri();
        // hijriKey defaults to "0"; a non-integer stored value makes parseInt throw
        // NumberFormatException before any view is filled.
        int y = Integer.parseInt(opsyenHi);
        dates = h.isToString(years, months, days, y);
        // Only entries 0, 1 and 3 of the Hijri array reach the title, joined by spaces.
        m2date = dates[0] + " " + dates[1] + " " + dates[3];

        //TextView
        TextView mTextLocation = (TextView) rootView.findViewById(AppResources.id.txt_location);
        TextView mTextDate = (TextView) rootView.findViewById(AppResources.id.titleId);
        // Fourteen lookups: seven value views for the times and seven name views for their labels.
        // Each pair is filled below in the order Imsak, Subuh, Syuruk, Zohor, Asar, Maghrib,
        // Isyak.
        TextView imsakUpdate = (TextView) rootView.findViewById(AppResources.id.imsak);
        TextView subuhUpdate =  (TextView) rootView.findViewById(AppResources.id.subuh);
        TextView syurukUpdate =  (TextView) rootView.findViewById(AppResources.id.syuruk);
        TextView zohorUpdate =  (TextView) rootView.findViewById(AppResources.id.zohor);
        TextView asarUpdate =  (TextView) rootView.findViewById(AppResources.id.asar);
        TextView maghribUpdate =  (TextView) rootView.findViewById(AppResources.id.maghrib);
        TextView isyakUpdate =  (TextView) rootView.findViewById(AppResources.id.isyak);
        TextView txtImsak = (TextView) rootView.findViewById(AppResources.id.namaImsak);
        TextView txtSubuh = (TextView) rootView.findViewById(AppResources.id.namaSubuh);
        TextView txtSyuruk = (TextView) rootView.findViewById(AppResources.id.namaSyuruk);
        TextView txtZohor = (TextView) rootView.findViewById(AppResources.id.namaZohor);
        TextView txtAsar = (TextView) rootView.findViewById(AppResources.id.namaAsar);
        TextView txtMaghrib = (TextView) rootView.findViewById(AppResources.id.namaMaghrib);
        TextView txtIsyak = (TextView) rootView.findViewById(AppResources.id.namaIsyak);

        // "1" takes the location text from LokasiKawasanMalaysia, which also receives the activity
        // in lokasi, and "9" takes it from LokasiIndoFile. Any other option leaves txt_location as
        // the layout set it.
        if(opsyenMasa.equals("1")){
            LokasiKawasanMalaysia mLokasi = new LokasiKawasanMalaysia(getActivity());
            dataa=mLokasi.lokasi(getActivity());
            mTextLocation.setText(dataa);
        }else if(opsyenMasa.equals("9")){
            LokasiIndoFile mLokasi = new LokasiIndoFile(getActivity());
            dataa=mLokasi.lokasi();
            mTextLocation.setText(dataa);
        }


        // The padded Gregorian string and the Hijri string share one title, separated by " | ".
        mTextDate.setText(dateTime + " | " + m2date);

        KodDatabaseHandler db = new KodDatabaseHandler(getActivity());

        // "1" gives Subuh, Terbit, Zohor, Asar and Isyak, and "3" gives the Dzohor, Ashar and Isya
        // spellings. Any other value, including the default "2", gives Fajr, Sunrise, Dhuhr, Asr
        // and Isya. Imsak and Maghrib read the same in all three.
        if(bahasaa.equals("1")){
            txtImsak.setText("Imsak");
            txtSubuh.setText("Subuh");
            txtSyuruk.setText("Terbit");
            txtZohor.setText("Zohor");
            txtAsar.setText("Asar");
            txtMaghrib.setText("Maghrib");
            txtIsyak.setText("Isyak");
        }else if(bahasaa.equals("3")){
            txtImsak.setText("Imsak");
            txtSubuh.setText("Subuh");
            txtSyuruk.setText("Terbit");
            txtZohor.setText("Dzohor");
            txtAsar.setText("Ashar");
            txtMaghrib.setText("Maghrib");
            txtIsyak.setText("Isya");
        }else{
            txtImsak.setText("Imsak");
            txtSubuh.setText("Fajr");
            txtSyuruk.setText("Sunrise");
            txtZohor.setText("Dhuhr");
            txtAsar.setText("Asr");
            txtMaghrib.setText("Maghrib");
            txtIsyak.setText("Isya");
        }

        SplitWaktu splitWaktu = new SplitWaktu(getActivity());
        HashMap<String, String> hasfree = db.getAllPremium();
        String premiumornot = hasfree.get("premiumornot");

        // Each of the seven times is read with the padded dateTime string as its key. SplitWaktu
        // then gives its AM/PM part and its time part, and each view shows the time part, one
        // space and the AM/PM part. All three passes follow the same prayer order as the view
        // lookups, so a prayer's value, pieces and view line up by position.
        if(opsyenMasa.equals("1")){
            waktuImsak = db.getImsak(dateTime);
            waktuSubuh = db.getSubuh(dateTime);
            waktuSyuruk = db.getSyuruk(dateTime);
            waktuZohor = db.getZohor(dateTime);
            waktuAsar = db.getAsar(dateTime);
            waktuMaghrib = db.getMaghrib(dateTime);
            waktuIsyak = db.getIsyak(dateTime);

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

            imsakUpdate.setText(waktuImsakContent + ' ' + waktuImsakAMPM);
            subuhUpdate.setText(waktuSubuhContent + ' ' + waktuSubuhAMPM);
            syurukUpdate.setText(waktuSyurukContent + ' ' + waktuSyurukAMPM);
            zohorUpdate.setText(waktuZohorContent + ' ' + waktuZohorAMPM);
            asarUpdate.setText(waktuAsarContent + ' ' + waktuAsarAMPM);
            maghribUpdate.setText(waktuMaghribContent + ' ' + waktuMaghribAMPM);
            isyakUpdate.setText(waktuIsyakContent + ' ' + waktuIsyakAMPM);

        }else if(opsyenMasa.equals("9")){
            // Under option "9" the stored strings go to the views unchanged, with no SplitWaktu
            // step, so the AMPM and Content fields are not updated here.
            waktuImsak = db.getImsak(dateTime);
            waktuSubuh = db.getSubuh(dateTime);
            waktuSyuruk = db.getSyuruk(dateTime);
            waktuZohor = db.getZohor(dateTime);
            waktuAsar = db.getAsar(dateTime);
            waktuMaghrib = db.getMaghrib(dateTime);
            waktuIsyak = db.getIsyak(dateTime);

            imsakUpdate.setText(waktuImsak);
            subuhUpdate.setText(waktuSubuh);
            syurukUpdate.setText(waktuSyuruk);
            zohorUpdate.setText(waktuZohor);
            asarUpdate.setText(waktuAsar);
            maghribUpdate.setText(waktuMaghrib);
            isyakUpdate.setText(waktuIsyak);
        }

        return rootView;
    }

    /**
     * Puts a FirstTab into android.R.id.content only when there is no saved state. When the
     * activity is recreated, it fetches the fragment the FragmentManager already restored, which
     * avoids adding a duplicate.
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
