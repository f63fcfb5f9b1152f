/*
 * Extends LazyAdapter with a third text, duration, on the list_row_asma_ul_husna layout.
 */
package com.oblatra.addin.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblatra.addin.AppResources;
import com.oblatra.addin.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows of list_row_asma_ul_husna: title_id, title and duration.
 */
public class LazyAdapterAsmaUlHusna extends LazyAdapter {

	public LazyAdapterAsmaUlHusna(Activity a, ArrayList<HashMap<String, String>> d) {
		super(a, d);
		// Replaces the layout after the base constructor has run but before any getView.
		layout = AppResources.layout.list_row_asma_ul_husna;
	}

	@SuppressWarnings("unchecked")
	public View getView(int position, View convertView, ViewGroup parent) {
		// The base inflates the new layout and fills titleId and title, so only duration is added
		// here.
		View vi = super.getView(position, convertView, parent);
		((TextView) vi.findViewById(R.id.duration)).setText(((HashMap<String, String>) getItem(position)).get("duration"));
		return vi;
	}
}
