/*
 * Reuses AngleActivity's onCreate, with the calendar layout and titles and with Events_Fragment in
 * the frame.
 */
package com.oblatra.addin.activities;

import androidx.fragment.app.Fragment;

import com.oblatra.addin.AppResources;
import com.oblatra.addin.fragments.Events_Fragment;

/**
 * The Islamic calendar: shows the Islamic events of Events_Fragment.
 */
public class TaqwimActivity extends AngleActivity {

    /**
     * Keeps AngleActivity's order: the layout first, then the English, Malay and Indonesian
     * titles.
     */
    @Override
    int[] screen() {
        return new int[]{AppResources.layout.activity_taqwim, AppResources.string.activity_taqwim,
                AppResources.string.activity_taqwim_malay, AppResources.string.activity_taqwim_indo};
    }

    @Override
    Fragment content() {
        return new Events_Fragment();
    }
}
