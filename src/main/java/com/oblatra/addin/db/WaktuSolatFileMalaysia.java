/*
 * Fetches one timetable entry for a location from a bundled text asset chosen by saved
 * preferences. "calculationKey" selects the source: "1" opens the file named by "downloadTypeZon"
 * and "9" the one named by "downloadTypeIndo", each with ".txt" appended. Each comma-separated
 * data line holds a key, a location id and further columns, and the caller picks the column by
 * index.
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

public class WaktuSolatFileMalaysia {

    private  Context mContext;
    String key, value,time;
    TextView text;
    BufferedReader reader;
    InputStream in;
    String namaFile,line2;
    String line_kamal;

    public WaktuSolatFileMalaysia(Context context){
        mContext=context;
    }
    public String waktuSolat(String id, String h) {


        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        String download = preferences.getString("downloadTypeZon", "NA");
        String download2 = preferences.getString("downloadTypeIndo", "NA");
        String calculation = preferences.getString("calculationKey", "1");
        String download3 = preferences.getString("downloadTypeIndoKota", "NA");

        // h is a zero-based column index into each line, so "2" returns the third field; a
        // non-numeric h throws NumberFormatException before any file is opened.
        int column=Integer.parseInt(h);

        if(calculation.equals("1"))
        {
            namaFile=download;
        }
        else if(calculation.equals("9")){
            namaFile= download2;
        }


        try {

            in = mContext.getAssets().open(namaFile + ".txt");
            reader = new BufferedReader(new InputStreamReader(in));


            // skip the header line
            line2=reader.readLine();


            while ((line2=reader.readLine()) != null){
                String[] split = line2.split(",");
                key = split[0];
                value = split[1];
                time = split[column];

                // Under "1" only the id in the second field must match, while under "9" the first
                // field must also equal "downloadTypeIndoKota". A line with a different id sets
                // the result to "00:00", whereas a line whose id matches but whose key does not
                // leaves the result unchanged.
                if (calculation.equals("1")){
                    if(value.equals(id) ){
                        line_kamal=time;
                        break;
                    }
                    else if(!value.equals(id)){
                        line_kamal="00:00";
                    }
                }
                else if (calculation.equals("9")){
                    if(value.equals(id) && key.equals(download3)){
                        line_kamal=time;
                        break;
                    }
                    else if(!value.equals(id)){
                        line_kamal="00:00";
                    }
                }
            }
            reader.close();
        } catch (IOException e) {
            // Any read failure gives "00:00". When the source is "9" and the saved location is
            // ID023, calculationKey is also rewritten to "5", so later calls no longer take the
            // "9" branch.
            if(calculation.equals("9")){
                if(download2.equals("ID023")){
                    // no time table file for this location, switch to calculation method 5
                    PreferenceManager.getDefaultSharedPreferences(mContext).edit().putString("calculationKey", "5").commit();
                    line_kamal="00:00";
                }else{
                    line_kamal="00:00";
                }
            }else{
                line_kamal="00:00";
            }

        }
        return line_kamal;

    }
}
