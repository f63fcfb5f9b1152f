/*
 * Fragment that shows one centered TextView, whose text comes from the "title" argument that
 * createBundle packs.
 */
package com.oblatra.addin.activities;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class FirstTab extends Fragment {
    public static final String EXTRA_TITLE = "title";

    /**
     * Pass the result to setArguments so the title is kept when the fragment is recreated.
     */
    public static Bundle createBundle(String title) {
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_TITLE, title);
        return arguments;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView tv = new TextView(inflater.getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setText("Fragment");
        // Without arguments or this key the view keeps the "Fragment" text.
        if (getArguments() != null && getArguments().containsKey(EXTRA_TITLE)) {
            tv.setText(getArguments().getString(EXTRA_TITLE));
        }

        return tv;
    }
}
