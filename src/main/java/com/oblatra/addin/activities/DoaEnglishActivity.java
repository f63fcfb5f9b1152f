/*
 * Shows a fixed list of 21 English prayer titles and opens the matching bundled HTML page in a
 * dialog when a row is tapped. onCreate sets the action bar title from the "bahasaKey" preference.
 * It adds an adaptive AdMob banner only when the local database reports "NOT PREMIUM". It then
 * runs an AsyncTask that fills songsList off the UI thread and binds it to the ListView through
 * LazyAdapter back on the UI thread. The click handler reads the tapped row's id text and maps it
 * to an asset file, and onDestroy repeats the premium check before releasing the banner.
 */
package com.oblatra.addin.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.oblatra.addin.AppResources;
import com.oblatra.addin.adapter.LazyAdapter;
import com.oblatra.addin.db.KodDatabaseHandler;
import com.oblatra.addin.fragment.SplitWaktu;

import java.util.ArrayList;
import java.util.HashMap;

public class DoaEnglishActivity extends AppCompatActivity {
	static final String URL = "http://www.sample-host.example/android_connect/sms_category_xml.php";
	static final String KEY_SONG = "song";
	/**
	 * KEY_ID and KEY_TITLE are the two keys each row map gets in doInBackground, and they are what
	 * LazyAdapter receives.
	 */
	static final String KEY_ID = "title_id";
	static final String KEY_TITLE = "title";
	static final String KEY_ARTIST = "artist";
	static final String KEY_DURATION = "duration";
	static final String KEY_THUMB_URL = "thumb_url";
	static final String KEY_GAMBAR = "thumb_url";
	private ProgressDialog pDialog;
	SplitWaktu splitWaktu;
	boolean gmsAvailable;
	boolean hmsAvailable;
	LazyAdapter adapter;
	ListView list;
	private static final String TAG = "DoaActivity";
	/**
	 * Assigned on the background thread in doInBackground and read in onPostExecute; AsyncTask
	 * makes the background writes visible to that UI-thread callback.
	 */
	ArrayList<HashMap<String,String>> songsList;
	private ArrayList<HashMap<String, String>> data;
	private TextView infoLokasi;
	private AdView adContainerView;
	protected AdView adView;

