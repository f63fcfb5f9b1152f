/*
 * Reads the same LokasiMalaysia.txt asset as LokasiKawasanMalaysia, but keys the lookup on the
 * zone saved under "downloadTypeZon", the preference WaktuSolatFileMalaysia uses as its timetable
 * file name. After skipping the header, it returns the second colon-separated piece of the first
 * line whose first piece equals that zone.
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

public class LokasiMalaysiaFIle {

    private  Context mContext;
    String key, value;
    TextView text;
    BufferedReader reader;
    InputStream in;
    String namaFile,line2;
    String line_kamal;

    public LokasiMalaysiaFIle(Context context){
        mContext=context;
    }
    public String lokasi() {


        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        String download = preferences.getString("downloadTypeZon", "NA");

        // Read failures print a stack trace and leave the previous result in place.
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
