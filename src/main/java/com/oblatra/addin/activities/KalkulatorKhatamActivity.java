/*
 * Lets the user set up a Quran-completion plan by one of three methods and opens
 * PreviewKhatamActivity with the values entered. The field suk holds the chosen method code, which
 * is read from "MyKhatamPref" in onCreate and changed by the list dialog in malaysiaZon. That code
 * decides which input layout is visible, which fields checkValidation checks and which fields
 * perform_action parses into the Intent extras. Text watchers mark out-of-range numbers as they
 * are typed, and txt_tarikh opens a date picker that fills in the chosen date. A banner ad is
 * created in onCreate, sized and loaded by loadBanner, and destroyed in onDestroy.
 */
package com.oblatra.addin.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.oblatra.addin.AppResources;
import com.oblatra.addin.others.Validation;

import java.util.Calendar;

public class KalkulatorKhatamActivity extends AppCompatActivity {

    LinearLayout lt_hari, lt_halaman, lt_tarikh;
    EditText et_hari, et_halaman, et_mulahalaman;
    TextView txtKhatam, txt_tarikh;
    LinearLayout btn_profil;
    /**
     * Method code: "SGR01" shows lt_hari, "SGR02" shows lt_tarikh, and any other value shows
     * lt_halaman; checkValidation and perform_action branch on it the same way.
     */
    String suk;
    /**
     * Start date for the date picker; mm2 is zero-based as Calendar and DatePickerDialog use it,
     * while mn2 is the one-based month.
     */
    int yy2, mm2, dd2,mn2;
    /**
     * Filled by onDateSet: new_date2 is day-month-year and is shown in txt_tarikh, and
     * new_date_sort2 puts the year first so that text order matches date order.
     */
    String new_date2, tahun2,bulan2,hari2,new_date_sort2;
    /**
     * AdView from the layout that only hosts adView as a child.
     */
    private AdView adContainerView;

    /**
     * Built in code so loadBanner can set an adaptive size before loading; released in onDestroy.
     */
    protected AdView adView;



    /**
     * Checks the shown field of the chosen method (none for the date method) and the start page.
     * The method call comes before "&& isValid" so both fields are always checked, even when the
     * first one has already failed.
     */
    private boolean checkValidation() {

        boolean isValid;
        // With suk "SGR02" the term is true without reading any field; with "SGR03" et_halaman is
        // checked, and with any other code et_hari is checked.
        isValid = "SGR02".equals(suk) || Validation.hasTextJumlah("SGR03".equals(suk) ? et_halaman : et_hari);
        isValid = Validation.hasTextJumlah(et_mulahalaman) && isValid;


        return isValid;
    }
    /**
     * Pads to two digits for the date text: 7 gives "07", 12 gives "12".
     */
    public String checkDigit(int number)
    {
        return number<=9?"0"+number:String.valueOf(number);
    }

