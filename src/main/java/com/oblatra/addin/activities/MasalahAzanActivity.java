/*
 * Shows a list fetched from a Retrofit service in a RecyclerView, under a banner ad. onCreate
 * picks the title from the "bahasaKey" preference, attaches MasalahAdapter and a pagination scroll
 * listener, creates the service, and then calls loadFirstPage. loadFirstPage sends one
 * asynchronous request carrying the same preference as a number; on success it hides the progress
 * bar and adds the results to the adapter, and on failure it only prints the stack trace. The
 * scroll listener reads its loading state, last-page state and page count from fields of this
 * activity.
 */
package com.oblatra.addin.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.oblatra.addin.AppResources;
import com.oblatra.addin.adapter.MasalahAdapter;
import com.oblatra.addin.api.MasalahAzanApi;
import com.oblatra.addin.models.MasalahAzan;
import com.oblatra.addin.models.ResultMasalahAzan;
import com.oblatra.addin.retrofit.MasalahService;
import com.oblatra.addin.utils.PaginationScrollListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MasalahAzanActivity extends AppCompatActivity {

    private static final String TAG = "MasalahAzanActivity";
    private MasalahService movieService;
    MasalahAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    static {
        System.loadLibrary("native-lib");
    }
    ProgressBar progressBar;
    RecyclerView rv;
    private TextView profileName, profileEmail;
    private ImageView profileImage;
    private Button signOut;
    /**
     * Read by the scroll listener to decide whether to ask for more items.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 5;
    /**
     * PAGE_START is a compile-time constant, so currentPage starts at 1 even though it is declared
     * below.
     */
    private int currentPage = PAGE_START;
    private static final int PAGE_START = 1;
    private AdView adContainerView;

    private int statusLogin = 0;

    protected AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.activity_masalahazan);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0.0F);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String prefimage = prefs.getString("bahasaKey", "2");
        // "1" and "3" select their own title strings, and any other value, including the default
        // "2", selects the base title.
        if(prefimage.equals("1"))
        {
            getSupportActionBar().setTitle(AppResources.string.activity_notifikasi_malay);
        }
        else if (prefimage.equals("3"))
        {
            getSupportActionBar().setTitle(AppResources.string.activity_notifikasi_indo);
        }
        else
        {
            getSupportActionBar().setTitle(AppResources.string.activity_notifikasi);
        }

        rv = (RecyclerView) findViewById(AppResources.id.main_recycler);
        progressBar = (ProgressBar) findViewById(AppResources.id.main_progress);
        adapter = new MasalahAdapter(this);

        // Vertical list, not reversed.
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);

        rv.setItemAnimator(new DefaultItemAnimator());

        rv.setAdapter(adapter);

        rv.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Sets isLoading and advances currentPage; the listener then sees isLoading as
                // true.
                isLoading = true;
                currentPage += 1;

            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }


            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        // Must be created before loadFirstPage runs below, because that call uses movieService.
        this.movieService = MasalahAzanApi.getClient().create(MasalahService.class);

        adContainerView = (AdView) findViewById(AppResources.id.adView);
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(AppResources.string.banner_admob_id));
        adContainerView.addView(adView);
        loadBanner();
        loadFirstPage();
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadBanner() {
        // Create an ad request.

        AdRequest adRequest = new AdRequest.Builder()

                .build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu has no items.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        int id = item.getItemId();
        if(id==android.R.id.home){
            // The up arrow closes this activity.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    private Call<MasalahAzan> callTopRatedMoviesApi() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String prefimage = prefs.getString("bahasaKey", "2");
        // The stored value must be a numeric string, or parseInt throws NumberFormatException; the
        // default "2" gives 2.
        int selectedLang = Integer.parseInt(prefimage);
        return movieService.getMasalah(selectedLang);

    }

    private void loadFirstPage() {

        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so they can update views directly.
        callTopRatedMoviesApi().enqueue(new Callback<MasalahAzan>() {
            @Override
            public void onResponse(Call<MasalahAzan> call, Response<MasalahAzan> response) {
                // An error status has no body, so it is handled as a failure.
                if (!response.isSuccessful()) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                // Got data. Send it to adapter

                List<ResultMasalahAzan> results = fetchResults(response);
                // The progress bar is hidden only on success; after a failure it stays visible and
                // the adapter stays empty.
                progressBar.setVisibility(View.GONE);
                adapter.addAll(results);

            }

            @Override
            public void onFailure(Call<MasalahAzan> call, Throwable t) {
                // A failure is only logged, and no retry is made.
                t.printStackTrace();
            }
        });
    }


    // Extracts the result list from the response body.
    private List<ResultMasalahAzan> fetchResults(Response<MasalahAzan> response) {

        // Called only after isSuccessful, so the body holds the parsed MasalahAzan whose result
        // list goes to the adapter.
        MasalahAzan topRatedMovies = response.body();
        return topRatedMovies.getResults();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
