package com.oblatra.addin.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launch target of the grid menu; the first commit holds none of this screen's content.
 */
public class TrakerSolatActivity extends AppCompatActivity {
}
