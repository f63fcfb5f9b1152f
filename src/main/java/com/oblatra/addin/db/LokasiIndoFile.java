/*
 * Looks up a value for the Indonesian location saved under "downloadTypeIndoKota". It scans the
 * bundled asset LokasiIndonesia.txt after its header line and returns the second comma-separated
 * field of the first line whose first field equals the saved value.
 */
package com.oblatra.addin.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class LokasiIndoFile {

    private  Context mContext;
    String key, value;
    TextView text;
    BufferedReader reader;
    InputStream in;
    String namaFile,line2;
    String line_kamal;

    public LokasiIndoFile(Context context){
        mContext=context;
    }
    public String lokasi() {


        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        String download = preferences.getString("downloadTypeIndoKota", "NA");

        // Read errors are swallowed, so a missing or unreadable asset returns whatever line_kamal
        // already holds, which is null on a fresh instance.
        try {
            in = mContext.getAssets().open("LokasiIndonesia.txt");
            reader = new BufferedReader(new InputStreamReader(in));


            // skip the header line
            line2=reader.readLine();


            while ((line2=reader.readLine()) != null){
                String[] split = line2.split(",");
                key = split[0];
                value = split[1];


                // Matching is exact and case-sensitive, and later lines with the same key are
                // never reached.
                if(key.equals(download) ){
                    line_kamal=value;
                    break;
                }

            }
            reader.close();
        } catch (IOException e) {
        }
        return line_kamal;

    }
}
