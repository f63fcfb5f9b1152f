/*
 * Scans the bundled asset LokasiMalaysia.txt for the zone saved under "downloadTypeZona" and
 * returns the text between the first and second colon of the first line whose leading piece equals
 * that zone. The header line is skipped first, and the scan stops at the first match.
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

public class LokasiKawasanMalaysia {

    private  Context mContext;
    String key, value;
    TextView text;
    BufferedReader reader;
    InputStream in;
    String namaFile,line2;
    String line_kamal;

    public LokasiKawasanMalaysia(Context context){
        mContext=context;
    }
    public String lokasi(Context context) {


        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        String download = preferences.getString("downloadTypeZona", "NA");

        // On an IOException the stack trace is printed and the method returns the field's current
        // value, which is null if no earlier call set it.
        try {
            in = mContext.getAssets().open("LokasiMalaysia.txt");
            reader = new BufferedReader(new InputStreamReader(in));


            // skip the header line
            line2=reader.readLine();


            while ((line2=reader.readLine()) != null){
                String[] split = line2.split(":");
                key = split[0];
                value = split[1];


                if(key.equals(download) ){
                    line_kamal=value;
                    break;
                }

            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return line_kamal;

    }
}
