/*
 * Shows a searchable list of ten fixed names and, when one is tapped, saves a code for it under
 * the "downloadType" preference and closes. onCreate starts an AsyncTask that builds the rows on a
 * worker thread behind a blocking progress dialog. The task then binds the rows to the ListView
 * through LazyAdapter and installs the click handler. songsList holds the unfiltered rows and is
 * read by the task, the search callback and the title matcher. Each change of the search text
 * builds a new adapter over the matching rows, but only once onCreateOptionsMenu has made this
 * activity the SearchView's listener.
 */
package com.oblatra.addin.activities;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.oblatra.addin.R;
import com.oblatra.addin.adapter.LazyAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class KotaActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
	/**
	 * The single ListView, whose adapter is swapped between the full list and each filtered
	 * result.
	 */
	ListView list;
    /**
     * Adapter over the full songsList, created once the background task has finished.
     */
    LazyAdapter adapter;
    /**
     * Adapter over the latest filtered rows; replaced on every change of the search text.
     */
    LazyAdapter newAdapter;

    private TextView infoLokasi;
    private ProgressDialog pDialog;

    private MenuItem searchMenuItem;
    private SearchView searchView;

    // List item keys
    static final String KEY_ID = "title_id";
    /**
     * Key of each row's display name, which is also the only field the search filter matches.
     */
    static final String KEY_TITLE = "title";
    static final String KEY_ARTIST = "artist";
    static final String KEY_DURATION = "duration";
    static final String KEY_THUMB_URL = "thumb_url";
    static final String KEY_SONG = "song";
    static final String KEY_GAMBAR = "thumb_url";

    static final String URL = "http://www.demo-site.example/android_connect/sms_category_xml.php";
    String xml;

    // songs list
   ArrayList<HashMap<String, String>> songsList;

    private ArrayList<HashMap<String, String>> data;
    /**
     * Inflates the layout and starts the list task; the ListView has no adapter and no click
     * handler until onPostExecute runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kota);
		
		list = (ListView) findViewById(R.id.list);

        // onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker
        // thread, so the dialog and the ListView are only touched in the first and last.
        AsyncTask<Void, Void, Void> ast = new AsyncTask<Void, Void, Void>() {
            ProgressDialog p;
            @Override
            protected void onPreExecute()
            {
                super.onPreExecute();
                pDialog = new ProgressDialog(KotaActivity.this);
                pDialog.setMessage("Loading...");
                pDialog.setIndeterminate(false);
                pDialog.setCancelable(false);
                pDialog.show();

            }

            @Override
            protected Void doInBackground(Void... voids)
            {
                    // A new list is built on each run, so rows never pile up; the ids "1" to "10"
                    // follow list order and each map holds only an id and a title.
                    songsList = new ArrayList<HashMap<String, String>>();
                    HashMap<String, String> map = null;
                    map = new HashMap<String, String>();

                    map.put(KEY_ID, "1");
                    map.put(KEY_TITLE, "ACEH BARAT");

                    songsList.add(map);

                    HashMap<String, String> mmap = null;
                    mmap = new HashMap<String, String>();

                    mmap.put(KEY_ID, "2");
                    mmap.put(KEY_TITLE, "ACEH BARAT DAYA");

                    songsList.add(mmap);

                    HashMap<String, String> amap = null;
                    amap = new HashMap<String, String>();

                    amap.put(KEY_ID, "3");
                    amap.put(KEY_TITLE, "ACEH BESAR");

                    songsList.add(amap);

                    HashMap<String, String> bmap = null;
                    bmap = new HashMap<String, String>();

                    bmap.put(KEY_ID, "4");
                    bmap.put(KEY_TITLE, "ACEH JAYA");

                    songsList.add(bmap);

                    HashMap<String, String> cmap = null;
                    cmap = new HashMap<String, String>();

                    cmap.put(KEY_ID, "5");
                    cmap.put(KEY_TITLE, "ACEH SELATAN");

                    songsList.add(cmap);

                    HashMap<String, String> dmap = null;
                    dmap = new HashMap<String, String>();

                    dmap.put(KEY_ID, "6");
                    dmap.put(KEY_TITLE, "ACEH SINGKIL");

                    songsList.add(dmap);

                    HashMap<String, String> emap = null;
                    emap = new HashMap<String, String>();

                    emap.put(KEY_ID, "7");
                    emap.put(KEY_TITLE, "ACEH TAMIANG");

                    songsList.add(emap);

                    HashMap<String, String> fmap = null;
                    fmap = new HashMap<String, String>();

                    fmap.put(KEY_ID, "8");
                    fmap.put(KEY_TITLE, "ACEH TENGAH");

                    songsList.add(fmap);

                    HashMap<String, String> gmap = null;
                    gmap = new HashMap<String, String>();

                    gmap.put(KEY_ID, "9");
                    gmap.put(KEY_TITLE, "ACEH TENGGARA");

                    songsList.add(gmap);

                    HashMap<String, String> hmap = null;
                    hmap = new HashMap<String, String>();

                    hmap.put(KEY_ID, "10");
                    hmap.put(KEY_TITLE, "ACEH TIMUR");

                    songsList.add(hmap);

                return null;
            }

            @Override
            protected void onPostExecute(Void result)
            {
                // The dialog is dismissed before binding, so it closes even when building the
                // adapter throws into the catch below.
                pDialog.dismiss();
                try {
                    adapter = new LazyAdapter(KotaActivity.this, songsList);
                    list.setAdapter(adapter);

                    // This click listener stays on the ListView after onQueryTextChange swaps in a
                    // filtered adapter.
                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {

                           // Reading the id and title from the tapped row's views, not indexing
                           // songsList by position, keeps the handler correct while a filtered
                           // adapter is showing.
                           String titleId = ((TextView) view.findViewById(R.id.titleId)).getText().toString();
                            String lokasi = ((TextView) view.findViewById(R.id.title)).getText().toString();
                            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(KotaActivity.this);
                            String lokasiKey = sharedPreferences.getString("downloadType","NA");

                            SharedPreferences.Editor prefEditor = sharedPreferences.edit();

                            // Only ids "1" and "2" get their own codes; every other id falls
                            // through to the last branch, so tapping ACEH JAYA (id "4") stores
                            // "TRG04".
                            if(titleId.equals("1")){
                                prefEditor.putString("downloadType", "PHG01");
                        	}else if(titleId.equals("2")){
                        		prefEditor.putString("downloadType", "SWK03");
                        	}else{
                                prefEditor.putString("downloadType", "TRG04");
                        	}

                            //Store values between instances here
                            prefEditor.commit();

                            // commit() writes synchronously, so the chosen code is stored before
                            // this screen closes.
                            KotaActivity.this.finish();

                        }
                    });

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }


            }
        };

        ast.execute();

    }

    
    /**
     * Inflates the search menu and registers this activity on the action view of action_search,
     * which is what routes typed text to onQueryTextChange; returning true shows the menu.
     */
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_search, menu);
		
		SearchView searchView = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        }

		searchView.setOnQueryTextListener(this);
		
        return true;
    }
    
    /**
     * The Up button and the settings item both just close this screen without saving a choice; any
     * other item goes to the superclass.
     */
    @Override
	  public boolean onOptionsItemSelected(MenuItem item) {
	    boolean handled = false;
	    switch (item.getItemId()) {
	      case android.R.id.home:
	          finish();
	          handled =true;
	          break;
	      case R.id.action_settings:
	    	  finish();
	          handled = true;
	          break;
	     
	      default:
	        handled = super.onOptionsItemSelected(item);
	        break;
	    }
	    return handled;
	  }
    
    @Override
	protected void onResume() {
        super.onResume();
       
    }

	/**
	 * Copies every songsList row whose title contains the text, ignoring case, into a new list and
	 * installs a new adapter over it. For example "tim" keeps only ACEH TIMUR, and an empty query
	 * keeps all ten rows since every string contains the empty string. Returning false leaves the
	 * SearchView to run its default handling too.
	 */
	@Override
	public boolean onQueryTextChange(String newText) {
		ArrayList<HashMap<String, String>> newStoriesList = new ArrayList<HashMap<String, String>>();
		for(int i=0; i<songsList.size(); i++){
			if(isInMap(songsList.get(i), newText)){
				newStoriesList.add(songsList.get(i));
			}
		}
		newAdapter = new LazyAdapter(KotaActivity.this, newStoriesList);
        list.setAdapter(newAdapter);
		return false;
	}

	/**
	 * Submitting adds nothing, since the list was already filtered as the text changed.
	 */
	@Override
	public boolean onQueryTextSubmit(String query) {
		return false;
	}
	
	/**
	 * Case-insensitive substring test on the title alone; every row built in this activity has a
	 * title, so the lookup never returns null for them.
	 */
	public boolean isInMap(HashMap<String, String> baseMap, String text){
		if(baseMap.get(KEY_TITLE).toLowerCase().contains(text.toLowerCase())){
			return true;
		}
		return false;
	}

    
	
}