    /**
     * Shows a list dialog that cannot be cancelled, built from three parallel arrays: KhatamArray
     * gives the list labels, KhatamaArray gives the text for txtKhatam, and KhatamValues gives the
     * code. The tapped index picks the same position in all three, so the arrays must share order
     * and be at least as long as the label list.
     */
    public void malaysiaZon() {

        final String[] stringArray = getResources().getStringArray(AppResources.array.KhatamArray);
        final String[] subjectsb = getResources().getStringArray(AppResources.array.KhatamaArray);
        final String[] subjectsa = getResources().getStringArray(AppResources.array.KhatamValues);

        // Same preference file onCreate reads, so the choice survives a restart of the activity.
        SharedPreferences sh = getApplicationContext().getSharedPreferences("MyKhatamPref", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sh.edit();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Bagaimana anda ingin Khatam Al- Quran ?");
        builder.setCancelable(false);
        builder.setItems(stringArray, new DialogInterface.OnClickListener() {
            @Override
            //SGR01 -hari SGR02 -tarikh SGR03-halaman
            public void onClick(DialogInterface dialog, int which) {

                txtKhatam.setText(subjectsb[which]);
                // Updating suk here means the next checkValidation and perform_action follow the
                // new method at once.
                suk = subjectsa[which];
                if ("SGR01".equals(suk)) {

                    editor.putString("key_khatam", "SGR01");
                    editor.putString("key_hari", "1");
                    editor.putString("key_tarikh", "2");
                    editor.putString("key_halaman", "3");
                    editor.commit();
                    lt_hari.setVisibility(View.VISIBLE);
                    lt_halaman.setVisibility(View.GONE);
                    lt_tarikh.setVisibility(View.GONE);
                } else if ("SGR02".equals(subjectsa[which])) {
                    editor.putString("key_khatam", "SGR02");
                    editor.putString("key_hari", "1");
                    editor.putString("key_tarikh", "2");
                    editor.putString("key_halaman", "3");
                    editor.commit();
                    lt_hari.setVisibility(View.GONE);
                    lt_halaman.setVisibility(View.GONE);
                    lt_tarikh.setVisibility(View.VISIBLE);
                } else {
                    editor.putString("key_khatam", "SGR03");
                    editor.putString("key_hari", "1");
                    editor.putString("key_tarikh", "2");
                    editor.putString("key_halaman", "3");
                    editor.commit();
                    lt_hari.setVisibility(View.GONE);
                    lt_halaman.setVisibility(View.VISIBLE);
                    lt_tarikh.setVisibility(View.GONE);
                }
            }
        });

        // Back press and outside taps are disabled by setCancelable(false), so this button is the
        // way to close the list without choosing; the dialog dismisses itself and nothing changes.
        builder.setNeutralButton("Back", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }

        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.activity_kalkulator_khatam);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String language = PreferenceManager.getDefaultSharedPreferences(this).getString("bahasaKey", "2");
        // "bahasaKey" picks the title: "1" and "3" select their own strings, and anything else,
        // including the default "2", selects the base string.
        getSupportActionBar().setTitle(language.equals("1") ? AppResources.string.activity_kalkulator_malay
                : language.equals("3") ? AppResources.string.activity_kalkulator_indo : AppResources.string.activity_kalkulator);

        adContainerView = (AdView) findViewById(AppResources.id.adView);
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(AppResources.string.banner_admob_id));
        // The code-built AdView goes inside the layout one before loadBanner sizes and loads it.
        adContainerView.addView(adView);
        loadBanner();


        txtKhatam = (TextView) findViewById(AppResources.id.txt_khatam);
        lt_hari = (LinearLayout) findViewById(AppResources.id.lt_hari);
        lt_tarikh = (LinearLayout) findViewById(AppResources.id.lt_tarikh);
        lt_halaman = (LinearLayout) findViewById(AppResources.id.lt_halaman);
        et_hari = (EditText) findViewById(AppResources.id.et_hari);
        // Each field has its own watcher class, so each one flags its own EditText.
        et_hari.addTextChangedListener(new TextWatcherImpl(et_hari));
        et_halaman = (EditText) findViewById(AppResources.id.et_halaman);
        et_halaman.addTextChangedListener(new TextWatcherImplHalaman(et_halaman));
        et_mulahalaman = (EditText) findViewById(AppResources.id.et_mulahalaman);
        et_mulahalaman.addTextChangedListener(new TextWatcherImplMulaHalaman(et_mulahalaman));

