/*
 * Shows a fixed list of eight named events, each with a date text, under an ad banner. onCreate
 * creates one banner and starts its load. onCreateView moves that banner into each fresh layout
 * and runs an AsyncTask that builds the rows on a worker thread behind a blocking progress dialog.
 * The task then binds the rows to the ListView through LazyAdapterAsmaUlHusna. The banner lives as
 * long as the fragment and is released in onDestroy, whereas the list is rebuilt with every new
 * view.
 */
package com.oblatra.addin.fragments;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.oblatra.addin.R;
import com.oblatra.addin.adapter.LazyAdapterAsmaUlHusna;

import java.util.ArrayList;
import java.util.HashMap;

public class Events_Fragment extends Fragment implements AdListener {
	ListView list;
    /**
     * Adapter over songsList, set when the task finishes.
     */
    LazyAdapterAsmaUlHusna adapter;

    private TextView infoLokasi;
    private ProgressDialog pDialog;

    protected AdView adView;

    // List item keys
    static final String KEY_ID = "title_id";
    static final String KEY_TITLE = "title";
    static final String KEY_ARTIST = "artist";
    /**
     * Key under which each row's date text is stored here.
     */
    static final String KEY_DURATION = "duration";


    static final String KEY_THUMB_URL = "thumb_url";
    static final String KEY_SONG = "song";
    static final String KEY_GAMBAR = "thumb_url";
    /**
     * Made once in onCreate, moved into each new layout by onCreateView, and destroyed in
     * onDestroy.
     */
    protected AdView adViewBanner;
    private LinearLayout adViewBannerContainer;

    static final String URL = "http://www.demo-site.example/android_connect/sms_category_xml.php";
    String xml;

    // songs list
   ArrayList<HashMap<String, String>> songsList;

    private ArrayList<HashMap<String, String>> data;

