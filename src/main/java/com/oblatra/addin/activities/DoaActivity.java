package com.oblatra.addin.activities;

/**
 * The duas screen as Malay and Indonesian users open it; DoaEnglishActivity picks its title by
 * language.
 */
public class DoaActivity extends DoaEnglishActivity {
}
