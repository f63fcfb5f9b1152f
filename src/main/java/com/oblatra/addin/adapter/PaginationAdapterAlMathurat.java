/*
 * RecyclerView adapter for ResultTadabbur entries that supports paging through a loading footer.
 * The footer is an empty ResultTadabbur appended to the list while isLoadingAdded is true, and
 * getItemViewType reports only the last position as LOADING in that state. Item rows show the
 * Arabic text, a translation chosen by the bahasaKey preference, and the ayat and ulang fields,
 * each rendered from HTML. The add, remove and clear helpers change the list and send matching
 * insert or remove notifications. setMovies swaps the list without notifying.
 */
package com.oblatra.addin.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblatra.addin.models.ResultTadabbur;

import java.util.ArrayList;
import java.util.List;

public class PaginationAdapterAlMathurat extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private static final int ADS = 2;

    private List<ResultTadabbur> movieResults;
    private Context context;

    /**
     * While true, the last list element is the placeholder footer, not real data.
     */
    private boolean isLoadingAdded = false;

    public PaginationAdapterAlMathurat(Context context) {
        this.context = context;
        movieResults = new ArrayList<>();
    }

    public List<ResultTadabbur> getMovies() {
        return movieResults;
    }

    public void setMovies(List<ResultTadabbur> movieResults) {
        // Replaces the list reference without any notify call, so the caller has to refresh the
        // RecyclerView.
        this.movieResults = movieResults;
    }
    
    @Override
    public int getItemViewType(int position) {
        // For example, with 6 elements and a footer added, position 5 is LOADING; without the
        // footer, all 6 are ITEM.
        return (position == movieResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM:
                viewHolder = getViewHolder(parent, inflater);
                break;
            case LOADING:
                View v2 = inflater.inflate(com.oblatra.addin.AppResources.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v2);
                break;
                
            case ADS:
                View v3 = inflater.inflate(com.oblatra.addin.AppResources.layout.item_list_ads, parent, false);
                viewHolder = new LoadingVH(v3);
                break;                
                
        }
        // A view type outside the three cases leaves the holder null.
        return viewHolder;
    }

    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        View v1 = inflater.inflate(com.oblatra.addin.AppResources.layout.almathurat_list, parent, false);
        viewHolder = new MovieVH(v1);
        return viewHolder;
    }

 	String kml,s;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ITEM rows are bound; the footer placeholder is never read.
        if(getItemViewType(position) == ITEM) {
            ResultTadabbur moveResult = movieResults.get(position);

            MovieVH movieVH = (MovieVH) holder;


        movieVH.txtArab.setText(Html.fromHtml(moveResult.getArab()));

        // Malay Language = "1"
        // English language  = "2"
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // The preference is read on every bind, so a language change shows on rows bound
        // afterwards.
        String bahasaKey = prefs.getString("bahasaKey", "2");

        // "1" and "3" both select the Malay text; every other value, including the default "2",
        // selects the English tadabbur.
        if (bahasaKey.equals("1") || bahasaKey.equals("3")) {
            movieVH.txtInfo.setText(Html.fromHtml(moveResult.getMalay()));
        } else {
            movieVH.txtInfo.setText(Html.fromHtml(moveResult.getTadabbur_En()));
        }


        // txtLocation shows the ayat field and txtMethod shows the ulang field.
        movieVH.txtLocation.setText(Html.fromHtml(moveResult.getAyat()));

        movieVH.txtMethod.setText(Html.fromHtml(moveResult.getUlang()));

        new StringBuilder().append("result.getTadabbur_Ar() ").append(moveResult.getArab());

        }
    }

    @Override
    public int getItemCount() {
        // A list set to null through setMovies counts as empty.
        return movieResults == null ? 0 : movieResults.size();
    }

    /*
   	   Helpers
   _________________________________________________________________________________________________
    */
    public void add(ResultTadabbur r) {
        movieResults.add(r);
        notifyItemInserted(movieResults.size() - 1);
    }

    public void addAll(List<ResultTadabbur> moveResults) {
        for (ResultTadabbur result : moveResults) {
            add(result);
        }
    }
    /**
     * Inserts each entry one at a time, so each gets its own insertion notification.
     */
    public void addAllNextPage(List<ResultTadabbur> moveResults) {
        for (ResultTadabbur result : moveResults) {
            addNextPage(result);
        }
    } 
    
    /**
     * Behaves exactly like add: it appends and notifies at the new last index.
     */
    public void addNextPage(ResultTadabbur r) {
        movieResults.add(r);
        notifyItemInserted(movieResults.size() - 1);
    }    

   	public void addLoadingFooter() {
		isLoadingAdded = true;
		// Appended through add, so the footer insertion is notified like any item.
		add(new ResultTadabbur());
	}
    
    /**
     * Assumes the footer is the last element. On an empty list the position is -1 and getItem
     * throws IndexOutOfBoundsException.
     */
    public void removeLoadingFooter() {
	    isLoadingAdded = false;
	    int position = movieResults.size() - 1;
	    ResultTadabbur result = getItem(position);
	    if (result != null) {
	    	movieResults.remove(position);
	    	notifyItemRemoved(position);
	    }
    }
    
    public void remove(ResultTadabbur r) {
		// indexOf matches by equals; -1 means no match, and then nothing is removed or notified.
		int position = movieResults.indexOf(r);
		if (position > -1) {
			movieResults.remove(position);
			notifyItemRemoved(position);
		}
    }    
    
   	/**
   	 * The footer flag is cleared first, then index 0 is removed until the list is empty, each
   	 * removal notifying position 0. For example, 3 items give three notifyItemRemoved(0) calls.
   	 */
   	public void clear() {
	    isLoadingAdded = false;
	    while (getItemCount() > 0) {
	    	remove(getItem(0));
	    }
    }
    
   	public boolean isEmpty() {
    	return getItemCount() == 0;
    }
   	
   	public ResultTadabbur getItem(int position) {
		return movieResults.get(position);
	}

    /**
     * For ITEM rows, the base payload overload hands the call to the two-argument
     * onBindViewHolder; footer rows skip binding entirely.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (getItemViewType(position) == ITEM) {
            super.onBindViewHolder((MovieVH) holder, position, payloads);
        }
    }

    /*
   	   View Holders
   _________________________________________________________________________________________________
    */
    
    /**
     * Main list's content ViewHolder
     */
    protected class MovieVH extends RecyclerView.ViewHolder {
   
    	/**
    	 * Bound in onBindViewHolder as Arabic text, translation, ayat and ulang, in that order.
    	 */
    	TextView txtArab,txtInfo,txtLocation,txtMethod;
        RelativeLayout mx;

		public MovieVH(View itemView) {
	        super(itemView);

	        txtArab = (TextView) itemView.findViewById(com.oblatra.addin.AppResources.id.txtArab);
	        txtInfo = (TextView) itemView.findViewById(com.oblatra.addin.AppResources.id.txtInfo);
            txtLocation = (TextView) itemView.findViewById(com.oblatra.addin.AppResources.id.txtLocation);
            txtMethod = (TextView) itemView.findViewById(com.oblatra.addin.AppResources.id.txtMethod);

        }
    }

    /**
     * ViewHolder for Progress Loading
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }
    

}
