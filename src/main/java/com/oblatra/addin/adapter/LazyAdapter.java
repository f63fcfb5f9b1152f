/*
 * ListView adapter that binds each HashMap in data to a row, copying its title_id and title values
 * into the titleId and title views. Subclasses change the layout field and bind further views.
 */
package com.oblatra.addin.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oblatra.addin.AppResources;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows of list_row_one: title_id in titleId, title in title.
 */
public class LazyAdapter extends BaseAdapter {
	private Activity activity;
	private ArrayList<HashMap<String, String>> data;
	private LayoutInflater inflater;
	/**
	 * Read on every inflate, so a subclass must set it in its constructor before any row is
	 * created.
	 */
	int layout = AppResources.layout.list_row_one;

	public LazyAdapter(Activity a, ArrayList<HashMap<String, String>> d) {
		activity = a;
		data = d;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the id, so an id follows the row's place in data, not its
		// content.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// Recycled rows are reused as they are. The setText calls below overwrite both bound
		// views, so no stale text remains.
		if (convertView == null)
			vi = inflater.inflate(layout, parent, false);

		// An unchecked cast. A map that lacks a key gives that view null text.
		HashMap<String, String> song = (HashMap<String, String>) getItem(position);
		((TextView) vi.findViewById(AppResources.id.titleId)).setText(song.get("title_id"));
		((TextView) vi.findViewById(AppResources.id.title)).setText(song.get("title"));
		return vi;
	}
}
