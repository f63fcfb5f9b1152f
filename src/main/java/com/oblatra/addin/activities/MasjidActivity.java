/*
 * Lists mosques near the device's last known location and names the place it stands at, using two
 * Foursquare requests built on the app's Retrofit client. The anonymous adapter renders the shared
 * venues list. Only the search callback fills that list, sorts it by distance and announces the
 * change with notifyDataSetChanged. Both requests are sent side by side from onCreate with the
 * same client id, secret and lat,lng string. Without a location neither is sent, and snapToPlace
 * shows a message instead.
 */
package com.oblatra.addin.activities;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblatra.addin.AppResources;
import com.oblatra.addin.api.MasalahAzanApi;
import com.oblatra.addin.foursquare.FoursquareJSON;
import com.oblatra.addin.foursquare.FoursquareResults;
import com.oblatra.addin.foursquare.FoursquareService;
import com.oblatra.addin.foursquare.FoursquareVenue;
import com.oblatra.addin.fragment.GPSTracker;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Mosques nearby: names the place the user is at and lists the mosques around the device
 * location, nearest first.
 */
public class MasjidActivity extends AppCompatActivity {

    /**
     * Backing list of the adapter. It is filled by the searchMasjid callback, which Retrofit
     * delivers on the main thread on Android.
     */
    final List<FoursquareVenue> venues = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_masjid);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String language = PreferenceManager.getDefaultSharedPreferences(this).getString("bahasaKey", "2");
        getSupportActionBar().setTitle(language.equals("1") ? AppResources.string.activity_masjid_malay
                : language.equals("3") ? AppResources.string.activity_masjid_indo : AppResources.string.activity_masjid);

        final TextView snapToPlace = (TextView) findViewById(AppResources.id.snapToPlace);
        RecyclerView coffeeList = (RecyclerView) findViewById(AppResources.id.coffeeList);
        coffeeList.setLayoutManager(new LinearLayoutManager(this));
        final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.item_place_picker, parent, false);
                // An empty anonymous subclass is enough because each bind looks its views up by
                // id.
                return new RecyclerView.ViewHolder(row) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Each bind sets all four texts, so a recycled row shows nothing from its previous
                // venue. The distance is labelled in metres, so 85 becomes "85 m".
                FoursquareVenue venue = venues.get(position);
                ((TextView) holder.itemView.findViewById(AppResources.id.placePickerItemName)).setText(venue.name);
                ((TextView) holder.itemView.findViewById(AppResources.id.placePickerItemAddress)).setText(venue.location.address);
                ((TextView) holder.itemView.findViewById(AppResources.id.placePickerItemDistance)).setText(venue.location.distance + " m");
                ((TextView) holder.itemView.findViewById(AppResources.id.placePickerItemRating)).setText(String.valueOf(venue.rating));
            }

            @Override
            public int getItemCount() {
                return venues.size();
            }
        };
        coffeeList.setAdapter(adapter);

        GPSTracker gps = new GPSTracker(this);
        // Without a cached fix both requests are skipped and the list stays empty.
        if (!gps.canGetLocation()) {
            snapToPlace.setText(AppResources.string.no_location_data_provided);
            return;
        }
        // The ll string is latitude then longitude, joined by a comma, for example "1.5,103.7".
        String ll = gps.getLatitude() + "," + gps.getLongitude();
        String id = getString(AppResources.string.foursquare_client_id);
        String secret = getString(AppResources.string.foursquare_client_secret);
        FoursquareService foursquare = MasalahAzanApi.getClient().create(FoursquareService.class);
        // Runs independently of searchMasjid, and neither request waits for the other.
        foursquare.snapToPlace(id, secret, ll, 100.0).enqueue(new Callback<FoursquareJSON>() {
            @Override
            public void onResponse(Call<FoursquareJSON> call, Response<FoursquareJSON> response) {
                // Only the first returned venue names the place. An empty venue list leaves the
                // text unchanged.
                if (response.isSuccessful() && response.body() != null && !response.body().response.venues.isEmpty()) {
                    snapToPlace.setText(response.body().response.venues.get(0).name);
                }
            }

            // Failures of either request are ignored, so the current text and list stay as they
            // are.
            @Override
            public void onFailure(Call<FoursquareJSON> call, Throwable t) {
            }
        });
        foursquare.searchMasjid(id, secret, ll, 100.0).enqueue(new Callback<FoursquareJSON>() {
            @Override
            public void onResponse(Call<FoursquareJSON> call, Response<FoursquareJSON> response) {
                // A missing group means no results. Without this check, the loop below would
                // throw.
                if (!response.isSuccessful() || response.body() == null || response.body().response.group == null) return;
                for (FoursquareResults result : response.body().response.group.results) venues.add(result.venue);
                // Sorted nearest first, so a venue 40 m away comes before one 120 m away.
                venues.sort((a, b) -> Integer.compare(a.location.distance, b.location.distance));
                // Needed because the adapter rereads venues.size() and its rows only when
                // notified.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<FoursquareJSON> call, Throwable t) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
