/*
 * Maps the active network to a one-character status string.
 */
package com.oblatra.addin.others;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    /** "1" on Wi-Fi, "2" on mobile data, "0" offline. */
    public static String getConnectivityStatusString(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network that is connected but neither Wi-Fi nor mobile, such as Ethernet, falls
        // through to "0" just like having no network.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) return "1";
            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) return "2";
        }
        return "0";
    }
}
