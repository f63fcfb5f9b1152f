/*
 * List adapter that renders one row per map in data, using layout list_row_others_new. Title,
 * titleId and packagetext text views get a Quicksand font loaded from assets. The map's "title_id"
 * value chooses the row icon. getItem and getItemId both return the position itself, not the row
 * map.
 */
package com.oblatra.addin.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblatra.addin.AppResources;

import java.util.ArrayList;
import java.util.HashMap;

public class LazyAdapterOthersNew extends BaseAdapter {
	private Activity activity;
	/**
	 * Each map is read for the keys "title", "duration", "packagetext" and "title_id".
	 */
	private ArrayList<HashMap<String, String>> data;
	/**
	 * Each adapter keeps the inflater of its own Activity.
	 */
	private LayoutInflater inflater=null;
	
	public LazyAdapterOthersNew(Activity a, ArrayList<HashMap<String, String>> d) {
		activity = a;
		data = d;
		inflater = (LayoutInflater)activity.
			getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		// Returns the position rather than the map, so callers needing the row data must index
		// data themselves.
		return position;
	}

	public long getItemId(int position) {
		return position;
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		if(convertView==null)
			vi = inflater.inflate(AppResources.layout.list_row_others_new, null);

		
		 // The typeface is loaded from assets on every getView call, for new and recycled rows
		 // alike.
		 Typeface face = Typeface.createFromAsset(activity.getAssets(), "fonts/Quicksand_Bold.otf");

		TextView title = (TextView)vi.findViewById(AppResources.id.title);
		title.setTypeface(face,Typeface.BOLD);
		// The "duration" value is shown in the view with id titleId.
		TextView duration = (TextView)vi.findViewById(AppResources.id.titleId);
		duration.setTypeface(face);
		TextView t = (TextView)vi.findViewById(AppResources.id.g);    
		TextView f = (TextView)vi.findViewById(AppResources.id.packagetext);
		f.setTypeface(face);

		ImageView thumb_image=(ImageView)vi.findViewById(AppResources.id.list_image); // thumb image
		HashMap<String, String> song = new HashMap<String, String>();
		song = data.get(position);

		
		// Setting all values in listview
		title.setText(song.get("title"));
		duration.setText(song.get("duration"));
		f.setText(song.get("packagetext"));
		
        // pick the icon from the item's title_id
        int imageResource =Integer.parseInt(song.get("title_id"));
        switch (imageResource) {
        case 1:
        	thumb_image.setImageResource(AppResources.drawable.icon_muslim);
            break;
        case 2:
        	thumb_image.setImageResource(AppResources.drawable.icon_jadwal);
            break;
        case 3:
        	thumb_image.setImageResource(AppResources.drawable.icon_wedding);
            break;
        case 4:
        	thumb_image.setImageResource(AppResources.drawable.icon_wedding);
            break;
        case 5:
        	thumb_image.setImageResource(AppResources.drawable.icon_deen);
            break;
        default:
        	thumb_image.setImageResource(AppResources.drawable.waktu_jadwal_solat_icon);
        	break;
        }		
		
		return vi;
	}
}
