/*
 * Pages through the al-Mathurat readings from the server and appends each page to a RecyclerView.
 * onCreate wires a PaginationScrollListener that reads the isLoading, isLastPage and TOTAL_PAGES
 * fields. When the list nears its end, the listener bumps currentPage and calls loadPage; the
 * first page is requested straight from onCreate. loadPage's callback clears isLoading, appends
 * the results, and then either shows a loading footer for the next page or marks the last page.
 * The listener and the callback coordinate only through these fields.
 */
package com.oblatra.addin.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblatra.addin.AppResources;
import com.oblatra.addin.adapter.PaginationAdapterAlMathurat;
import com.oblatra.addin.api.MasalahAzanApi;
import com.oblatra.addin.models.TopRatedMoviesTadabbur;
import com.oblatra.addin.retrofit.promosiServiceAlMathurat;
import com.oblatra.addin.utils.PaginationScrollListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * al-Mathurat: the readings page by page from the server, the next page loading when the list
 * reaches its end.
 */
public class AlMathuratMainActivity extends AppCompatActivity {

    private static final int PAGE_START = 1;
    PaginationAdapterAlMathurat adapter;
    ProgressBar progressBar;
    promosiServiceAlMathurat service;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Starts at 1 and is replaced by the response's getJumlah when that is present. While it stays
     * 1, the first page is treated as the last.
     */
    private int TOTAL_PAGES = 1;
    private int currentPage = PAGE_START;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_almathurat_main);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(AppResources.string.activity_mathurat);

        RecyclerView rv = (RecyclerView) findViewById(AppResources.id.main_recycler);
        progressBar = (ProgressBar) findViewById(AppResources.id.main_progress);
        adapter = new PaginationAdapterAlMathurat(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);
        rv.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before the request so that the listener stops asking for more while this
                // page is in flight. currentPage is bumped before loadPage because loadPage reads
                // it.
                isLoading = true;
                currentPage += 1;
                loadPage();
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

        // Must be created before the first loadPage, which dereferences service.
        service = MasalahAzanApi.getClient().create(promosiServiceAlMathurat.class);
        loadPage();
    }

    /** Loads currentPage; pages after the first replace the loading footer. */
    void loadPage() {
        service.getTopRatedMovies(currentPage).enqueue(new Callback<TopRatedMoviesTadabbur>() {
            @Override
            public void onResponse(Call<TopRatedMoviesTadabbur> call, Response<TopRatedMoviesTadabbur> response) {
                // Only pages after the first are preceded by a footer. The footer removed here was
                // added by the previous page's response when more pages remained.
                if (currentPage > PAGE_START) adapter.removeLoadingFooter();
                isLoading = false;
                // A failed or empty response adds nothing and leaves the progress bar showing.
                if (!response.isSuccessful() || response.body() == null) return;
                progressBar.setVisibility(View.GONE);
                if (response.body().getJumlah() != null) TOTAL_PAGES = response.body().getJumlah();
                adapter.addAll(response.body().getResults());
                // With TOTAL_PAGES 3, pages 1 and 2 end with a footer that the next response
                // removes, and page 3 sets isLastPage.
                if (currentPage < TOTAL_PAGES) adapter.addLoadingFooter();
                else isLastPage = true;
            }

            @Override
            public void onFailure(Call<TopRatedMoviesTadabbur> call, Throwable t) {
                t.printStackTrace();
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
