package com.oblatra.addin.others;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

/**
 * The Indonesian city list, which the settings open by code once a province is chosen.
 */
public class MyListPrefIndo extends ListPreference {

    public MyListPrefIndo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        showDialog(null);
    }
}
