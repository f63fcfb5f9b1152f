package com.oblatra.addin.activities;

/**
 * The 99 Names screen as English users open it; AsmaActivity picks its title by language.
 */
public class AsmaEnglishActivity extends AsmaActivity {
}