	//setAdMobBanner
	private AdSize getAdSize(){
// Step 2 - Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// Converts physical pixels to density-independent pixels, the unit the adaptive banner
		// call takes; for example, 1080 px at density 2.625 gives 411.43, which the int cast
		// truncates to 411.
		int adWidth = (int) (widthPixels / density);

// Step 3 - Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);    }

	/**
	 * Must run only after onCreate has created adView and set its ad unit id, since it
	 * dereferences adView; the size is set before loadAd so the view has a size when the load
	 * starts.
	 */
	private void loadBanner() {
// Create an ad request.
		AdRequest adRequest =
				new AdRequest.Builder()
						.build();

		AdSize adSize = getAdSize();
// Step 4 - Set the adaptive ad size on the ad view.
		adView.setAdSize(adSize);

// Step 5 - Start loading the ad in the background.
		adView.loadAd(adRequest);    }

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The layout has to provide the adView container and the list view that are looked up by
		// id below.
		setContentView(AppResources.layout.activity_doa);
		splitWaktu = new SplitWaktu(this);
		hmsAvailable = SplitWaktu.isHmsAvailable(this);
		gmsAvailable = SplitWaktu.isGmsAvailable(this);
		//actionBar
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setElevation(0.0F);
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		// A missing preference falls back to "2", which shows the plain activity_doa title; only
		// "1" and "3" pick the alternate titles, and any other value also takes the else branch.
		String grabBahasa = pref.getString("bahasaKey", "2");
		if (grabBahasa.equals("1")){getSupportActionBar().setTitle(AppResources.string.activity_doa_malay);}
		else if (grabBahasa.equals("3")){getSupportActionBar().setTitle(AppResources.string.activity_doa_indo);}
		else{getSupportActionBar().setTitle(AppResources.string.activity_doa);}
		KodDatabaseHandler db = new KodDatabaseHandler(this);
		HashMap<String, String> usingPremium = db.getAllPremium();
		String grabPremium = usingPremium.get("premiumornot");
		// Comparing from the literal side means a missing "premiumornot" entry gives null without
		// throwing, and null is treated like premium, so no banner is built.
		if ("NOT PREMIUM".equals(grabPremium)) {
			this.adContainerView = findViewById(AppResources.id.adView);

			this.adView = new AdView(this);
			this.adView.setAdUnitId(getResources().getString(AppResources.string.banner_admob_id));


			// The banner view is created in code and attached to the container before loadBanner
			// asks it for a size and an ad.
			this.adContainerView.addView(this.adView);
			loadBanner();
		}
		// getting listview
		list = findViewById(AppResources.id.list);
		// onPreExecute and onPostExecute run on the UI thread and doInBackground runs off it, so
		// the list is only touched by the ListView after it is fully built.
		new AsyncTask<Void, Void, Void>() {
			ProgressDialog p;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				pDialog = new ProgressDialog(DoaEnglishActivity.this);
				pDialog.setMessage("Loading...");
				pDialog.setIndeterminate(false);
				// Not cancelable, so the user cannot dismiss the dialog and tap the list before
				// onPostExecute has set the adapter.
				pDialog.setCancelable(false);
				pDialog.show();
			}

			@Override
			protected Void doInBackground(Void... voids) {

				// A fresh list is made on each run; the ids go "1" to "21" in order, and each id
				// needs a matching case in the click switch below to open its own page.
				songsList = new ArrayList<>();

				HashMap<String, String> map = new HashMap<>();
				// creating new HashMap
				map.put(KEY_ID, "1");
				map.put(KEY_TITLE, "Before eating");
				// adding HashList to ArrayList
				songsList.add(map);

				HashMap<String, String> map2 = new HashMap<>();
				// creating new HashMap
				map2.put(KEY_ID, "2");
				map2.put(KEY_TITLE, "After eating");
				// adding HashList to ArrayList
				songsList.add(map2);

				HashMap<String, String> map3 = new HashMap<>();
				// creating new HashMap
				map3.put(KEY_ID, "3");
				map3.put(KEY_TITLE, "Before entering toilet with left foot");
				// adding HashList to ArrayList
				songsList.add(map3);

				HashMap<String, String> map4 = new HashMap<>();
				// creating new HashMap
				map4.put(KEY_ID, "4");
				map4.put(KEY_TITLE, "After leaving toilet with right foot");
				// adding HashList to ArrayList
				songsList.add(map4);

				HashMap<String, String> map5 = new HashMap<>();
				// creating new HashMap
				map5.put(KEY_ID, "5");
				map5.put(KEY_TITLE, "When thanking someone");
				// adding HashList to ArrayList
				songsList.add(map5);

				HashMap<String, String> map6 = new HashMap<>();
				// creating new HashMap
				map6.put(KEY_ID, "6");
				map6.put(KEY_TITLE, "Before Sleeping");
				// adding HashList to ArrayList
				songsList.add(map6);

				HashMap<String, String> map7 = new HashMap<>();
				// creating new HashMap
				map7.put(KEY_ID, "7");
				map7.put(KEY_TITLE, "When awakening");
				// adding HashList to ArrayList
				songsList.add(map7);

				HashMap<String, String> map8 = new HashMap<>();
				// creating new HashMap
				map8.put(KEY_ID, "8");
				map8.put(KEY_TITLE, "When entering the mosque");
				// adding HashList to ArrayList
				songsList.add(map8);

				HashMap<String, String> map9 = new HashMap<>();
				// creating new HashMap
				map9.put(KEY_ID, "9");
				map9.put(KEY_TITLE, "When leaving the mosque");
				// adding HashList to ArrayList
				songsList.add(map9);

				HashMap<String, String> map10 = new HashMap<>();
				// creating new HashMap
				map10.put(KEY_ID, "10");
				map10.put(KEY_TITLE, "When wearing clothes");
				// adding HashList to ArrayList
				songsList.add(map10);

				HashMap<String, String> map11 = new HashMap<>();
				// creating new HashMap
				map11.put(KEY_ID, "11");
				map11.put(KEY_TITLE, "When looking into the mirror");
				// adding HashList to ArrayList
				songsList.add(map11);

				HashMap<String, String> map12 = new HashMap<>();
				// creating new HashMap
				map12.put(KEY_ID, "12");
				map12.put(KEY_TITLE, "When entering the home");
				// adding HashList to ArrayList
				songsList.add(map12);

				HashMap<String, String> map13 = new HashMap<>();
				// creating new HashMap
				map13.put(KEY_ID, "13");
				map13.put(KEY_TITLE, "When leaving home");
				// adding HashList to ArrayList
				songsList.add(map13);

				HashMap<String, String> map14 = new HashMap<>();
				// creating new HashMap
				map14.put(KEY_ID, "14");
				map14.put(KEY_TITLE, "When it rains");
				// adding HashList to ArrayList
				songsList.add(map14);

				HashMap<String, String> map15 = new HashMap<>();
				// creating new HashMap
				map15.put(KEY_ID, "15");
				map15.put(KEY_TITLE, "On hearing good news");
				// adding HashList to ArrayList
				songsList.add(map15);

				HashMap<String, String> map16 = new HashMap<>();
				// creating new HashMap
				map16.put(KEY_ID, "16");
				map16.put(KEY_TITLE, "When a loss occurs");
				// adding HashList to ArrayList
				songsList.add(map16);

				HashMap<String, String> map17 = new HashMap<>();
				// creating new HashMap
				map17.put(KEY_ID, "17");
				map17.put(KEY_TITLE, "When in bodily pain");
				// adding HashList to ArrayList
				songsList.add(map17);

				HashMap<String, String> map18 = new HashMap<>();
				// creating new HashMap
				map18.put(KEY_ID, "18");
				map18.put(KEY_TITLE, "When in difficulty");
				// adding HashList to ArrayList
				songsList.add(map18);

				HashMap<String, String> map19 = new HashMap<>();
				// creating new HashMap
				map19.put(KEY_ID, "19");
				map19.put(KEY_TITLE, "Getting into a vehicle");
				// adding HashList to ArrayList
				songsList.add(map19);

				HashMap<String, String> map20 = new HashMap<>();
				// creating new HashMap
				map20.put(KEY_ID, "20");
				map20.put(KEY_TITLE, "When the vehicle moves");
				// adding HashList to ArrayList
				songsList.add(map20);

				HashMap<String, String> map21 = new HashMap<>();
				// creating new HashMap
				map21.put(KEY_ID, "21");
				map21.put(KEY_TITLE, "When in financial difficulty");
				// adding HashList to ArrayList
				songsList.add(map21);

				// Returns null because the result type is Void; the rows reach onPostExecute
				// through the songsList field instead.
				return null;
			}

			@Override
			protected void onPostExecute(Void aVoid) {
				// Dismissed before the try block, so the progress dialog closes even if adapter
				// setup throws.
				pDialog.dismiss();
				try{

					adapter = new LazyAdapter(DoaEnglishActivity.this, songsList);
					list.setAdapter(adapter);
					list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
							// getting values from selected ListItem
							String title = ((TextView) view.findViewById(AppResources.id.title)).getText().toString();
							// The row view must contain TextViews with the ids title, titleId and
							// gambar; the titleId text, not the position i, decides which page
							// opens.
							String titleId = ((TextView) view.findViewById(AppResources.id.titleId)).getText().toString();
							String gambar = ((TextView) view.findViewById(AppResources.id.gambar)).getText().toString();

							// A new dialog and WebView are built on every tap, so nothing carries
							// over between taps.
							AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DoaEnglishActivity.this);

							alertDialogBuilder.setTitle(title);
							WebView wv = new WebView(DoaEnglishActivity.this);

							// This runs at tap time, after onPostExecute has returned, so the
							// surrounding try does not catch a NumberFormatException from
							// non-numeric id text; for example, id "8" loads entering_masjid.html.
							switch (Integer.parseInt(titleId)) {
								//before eating
								case 1:
									wv.loadUrl("file:///android_asset/english/before_eating.html");
									break;
								//after eating
								case 2:
									wv.loadUrl("file:///android_asset/english/after_eating.html");
									break;
								//before toilet, left foot
								case 3:
									wv.loadUrl("file:///android_asset/english/before_toilet.html");
									break;
								//after toilet, right foot
								case 4:
									wv.loadUrl("file:///android_asset/english/after_toilet.html");
									break;
								case 5:
									wv.loadUrl("file:///android_asset/english/thanking_someone.html");
									break;
								case 6:
									wv.loadUrl("file:///android_asset/english/before_sleeping.html");
									break;
								case 7:
									wv.loadUrl("file:///android_asset/english/when_awakening.html");
									break;
								case 8:
									wv.loadUrl("file:///android_asset/english/entering_masjid.html");
									break;
								case 9:
									wv.loadUrl("file:///android_asset/english/leaving_masjid.html");
									break;
								case 10:
									wv.loadUrl("file:///android_asset/english/wearing_clothes.html");
									break;
								case 11:
									wv.loadUrl("file:///android_asset/english/mirror.html");
									break;
								case 12:
									wv.loadUrl("file:///android_asset/english/entering_home.html");
									break;
								case 13:
									wv.loadUrl("file:///android_asset/english/leaving_home.html");
									break;
								case 14:
									wv.loadUrl("file:///android_asset/english/when_rain.html");
									break;
								case 15:
									wv.loadUrl("file:///android_asset/english/good_news.html");
									break;
								case 16:
									wv.loadUrl("file:///android_asset/english/loss.html");
									break;
								case 17:
									wv.loadUrl("file:///android_asset/english/pain.html");
									break;
								case 18:
									wv.loadUrl("file:///android_asset/english/difficult.html");
									break;
								case 19:
									wv.loadUrl("file:///android_asset/english/enter_vehicle.html");
									break;
								case 20:
									wv.loadUrl("file:///android_asset/english/vehicle_move.html");
									break;
								case 21:
									wv.loadUrl("file:///android_asset/english/financial.html");
									break;
								// other
								default:
									wv.loadUrl("file:///android_asset/english/financial.html");
									break;
							}
							wv.setWebViewClient(new WebViewClient() {
								@Override
								public boolean shouldOverrideUrlLoading(WebView webView, String url) {
									webView.loadUrl(url);
									// Loading the URL in the same view and returning true keeps
									// link navigation inside this dialog's WebView instead of
									// handing the URL to another app.
									return true;
								}
							});
							alertDialogBuilder.setView(wv);
							// The listener can be empty because an AlertDialog button dismisses
							// the dialog by default after its click.
							alertDialogBuilder.setNegativeButton("Close",new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int id) {

								}
							});
							alertDialogBuilder.show();
						}
					});}catch (Exception e){e.printStackTrace();}
			}
		}.execute();
	}


	@Override
	protected void onDestroy() {

		KodDatabaseHandler db = new KodDatabaseHandler(this);
		HashMap<String, String> usingPremium = db.getAllPremium();
		// The flag is read again from the database rather than kept from onCreate.
		String grabPremium = usingPremium.get("premiumornot");
		// The banner was created only for a user who is not premium.
		if ("NOT PREMIUM".equals(grabPremium) && adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// android.R.id.home is the up arrow enabled in onCreate; finishing returns to the previous
		// screen instead of passing the item to the superclass.
		if (id == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
