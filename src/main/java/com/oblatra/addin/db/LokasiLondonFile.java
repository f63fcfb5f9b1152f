/*
 * Returns the value paired with the London location saved under "downloadTypeLondon". It reads
 * asset LokasiLondon.txt after its header line and splits each line on colons, and the first line
 * whose leading piece equals the saved key wins.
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

public class LokasiLondonFile {

    private  Context mContext;
    String key, value;
    TextView text;
    BufferedReader reader;
    InputStream in;
    String namaFile,line2;
    String line_kamal;

    public LokasiLondonFile(Context context){
        mContext=context;
    }
    public String lokasi() {


        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // When nothing is saved the key is "NA", which matches only a line whose first piece is
        // literally NA.
        String download = preferences.getString("downloadTypeLondon", "NA");

        // An IOException is swallowed silently, and the caller then gets null on a fresh instance
        // or the value from an earlier successful call.
        try {
            in = mContext.getAssets().open("LokasiLondon.txt");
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
        }
        return line_kamal;

    }
}
