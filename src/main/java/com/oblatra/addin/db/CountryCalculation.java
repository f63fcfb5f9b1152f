/*
 * Turns a two-letter country code into a calculation setting stored under "calculationKey" in the
 * app's default shared preferences. WaktuSolatFileMalaysia.waktuSolat later reads that same key to
 * decide which timetable file to open. The code only picks one of the strings "3" to "7", writes
 * it, and returns nothing.
 */
package com.oblatra.addin.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class CountryCalculation {

    private Context mContext;

    public CountryCalculation(Context context) {
        mContext = context;
    }

    /**
     * Each branch puts one value and then calls commit(), which writes synchronously on the
     * calling thread. For example, "MY" stores "7" and "US" stores "4", while a code with no case,
     * such as "FR", falls to the default and stores "5". A null argument makes the String switch
     * throw NullPointerException before anything is written.
     */
    public void CountryCode(String countryCode) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = preferences.edit();
        switch (countryCode) {
            case "SG":
            case "DZ":
            case "BN":
            case "ID":
            case "IQ":
            case "JO":
            case "LB":
            case "MY":
            case "SY":
                editor.putString("calculationKey", "7");
                editor.commit();
                break;
            // This group stores the same value as the default branch, so removing a code from it
            // leaves the stored result unchanged.
            case "AD":
            case "AG":
            case "AI":
            case "AL":
            case "AM":
            case "AO":
            case "AQ":
            case "AR":
            case "AS":
            case "AT":
            case "AU":
            case "AW":
            case "AZ":
            case "BA":
            case "BB":
            case "BE":
            case "BF":
            case "BG":
            case "BH":
            case "BI":
            case "BJ":
            case "BM":
            case "BO":
            case "BR":
            case "BS":
            case "BT":
            case "BW":
            case "BY":
            case "BZ":
            case "CC":
            case "CD":
            case "CF":
            case "CG":
            case "CK":
            case "CL":
            case "CM":
            case "CN":
            case "CO":
            case "CR":
            case "CU":
            case "CV":
            case "CX":
            case "CY":
            case "CZ":
            case "DJ":
            case "DK":
            case "DM":
            case "HR":
            case "KH":
            case "KM":
            case "KY":
            case "TD":
                editor.putString("calculationKey", "5");
                editor.commit();
                break;
            case "IN":
            case "BD":
            case "PK":
            case "KW":
            case "AF":
            case "IR":
                editor.putString("calculationKey", "3");
                editor.commit();
                break;
            case "CA":
            case "US":
                editor.putString("calculationKey", "4");
                editor.commit();
                break;
            case "SA":
                editor.putString("calculationKey", "6");
                editor.commit();
                break;
            default:
                editor.putString("calculationKey", "5");
                editor.commit();
                break;
        }
    }
}
