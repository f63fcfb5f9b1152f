/*
 * Computes a Quran reading plan from intent extras and shows its day count, pages per day and
 * finishing date. The kaedah extra chooses the method: SGR02 derives the days from an end date,
 * SGR01 takes jumlah_hari as the days, and any other value takes halaman_sehari as pages a day. In
 * every case the remaining pages run from mula_halaman to page 604, and the division rounds up.
 */
package com.oblatra.addin.activities;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.oblatra.addin.AppResources;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * The plan to finish the Quran's 604 pages from the start page, for the method the calculator
 * passes: SGR01 a number of days, SGR02 an end date, SGR03 pages a day.
 */
public class PreviewKhatamActivity extends AppCompatActivity {

    static final int HALAMAN = 604;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_preview_khatam_quran);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String language = PreferenceManager.getDefaultSharedPreferences(this).getString("bahasaKey", "2");
        getSupportActionBar().setTitle(language.equals("1") ? AppResources.string.activity_kalkulator_malay
                : language.equals("3") ? AppResources.string.activity_kalkulator_indo : AppResources.string.activity_kalkulator);

        String kaedah = getIntent().getStringExtra("kaedah");
        // Clamped to at least 1 so that dividing by hari in the SGR01 branch can never be by zero.
        int jumlah = Math.max(1, getIntent().getIntExtra("jumlah_hari", 1));
        // Pages left, counting the start page: starting at 1 gives 604, and starting at 300 gives
        // 305.
        int baki = HALAMAN - getIntent().getIntExtra("mula_halaman", 1) + 1;
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        Calendar tamat = Calendar.getInstance();
        int hari, sehari;
        if ("SGR02".equals(kaedah)) {
            long hariIni = 0, akhir;
            try {
                // Formatting and then parsing today drops the time of day, so both values are
                // midnights and their difference is whole days.
                hariIni = format.parse(format.format(tamat.getTime())).getTime();
                akhir = format.parse(getIntent().getStringExtra("tarikh_tamat")).getTime();
            } catch (Exception e) {
                // A missing or unparsable end date makes the plan a single day that ends today.
                akhir = hariIni;
            }
            tamat.setTimeInMillis(akhir);
            // Rounding absorbs a one-hour daylight-saving shift, and the +1 counts today, so an
            // end date nine days ahead gives 10 days. An end date in the past is clamped to 1 day.
            hari = Math.max(1, (int) Math.round((akhir - hariIni) / (double) TimeUnit.DAYS.toMillis(1)) + 1);
            // Ceiling division: 604 pages over 10 days is (604 + 9) / 10 = 61 a day.
            sehari = (baki + hari - 1) / hari;
        } else {
            if ("SGR01".equals(kaedah)) {
                hari = jumlah;
                sehari = (baki + hari - 1) / hari;
            } else {
                sehari = Math.max(1, getIntent().getIntExtra("halaman_sehari", 1));
                // Days needed at sehari pages a day, rounded up: 604 pages at 20 a day gives 31
                // days.
                hari = (baki + sehari - 1) / sehari;
            }
            // Subtracts 1 because today is day one, so a 31-day plan ends 30 days from today.
            tamat.add(Calendar.DAY_OF_MONTH, hari - 1);
        }
        ((TextView) findViewById(AppResources.id.txtDobValue2)).setText("Bilangan hari: " + hari);
        ((TextView) findViewById(AppResources.id.txtDobValue3)).setText("Muka surat sehari: " + sehari);
        ((TextView) findViewById(AppResources.id.txt_tarikh)).setText("Tarikh khatam: " + format.format(tamat.getTime()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
