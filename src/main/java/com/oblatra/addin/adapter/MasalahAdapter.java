/*
 * RecyclerView adapter for a list of ResultMasalahAzan items that can end with a loading footer.
 * The footer is an empty ResultMasalahAzan appended to the same list while isLoadingAdded is true.
 * getItemViewType reports the last position as LOADING only in that state. addLoadingFooter and
 * removeLoadingFooter therefore have to be paired, with no other items appended in between. Item
 * rows show the brand text and the info text rendered from HTML.
 */
package com.oblatra.addin.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblatra.addin.models.Result;
import com.oblatra.addin.models.ResultMasalahAzan;

import java.util.ArrayList;
import java.util.List;

public class MasalahAdapter extends RecyclerView.Adapter {
	private static final int ITEM = 0;
	private static final int LOADING = 1;


	private List<ResultMasalahAzan> movieResults;
	private Context context;

	/**
	 * While true, the last element of movieResults is the placeholder footer, not real data.
	 */
	private boolean isLoadingAdded = false;

	public MasalahAdapter(Context context) {
		this.context = context;
		movieResults = new ArrayList<>();
	}

	public List<ResultMasalahAzan> getMasalah() {
		return movieResults;
	}

	/**
	 * Replaces the list reference without any notify call, so the caller has to refresh the
	 * RecyclerView.
	 */
	public void setMovies(List<ResultMasalahAzan> movieResults) {
		this.movieResults = movieResults;
	}
	
	@Override
	public int getItemViewType(int position) {
		// For example, with 11 elements and a footer added, position 10 is LOADING and positions 0
		// to 9 are ITEM.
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
		}
		// A view type other than ITEM or LOADING leaves the holder null.
		return viewHolder;
	}

	private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
		RecyclerView.ViewHolder viewHolder;
		View v1 = inflater.inflate(com.oblatra.addin.AppResources.layout.item_masalah, parent, false);
		viewHolder = new MovieVH(v1);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The element is fetched before the type check, so for the footer position this is the
		// empty placeholder and it is not used.
		ResultMasalahAzan result = movieResults.get(position);
		
		switch (getItemViewType(position)) {
        case ITEM:
        	MovieVH movieVH = (MovieVH) holder;

			movieVH.mMovieTitle.setText(result.getJenama());

            // The info string is parsed as HTML, so its markup is rendered instead of shown as
            // text.
            movieVH.mMovieDesc.setText(Html.fromHtml(result.getInfo()));


            break;

        case LOADING:
            // Do nothing
            break;
		}
	}

    @Override
	public int getItemCount() {
		// A list set to null through setMovies counts as empty here.
		return movieResults == null ? 0 : movieResults.size();
	}

	/*
	   Helpers
	_________________________________________________________________________________________________
	 */
	public void add(ResultMasalahAzan r) {
		movieResults.add(r);
		// The notification uses the new last index, so each append animates as one inserted row.
		notifyItemInserted(movieResults.size() - 1);
	}

	public void addAll(List<ResultMasalahAzan> moveResults) {
		for (ResultMasalahAzan result : moveResults) {
			add(result);
		}
	}
    
   	public void addLoadingFooter() {
		isLoadingAdded = true;
		// Appended through add, so the footer insertion is also notified.
		add(new ResultMasalahAzan());
	}
    
    /**
     * Assumes the footer is the last element. On an empty list the position is -1 and getItem
     * throws IndexOutOfBoundsException.
     */
    public void removeLoadingFooter() {
	    isLoadingAdded = false;
	    int position = movieResults.size() - 1;
	    ResultMasalahAzan result = getItem(position);
	    if (result != null) {
	    	movieResults.remove(position);
	    	notifyItemRemoved(position);
	    }
    }
    
    public void remove(Result r) {
		// indexOf matches by equals; -1 means no match, and then nothing is removed or notified.
		int position = movieResults.indexOf(r);
		if (position > -1) {
			movieResults.remove(position);
			notifyItemRemoved(position);
		}
    }
    
   	public boolean isEmpty() {
    	return getItemCount() == 0;
    }
   	
   	public ResultMasalahAzan getItem(int position) {
		return movieResults.get(position);
	}
    
    /*
   	   View Holders
   _________________________________________________________________________________________________
    */
    
    /**
     * Main list's content ViewHolder
     */
    protected class MovieVH extends RecyclerView.ViewHolder {
    	private ImageView mPosterImg, imageViewLike;
    	private ProgressBar mProgress;
    	private TextView txtSuka, mMovieTitle, mMovieDesc;
    	
		private TextView mYear;

		/**
		 * Several views are looked up here, but onBindViewHolder writes only to mMovieTitle and
		 * mMovieDesc.
		 */
		public MovieVH(View itemView) {
	        super(itemView);

	        mMovieTitle = (TextView) itemView.findViewById(com.oblatra.addin.AppResources.id.movie_title);
	        mMovieDesc = (TextView) itemView.findViewById(com.oblatra.addin.AppResources.id.movie_desc);
            imageViewLike = (ImageView) itemView.findViewById(com.oblatra.addin.AppResources.id.textLike);

	        mPosterImg = (ImageView) itemView.findViewById(com.oblatra.addin.AppResources.id.movie_poster);
	        mProgress = (ProgressBar) itemView.findViewById(com.oblatra.addin.AppResources.id.movie_progress);

	        txtSuka = (TextView) itemView.findViewById(com.oblatra.addin.AppResources.id.txtSuka);
	        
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
