/*
 * Shows the day's reflection in Arabic, in the chosen language and with its verse reference. It
 * fetches from the server only when table_tazkirah has no row for today. onCreate shows whatever
 * tunjuk finds at once. If a fetch was needed, tunjuk runs again from the callback after the rows
 * are stored. The language field, read from bahasaKey, picks both the title and the translation
 * column.
 */
package com.oblatra.addin.activities;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.oblatra.addin.AppResources;
import com.oblatra.addin.api.MasalahAzanApi;
import com.oblatra.addin.db.KodDatabaseHandler;
import com.oblatra.addin.retrofit.RegisterAPI;
import com.oblatra.addin.retrofit.ResultTadabbur;
import com.oblatra.addin.retrofit.Value;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The daily reflection: today's entry is fetched once and stored in table_tazkirah; the newest
 * stored entry is shown in the user's language.
 */
public class TadabburActivity extends AppCompatActivity {

    /**
     * Set in onCreate before either tunjuk call, and sent to the server along with the date.
     */
    String language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_tadabbur);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        language = PreferenceManager.getDefaultSharedPreferences(this).getString("bahasaKey", "2");
        getSupportActionBar().setTitle(language.equals("1") ? AppResources.string.activity_tadabbur_malay
                : language.equals("3") ? AppResources.string.activity_tadabbur_indo : AppResources.string.activity_tadabbur);

        // Locale.US keeps the digits of the date key in ASCII whatever the device locale, so the
        // stored date and the lookup always match.
        final String today = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        final KodDatabaseHandler db = new KodDatabaseHandler(this);
        // While a row for today exists, no request is made.
        if (db.getRowCountTodayTazkirah(today) == 0) {
            RegisterAPI api = MasalahAzanApi.getClient().create(RegisterAPI.class);
            api.wsmtadabbur(today, language).enqueue(new Callback<Value>() {
                @Override
                public void onResponse(Call<Value> call, Response<Value> response) {
                    // A failed or empty response stores nothing, so the earlier display stays in
                    // place.
                    if (!response.isSuccessful() || response.body() == null || response.body().getResultTadabbur() == null) return;
                    for (ResultTadabbur r : response.body().getResultTadabbur()) {
                        // Each returned item becomes its own row under today's date.
                        db.addTazkirah(today, r.getTadabbur_Ar(), r.getTadabbur_My(), r.getTadabbur_Id(), r.getTadabbur_En(), r.getTadabbur_Ayat());
                    }
                    // Refreshes the screen now that the rows exist. The tunjuk call at the end of
                    // onCreate has already run with the older data.
                    tunjuk(db);
                }

                @Override
                public void onFailure(Call<Value> call, Throwable t) {
                }
            });
        }
        tunjuk(db);
    }

    /** Shows the newest stored entry. */
    void tunjuk(KodDatabaseHandler db) {
        // Takes the first row that getAllInfoTazkirah returns, so the row order comes from that
        // query.
        ArrayList<HashMap<String, String>> entries = db.getAllInfoTazkirah();
        // Before any row is stored, the views keep their layout text.
        if (entries.isEmpty()) return;
        HashMap<String, String> entry = entries.get(0);
        ((TextView) findViewById(AppResources.id.txtArab)).setText(entry.get("tazkirah_ar"));
        ((TextView) findViewById(AppResources.id.txtInfo)).setText(entry.get(language.equals("1") ? "tazkirah_my"
                : language.equals("3") ? "tazkirah_id" : "tazkirah_en"));
        ((TextView) findViewById(AppResources.id.txtAyat)).setText(entry.get("tazkirah_ayat"));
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