    public Events_Fragment() {
        // Empty constructor required for fragment subclasses
    }
    /**
     * Building the banner once per fragment, not per view, means a rebuilt view reuses it instead
     * of requesting a new ad; getActivity() is non-null here because onCreate follows attachment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Facebook Ad loader
        adViewBanner = new AdView(getActivity(), "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        adViewBanner.setAdListener(this);
        adViewBanner.loadAd();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
    		 Bundle savedInstanceState) {
    	View v = inflater.inflate(
    	      R.layout.fragment_preview, container, false);
        //Facebook AdView

        adViewBannerContainer = (LinearLayout) v.findViewById(R.id.adViewContainer);
        // The banner created in onCreate is reused by every view this fragment inflates, so it
        // leaves the old view's container first.
        if (adViewBanner.getParent() != null) {
            ((ViewGroup) adViewBanner.getParent()).removeView(adViewBanner);
        }
        // Re-adding a view that still has a parent throws, so the detach above must come first.
        adViewBannerContainer.addView(adViewBanner);

        final String bahasaKey = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("bahasaKey", "2");

		list = (ListView) v.findViewById(R.id.list);



        // The worker thread only builds the rows; the dialog and the ListView are touched in
        // onPreExecute and onPostExecute, which run on the UI thread.
        AsyncTask<Void, Void, Void> ast = new AsyncTask<Void, Void, Void>() {
            ProgressDialog p;
            @Override
            protected void onPreExecute()
            {
                super.onPreExecute();
                // Non-cancelable, so the screen stays blocked until onPostExecute dismisses it.
                pDialog = new ProgressDialog(getActivity());
                pDialog.setMessage("Loading...");
                pDialog.setIndeterminate(false);
                pDialog.setCancelable(false);
                pDialog.show();

            }

            @Override
            protected Void doInBackground(Void... voids)
            {
                    // Builds eight rows in list order with ids "1" to "8", each a title plus a
                    // fixed date text under KEY_DURATION; a fresh list per run keeps rows from
                    // doubling.
                    songsList = new ArrayList<HashMap<String, String>>();
                    HashMap<String, String> map = null;
                    map = new HashMap<String, String>();

                    map.put(KEY_ID, "1");
                    map.put(KEY_TITLE, "Israk Mikraj");
                map.put(KEY_DURATION,"27 Rejab 1438 / 24 April 2017");
                    songsList.add(map);

                    HashMap<String, String> mmap = null;
                    mmap = new HashMap<String, String>();

                    mmap.put(KEY_ID, "2");
                    mmap.put(KEY_TITLE,"Nisfu Syaaban");
                    mmap.put(KEY_DURATION, "15 Syaaban 1438 / 12 May 2017");

                    songsList.add(mmap);

                    HashMap<String, String> amap = null;
                    amap = new HashMap<String, String>();

                    amap.put(KEY_ID, "3");
                    amap.put(KEY_TITLE, "Beginning of Fasting  (1438H) ");
                amap.put(KEY_DURATION,"1 Ramadan 1438 / 27 May 2017");

                    songsList.add(amap);

                    HashMap<String, String> bmap = null;
                    bmap = new HashMap<String, String>();

                    bmap.put(KEY_ID, "4");
                    bmap.put(KEY_TITLE, "Nuzul Al-Quran");

                bmap.put(KEY_DURATION,"17 Ramadan 1438 / 12 June 2017");

                    songsList.add(bmap);

                    HashMap<String, String> dmap = null;
                    dmap = new HashMap<String, String>();

                    dmap.put(KEY_ID, "5");
                    dmap.put(KEY_TITLE, "Hari Raya Puasa / Aidilfitri");

                dmap.put(KEY_DURATION,"1 Syawal 1438 / 25 June 2017");


                    songsList.add(dmap);

                    HashMap<String, String> emap = null;
                    emap = new HashMap<String, String>();

                    emap.put(KEY_ID, "6");
                    emap.put(KEY_TITLE, "Hari Raya Korban / Aidiladha");
                    emap.put(KEY_DURATION,"10 Zulhijjah 1438 / 1 September 2017");

                    songsList.add(emap);

                    HashMap<String, String> fmap = null;
                    fmap = new HashMap<String, String>();

                    fmap.put(KEY_ID, "7");
                    fmap.put(KEY_TITLE, "Awal Muharram / Maal Hijrah (1439H) ");
                    fmap.put(KEY_DURATION,"1 Muharram 1439 / 22 September 2017");

                    songsList.add(fmap);

                    HashMap<String, String> gmap = null;
                    gmap = new HashMap<String, String>();

                    gmap.put(KEY_ID, "8");
                    gmap.put(KEY_TITLE, "Maulidur Rasul (Prophet Muhammad's Birthday)");
                gmap.put(KEY_DURATION,"12 Rabiulawal 1439 / 1 December 2017");


                    songsList.add(gmap);

                return null;
            }

            @Override
            protected void onPostExecute(Void result)
            {
                // Dismissed before binding so the dialog closes even if the adapter throws into
                // the catch.
                pDialog.dismiss();
                try {
                    adapter = new LazyAdapterAsmaUlHusna(getActivity(), songsList);
                    list.setAdapter(adapter);

                }
                catch (Exception e)
                {
                    // The failure is only logged, leaving the list without an adapter.
                    e.printStackTrace();
                }


            }
        };

        // Runs for every view created, so the list is rebuilt each time while the banner is
        // reused.
        ast.execute();
        // The view goes back at once; rows appear when onPostExecute sets the adapter.
        return  v;
        
    }

    /**
     * Checks whether the failing ad is the banner but does nothing in either case.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        if(ad == adViewBanner){
        }
    }

    /**
     * Same identity check, with no action.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Ad loaded callback
        if(ad == adViewBanner){
        }
    }

    /**
     * Banner clicks need no handling.
     */
    @Override
    public void onAdClicked(Ad ad) {

    }

    /**
     * Releases the banner when the fragment is destroyed rather than when a view is, since that
     * one banner is re-parented into every view built in between; it runs before
     * super.onDestroy().
     */
    @Override
    public void onDestroy() {
        adViewBanner.destroy();
        super.onDestroy();
    }
}
