/*
 * Grid adapter that pairs each label with the image resource at the same index. getView inflates
 * gridview_layout only when no recycled view is passed in. It then binds both views on every call.
 */
package com.oblatra.addin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblatra.addin.AppResources;

public class CustomGridViewActivity extends BaseAdapter{

	private Context mContext;
    /**
     * Must be at least as long as gridViewString, since getCount comes from the labels and getView
     * indexes both arrays with the same position.
     */
    private final String[] gridViewString;
    private final int[] gridViewImageId;

    public CustomGridViewActivity(Context context,String[] gridViewString, int[] gridViewImageId ) {
        mContext = context;
        this.gridViewImageId = gridViewImageId;
        this.gridViewString = gridViewString;                
    }

    @Override
    public int getCount() {
        return gridViewString.length;
    }

    @Override
    public Object getItem(int position) {
        // Items are not exposed: getItem returns null and getItemId returns 0 for every position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	
    	TextView textView;
		ImageView imageView;
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflation happens only for a fresh cell; a recycled convertView is reused as is.
        if (convertView == null) {
            new View(mContext);
            convertView = layoutInflater.inflate(AppResources.layout.gridview_layout, null);
        }

        // bind on every call so recycled views show the current item
        textView = (TextView) convertView.findViewById(AppResources.id.android_gridview_text);
        imageView = (ImageView) convertView.findViewById(AppResources.id.android_gridview_image);
        textView.setText(gridViewString[position]);
        imageView.setImageResource(gridViewImageId[position]);

        return convertView;
    }

}
