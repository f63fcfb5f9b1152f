package com.oblatra.addin.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oblatra.addin.AppResources;
import com.oblatra.addin.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows of list_row_asma_ul_husna: title_id, title and duration.
 */
public class LazyAdapterAsmaUlHusna extends BaseAdapter {
	private Activity activity;
	private ArrayList<HashMap<String, String>> data;
	private LayoutInflater inflater;

	public LazyAdapterAsmaUlHusna(Activity a, ArrayList<HashMap<String, String>> d) {
		activity = a;
		data = d;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		if (convertView == null)
			vi = inflater.inflate(AppResources.layout.list_row_asma_ul_husna, parent, false);

		HashMap<String, String> song = data.get(position);
		((TextView) vi.findViewById(AppResources.id.titleId)).setText(song.get("title_id"));
		((TextView) vi.findViewById(AppResources.id.title)).setText(song.get("title"));
		((TextView) vi.findViewById(R.id.duration)).setText(song.get("duration"));
		return vi;
	}
}