        btn_profil = (LinearLayout) findViewById(AppResources.id.btn_profil);
        btn_profil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                malaysiaZon();
            }
        });

        txt_tarikh = (TextView) findViewById(AppResources.id.txt_tarikh);
        txt_tarikh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c_date = Calendar.getInstance();
                yy2 = c_date.get(Calendar.YEAR);
                // mn2 is one-based, while mm2 stays zero-based because the dialog constructor
                // expects that form.
                mn2 = c_date.get(Calendar.MONTH)+1;
                mm2 = c_date.get(Calendar.MONTH);
                // The picker opens on the day after today, matching the minimum set below.
                dd2 = c_date.get(Calendar.DATE)+1;
                // c_date now lies one year ahead and becomes the picker's maximum date.
                c_date.set(Calendar.YEAR, c_date.get(Calendar.YEAR) + 1);


                DatePickerDialog.OnDateSetListener picker = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        // i1 is the zero-based month, so month index 2 becomes "03"; with day 7
                        // new_date2 becomes "07-03-" followed by the year.
                        String masa1 = checkDigit(i1+1);
                        String masa2 = checkDigit(i2);
                        new_date2 = (masa2) + "-" + (masa1) + "-" + String.valueOf(i);
                        tahun2 = String.valueOf(i);
                        bulan2 = masa1;
                        hari2 = masa2;
                        new_date_sort2 = String.valueOf(i) + "-" + (masa1) + "-" + (masa2);
                        txt_tarikh.setText(new_date2);
                    }
                };
                final DatePickerDialog dialog = new DatePickerDialog(KalkulatorKhatamActivity.this, picker, yy2, mm2, dd2);

                Calendar c_before = Calendar.getInstance();
                c_before.getTime();
                // The earliest allowed date is tomorrow.
                c_before.add(Calendar.DAY_OF_YEAR, +1);


                dialog.show();

                // Selectable range: from tomorrow up to one year ahead
                dialog.getDatePicker().setMaxDate(c_date.getTimeInMillis());
                dialog.getDatePicker().setMinDate(c_before.getTimeInMillis());

            }
        });

        SharedPreferences sh = getApplicationContext().getSharedPreferences("MyKhatamPref", Context.MODE_PRIVATE);
        // getString returns "SGR01" when the key is absent, so a first launch goes to the else
        // branch with the days layout.
        suk = (sh.getString("key_khatam", "SGR01"));
        // Runs only when the lookup itself yields null; it then writes default values and shows
        // the days layout.
        if (suk == null) {
            final SharedPreferences.Editor editor = sh.edit();
            editor.putString("key_khatam", "SGR01");
            editor.putString("key_hari", "1");
            editor.putString("key_tarikh", "20-05-2021");
            editor.putString("key_halaman", "3");
            editor.commit();
            txtKhatam.setText("Ingin Khatam sekian hari");
            et_hari.setText("1");
            txt_tarikh.setText("20-05-2021");
            et_halaman.setText("3");

            lt_hari.setVisibility(View.VISIBLE);
            lt_halaman.setVisibility(View.GONE);
            lt_tarikh.setVisibility(View.GONE);

        } else {
            // Restores the label and visible layout for the stored code without showing the
            // dialog.
            if ("SGR01".equals(suk)) {
                txtKhatam.setText("Ingin Khatam sekian hari");
                lt_hari.setVisibility(View.VISIBLE);
                lt_halaman.setVisibility(View.GONE);
                lt_tarikh.setVisibility(View.GONE);

            } else if ("SGR02".equals(suk)) {
                txtKhatam.setText("Ingin Khatam Pada Tarikh");;
                lt_hari.setVisibility(View.GONE);
                lt_halaman.setVisibility(View.GONE);
                lt_tarikh.setVisibility(View.VISIBLE);

            } else {
                // For the third method the label has the raw stored code appended.
                txtKhatam.setText("Halaman / Hari " + suk);;
                lt_hari.setVisibility(View.GONE);
                lt_halaman.setVisibility(View.VISIBLE);
                lt_tarikh.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets an error on et_hari unless its text parses to a whole number from 1 to 604; it only
     * marks the field, and perform_action relies on checkValidation instead.
     */
    private class TextWatcherImpl implements TextWatcher {
        EditText editText;
        private TextWatcherImpl(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Empty or non-numeric text makes parseInt throw, the catch leaves temp at 0, and the
            // field is flagged.
            int temp = 0;
            String txt = charSequence.toString();
            if (txt != null)  {
                try
                {
                    temp = Integer.parseInt(txt);
                }
                catch(NumberFormatException eNFE)
                {
                }
            }
            else
                temp = 0;
            // "604" clears the error, while "0" and "605" both set it.
            if (temp > 0 && temp < 605 ) {
                et_hari.setError(null);
            } else {
                et_hari.setError("tidak boleh kosong");
            }
        }
        @Override
        public void afterTextChanged(Editable editable) {

        }
    }



    /**
     * Same range check as TextWatcherImpl, applied to et_halaman.
     */
    private class TextWatcherImplHalaman implements TextWatcher {
        EditText editText;

        private TextWatcherImplHalaman(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            int temp = 0;
            String txt = charSequence.toString();
            if (txt != null)  {
                try
                {
                    temp = Integer.parseInt(txt);
                }
                catch(NumberFormatException eNFE)
                {
                }
            }
            else
                temp = 0;
            if (temp > 0 && temp < 605 ) {
                et_halaman.setError(null);
            } else {
                et_halaman.setError("Tidak Boleh Kosong");
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Same range check as TextWatcherImpl, applied to et_mulahalaman, the start-page field that
     * checkValidation always checks.
     */
    private class TextWatcherImplMulaHalaman implements TextWatcher {
        EditText editText;

        private TextWatcherImplMulaHalaman(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            int temp = 0;
            String txt = charSequence.toString();
            if (txt != null)  {
                try
                {
                    temp = Integer.parseInt(txt);
                }
                catch(NumberFormatException eNFE)
                {
                }
            }
            else
                temp = 0;
            if (temp > 0 && temp < 605 ) {
                et_mulahalaman.setError(null);
            } else {
                et_mulahalaman.setError("Tidak Boleh Kosong");
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
    @Override
    public void onPause(){
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Releases the AdView created in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        adView.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();
        // The action-bar up arrow behaves like the back button.
        if(id==android.R.id.home){
            onBackPressed();
            return true;

        }
        return super.onOptionsItemSelected(item);
    }
    public void perform_action(View v) {
        TextView textView = (TextView)findViewById(AppResources.id.txtButtonPreview);

        // Only the fields that validation checked are parsed. Integer.parseInt throws on text that
        // is not a number.
        if( checkValidation() )
        {
                // Values for methods that are not chosen default to 1; with "SGR02", for example,
                // jumlah and halaman are both 1 and only tarikh carries the choice.
                int jumlah = "SGR01".equals(suk) ? Integer.parseInt(et_hari.getText().toString()) : 1;
                int halaman = "SGR03".equals(suk) ? Integer.parseInt(et_halaman.getText().toString()) : 1;
                String tarikh = txt_tarikh.getText().toString();
                // The start page is parsed for every method because checkValidation always checks
                // it.
                int mulahalaman = Integer.parseInt(et_mulahalaman.getText().toString());

                Intent intent = new Intent();
                intent.setClass(this, PreviewKhatamActivity.class);
                // The method code goes along with all four values, so the receiver can tell which
                // ones matter.
                intent.putExtra("kaedah", suk);
                intent.putExtra("jumlah_hari", jumlah);
                intent.putExtra("halaman_sehari", halaman);
                intent.putExtra("mula_halaman", mulahalaman);
                intent.putExtra("tarikh_tamat", tarikh);
                startActivityForResult(intent, 9);
        }
    }

    /**
     * Converts the screen width to density-independent pixels for the adaptive banner: 1080 px at
     * density 3.0 gives 360; the cast truncates any fraction.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Sets the adaptive size on adView before loadAd, so it must run after adView has been created
     * in onCreate.
     */
    private void loadBanner() {
        // Create an ad request.

        AdRequest adRequest = new AdRequest.Builder()

                .build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

    }
    /**
     * Shows a long Snackbar with the text of string resource a; the "Action" button has no
     * listener.
     */
    private void snackint(int a)
    {
        Snackbar.make(findViewById(android.R.id.content), a, Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
    }
}
