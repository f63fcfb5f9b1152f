/*
 * Shows ten fixed titled rows under an ad banner, each paired with an explanatory text in the
 * language set by the "bahasaKey" preference. onCreate creates one banner and starts loading it
 * for the whole life of the fragment. onCreateView moves that banner into the fresh layout and
 * resolves the ten localized strings into angle_1 to angle_10. It then runs an AsyncTask that
 * assembles the rows on a worker thread behind a blocking progress dialog and binds them to the
 * ListView. The strings have to be resolved before the task starts, because doInBackground reads
 * those fields, and the ad callbacks only check which ad fired.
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

public class Angel_Fragment extends Fragment implements AdListener {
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
     * Key under which each row's localized text is stored here.
     */
    static final String KEY_DURATION = "duration";

    static final String KEY_THUMB_URL = "thumb_url";
    static final String KEY_SONG = "song";
    static final String KEY_GAMBAR = "thumb_url";
    /**
     * Created once in onCreate and kept across view re-creations; each onCreateView moves it into
     * the new layout.
     */
    protected AdView adViewBanner;
    private LinearLayout adViewBannerContainer;

    static final String URL = "http://www.demo-site.example/android_connect/sms_category_xml.php";
    String xml;
    /**
     * Localized texts for rows 1 to 10, assigned in onCreateView before the task that reads them
     * is started.
     */
    String angle_1;
    String angle_2;
    String angle_3;
    String angle_4;
    String angle_5;
    String angle_6;
    String angle_7;
    String angle_8;
    String angle_9;
    String angle_10;

    // songs list
   ArrayList<HashMap<String, String>> songsList;

    private ArrayList<HashMap<String, String>> data;
    public Angel_Fragment() {
        // Empty constructor required for fragment subclasses
    }
    /**
     * Creating and loading the banner here rather than in onCreateView lets a rebuilt view reuse
     * the same banner instead of asking for a new ad; getActivity() is non-null here because
     * onCreate follows attachment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adViewBanner = new AdView(getActivity(), "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        adViewBanner.setAdListener(this);
        adViewBanner.loadAd();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
    		 Bundle savedInstanceState) {
    	View v = inflater.inflate(
    	      R.layout.fragment_preview, container, false);

        adViewBannerContainer = (LinearLayout) v.findViewById(R.id.adViewContainer);
        //Facebook AdView

        // The banner leaves the old view's container first when the view is created again.
        if (adViewBanner.getParent() != null) {
            ((ViewGroup) adViewBanner.getParent()).removeView(adViewBanner);
        }
        // Adding a view that still has a parent throws, which is why the banner is detached from
        // any earlier container first.
        adViewBannerContainer.addView(adViewBanner);

        // "1" picks the malay string set, "3" the indo set, and any other value, including the
        // default "2" used when the preference is unset, the english set.
        final String bahasaKey = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("bahasaKey", "2");
        if (bahasaKey.equals("1")) {
            angle_1 = getString(R.string.txtangle_malay_1);
            angle_2 = getString(R.string.txtangle_malay_2);
            angle_3 = getString(R.string.txtangle_malay_3);
            angle_4 = getString(R.string.txtangle_malay_4);
            angle_5 = getString(R.string.txtangle_malay_5);
            angle_6 = getString(R.string.txtangle_malay_6);
            angle_7 = getString(R.string.txtangle_malay_7);
            angle_8 = getString(R.string.txtangle_malay_8);
            angle_9 = getString(R.string.txtangle_malay_9);
            angle_10 = getString(R.string.txtangle_malay_10);
        } else if (bahasaKey.equals("3")) {
            angle_1 = getString(R.string.txtangle_indo_1);
            angle_2 = getString(R.string.txtangle_indo_2);
            angle_3 = getString(R.string.txtangle_indo_3);
            angle_4 = getString(R.string.txtangle_indo_4);
            angle_5 = getString(R.string.txtangle_indo_5);
            angle_6 = getString(R.string.txtangle_indo_6);
            angle_7 = getString(R.string.txtangle_indo_7);
            angle_8 = getString(R.string.txtangle_indo_8);
            angle_9 = getString(R.string.txtangle_indo_9);
            angle_10 = getString(R.string.txtangle_indo_10);
        }else {
            angle_1 = getString(R.string.txtangle_english_1);
            angle_2 = getString(R.string.txtangle_english_2);
            angle_3 = getString(R.string.txtangle_english_3);
            angle_4 = getString(R.string.txtangle_english_4);
            angle_5 = getString(R.string.txtangle_english_5);
            angle_6 = getString(R.string.txtangle_english_6);
            angle_7 = getString(R.string.txtangle_english_7);
            angle_8 = getString(R.string.txtangle_english_8);
            angle_9 = getString(R.string.txtangle_english_9);
            angle_10 = getString(R.string.txtangle_english_10);
        }
		// The ListView is looked up before the task starts so onPostExecute can bind to it.
		list = (ListView) v.findViewById(R.id.list);

        // onPreExecute and onPostExecute run on the UI thread, doInBackground on a worker thread;
        // the fragment's views and dialog are only touched on the UI side.
        AsyncTask<Void, Void, Void> ast = new AsyncTask<Void, Void, Void>() {
            ProgressDialog p;
            @Override
            protected void onPreExecute()
            {
                super.onPreExecute();
                // Non-cancelable dialog that keeps the screen blocked until onPostExecute
                // dismisses it.
                pDialog = new ProgressDialog(getActivity());
                pDialog.setMessage("Loading...");
                pDialog.setIndeterminate(false);
                pDialog.setCancelable(false);
                pDialog.show();

            }

            @Override
            protected Void doInBackground(Void... voids)
            {
                    // Builds ten rows in list order with ids "1" to "10"; each pairs a fixed title
                    // with the matching localized text, so row 4 carries angle_4. The angle fields
                    // are assigned before execute() is called, so they are already set when this
                    // runs.
                    songsList = new ArrayList<HashMap<String, String>>();
                    HashMap<String, String> map = null;
                    map = new HashMap<String, String>();

                    map.put(KEY_ID, "1");
                    map.put(KEY_TITLE, "Malaikat Jibril: ( جبرائيل/جبريل ) ");
                map.put(KEY_DURATION,angle_1);
                    songsList.add(map);

                    HashMap<String, String> mmap = null;
                    mmap = new HashMap<String, String>();

                    mmap.put(KEY_ID, "2");
                    mmap.put(KEY_TITLE,"Malaikat Mikail: ( ميكائيل )");
                    mmap.put(KEY_DURATION, angle_2);

                    songsList.add(mmap);

                    HashMap<String, String> amap = null;
                    amap = new HashMap<String, String>();

                    amap.put(KEY_ID, "3");
                    amap.put(KEY_TITLE, "Malaikat Israfil: ( إسرافيل ) ");
                amap.put(KEY_DURATION,angle_3);

                    songsList.add(amap);

                    HashMap<String, String> bmap = null;
                    bmap = new HashMap<String, String>();

                    bmap.put(KEY_ID, "4");
                    bmap.put(KEY_TITLE, "Malaikat Izrail: ( عزرائيل )");

                bmap.put(KEY_DURATION,angle_4);

                    songsList.add(bmap);

                    HashMap<String, String> cmap = null;
                    cmap = new HashMap<String, String>();


                cmap.put(KEY_ID, "5");
                cmap.put(KEY_TITLE, "Malaikat Munkar: ( منكر )");
                cmap.put(KEY_DURATION,angle_5);

                    songsList.add(cmap);

                    HashMap<String, String> dmap = null;
                    dmap = new HashMap<String, String>();

                    dmap.put(KEY_ID, "6");
                    dmap.put(KEY_TITLE, "Malaikat Nakir: ( نكير )");

                dmap.put(KEY_DURATION,angle_6);


                    songsList.add(dmap);

                    HashMap<String, String> emap = null;
                    emap = new HashMap<String, String>();

                    emap.put(KEY_ID, "7");
                    emap.put(KEY_TITLE, "Malaikat Raqib: ( رقيب )");
                    emap.put(KEY_DURATION,angle_7);

                    songsList.add(emap);

                    HashMap<String, String> fmap = null;
                    fmap = new HashMap<String, String>();

                    fmap.put(KEY_ID, "8");
                    fmap.put(KEY_TITLE, "Malaikat Atid: ( عتيد )");
                    fmap.put(KEY_DURATION,angle_8);

                    songsList.add(fmap);

                    HashMap<String, String> gmap = null;
                    gmap = new HashMap<String, String>();

                    gmap.put(KEY_ID, "9");
                    gmap.put(KEY_TITLE, "Malaikat Malik: ( مالك )");
                gmap.put(KEY_DURATION,angle_9);


                    songsList.add(gmap);

                    HashMap<String, String> hmap = null;
                    hmap = new HashMap<String, String>();

                    hmap.put(KEY_ID, "10");
                    hmap.put(KEY_TITLE, "Malaikat Ridwan: ( رضوان )");
                hmap.put(KEY_DURATION,angle_10);


                    songsList.add(hmap);

                return null;
            }

            @Override
            protected void onPostExecute(Void result)
            {
                // Dismissing first closes the dialog even if building the adapter throws into the
                // catch below.
                pDialog.dismiss();
                try {
                    adapter = new LazyAdapterAsmaUlHusna(getActivity(), songsList);
                    list.setAdapter(adapter);

                }
                catch (Exception e)
                {
                    // A failure is only logged; the list then has no adapter.
                    e.printStackTrace();
                }


            }
        };

        // Runs on every onCreateView, so each new view gets a freshly built list and its own
        // dialog.
        ast.execute();
        // Returned before the task is done; the rows appear only once onPostExecute sets the
        // adapter.
        return  v;
        
    }

    /**
     * Only tests whether the failing ad is this fragment's banner and takes no action either way.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        if(ad == adViewBanner){
        }
    }

    /**
     * Likewise a no-op apart from the identity check against the banner.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Ad loaded callback
        if(ad == adViewBanner){
        }
    }

    /**
     * Clicks on the banner need no handling here.
     */
    @Override
    public void onAdClicked(Ad ad) {

    }
}
