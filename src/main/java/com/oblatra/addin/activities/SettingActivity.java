/*
 * Hosts the settings screen on the framework preference API, with a toolbar inserted above the
 * preference list. onCreate builds that layout, inflates prefs_general and calls updateUi.
 * updateUi binds preference objects to fields, fills the location lists and summaries from the
 * default SharedPreferences, and attaches or detaches groups of preferences according to the
 * stored calculation method. It then registers a listener that repeats this work whenever a stored
 * value changes; for an Indonesian province change, the listener also resets and reopens the city
 * list. A chain of dialogs (localState, malaysiaZon, malaysiaLokasi) walks the user from state to
 * zone to area, storing each pick before opening the next step.
 */
package com.oblatra.addin.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.oblatra.addin.AppResources;
import com.oblatra.addin.db.KodDatabaseHandler;
import com.oblatra.addin.db.LokasiIndoFile;
import com.oblatra.addin.db.LokasiKawasanMalaysia;
import com.oblatra.addin.others.MyListPrefIndo;

import java.util.Map;

/**
 * Extends the framework PreferenceActivity, so findPreference, addPreferencesFromResource and
 * getPreferenceScreen are that API's activity-level calls. Because this activity has no action bar
 * to hold a toolbar, prepareLayout places one by hand. The class works on the single preference
 * hierarchy inflated from prefs_general. Every other part of it reads the default
 * SharedPreferences, writes them through an Editor, or changes which members of that hierarchy are
 * attached.
 */
public class SettingActivity extends PreferenceActivity {

    private ProgressDialog pDialog;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * These are fields rather than locals because removePreference detaches a preference from the
     * hierarchy, and findPreference can no longer find it after that. Holding the references lets
     * updateUi and the change listener add the same objects back when the calculation method
     * changes. They are bound once in updateUi. Each one must be bound before the listener first
     * runs, or the add and remove calls receive null.
     */
    ListPreference mCheckBoxPref, londonCheckBoxPref, indoPref, indoPrefKota, zonMalaysiaPref,
            juristicPref, latitudePref, fajrPref, sunrisePref, dhuhrPref, asrPref, maghribPref,
            isyaaPref, alertPref, hijriPref, reminderfajrPref, reminderdhuhrPref,
            reminderasrPref, remindermaghribPref, reminderishaaPref, bahasaPref;

    /**
     * mCategory is the group that the location, data-reset and time-offset preferences are added
     * to and removed from. hCategory is the group for the hijri switch and the hijri adjustment
     * list. All show-and-hide logic in this class works by changing the members of these two
     * groups.
     */
    PreferenceCategory mCategory, hCategory;

    /**
     * kawasanMalaysia and clearData are attached or detached per calculation method, like the list
     * preferences. appVersionPref stays in place and only gets its title and click handler set in
     * updateUi.
     */
    PreferenceScreen kawasanMalaysia, clearData,appVersionPref;

    SwitchPreference switchHijriPref;
    Preference testIndo;
    /**
     * Kept in a field for two reasons. onDestroy needs the same object to unregister it.
     * SharedPreferences also keeps registered listeners by weak reference, so an anonymous
     * listener held nowhere else could be garbage collected and stop receiving changes.
     */
    SharedPreferences.OnSharedPreferenceChangeListener listener;

    /**
     * strKodIndo_asal is the Indonesian province value last seen by this activity. updateUi seeds
     * it, and the listener compares each new province against it to decide whether to reset the
     * stored city, then updates it. strKod_asal holds the state value read in updateUi and drives
     * which zone list is loaded there.
     */
    String strKodIndo_asal, strKod_asal;

    /**
     * Tag shared by the log calls in onActivityResult, complain and alert.
     */
    final static String TAG = "PAYMENTMAINMENU";
    // SKUs for our products
    final static String SKU_PREMIUM = "addin_sub_monthly";
    final static String SKU_PREMIUM_FULL = "addin_1";
    boolean mIsPremium = false,mIsPremiumFull = false;

    static final int RC_REQUEST = 10001;

    private final int REQUEST_CODE_ASK_PERMISSIONS = 1;

    /**
     * Last seen value of the dailyTadabbur flag. onCreate seeds it after updateUi has run, and the
     * change listener replaces it whenever the stored flag differs from it.
     */
    Boolean dailyTadabburBefore = false;

    private Toolbar mToolBar;

    private int statusLogin = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Only logs the request code, the result code and the returned intent. No result is acted
      // on.
      Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
    }

  @Override
  protected void onDestroy() {
      super.onDestroy();
      // The file name built from getPackageName() plus "_preferences" in private mode is the same
      // file that PreferenceManager.getDefaultSharedPreferences opens. So this removes the
      // listener from the same store it was registered on in updateUi and that every read in this
      // class uses.
      getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(listener);

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

     // The order matters. prepareLayout creates mToolBar, which buildLegacyPreferences uses at
     // once. buildLegacyPreferences inflates the preferences that every findPreference call in
     // updateUi looks up. Running updateUi earlier would make those lookups return null and the
     // field-based add and remove calls fail.
     prepareLayout();
     buildLegacyPreferences();
     updateUi();

    SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    // Seeds the baseline that the listener compares against. It reads the stored flag with a false
    // default, so on a first run with no stored value the baseline is false.
    dailyTadabburBefore = myPrefs.getBoolean("dailyTadabbur",false);

  }

  private void prepareLayout() {
      // android.R.id.content is the frame that holds the activity's content view. Its first child
      // at this point is the view PreferenceActivity installed during super.onCreate, which
      // contains the preference list.
      ViewGroup container = (ViewGroup) findViewById(android.R.id.content);
      View oldContent = container.getChildAt(0);
      LinearLayout contentView = (LinearLayout) View.inflate(SettingActivity.this,
              AppResources.layout.preferences_new, null);
      // The old content is detached by clearing its parent first, because adding a view that still
      // has a parent throws IllegalStateException. After this the frame holds only the inflated
      // layout, which in turn holds the original content.
      container.removeAllViews();
      // addView appends the original content after the views that preferences_new already
      // contains, including the toolbar looked up below, so the list ends up inside the new layout
      // rather than replacing it.
      contentView.addView(oldContent);
      container.addView(contentView);
      Drawable backArrow = getResources().getDrawable(AppResources.drawable.ic_action_back_button);
      // SRC_ATOP keeps the drawable's own alpha shape and paints its visible pixels white. The
      // arrow therefore keeps its outline but takes a single white colour whatever colour the
      // resource was drawn in.
      backArrow.setColorFilter(Color.parseColor("#FFFFFF"),PorterDuff.Mode.SRC_ATOP);

      mToolBar = (Toolbar) contentView.findViewById(AppResources.id.toolbar);
      mToolBar.setTitle(getTitle());
      mToolBar.setNavigationIcon(backArrow);
      // The toolbar arrow only finishes the activity. It does not pass through onBackPressed, so
      // the interstitial counter is not advanced and no result is set when the user leaves this
      // way.
      mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  SettingActivity.this.finish();
              }
      });
  }

  private void buildLegacyPreferences() {
      // Overrides the title that prepareLayout copied from getTitle(). mToolBar must already
      // exist, which is why prepareLayout runs first in onCreate.
      mToolBar.setTitle("Settings");
      // Inflates the preference hierarchy that all later findPreference lookups depend on. Every
      // key read or cast in updateUi and in the listener has to be declared in prefs_general with
      // a matching preference class.
      addPreferencesFromResource(AppResources.xml.prefs_general);
  }

  @Override
  protected void onStart() {
      super.onStart();
  }

  @Override
  public void onPause() {
      super.onPause();
  }

  private void restartActivity() {
      // The launching intent is read before finish so the same action and extras can be used to
      // start a fresh instance. The result is a full rebuild of the screen, including a new run of
      // updateUi.
      Intent intent = getIntent();
      finish();
      startActivity(intent);
  }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the home item only when the framework delivers it through the options menu. Any
        // other item goes to the superclass, and the toolbar's own arrow is handled by the click
        // listener set in prepareLayout.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

  @Override
  public void onBackPressed() {
      // A new database handler is opened on each Back press and closed inside whichever branch
      // below runs.
      KodDatabaseHandler db = new KodDatabaseHandler(getApplicationContext());
      String interstitial = db.getInterstitial();
      // The parse acts only as a check. A stored value that is not a decimal integer, or a null,
      // throws NumberFormatException here, before the counter or the activity result is touched.
      Integer.parseInt(interstitial);

      // advance the stored interstitial counter, anything past 5 becomes 7
      if (interstitial.equals("1")) {
          // Each branch writes the next value and then closes the handler opened above. As a
          // result, every path that gets past the parse closes it exactly once.
          db.updateInterstitial("2");
          db.close();
      } else if (interstitial.equals("2")) {
          db.updateInterstitial("3");
          db.close();
      } else if (interstitial.equals("3")) {
          db.updateInterstitial("4");
          db.close();
      } else if (interstitial.equals("4")) {
          db.updateInterstitial("5");
          db.close();
      } else if (interstitial.equals("5")) {
          db.updateInterstitial("6");
          db.close();
      } else {
          // Reached for every value other than the exact strings "1" to "5". For example, "6"
          // becomes "7", "7" stays "7", and "0" or "10" also become "7". Once the counter is at
          // "7", later presses keep rewriting "7".
          db.updateInterstitial("7");
          db.close();
      }

      // The result has to be set before super.onBackPressed, which finishes the activity. A result
      // set after finishing would not reach the caller.
      setResult(RESULT_OK, new Intent());
      super.onBackPressed();
  }

  void complain(String message) {
    // Writes to the error log under TAG. Nothing is shown to the user.
    Log.e(TAG, "**** Error: " + message);
  }

  void alert(String message) {
    AlertDialog.Builder bld = new AlertDialog.Builder(SettingActivity.this);
    // The message is placed inside the font markup as it is, so any HTML tags or entities it
    // contains are interpreted by Html.fromHtml rather than shown literally.
    bld.setMessage(Html.fromHtml("<font size=\"6\" color=\"#000000\">"+message+"</font>"));
    // A button with a null listener still dismisses the dialog, because AlertDialog buttons close
    // it by default.
    bld.setNeutralButton("OK", null);
    Log.d(TAG, "Showing alert dialog: " + message);
    bld.create().show();
  }

  public void clearDataWaktuSolat() {
    // Created before the dialog so the positive-button handler can capture it. An anonymous class
    // can only use locals that are final.
    final KodDatabaseHandler db = new KodDatabaseHandler(SettingActivity.this);

          final AlertDialog.Builder AlertDialog1 = new AlertDialog.Builder(SettingActivity.this);
          AlertDialog1.setMessage(Html.fromHtml("<font size=\"6\" color=\"#000000\">Are you sure you want to reset it ? we will download a new data. </font>"));
          // With cancelling disabled, Back and touches outside the dialog do not close it, so the
          // user must press Ok or No.
          AlertDialog1.setCancelable(false);
          AlertDialog1.setPositiveButton("Ok",
                  new DialogInterface.OnClickListener() {
                      public void onClick(DialogInterface dialog,
                            int which) {
                          // The delete runs only when the user confirms. In contrast, the
                          // clearDataSolat preference in updateUi calls deleteContent directly,
                          // without this dialog.
                          db.deleteContent();
                          Toast.makeText(getApplicationContext(),
                                  "You clicked on NO", Toast.LENGTH_SHORT)
                                  .show();


                          }
                  });

          AlertDialog1.setNegativeButton("No",
                  new DialogInterface.OnClickListener() {
                      public void onClick(DialogInterface dialog,
                              int which) {
                          // cancel closes the dialog without touching the database.
                          dialog.cancel();
                      }
                  });
          AlertDialog1.show();
  }

  public void currentAppVersion() {

        SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SettingActivity.this);
        alertDialogBuilder.setMessage(Html.fromHtml("<font size=\"6\" color=\"#000000\">Pastikan anda telah mencuba semua fungsi aplikasi ini dengan menggunankan <b>android box dan juga paparan tv</b> sebelum naik taraf ke versi penuh.<br><br>1 . Unlimited Running Text.<br>2 . Unlimited Program Masjid.<br>3 . Unlimited Banner.<br> </font>"));
        // Not cancelable, so the dialog closes only through its Upgrade or No buttons.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("Upgrade",
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });
        alertDialogBuilder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        alertDialogBuilder.show();
  }

  /**
   * Opened from the appVersion preference when the stored premium text equals "NOT PREMIUM". The
   * single button sits in the negative slot and only closes the dialog.
   */
  public void currentAppVersionFree() {

        SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SettingActivity.this);
        alertDialogBuilder.setMessage(Html.fromHtml("<font size=\"6\" color=\"#000000\">You are using a Free Version (with Ads).</font>"));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setNegativeButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        alertDialogBuilder.show();
  }

  /**
   * Opened from the appVersion preference whenever the premium text is anything other than "NOT
   * PREMIUM", including null when the map has no premiumornot entry.
   */
  public void currentAppVersionPro() {

        SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SettingActivity.this);
        alertDialogBuilder.setMessage(Html.fromHtml("<font size=\"6\" color=\"#000000\">You are using a Pro Version (without Ads).</font>"));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setNegativeButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        alertDialogBuilder.show();
  }

  public void localState() {

        // items and subjectsa are parallel arrays. The index of the tapped row picks the stored
        // value from subjectsa, so NegeriArray and NegeriValues must have the same length and the
        // same order.
        String[] items = getResources().getStringArray(AppResources.array.NegeriArray);
        final String[] subjectsa = getResources().getStringArray(AppResources.array.NegeriValues);
        final SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(this);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select your location");
        builder.setCancelable(false);
        builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Writing downloadType fires the registered change listener whenever the value
                    // actually changes. That listener re-runs the visibility and summary logic for
                    // the whole screen.
                    SharedPreferences.Editor mEditor = mypref.edit();
                    mEditor.putString("downloadType", subjectsa[which]);
                    mEditor.commit();

                    // malaysiaZon reads downloadType back from the preferences rather than taking
                    // it as an argument, so the value must be stored before this call.
                    malaysiaZon();
                }
            });
        // Back only closes the dialog. Values stored by earlier steps of the chain stay as they
        // were.
        builder.setNeutralButton("Back", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
            });

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

   }

  /**
   * Shows the same state list as localState and stores the pick under the same key, but it ends
   * there and does not open the zone step. The title text differs from localState's.
   */
  public void localStatea() {

        String[] items = getResources().getStringArray(AppResources.array.NegeriArray);
        final String[] subjectsa = getResources().getStringArray(AppResources.array.NegeriValues);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(this);
        builder.setTitle("Select your location localState()");
        builder.setCancelable(false);
        // The stored downloadType is not followed by malaysiaZon here, so the zone and area keys
        // keep their previous values until the user runs the full chain.
        builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SharedPreferences.Editor mEditor = mypref.edit();
                    mEditor.putString("downloadType", subjectsa[which]);
                    mEditor.commit();
                }
            });

        builder.setNeutralButton("Back", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
            });


        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

   }

  /**
   * Third step of the location chain, opened from a zone pick in malaysiaZon. It reads the zone
   * code stored by that step and either offers its list of areas or stores a single area directly.
   */
  public void malaysiaLokasi() {

      String[] items;
      final String[] subjectsa;
      final SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(this);
      // With no zone stored, the "NA" default matches none of the codes below, so the final else
      // loads the Perak lists.
      String malaysiaDiri = (mypref.getString("downloadTypeZon", "NA"));
      String exceptional;

      // Codes are matched exactly and case-sensitively. For example, "KDH03" loads KedahZon3Array
      // and KedahZon3Values, while any code not listed here, including "NA", falls through to the
      // Perak arrays in the final else.
      if (malaysiaDiri.equals("SGR01")) {
        // Item list
          items = getResources().getStringArray(AppResources.array.SelangorZon1Array);

        // Item Value
          subjectsa = getResources().getStringArray(AppResources.array.SelangorZon1Values);

      } else if (malaysiaDiri.equals("SGR02")) {
        // Item list
          items = getResources().getStringArray(AppResources.array.SelangorZon2Array);

        // Item Value
          subjectsa = getResources().getStringArray(AppResources.array.SelangorZon2Values);

      } else if (malaysiaDiri.equals("SGR021")) {
        // Item list
          items = getResources().getStringArray(AppResources.array.SelangorZon3Array);

        // Item Value
          subjectsa = getResources().getStringArray(AppResources.array.SelangorZon3Values);

      } else if (malaysiaDiri.equals("SWK01")) {
        // Item list
          items = getResources().getStringArray(AppResources.array.SarawakZon1Array);

        // Item Value
          subjectsa = getResources().getStringArray(AppResources.array.SarawakZon1Values);

      } else if (malaysiaDiri.equals("SWK02")) {
        // Item list
          items = getResources().getStringArray(AppResources.array.SarawakZon2Array);

        // Item Value
          subjectsa = getResources().getStringArray(AppResources.array.SarawakZon2Values);

      } else if (malaysiaDiri.equals("SWK03")) {
        // Item list
          items = getResources().getStringArray(AppResources.array.SarawakZon3Array);

        // Item Value
          subjectsa = getResources().getStringArray(AppResources.array.SarawakZon3Values);

      } else if (malaysiaDiri.equals("SWK04")) {
        // Item list
          items = getResources().getStringArray(AppResources.array.SarawakZon4Array);

        // Item Value
          subjectsa = getResources().getStringArray(AppResources.array.SarawakZon4Values);

      } else if (malaysiaDiri.equals("SWK05")) {
        // Item list
          items = getResources().getStringArray(AppResources.array.SarawakZon5Array);

        // Item Value
          subjectsa = getResources().getStringArray(AppResources.array.SarawakZon5Values);

      } else if (malaysiaDiri.equals("SWK06")) {
        // Item list
          items = getResources().getStringArray(AppResources.array.SarawakZon6Array);

        // Item Value
          subjectsa = getResources().getStringArray(AppResources.array.SarawakZon6Values);

      } else if (malaysiaDiri.equals("SWK07")) {
        // Item list
          items = getResources().getStringArray(AppResources.array.SarawakZon7Array);

        // Item Value
         subjectsa = getResources().getStringArray(AppResources.array.SarawakZon7Values);

      } else if (malaysiaDiri.equals("SWK08")) {
        // Item list
          items = getResources().getStringArray(AppResources.array.SarawakZon8Array);

        // Item Value
          subjectsa = getResources().getStringArray(AppResources.array.SarawakZon8Values);

      } else if (malaysiaDiri.equals("SWK09")) {
        // Item list
          items = getResources().getStringArray(AppResources.array.SarawakZon9Array);

        // Item Value
          subjectsa = getResources().getStringArray(AppResources.array.SarawakZon9Values);

      } else if (malaysiaDiri.equals("PHG01")) {
        // Item list
          items = getResources().getStringArray(AppResources.array.PahangZon1Array);

        // Item Value
          subjectsa = getResources().getStringArray(AppResources.array.PahangZon1Values);

      } else if (malaysiaDiri.equals("PHG02")) {
        // Item list
          items = getResources().getStringArray(AppResources.array.PahangZon2Array);

        // Item Value
          subjectsa = getResources().getStringArray(AppResources.array.PahangZon2Values);

      } else if (malaysiaDiri.equals("PHG03")) {
        // Item list
          items = getResources().getStringArray(AppResources.array.PahangZon3Array);

        // Item Value
          subjectsa = getResources().getStringArray(AppResources.array.PahangZon3Values);

      } else if (malaysiaDiri.equals("PHG04")) {
        // Item list
          items = getResources().getStringArray(AppResources.array.PahangZon4Array);

        // Item Value
          subjectsa = getResources().getStringArray(AppResources.array.PahangZon4Values);

      } else if (malaysiaDiri.equals("PHG05")) {
        // Item list
          items = getResources().getStringArray(AppResources.array.PahangZon5Array);

        // Item Value
          subjectsa = getResources().getStringArray(AppResources.array.PahangZon5Values);

      } else if (malaysiaDiri.equals("PHG06")) {
        // Item list
          items = getResources().getStringArray(AppResources.array.PahangZon6Array);

        // Item Value
          subjectsa = getResources().getStringArray(AppResources.array.PahangZon6Values);

      } else if (malaysiaDiri.equals("SBH01")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.SabahZon1Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.SabahZon1Values);

      } else if (malaysiaDiri.equals("SBH02")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.SabahZon2Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.SabahZon2Values);

      } else if (malaysiaDiri.equals("SBH03")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.SabahZon3Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.SabahZon3Values);

      } else if (malaysiaDiri.equals("SBH04")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.SabahZon4Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.SabahZon4Values);

      } else if (malaysiaDiri.equals("SBH05")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.SabahZon5Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.SabahZon5Values);

      } else if (malaysiaDiri.equals("SBH06")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.SabahZon6Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.SabahZon6Values);

      } else if (malaysiaDiri.equals("SBH07")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.SabahZon7Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.SabahZon7Values);

      } else if (malaysiaDiri.equals("SBH08")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.SabahZon8Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.SabahZon8Values);

      } else if (malaysiaDiri.equals("SBH09")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.SabahZon9Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.SabahZon9Values);

      } else if (malaysiaDiri.equals("PRK01")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.PerakZon1Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.PerakZon1Values);
      } else if (malaysiaDiri.equals("PRK02")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.PerakZon2Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.PerakZon2Values);

      } else if (malaysiaDiri.equals("PRK03")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.PerakZon3Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.PerakZon3Values);

      } else if (malaysiaDiri.equals("PRK04")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.PerakZon4Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.PerakZon4Values);

      } else if (malaysiaDiri.equals("PRK05")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.PerakZon5Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.PerakZon5Values);

      } else if (malaysiaDiri.equals("PRK06")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.PerakZon6Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.PerakZon6Values);

      } else if (malaysiaDiri.equals("PRK07")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.PerakZon7Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.PerakZon7Values);

      } else if (malaysiaDiri.equals("KDH01")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.KedahZon1Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.KedahZon1Values);

      } else if (malaysiaDiri.equals("KDH02")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.KedahZon2Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.KedahZon2Values);

      } else if (malaysiaDiri.equals("KDH03")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.KedahZon3Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.KedahZon3Values);

      } else if (malaysiaDiri.equals("KDH04")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.KedahZon4Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.KedahZon4Values);

      } else if (malaysiaDiri.equals("KDH05")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.KedahZon5Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.KedahZon5Values);

      } else if (malaysiaDiri.equals("KDH06")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.KedahZon6Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.KedahZon6Values);

      } else if (malaysiaDiri.equals("KDH07")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.KedahZon7Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.KedahZon7Values);

      } else if (malaysiaDiri.equals("JHR01")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.JohorZon1Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.JohorZon1Values);

      } else if (malaysiaDiri.equals("JHR02")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.JohorZon2Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.JohorZon2Values);

      } else if (malaysiaDiri.equals("JHR03")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.JohorZon3Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.JohorZon3Values);

      } else if (malaysiaDiri.equals("JHR04")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.JohorZon4Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.JohorZon4Values);

      } else if (malaysiaDiri.equals("TRG01")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.TerengganuZon1Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.TerengganuZon1Values);

      } else if (malaysiaDiri.equals("TRG02")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.TerengganuZon2Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.TerengganuZon2Values);

      } else if (malaysiaDiri.equals("TRG03")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.TerengganuZon3Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.TerengganuZon3Values);

      } else if (malaysiaDiri.equals("TRG04")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.TerengganuZon4Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.TerengganuZon4Values);

      } else if (malaysiaDiri.equals("BRU01")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.BruneiZon1Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.BruneiZon1Values);
      } else if (malaysiaDiri.equals("BRU02")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.BruneiZon2Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.BruneiZon2Values);

      } else if (malaysiaDiri.equals("BRU03")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.BruneiZon3Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.BruneiZon3Values);

      } else if (malaysiaDiri.equals("KTN01")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.KelantanZon1Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.KelantanZon1Values);

      } else if (malaysiaDiri.equals("KTN03")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.KelantanZon3Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.KelantanZon3Values);

      } else if (malaysiaDiri.equals("NGS01")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.NegeriSembilanZon1Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.NegeriSembilanZon1Values);

      } else if (malaysiaDiri.equals("NGS02")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.NegeriSembilanZon2Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.NegeriSembilanZon2Values);

      } else if (malaysiaDiri.equals("NGS03")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.NegeriSembilanZon3Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.NegeriSembilanZon3Values);

      } else if (malaysiaDiri.equals("MLK01")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.MelakaZon1Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.MelakaZon1Values);

      } else if (malaysiaDiri.equals("PLS01")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.PerlisZon1Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.PerlisZon1Values);

      } else if (malaysiaDiri.equals("PNG01")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.PulauPinangZon1Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.PulauPinangZon1Values);

      } else if (malaysiaDiri.equals("SGR03")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.KualaLumpurZon1Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.KualaLumpurZon1Values);

      } else if (malaysiaDiri.equals("SGR04")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.PutrajayaZon1Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.PutrajayaZon1Values);

      } else if (malaysiaDiri.equals("WLY02")) {
        // Item List
          items = getResources().getStringArray(AppResources.array.LabuanZon1Array);

        // Item value
          subjectsa = getResources().getStringArray(AppResources.array.LabuanZon1Values);

      } else if (malaysiaDiri.equals("SGP01")) {
          // Item List
          items = getResources().getStringArray(AppResources.array.SingaporeZon1Array);

          // Item value
          subjectsa = getResources().getStringArray(AppResources.array.SingaporeZon1Values);

      } else {

	 // Item List
          items = getResources().getStringArray(AppResources.array.PerakArray);

 	// Item value
        subjectsa = getResources().getStringArray(AppResources.array.PerakValues);

      }

      // These five zone codes have a single area each, so the code below skips the dialog for
      // them. Every other code, including any that reached the Perak fallback, shows a list.
      if (malaysiaDiri.equals("SGR03") || malaysiaDiri.equals("SGR04") || malaysiaDiri.equals("WLY02") || malaysiaDiri.equals("SGP01") || malaysiaDiri.equals("PNG01")) {
            exceptional = "two";
      } else {
            exceptional = "one";
      }

      // exceptional is "one" when a list should be shown and "two" when the area is stored
      // directly.
      if (exceptional.equals("one")) {

        // 1. Instantiate an AlertDialog.Builder with its constructor
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // 2. Chain together various setter methods to set the dialog characteristics
        builder.setTitle("Select your location");
        builder.setCancelable(false);
        // The tapped row's index picks the area code from subjectsa, so each Array and Values pair
        // used above must line up entry for entry.
        builder.setItems(items, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Storing downloadTypeZona fires the change listener. In the calculation-method 1
            // branch, that listener does not refresh this preference's summary, which is why the
            // summary is set right after the write.
            SharedPreferences.Editor mEditor = mypref.edit();
            mEditor.putString("downloadTypeZona", subjectsa[which]);
            mEditor.commit();

            // findPreference finds this screen only while it is attached. The chain starts from a
            // click on it, and it is attached in the calculation-method 1 branch of updateUi and
            // the listener.
            Preference lokasiZon = findPreference("downloadTypeZona");
            // The summary text comes from LokasiKawasanMalaysia.lokasi, which is called after the
            // commit so it can read the area just stored.
            lokasiZon.setSummary(new LokasiKawasanMalaysia(SettingActivity.this).lokasi(SettingActivity.this));

            }
        });

        // Back steps one level up by reopening the zone list for the state still stored in
        // downloadType, not by closing the whole chain.
        builder.setNeutralButton("Back", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                malaysiaZon();
            }
        });

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

      } else {

        // single-area zones are stored directly with the "-A" suffix
        String kodSekaligus = malaysiaDiri + "-A";

        // Example: a stored zone "PNG01" is saved as "PNG01-A" without any dialog, and the summary
        // is refreshed just as it is after a list pick.
        SharedPreferences.Editor mEditor = mypref.edit();
        mEditor.putString("downloadTypeZona", kodSekaligus);
        mEditor.commit();

        Preference lokasiZon = findPreference("downloadTypeZona");
        lokasiZon.setSummary(new LokasiKawasanMalaysia(SettingActivity.this).lokasi(SettingActivity.this));
      }

  }

  /**
   * Second step of the location chain. It is opened from a state pick in localState and from Back
   * in malaysiaLokasi, and it offers the zones of the state stored in downloadType.
   */
  public void malaysiaZon() {

        String[] items;
        final String[] subjectsa;
        final SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(this);
        // The state codes run from "N1" to "N18". For example, "N11" loads PerakArray and
        // PerakValues. "NA", stored when no state has been picked, and any other unknown code load
        // the Kelantan lists in the final else.
        String malaysiaNegeri = (mypref.getString("downloadType", "NA"));

        if (malaysiaNegeri.equals("N1")) {
          // Item List
             items = getResources().getStringArray(com.oblatra.addin.AppResources.array.SingaporeArray);

          // Item value
            subjectsa = getResources().getStringArray(com.oblatra.addin.AppResources.array.SingaporeValues);

        } else if (malaysiaNegeri.equals("N2")) {
          // Item List
             items = getResources().getStringArray(com.oblatra.addin.AppResources.array.BruneiArray);

          // Item value
            subjectsa = getResources().getStringArray(com.oblatra.addin.AppResources.array.BruneiValues);

        } else if (malaysiaNegeri.equals("N3")) {
          // Item List
             items = getResources().getStringArray(com.oblatra.addin.AppResources.array.JohorArray);

          // Item value
            subjectsa = getResources().getStringArray(com.oblatra.addin.AppResources.array.JohorValues);

        } else if (malaysiaNegeri.equals("N4")) {
          // Item List
             items = getResources().getStringArray(com.oblatra.addin.AppResources.array.KedahArray);

          // Item value
            subjectsa = getResources().getStringArray(com.oblatra.addin.AppResources.array.KedahValues);

        } else if (malaysiaNegeri.equals("N5")) {
          // Item List
             items = getResources().getStringArray(com.oblatra.addin.AppResources.array.KelantanArray);

          // Item value
            subjectsa = getResources().getStringArray(com.oblatra.addin.AppResources.array.KelantanValues);

        } else if (malaysiaNegeri.equals("N6")) {
          // Item List
             items = getResources().getStringArray(com.oblatra.addin.AppResources.array.KualaLumpurArray);

          // Item value
            subjectsa = getResources().getStringArray(com.oblatra.addin.AppResources.array.KualaLumpurValues);

        } else if (malaysiaNegeri.equals("N7")) {
          // Item List
             items = getResources().getStringArray(com.oblatra.addin.AppResources.array.LabuanArray);

          // Item value
            subjectsa = getResources().getStringArray(com.oblatra.addin.AppResources.array.LabuanValues);

        } else if (malaysiaNegeri.equals("N8")) {
          // Item List
             items = getResources().getStringArray(com.oblatra.addin.AppResources.array.MelakaArray);

          // Item value
            subjectsa = getResources().getStringArray(com.oblatra.addin.AppResources.array.MelakaValues);

        } else if (malaysiaNegeri.equals("N9")) {
          // Item List
             items = getResources().getStringArray(com.oblatra.addin.AppResources.array.NegeriSembilanArray);

          // Item value
            subjectsa = getResources().getStringArray(com.oblatra.addin.AppResources.array.NegeriSembilanValues);

        } else if (malaysiaNegeri.equals("N10")) {
          // Item List
             items = getResources().getStringArray(com.oblatra.addin.AppResources.array.PahangArray);

          // Item value
            subjectsa = getResources().getStringArray(com.oblatra.addin.AppResources.array.PahangValues);

        } else if (malaysiaNegeri.equals("N11")) {
          // Item List
             items = getResources().getStringArray(com.oblatra.addin.AppResources.array.PerakArray);

          // Item value
            subjectsa = getResources().getStringArray(com.oblatra.addin.AppResources.array.PerakValues);

        } else if (malaysiaNegeri.equals("N12")) {
          // Item List
             items = getResources().getStringArray(com.oblatra.addin.AppResources.array.PerlisArray);

          // Item value
            subjectsa = getResources().getStringArray(com.oblatra.addin.AppResources.array.PerlisValues);

        } else if (malaysiaNegeri.equals("N13")) {
          // Item List
             items = getResources().getStringArray(com.oblatra.addin.AppResources.array.PulauPinangArray);

          // Item value
            subjectsa = getResources().getStringArray(com.oblatra.addin.AppResources.array.PulauPinangValues);

        } else if (malaysiaNegeri.equals("N14")) {
          // Item List
             items = getResources().getStringArray(com.oblatra.addin.AppResources.array.PutrajayaArray);

          // Item value
            subjectsa = getResources().getStringArray(com.oblatra.addin.AppResources.array.PutrajayaValues);

        } else if (malaysiaNegeri.equals("N15")) {
          // Item List
             items = getResources().getStringArray(com.oblatra.addin.AppResources.array.SabahArray);

          // Item value
            subjectsa = getResources().getStringArray(com.oblatra.addin.AppResources.array.SabahValues);

        } else if (malaysiaNegeri.equals("N16")) {
          // Item List
             items = getResources().getStringArray(com.oblatra.addin.AppResources.array.SarawakArray);

          // Item value
            subjectsa = getResources().getStringArray(com.oblatra.addin.AppResources.array.SarawakValues);

        } else if (malaysiaNegeri.equals("N17")) {
          // Item List
             items = getResources().getStringArray(com.oblatra.addin.AppResources.array.SelangorArray);

          // Item value
            subjectsa = getResources().getStringArray(com.oblatra.addin.AppResources.array.SelangorValues);

        } else if (malaysiaNegeri.equals("N18")) {
          // Item List
             items = getResources().getStringArray(com.oblatra.addin.AppResources.array.TerengganuArray);

          // Item value
            subjectsa = getResources().getStringArray(com.oblatra.addin.AppResources.array.TerengganuValues);

        } else {

          // Item List
             items = getResources().getStringArray(com.oblatra.addin.AppResources.array.KelantanArray);

          // Item value
            subjectsa = getResources().getStringArray(com.oblatra.addin.AppResources.array.KelantanValues);

        }

        // 1. Instantiate an AlertDialog.Builder with its constructor
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // 2. Chain together various setter methods to set the dialog characteristics
        builder.setTitle("Select your location");
        // Not cancelable, so the dialog closes only through a zone pick or the Back button.
        builder.setCancelable(false);
        builder.setItems(items, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            SharedPreferences.Editor mEditor = mypref.edit();
            // The zone is stored before malaysiaLokasi is called, because that method reads
            // downloadTypeZon back from the preferences to choose its area list.
            mEditor.putString("downloadTypeZon", subjectsa[which]);
            mEditor.commit();

            malaysiaLokasi();

            }
        });

        builder.setNeutralButton("Back", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Back reopens the state list, so the user can pick another state and pass through
                // this step again.
                localState();
            }
        });

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

  }

  public void updateUi() {


        // Each value below is read with a default for a key that was never stored. The calculation
        // method defaults to "1", the language to "2", the location codes to "NA", and most time
        // offsets and reminders to "0".
        SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String strbahasa = myPrefs.getString("bahasaKey","2");
        String strCalc = myPrefs.getString("calculationKey","1");
        // Stored in the field that decides, further down, which zone list the downloadTypeZon
        // preference offers.
        strKod_asal = myPrefs.getString("downloadType", "NA");
        String strKod2_asal = myPrefs.getString("downloadTypeZon", "NA");
        // Seeds the province baseline that the change listener compares against. Without this, the
        // first province change after opening the screen could not tell whether the province
        // really differed.
        strKodIndo_asal = myPrefs.getString("downloadTypeIndo", "NA");
        String strKodIndoKota = myPrefs.getString("downloadTypeIndoKota", "NA");


        String strJuristics = myPrefs.getString("juricticKey","1");

        String strLatitude = myPrefs.getString("latitudeKey","1");

        String strAlert = myPrefs.getString("alertKey", "1");

        String strhijriAdj = myPrefs.getString("hijriKey","0");

        String strFajr = myPrefs.getString("fajrKey","0");

        String strSunrise = myPrefs.getString("sunriseKey","0");

        String strDhuhr = myPrefs.getString("dhuhrKey","0");

        String strAsr = myPrefs.getString("asrKey","0");

        String strMaghrib = myPrefs.getString("maghribKey","0");

        String strIsyaa = myPrefs.getString("ishaaKey","0");

        String strReminderFajr = myPrefs.getString("reminderfajrKey","0");

        String strReminderDhuhr = myPrefs.getString("reminderdhuhrKey","0");

        String strReminderAsr = myPrefs.getString("reminderasrKey","0");

        String strReminderMaghrib = myPrefs.getString("remindermaghribKey","0");

        String strReminderIshaa = myPrefs.getString("reminderisyaaKey","0");


        Boolean switchBooleSetting = myPrefs.getBoolean("switchHijriKey", false);

        PreferenceScreen preferenceScreen = getPreferenceScreen();

        //For different Category
            mCheckBoxPref = (ListPreference)findPreference("downloadType");
            // Each cast requires prefs_general to declare that key with that preference class, or
            // a ClassCastException ends onCreate. A key that is absent yields null, and the later
            // add, remove or setSummary calls on it fail.
            londonCheckBoxPref = (ListPreference)findPreference("downloadTypeLondon");
            zonMalaysiaPref = (ListPreference)findPreference("downloadTypeZon");
            kawasanMalaysia = (PreferenceScreen)findPreference("downloadTypeZona");
            appVersionPref = (PreferenceScreen)findPreference("appVersion");
            indoPref = (ListPreference)findPreference("downloadTypeIndo");
            indoPrefKota = (ListPreference)findPreference("downloadTypeIndoKota");

            juristicPref = (ListPreference)findPreference("juricticKey");
            latitudePref = (ListPreference)findPreference("latitudeKey");
            fajrPref = (ListPreference)findPreference("fajrKey");
            sunrisePref = (ListPreference)findPreference("sunriseKey");
            dhuhrPref = (ListPreference)findPreference("dhuhrKey");
            asrPref = (ListPreference)findPreference("asrKey");
            maghribPref = (ListPreference)findPreference("maghribKey");
            isyaaPref = (ListPreference)findPreference("ishaaKey");
            mCategory = (PreferenceCategory) findPreference("waktu_solat");
            hCategory = (PreferenceCategory) findPreference("waktu_solat_a");
            alertPref = (ListPreference)findPreference("alertKey");
            hijriPref = (ListPreference)findPreference("hijriKey");
            switchHijriPref = (SwitchPreference)findPreference("switchHijriKey");
            clearData = (PreferenceScreen)findPreference("clearDataSolat");
            reminderfajrPref = (ListPreference)findPreference("reminderfajrKey");
            reminderdhuhrPref = (ListPreference)findPreference("reminderdhuhrKey");
            reminderasrPref = (ListPreference)findPreference("reminderasrKey");
            remindermaghribPref = (ListPreference)findPreference("remindermaghribKey");
            reminderishaaPref = (ListPreference)findPreference("reminderisyaaKey");


        // Final so the clearData click handler below can capture it. The same handler object
        // serves both the premium lookup and every later reset click.
        final KodDatabaseHandler db = new KodDatabaseHandler(getApplicationContext());

        Map<String, String> allPremium = db.getAllPremium();
        // The premium text is read once here. The title and the click handler below both use this
        // snapshot, so a change in premium status shows up only when updateUi runs again.
        final String premiumtext = allPremium.get("premiumornot");


        // Unlike clearDataWaktuSolat, this handler deletes at once, with no confirmation dialog.
        clearData.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {

                db.deleteContent();

                Toast.makeText(getApplicationContext(), "Ok, Done :)", Toast.LENGTH_SHORT).show();

                // Returning true marks the click as handled, so the framework takes no default
                // action for this preference.
                return true;
            }
        });

		// Calling equals on the literal handles a null premium text. A null, or any value other
		// than exactly "NOT PREMIUM", gets the Pro title.
		if ("NOT PREMIUM".equals(premiumtext)) {
            appVersionPref.setTitle("Free Version (with ads)");
        } else {
		    appVersionPref.setTitle("Pro Version (without ads)");
        }

        appVersionPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {

                // Uses the same snapshot and test as the title, so the dialog that opens always
                // matches the title shown.
                if ("NOT PREMIUM".equals(premiumtext)) {
                    currentAppVersionFree();
                } else {
                    currentAppVersionPro();
                }

                return true;
            }
        });

            db.getContact(strKod_asal);
            db.getContact(strKodIndo_asal);

            // zon
            ListPreference zonPrefDiri    =  (ListPreference)findPreference("downloadTypeZon");
            // The same object as the kawasanMalaysia field, since both are looked up by the key
            // downloadTypeZona.
            Preference zonPrefDiriA = findPreference("downloadTypeZona");

            // Zon Indo
            ListPreference zonPrefDiriIndo    =  (ListPreference)findPreference("downloadTypeIndoKota");

            // The summary is computed once here. After that, malaysiaLokasi refreshes it whenever
            // an area is stored.
            zonPrefDiriA.setSummary(new LokasiKawasanMalaysia(this).lokasi(this));

            // A click starts the three-step dialog chain at the state list. Returning true
            // consumes the click, so the screen itself opens nothing further.
            zonPrefDiriA.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                 @Override
                 public boolean onPreferenceClick(Preference arg0) {

                    localState();

                    return true;
                 }
            });

            // Item list
            String[] itemKodIndo;

            // Item Value
            String[] subjectsKodIndo;

            // Picks the city lists for the stored province. For example, "PRO6" loads
            // DkiJakartaArray and DkiJakartaValues, while "NA" and any code outside PRO1 to PRO34
            // fall back to the Yogyakarta lists, the same lists as PRO34.
            if (strKodIndo_asal.equals("PRO1")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.AchehArray);

              // Item value
                subjectsKodIndo = getResources().getStringArray(AppResources.array.AchehValues);

            } else if (strKodIndo_asal.equals("PRO2")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.BaliArray);

              // Item value
                subjectsKodIndo = getResources().getStringArray(AppResources.array.BaliValues);

            } else if (strKodIndo_asal.equals("PRO3")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.BangkaBelitungArray);

              // Item value
                subjectsKodIndo = getResources().getStringArray(AppResources.array.BangkaBelitungValues);

           } else if (strKodIndo_asal.equals("PRO4")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.BantenArray);

              // Item value
                subjectsKodIndo = getResources().getStringArray(AppResources.array.BantenValues);

            } else if (strKodIndo_asal.equals("PRO5")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.BengkuluArray);

              // Item value
                subjectsKodIndo = getResources().getStringArray(AppResources.array.BengkuluValues);

            } else if (strKodIndo_asal.equals("PRO6")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.DkiJakartaArray);

              // Item value
                subjectsKodIndo = getResources().getStringArray(AppResources.array.DkiJakartaValues);

            } else if (strKodIndo_asal.equals("PRO7")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.GorontaloArray);

              // Item value
                subjectsKodIndo = getResources().getStringArray(AppResources.array.GorontaloValues);

            } else if (strKodIndo_asal.equals("PRO8")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.JambiArray);

              // Item value
                subjectsKodIndo = getResources().getStringArray(AppResources.array.JambiValues);

            } else if (strKodIndo_asal.equals("PRO9")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.JawaBaratArray);

              // Item value
                subjectsKodIndo = getResources().getStringArray(AppResources.array.JawaBaratValues);

            } else if (strKodIndo_asal.equals("PRO10")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.JawaTengahArray);

              // Item value
                subjectsKodIndo = getResources().getStringArray(AppResources.array.JawaTengahValues);

            } else if (strKodIndo_asal.equals("PRO11")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.JawaTimurArray);

              // Item value
                subjectsKodIndo = getResources().getStringArray(AppResources.array.JawaTimurValues);

            } else if (strKodIndo_asal.equals("PRO12")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.KalimantanBaratArray);

              // Item value
                subjectsKodIndo = getResources().getStringArray(AppResources.array.KalimantanBaratValues);

            } else if (strKodIndo_asal.equals("PRO13")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.KalimantanSelatanArray);

              // Item value
                subjectsKodIndo = getResources().getStringArray(AppResources.array.KalimantanSelatanValues);

            } else if (strKodIndo_asal.equals("PRO14")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.KalimantanTengahArray);

              // Item value
                 subjectsKodIndo = getResources().getStringArray(AppResources.array.KalimantanTengahValues);

           } else if (strKodIndo_asal.equals("PRO15")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.KalimantanTimurArray);

              // Item value
                 subjectsKodIndo = getResources().getStringArray(AppResources.array.KalimantanTimurValues);

           } else if (strKodIndo_asal.equals("PRO16")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.KalimantanUtaraArray);

              // Item value
                 subjectsKodIndo = getResources().getStringArray(AppResources.array.KalimantanUtaraValues);

           } else if (strKodIndo_asal.equals("PRO17")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.KepulauanRiauArray);

              // Item value
                 subjectsKodIndo = getResources().getStringArray(AppResources.array.KepulauanRiauValues);

           } else if (strKodIndo_asal.equals("PRO18")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.LampungArray);

              // Item value
                 subjectsKodIndo = getResources().getStringArray(AppResources.array.LampungValues);

            } else if (strKodIndo_asal.equals("PRO19")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.MalukuArray);

              // Item value
                 subjectsKodIndo = getResources().getStringArray(AppResources.array.MalukuValues);

            } else if (strKodIndo_asal.equals("PRO20")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.MalukuUtaraArray);

              // Item value
                 subjectsKodIndo = getResources().getStringArray(AppResources.array.MalukuUtaraValues);

            } else if (strKodIndo_asal.equals("PRO21")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.NtbArray);

              // Item value
                 subjectsKodIndo = getResources().getStringArray(AppResources.array.NtbValues);

            } else if (strKodIndo_asal.equals("PRO22")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.NttArray);

              // Item value
                 subjectsKodIndo = getResources().getStringArray(AppResources.array.NttValues);

           } else if (strKodIndo_asal.equals("PRO23")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.PapuaArray);

              // Item value
                 subjectsKodIndo = getResources().getStringArray(AppResources.array.PapuaValues);

           } else if (strKodIndo_asal.equals("PRO24")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.PapuaBaratArray);

              // Item value
                 subjectsKodIndo = getResources().getStringArray(AppResources.array.PapuaBaratValues);

           } else if (strKodIndo_asal.equals("PRO25")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.RiauArray);

              // Item value
                 subjectsKodIndo = getResources().getStringArray(AppResources.array.RiauValues);

           } else if (strKodIndo_asal.equals("PRO26")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.SulawesiBaratArray);

              // Item value
                 subjectsKodIndo = getResources().getStringArray(AppResources.array.SulawesiBaratValues);

           } else if (strKodIndo_asal.equals("PRO27")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.SulawesiSelatanArray);

              // Item value
                 subjectsKodIndo = getResources().getStringArray(AppResources.array.SulawesiSelatanValues);

           } else if (strKodIndo_asal.equals("PRO28")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.SulawesiTengahArray);

              // Item value
                 subjectsKodIndo = getResources().getStringArray(AppResources.array.SulawesiTengahValues);

           } else if (strKodIndo_asal.equals("PRO29")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.SulawesiTenggaraArray);

              // Item value
                 subjectsKodIndo = getResources().getStringArray(AppResources.array.SulawesiTenggaraValues);

           } else if (strKodIndo_asal.equals("PRO30")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.SulawesiUtaraArray);

              // Item value
                 subjectsKodIndo = getResources().getStringArray(AppResources.array.SulawesiUtaraValues);

           } else if (strKodIndo_asal.equals("PRO31")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.SumateraBaratArray);

              // Item value
                 subjectsKodIndo = getResources().getStringArray(AppResources.array.SumateraBaratValues);

           } else if (strKodIndo_asal.equals("PRO32")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.SumateraSelatanArray);

              // Item value
                 subjectsKodIndo = getResources().getStringArray(AppResources.array.SumateraSelatanValues);

           } else if (strKodIndo_asal.equals("PRO33")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.SumateraUtaraArray);

              // Item value
                 subjectsKodIndo = getResources().getStringArray(AppResources.array.SumateraUtaraValues);

           } else if (strKodIndo_asal.equals("PRO34")) {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.YogyakartaArray);

              // Item value
                 subjectsKodIndo = getResources().getStringArray(AppResources.array.YogyakartaValues);

           } else {
              // Item list
                 itemKodIndo = getResources().getStringArray(AppResources.array.YogyakartaArray);

              // Item value
                 subjectsKodIndo = getResources().getStringArray(AppResources.array.YogyakartaValues);

            }

            // Entries are the visible labels and entry values are what gets stored. They must be
            // parallel, because ListPreference maps a stored value back to its label by index.
            zonPrefDiriIndo.setEntries(itemKodIndo);
            zonPrefDiriIndo.setEntryValues(subjectsKodIndo);

            // Item list
            String[] itemKod;

            // Item Value
            String[] subjectsKod;

            Log.d("Location","strKod_asal "+strKod_asal);

            // Uses the same state-to-list mapping as malaysiaZon. For example, "N3" gives the
            // Johor zones, and "NA" or any unknown code gives Kelantan.
            if (strKod_asal.equals("N1")) {
              // Item list
                itemKod = getResources().getStringArray(AppResources.array.SingaporeArray);

              // Item value
                subjectsKod = getResources().getStringArray(AppResources.array.SingaporeValues);

            } else if (strKod_asal.equals("N2")) {
              // Item list
                itemKod = getResources().getStringArray(AppResources.array.BruneiArray);

              // Item value
                subjectsKod = getResources().getStringArray(AppResources.array.BruneiValues);

            } else if (strKod_asal.equals("N3")) {
              // Item list
                itemKod = getResources().getStringArray(AppResources.array.JohorArray);

              // Item value
                subjectsKod = getResources().getStringArray(AppResources.array.JohorValues);

            } else if (strKod_asal.equals("N4")) {
              // Item list
                itemKod = getResources().getStringArray(AppResources.array.KedahArray);

              // Item value
                subjectsKod = getResources().getStringArray(AppResources.array.KedahValues);

            } else if (strKod_asal.equals("N5")) {
              // Item list
                itemKod = getResources().getStringArray(AppResources.array.KelantanArray);

              // Item value
                subjectsKod = getResources().getStringArray(AppResources.array.KelantanValues);

            } else if (strKod_asal.equals("N6")) {
              // Item list
                itemKod = getResources().getStringArray(AppResources.array.KualaLumpurArray);

              // Item value
                subjectsKod = getResources().getStringArray(AppResources.array.KualaLumpurValues);

            } else if (strKod_asal.equals("N7")) {
              // Item list
                itemKod = getResources().getStringArray(AppResources.array.LabuanArray);

              // Item value
                subjectsKod = getResources().getStringArray(AppResources.array.LabuanValues);

            } else if (strKod_asal.equals("N8")) {
              // Item list
                itemKod = getResources().getStringArray(AppResources.array.MelakaArray);

              // Item value
                subjectsKod = getResources().getStringArray(AppResources.array.MelakaValues);

            } else if (strKod_asal.equals("N9")) {
              // Item list
                itemKod = getResources().getStringArray(AppResources.array.NegeriSembilanArray);

              // Item value
                subjectsKod = getResources().getStringArray(AppResources.array.NegeriSembilanValues);

            } else if (strKod_asal.equals("N10")) {
              // Item list
                itemKod = getResources().getStringArray(AppResources.array.PahangArray);

              // Item value
                subjectsKod = getResources().getStringArray(AppResources.array.PahangValues);

            } else if (strKod_asal.equals("N11")) {
              // Item list
                itemKod = getResources().getStringArray(AppResources.array.PerakArray);

              // Item value
                subjectsKod = getResources().getStringArray(AppResources.array.PerakValues);

            } else if (strKod_asal.equals("N12")) {
              // Item list
                itemKod = getResources().getStringArray(AppResources.array.PerlisArray);

              // Item value
                subjectsKod = getResources().getStringArray(AppResources.array.PerlisValues);

            } else if (strKod_asal.equals("N13")) {
              // Item list
                itemKod = getResources().getStringArray(AppResources.array.PulauPinangArray);

              // Item value
                subjectsKod = getResources().getStringArray(AppResources.array.PulauPinangValues);

            } else if (strKod_asal.equals("N14")) {
              // Item list
                itemKod = getResources().getStringArray(AppResources.array.PutrajayaArray);

              // Item value
                subjectsKod = getResources().getStringArray(AppResources.array.PutrajayaValues);

            } else if (strKod_asal.equals("N15")) {
              // Item list
                itemKod = getResources().getStringArray(AppResources.array.SabahArray);

              // Item value
                subjectsKod = getResources().getStringArray(AppResources.array.SabahValues);

            } else if (strKod_asal.equals("N16")) {
              // Item list
                itemKod = getResources().getStringArray(AppResources.array.SarawakArray);

              // Item value
                subjectsKod = getResources().getStringArray(AppResources.array.SarawakValues);

            } else if (strKod_asal.equals("N17")) {
              // Item list
                itemKod = getResources().getStringArray(AppResources.array.SelangorArray);

              // Item value
                subjectsKod = getResources().getStringArray(AppResources.array.SelangorValues);

            } else if (strKod_asal.equals("N18")) {
              // Item list
                itemKod = getResources().getStringArray(AppResources.array.TerengganuArray);

              // Item value
                subjectsKod = getResources().getStringArray(AppResources.array.TerengganuValues);

            } else {
                // Item list
                    itemKod = getResources().getStringArray(AppResources.array.KelantanArray);

                // Item value
                    subjectsKod = getResources().getStringArray(AppResources.array.KelantanValues);

            }

            // The zone list preference is refilled for the state read above. The listener does not
            // refill it later, so a state picked through the dialogs reaches this list only when
            // updateUi runs again.
            zonPrefDiri.setEntries(itemKod);
            zonPrefDiri.setEntryValues(subjectsKod);

            // Hijri switch decides which hijri preference stays visible
            if (switchBooleSetting) {
                // With the switch on, only one hijri control is kept. For calculation methods
                // other than 1, 9 and 10 the switch is removed; for example, "5" keeps the
                // adjustment list. For 1, 9 or 10 the list is removed and the switch stays.
                if (!strCalc.equals("1") && !strCalc.equals("9") && !strCalc.equals("10")) {
                  hCategory.removePreference(switchHijriPref);
                } else {
                  hCategory.removePreference(hijriPref);
                }
            } else {
                // With the switch off, the adjustment list is attached. addPreference does nothing
                // when the list is already a member, so repeating this on every run is harmless.
                hCategory.addPreference(hijriPref);
            }

        // Language
        String stbahasa;
        // "1" maps to Malay and "2" to English. Every other value, including an unexpected one, is
        // shown as Indonesian.
        if (strbahasa.equals("1")) {
            stbahasa = "Malay";
        } else if (strbahasa.equals("2")) {
            stbahasa = "English";
        } else {
            stbahasa = "Indonesian";
        }
            Preference exampleList =  findPreference("bahasaKey");
            // Only the summary text changes. The stored language value is left as it is.
            exampleList.setSummary(stbahasa);


        //Asr
        String asrFinal;
        // Only "0" and "1" take the singular form. For example, "1" gives "1 minute" and "2" gives
        // "2 minutes". The same rule is applied to each of the six offsets below.
        if (strAsr.equals("1") || strAsr.equals("0")) {
            asrFinal = strAsr + " minute";
        } else {
            asrFinal = strAsr + " minutes";
        }

        //Magrib
        String magribFinal;
        if (strMaghrib.equals("1") || strMaghrib.equals("0")) {
            magribFinal = strMaghrib + " minute";
        } else {
            magribFinal = strMaghrib + " minutes";
        }

        //isyaa
        String isyaaFinal;
        if (strIsyaa.equals("1") || strIsyaa.equals("0")) {
            isyaaFinal = strIsyaa + " minute";
        } else {
            isyaaFinal = strIsyaa + " minutes";
        }

        //fajr
        String fajrFinal;
        if (strFajr.equals("1") || strFajr.equals("0")) {
            fajrFinal = strFajr + " minute";
        } else {
            fajrFinal = strFajr + " minutes";
        }


        //sunrise
        String sunriseFinal;
        if (strSunrise.equals("1") || strSunrise.equals("0")) {
            sunriseFinal = strSunrise + " minute";
        } else {
            sunriseFinal = strSunrise + " minutes";
        }


        //dhuhr
        String dhuhrFinal;
        if (strDhuhr.equals("1") || strDhuhr.equals("0")) {
            dhuhrFinal = strDhuhr + " minute";
        } else {
            dhuhrFinal = strDhuhr + " minutes";
        }


        //strHighLat
        String highLat;
        // Values "1" to "4" have labels. Any other value yields null, and setSummary(null) shows
        // no summary line at all.
        if (strLatitude.equals("1")) {
            highLat = "None";
        } else if (strLatitude.equals("2")) {
            highLat = "middle of night";
        } else if (strLatitude.equals("3")) {
            highLat = "1/7th of night";
        } else if (strLatitude.equals("4")) {
            highLat = "angle/60th of night";
        } else {
            highLat = null;
        }


        //strJuristics
        String juristicsFinal;
        // Only "1" and "2" are labelled. Anything else leaves the juristic summary empty through a
        // null.
        if (strJuristics.equals("1")) {
            juristicsFinal = "Shafii";
        } else if (strJuristics.equals("2")) {
            juristicsFinal = "Hanafi";
        } else {
            juristicsFinal = null;
        }


        //strAlert
        String strAlertFinal;
        // The default "1" reads Silent and "2" reads Default. Every other value, for example "3",
        // reads Adzan.
        if (strAlert.equals("1")) {
           strAlertFinal = "Silent";
        } else if (strAlert.equals("2")) {
           strAlertFinal = "Default";
        } else {
           strAlertFinal = "Adzan";
        }

        // strReminder Fajr
        String strStrReminderFajr;
        // Only the five listed values are labelled. Any other stored value, for example "30", is
        // shown as "Never", but the stored value itself is not changed.
        if (strReminderFajr.equals("0")) {
           strStrReminderFajr = "Never";
        } else if (strReminderFajr.equals("5")) {
           strStrReminderFajr = "5 minutes";
        } else if (strReminderFajr.equals("10")) {
           strStrReminderFajr = "10 minutes";
        } else if (strReminderFajr.equals("15")) {
           strStrReminderFajr = "15 minutes";
        } else if (strReminderFajr.equals("20")) {
           strStrReminderFajr = "20 minutes";
        }  else {
           strStrReminderFajr = "Never";
        }

        // strReminder dhuhr
        String strStrReminderDhuhr;
        if (strReminderDhuhr.equals("0")) {
           strStrReminderDhuhr = "Never";
        } else if (strReminderDhuhr.equals("5")) {
           strStrReminderDhuhr = "5 minutes";
        } else if (strReminderDhuhr.equals("10")) {
           strStrReminderDhuhr = "10 minutes";
        } else if (strReminderDhuhr.equals("15")) {
           strStrReminderDhuhr = "15 minutes";
        } else if (strReminderDhuhr.equals("20")) {
           strStrReminderDhuhr = "20 minutes";
        }  else {
           strStrReminderDhuhr = "Never";
        }

        // strReminder asr
        String strStrReminderAsr;
        if (strReminderAsr.equals("0")) {
           strStrReminderAsr = "Never";
        } else if (strReminderAsr.equals("5")) {
           strStrReminderAsr = "5 minutes";
        } else if (strReminderAsr.equals("10")) {
           strStrReminderAsr = "10 minutes";
        } else if (strReminderAsr.equals("15")) {
           strStrReminderAsr = "15 minutes";
        } else if (strReminderAsr.equals("20")) {
           strStrReminderAsr = "20 minutes";
        }  else {
           strStrReminderAsr = "Never";
        }

        // strReminder maghrib
        String strStrReminderMaghrib;
        if (strReminderMaghrib.equals("0")) {
           strStrReminderMaghrib = "Never";
        } else if (strReminderMaghrib.equals("5")) {
           strStrReminderMaghrib = "5 minutes";
        } else if (strReminderMaghrib.equals("10")) {
           strStrReminderMaghrib = "10 minutes";
        } else if (strReminderMaghrib.equals("15")) {
           strStrReminderMaghrib = "15 minutes";
        } else if (strReminderMaghrib.equals("20")) {
           strStrReminderMaghrib = "20 minutes";
        }  else {
           strStrReminderMaghrib = "Never";
        }

        // strReminder ishaa
        String strStrReminderIshaa;
        if (strReminderIshaa.equals("0")) {
           strStrReminderIshaa = "Never";
        } else if (strReminderIshaa.equals("5")) {
           strStrReminderIshaa = "5 minutes";
        } else if (strReminderIshaa.equals("10")) {
           strStrReminderIshaa = "10 minutes";
        } else if (strReminderIshaa.equals("15")) {
           strStrReminderIshaa = "15 minutes";
        } else if (strReminderIshaa.equals("20")) {
           strStrReminderIshaa = "20 minutes";
        }  else {
           strStrReminderIshaa = "Never";
        }


        //strHijriAdj
        String strHijriAdjFinal;
        // The range -2 to +2 days is labelled. An out-of-range value such as "3" is shown as "0
        // day", the same label as the default.
        if (strhijriAdj.equals("-2")) {
            strHijriAdjFinal = "-2 days";
        } else if (strhijriAdj.equals("-1")) {
            strHijriAdjFinal = "-1 day";
        } else if (strhijriAdj.equals("0")) {
            strHijriAdjFinal = "0 day";
        } else if (strhijriAdj.equals("1")) {
            strHijriAdjFinal = "+1 day";
        } else if (strhijriAdj.equals("2")) {
            strHijriAdjFinal = "+2 days";
        } else {
            strHijriAdjFinal = "0 day";
        }


        //strCalc
        String strCalcFinal;
        // Ten methods are labelled. An unknown code leaves the calculation summary empty through a
        // null, while the else branch below still treats that code as a manual-offset method.
        if (strCalc.equals("1")) {
            strCalcFinal = "Malaysia, Brunei, Singapore";
        } else if (strCalc.equals("2")) {
            strCalcFinal = "Ithna Ashari";
        } else if (strCalc.equals("3")) {
            strCalcFinal = "University of Islamic Sciences, Karachi";
        } else if (strCalc.equals("4")) {
            strCalcFinal = "Islamic Society of North America (ISNA)";
        } else if (strCalc.equals("5")) {
            strCalcFinal = "Muslim World League (MWL)";
        } else if (strCalc.equals("6")) {
            strCalcFinal = "Umm al-Qura, Makkah";
        } else if (strCalc.equals("7")) {
            strCalcFinal = "Egyptian General Authority of Survey";
        } else if (strCalc.equals("8")) {
            strCalcFinal = "Institute of Geophysics, University of Tehran";
        } else if (strCalc.equals("9")) {
            strCalcFinal = "Indonesia";
        } else if (strCalc.equals("10")) {
            strCalcFinal = "London Central Mosque Timetable";
        } else {
            strCalcFinal = null;
        }

          Preference lblUpdateSettingCalc =  findPreference("calculationKey");
          lblUpdateSettingCalc.setSummary(strCalcFinal);

        // addPreference on a member that is already attached, and removePreference on one that is
        // not, both do nothing. Each branch can therefore list every preference's wanted state
        // without knowing the current one.
        if (strCalc.equals("1")) {
            //remove category a
            mCategory.removePreference(mCheckBoxPref);
            mCategory.removePreference(londonCheckBoxPref);
            mCategory.removePreference(zonMalaysiaPref);
            // Method 1 shows the area screen that starts the dialog chain and the data reset, and
            // hides every manual offset.
            mCategory.addPreference(kawasanMalaysia);
            mCategory.addPreference(clearData);
            mCategory.removePreference(indoPref);
            mCategory.removePreference(indoPrefKota);
            mCategory.removePreference(juristicPref);
            mCategory.removePreference(latitudePref);
            mCategory.removePreference(fajrPref);
            mCategory.removePreference(sunrisePref);
            mCategory.removePreference(dhuhrPref);
            mCategory.removePreference(asrPref);
            mCategory.removePreference(maghribPref);
            mCategory.removePreference(isyaaPref);
            // Attached again here because the hijri block above may have removed it. That removal
            // happens only for methods other than 1, 9 and 10, so for this method the switch stays
            // attached.
            hCategory.addPreference(switchHijriPref);

            Preference lblUpdateSettingh =  findPreference("alertKey");
            lblUpdateSettingh.setSummary(strAlertFinal);

            // The hijriKey summary is set only with the switch off. With it on, the hijri block
            // above removed that list for this method, so findPreference would return null.
            if (switchBooleSetting) {
            } else {
                Preference lblUpdateSettingi =  findPreference("hijriKey");
                lblUpdateSettingi.setSummary(strHijriAdjFinal);
            }

            // strReminder Fajr
            Preference lblUpdateSettingReminderFajr =  findPreference("reminderfajrKey");
            // Reminder summaries are refreshed in every branch, because the reminder preferences
            // are attached for all methods.
            lblUpdateSettingReminderFajr.setSummary(strStrReminderFajr);

            // strReminder Dhuhr
            Preference lblUpdateSettingReminderDhuhr =  findPreference("reminderdhuhrKey");
            lblUpdateSettingReminderDhuhr.setSummary(strStrReminderDhuhr);

            // strReminder asr
            Preference lblUpdateSettingReminderAsr =  findPreference("reminderasrKey");
            lblUpdateSettingReminderAsr.setSummary(strStrReminderAsr);

            // strReminder Maghrib
            Preference lblUpdateSettingReminderMaghrib =  findPreference("remindermaghribKey");
            lblUpdateSettingReminderMaghrib.setSummary(strStrReminderMaghrib);

            // strReminder Ishaa
            Preference lblUpdateSettingReminderIshaa =  findPreference("reminderisyaaKey");
            lblUpdateSettingReminderIshaa.setSummary(strStrReminderIshaa);

        }  else if (strCalc.equals("9")) {
            //remove category a
            mCategory.removePreference(mCheckBoxPref);
            mCategory.removePreference(londonCheckBoxPref);
            mCategory.removePreference(zonMalaysiaPref);
            mCategory.removePreference(kawasanMalaysia);
            // Method 9 shows the province and city lists and the data reset, and hides the
            // Malaysian zone screen and the manual offsets.
            mCategory.addPreference(indoPref);
            mCategory.addPreference(indoPrefKota);
            mCategory.addPreference(clearData);
            mCategory.removePreference(juristicPref);
            mCategory.removePreference(latitudePref);
            mCategory.removePreference(fajrPref);
            mCategory.removePreference(sunrisePref);
            mCategory.removePreference(dhuhrPref);
            mCategory.removePreference(asrPref);
            mCategory.removePreference(maghribPref);
            mCategory.removePreference(isyaaPref);
            hCategory.addPreference(switchHijriPref);

            Preference lblUpdateSettingh =  findPreference("alertKey");
            lblUpdateSettingh.setSummary(strAlertFinal);

            if (switchBooleSetting) {
            } else {
                Preference lblUpdateSettingi =  findPreference("hijriKey");
                lblUpdateSettingi.setSummary(strHijriAdjFinal);
            }

            // strReminder Fajr
            Preference lblUpdateSettingReminderFajr =  findPreference("reminderfajrKey");
            lblUpdateSettingReminderFajr.setSummary(strStrReminderFajr);

            // strReminder Dhuhr
            Preference lblUpdateSettingReminderDhuhr =  findPreference("reminderdhuhrKey");
            lblUpdateSettingReminderDhuhr.setSummary(strStrReminderDhuhr);

            // strReminder asr
            Preference lblUpdateSettingReminderAsr =  findPreference("reminderasrKey");
            lblUpdateSettingReminderAsr.setSummary(strStrReminderAsr);

            // strReminder Maghrib
            Preference lblUpdateSettingReminderMaghrib =  findPreference("remindermaghribKey");
            lblUpdateSettingReminderMaghrib.setSummary(strStrReminderMaghrib);

            // strReminder Ishaa
            Preference lblUpdateSettingReminderIshaa =  findPreference("reminderisyaaKey");
            lblUpdateSettingReminderIshaa.setSummary(strStrReminderIshaa);
        }   else if (strCalc.equals("10")) {
            //remove category a
            mCategory.removePreference(mCheckBoxPref);
            // Method 10 shows only the London list and the data reset among the location
            // preferences.
            mCategory.addPreference(londonCheckBoxPref);
            mCategory.addPreference(clearData);
            mCategory.removePreference(zonMalaysiaPref);
            mCategory.removePreference(kawasanMalaysia);
            mCategory.removePreference(indoPref);
            mCategory.removePreference(indoPrefKota);
            mCategory.removePreference(juristicPref);
            mCategory.removePreference(latitudePref);
            mCategory.removePreference(fajrPref);
            mCategory.removePreference(sunrisePref);
            mCategory.removePreference(dhuhrPref);
            mCategory.removePreference(asrPref);
            mCategory.removePreference(maghribPref);
            mCategory.removePreference(isyaaPref);
            hCategory.addPreference(switchHijriPref);

            Preference lblUpdateSettingh =  findPreference("alertKey");
            lblUpdateSettingh.setSummary(strAlertFinal);

            if (switchBooleSetting) {
            } else {
                Preference lblUpdateSettingi =  findPreference("hijriKey");
                lblUpdateSettingi.setSummary(strHijriAdjFinal);
            }

            // strReminder Fajr
            Preference lblUpdateSettingReminderFajr =  findPreference("reminderfajrKey");
            lblUpdateSettingReminderFajr.setSummary(strStrReminderFajr);

            // strReminder Dhuhr
            Preference lblUpdateSettingReminderDhuhr =  findPreference("reminderdhuhrKey");
            lblUpdateSettingReminderDhuhr.setSummary(strStrReminderDhuhr);

            // strReminder asr
            Preference lblUpdateSettingReminderAsr =  findPreference("reminderasrKey");
            lblUpdateSettingReminderAsr.setSummary(strStrReminderAsr);

            // strReminder Maghrib
            Preference lblUpdateSettingReminderMaghrib =  findPreference("remindermaghribKey");
            lblUpdateSettingReminderMaghrib.setSummary(strStrReminderMaghrib);

            // strReminder Ishaa
            Preference lblUpdateSettingReminderIshaa =  findPreference("reminderisyaaKey");
            lblUpdateSettingReminderIshaa.setSummary(strStrReminderIshaa);

        } else {

            //remove category a
            mCategory.removePreference(mCheckBoxPref);
            mCategory.removePreference(londonCheckBoxPref);
            mCategory.removePreference(zonMalaysiaPref);
            mCategory.removePreference(kawasanMalaysia);
            mCategory.removePreference(clearData);
            mCategory.removePreference(indoPref);
            mCategory.removePreference(indoPrefKota);


            //display category b
            mCategory.addPreference(juristicPref);
            mCategory.addPreference(latitudePref);
            mCategory.addPreference(fajrPref);
            mCategory.addPreference(sunrisePref);
            mCategory.addPreference(dhuhrPref);
            mCategory.addPreference(asrPref);
            mCategory.addPreference(maghribPref);
            mCategory.addPreference(isyaaPref);
            // The switch is removed and the adjustment list is attached, so
            // findPreference("hijriKey") further down finds it whatever the switch's stored value
            // is.
            hCategory.removePreference(switchHijriPref);
            hCategory.addPreference(hijriPref);

            //setting summerize dynamic
            Preference lblUpdateSetting =  findPreference("maghribKey");
            lblUpdateSetting.setSummary(magribFinal);

            Preference lblUpdateSettinga =  findPreference("ishaaKey");
            lblUpdateSettinga.setSummary(isyaaFinal);

            Preference lblUpdateSettingb =  findPreference("asrKey");
            lblUpdateSettingb.setSummary(asrFinal);

            Preference lblUpdateSettingc =  findPreference("fajrKey");
            lblUpdateSettingc.setSummary(fajrFinal);

            Preference lblUpdateSettingd =  findPreference("sunriseKey");
            lblUpdateSettingd.setSummary(sunriseFinal);

            Preference lblUpdateSettinge =  findPreference("dhuhrKey");
            lblUpdateSettinge.setSummary(dhuhrFinal);

            Preference lblUpdateSettingf =  findPreference("latitudeKey");
            // May pass null when the latitude value is outside "1" to "4", which clears the
            // summary.
            lblUpdateSettingf.setSummary(highLat);

            Preference lblUpdateSettingg =  findPreference("juricticKey");
            lblUpdateSettingg.setSummary(juristicsFinal);

            Preference lblUpdateSettingh =  findPreference("alertKey");
            lblUpdateSettingh.setSummary(strAlertFinal);

            Preference lblUpdateSettingi =  findPreference("hijriKey");
            lblUpdateSettingi.setSummary(strHijriAdjFinal);

            // strReminder Fajr
            Preference lblUpdateSettingReminderFajr =  findPreference("reminderfajrKey");
            lblUpdateSettingReminderFajr.setSummary(strStrReminderFajr);

            // strReminder Dhuhr
            Preference lblUpdateSettingReminderDhuhr =  findPreference("reminderdhuhrKey");
            lblUpdateSettingReminderDhuhr.setSummary(strStrReminderDhuhr);

            // strReminder asr
            Preference lblUpdateSettingReminderAsr =  findPreference("reminderasrKey");
            lblUpdateSettingReminderAsr.setSummary(strStrReminderAsr);

            // strReminder Maghrib
            Preference lblUpdateSettingReminderMaghrib =  findPreference("remindermaghribKey");
            lblUpdateSettingReminderMaghrib.setSummary(strStrReminderMaghrib);

            // strReminder Ishaa
            Preference lblUpdateSettingReminderIshaa =  findPreference("reminderisyaaKey");
            lblUpdateSettingReminderIshaa.setSummary(strStrReminderIshaa);

        }

     // Runs for each change to a stored value in the default preferences, including the writes
     // made by the dialog chain. Each run rebuilds the same visibility and summaries as updateUi
     // from freshly read values.
     listener = new SharedPreferences.OnSharedPreferenceChangeListener() {

        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {

            // Reads from the default preferences instead of the prefs argument. Both refer to the
            // same file, so the values match what was just written.
            SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String strbahasa = myPrefs.getString("bahasaKey","2");
            String strCalc = myPrefs.getString("calculationKey","1");
            // This local hides the strKod_asal field inside the listener, so the field keeps the
            // value from updateUi and this run does not change it.
            String strKod_asal = myPrefs.getString("downloadType", "NA");
            String strKod2_asal = myPrefs.getString("downloadTypeZon", "NA");
            // Compared below with the strKodIndo_asal field to tell whether the province really
            // changed since the last time it was seen.
            String strKodIndo = myPrefs.getString("downloadTypeIndo", "NA");
            String strKodIndoKota = myPrefs.getString("downloadTypeIndoKota", "NA");
            String strJuristics = myPrefs.getString("juricticKey","1");
            String strLatitude = myPrefs.getString("latitudeKey","1");
            String strAlert = myPrefs.getString("alertKey", "1");
            String strhijriAdj = myPrefs.getString("hijriKey","0");
            String strFajr = myPrefs.getString("fajrKey","0");
            String strSunrise = myPrefs.getString("sunriseKey","0");
            String strDhuhr = myPrefs.getString("dhuhrKey","0");
            String strAsr = myPrefs.getString("asrKey","0");
            String strMaghrib = myPrefs.getString("maghribKey","0");
            String strIsyaa = myPrefs.getString("ishaaKey","0");
            String strReminderFajr = myPrefs.getString("reminderfajrKey","0");
            String strReminderDhuhr = myPrefs.getString("reminderdhuhrKey","0");
            String strReminderAsr = myPrefs.getString("reminderasrKey","0");
            String strReminderMaghrib = myPrefs.getString("remindermaghribKey","0");
            String strReminderIshaa = myPrefs.getString("reminderisyaaKey","0");
            Boolean dailyTadabbur = myPrefs.getBoolean("dailyTadabbur",false);
            Boolean switchBooleSettingListener = myPrefs.getBoolean("switchHijriKey", false);

            // Check current value
            Log.d("MainMenu", "dailyTadabbur "+dailyTadabbur);
            Log.d("MainMenu", "dailyTadabbur before "+dailyTadabburBefore);

            // The baseline is replaced only when the stored flag differs from it. For example, a
            // stored true against a baseline of false sets the baseline to true.
            if (dailyTadabbur.equals(dailyTadabburBefore)) {
            } else {
                // set again the new value
                dailyTadabburBefore = dailyTadabbur;
            }

            // Hijri switch decides which hijri preference stays visible
            if (switchBooleSettingListener) {
                // Same rule as in updateUi, applied to the freshly read switch and method. The
                // branch below then attaches the switch again for methods 1, 9 and 10, or removes
                // it for the others.
                if (!strCalc.equals("1") && !strCalc.equals("9") && !strCalc.equals("10")) {
                  hCategory.removePreference(switchHijriPref);
                } else {
                  hCategory.removePreference(hijriPref);
                }
            } else {
                hCategory.addPreference(hijriPref);
            }

            KodDatabaseHandler db = new KodDatabaseHandler(SettingActivity.this.getApplicationContext());

            // Language
            String stbahasa;
            if (strbahasa.equals("1")) {
                stbahasa = "Malay";
            } else if (strbahasa.equals("2")) {
                stbahasa = "English";
            } else {
                stbahasa = "Indonesian";
            }
            // Refreshed on every change, whichever key triggered the run.
            Preference exampleList =  findPreference("bahasaKey");
            exampleList.setSummary(stbahasa);

            //Asr
            String asrFinal;
            // Same singular rule as in updateUi: only "0" and "1" read "minute".
            if (strAsr.equals("1") || strAsr.equals("0")) {
                asrFinal = strAsr + " minute";
            } else {
                asrFinal = strAsr + " minutes";
            }

            //Magrib
            String magribFinal;
            if (strMaghrib.equals("1") || strMaghrib.equals("0")) {
                magribFinal = strMaghrib + " minute";
            } else {
                magribFinal = strMaghrib + " minutes";
            }

            //isyaa
            String isyaaFinal;
            if (strIsyaa.equals("1") || strIsyaa.equals("0")) {
                isyaaFinal = strIsyaa + " minute";
            } else {
                isyaaFinal = strIsyaa + " minutes";
            }

            //fajr
            String fajrFinal;
            if (strFajr.equals("1") || strFajr.equals("0")) {
                fajrFinal = strFajr + " minute";
            } else {
                fajrFinal = strFajr + " minutes";
            }


            //sunrise
            String sunriseFinal;
            if (strSunrise.equals("1") || strSunrise.equals("0")) {
                sunriseFinal = strSunrise + " minute";
            } else {
                sunriseFinal = strSunrise + " minutes";
            }


            //dhuhr
            String dhuhrFinal;
            if (strDhuhr.equals("1") || strDhuhr.equals("0")) {
                dhuhrFinal = strDhuhr + " minute";
            } else {
                dhuhrFinal = strDhuhr + " minutes";
            }


            //strHighLat
            String highLat;
            // Unlisted latitude values give null and hide the summary, as in updateUi.
            if (strLatitude.equals("1")) {
                highLat = "None";
            } else if (strLatitude.equals("2")) {
                highLat = "middle of night";
            } else if (strLatitude.equals("3")) {
                highLat = "1/7th of night";
            } else if (strLatitude.equals("4")) {
                highLat = "angle/60th of night";
            } else {
                highLat = null;
            }


            //strJuristics
            String juristicsFinal;
            if (strJuristics.equals("1")) {
                juristicsFinal = "Shafii";
            } else if (strJuristics.equals("2")) {
                juristicsFinal = "Hanafi";
            } else {
                juristicsFinal = null;
            }


            //strAlert
            String strAlertFinal;
            if (strAlert.equals("1")) {
                strAlertFinal = "Silent";
            } else if (strAlert.equals("2")) {
                strAlertFinal = "Default";
            } else {
                strAlertFinal = "Adzan";
            }

            // strReminder Fajr
            String strStrReminderFajr;
            // Any value other than the five listed reads "Never", matching updateUi.
            if (strReminderFajr.equals("0")) {
                strStrReminderFajr = "Never";
            } else if (strReminderFajr.equals("5")) {
                strStrReminderFajr = "5 minutes";
            } else if (strReminderFajr.equals("10")) {
                strStrReminderFajr = "10 minutes";
            } else if (strReminderFajr.equals("15")) {
                strStrReminderFajr = "15 minutes";
            } else if (strReminderFajr.equals("20")) {
                strStrReminderFajr = "20 minutes";
            }  else {
                strStrReminderFajr = "Never";
            }

            // strReminder dhuhr
            String strStrReminderDhuhr;
            if (strReminderDhuhr.equals("0")) {
                strStrReminderDhuhr = "Never";
            } else if (strReminderDhuhr.equals("5")) {
                strStrReminderDhuhr = "5 minutes";
            } else if (strReminderDhuhr.equals("10")) {
                strStrReminderDhuhr = "10 minutes";
            } else if (strReminderDhuhr.equals("15")) {
                strStrReminderDhuhr = "15 minutes";
            } else if (strReminderDhuhr.equals("20")) {
                strStrReminderDhuhr = "20 minutes";
            }  else {
                strStrReminderDhuhr = "Never";
            }

            // strReminder asr
            String strStrReminderAsr;
            if (strReminderAsr.equals("0")) {
                strStrReminderAsr = "Never";
            } else if (strReminderAsr.equals("5")) {
                strStrReminderAsr = "5 minutes";
            } else if (strReminderAsr.equals("10")) {
                strStrReminderAsr = "10 minutes";
            } else if (strReminderAsr.equals("15")) {
                strStrReminderAsr = "15 minutes";
            } else if (strReminderAsr.equals("20")) {
                strStrReminderAsr = "20 minutes";
            }  else {
                strStrReminderAsr = "Never";
            }

            // strReminder maghrib
            String strStrReminderMaghrib;
            if (strReminderMaghrib.equals("0")) {
                strStrReminderMaghrib = "Never";
            } else if (strReminderMaghrib.equals("5")) {
                strStrReminderMaghrib = "5 minutes";
            } else if (strReminderMaghrib.equals("10")) {
                strStrReminderMaghrib = "10 minutes";
            } else if (strReminderMaghrib.equals("15")) {
                strStrReminderMaghrib = "15 minutes";
            } else if (strReminderMaghrib.equals("20")) {
                strStrReminderMaghrib = "20 minutes";
            }  else {
                strStrReminderMaghrib = "Never";
            }

            // strReminder ishaa
            String strStrReminderIshaa;
            if (strReminderIshaa.equals("0")) {
                strStrReminderIshaa = "Never";
            } else if (strReminderIshaa.equals("5")) {
                strStrReminderIshaa = "5 minutes";
            } else if (strReminderIshaa.equals("10")) {
                strStrReminderIshaa = "10 minutes";
            } else if (strReminderIshaa.equals("15")) {
                strStrReminderIshaa = "15 minutes";
            } else if (strReminderIshaa.equals("20")) {
                strStrReminderIshaa = "20 minutes";
            }  else {
                strStrReminderIshaa = "Never";
            }


            //strHijriAdj
            String strHijriAdjFinal;
            // Values outside -2 to 2 show as "0 day", matching updateUi.
            if (strhijriAdj.equals("-2")) {
                strHijriAdjFinal = "-2 days";
            } else if (strhijriAdj.equals("-1")) {
                strHijriAdjFinal = "-1 day";
            } else if (strhijriAdj.equals("0")) {
                strHijriAdjFinal = "0 day";
            } else if (strhijriAdj.equals("1")) {
                strHijriAdjFinal = "+1 day";
            } else if (strhijriAdj.equals("2")) {
                strHijriAdjFinal = "+2 days";
            } else {
                strHijriAdjFinal = "0 day";
            }


            //strCalc
            String strCalcFinal;
            if (strCalc.equals("1")) {
                strCalcFinal = "Malaysia, Brunei, Singapore";
            } else if (strCalc.equals("2")) {
                strCalcFinal = "Ithna Ashari";
            } else if (strCalc.equals("3")) {
                strCalcFinal = "University of Islamic Sciences, Karachi";
            } else if (strCalc.equals("4")) {
                strCalcFinal = "Islamic Society of North America (ISNA)";
            } else if (strCalc.equals("5")) {
                strCalcFinal = "Muslim World League (MWL)";
            } else if (strCalc.equals("6")) {
                strCalcFinal = "Umm al-Qura, Makkah";
            } else if (strCalc.equals("7")) {
                strCalcFinal = "Egyptian General Authority of Survey";
            } else if (strCalc.equals("8")) {
                strCalcFinal = "Institute of Geophysics, University of Tehran";
            } else if (strCalc.equals("9")) {
                strCalcFinal = "Indonesia";
            } else if (strCalc.equals("10")) {
                strCalcFinal = "London Central Mosque TimeTable";
            } else {
                strCalcFinal = null;
            }

            //Setting summary for calculation
            Preference lblUpdateSettingCalc =  findPreference("calculationKey");
            // An unknown method code gives a null summary, as it does in updateUi.
            lblUpdateSettingCalc.setSummary(strCalcFinal);

            // zon
            ListPreference zonPrefDiri    =  (ListPreference)findPreference("downloadTypeZon");
            // Looked up again on each run. Both lookups return null if the preference is detached
            // at that moment, so they can be used only in branches that attach it.
            Preference zonPrefDiriA = findPreference("downloadTypeZona");

            // Zon Indo
            ListPreference zonPrefDiriIndo    =  (ListPreference)findPreference("downloadTypeIndoKota");

            // Same membership as updateUi's method-1 branch. Because add and remove are no-ops
            // when nothing needs to change, rerunning this on every change keeps the screen
            // stable.
            if (strCalc.equals("1")) {
                //remove category a
                mCategory.removePreference(mCheckBoxPref);
                mCategory.removePreference(londonCheckBoxPref);
                mCategory.removePreference(zonMalaysiaPref);
                mCategory.addPreference(kawasanMalaysia);
                mCategory.addPreference(clearData);
                mCategory.removePreference(indoPref);
                mCategory.removePreference(indoPrefKota);
                mCategory.removePreference(juristicPref);
                mCategory.removePreference(latitudePref);
                mCategory.removePreference(fajrPref);
                mCategory.removePreference(sunrisePref);
                mCategory.removePreference(dhuhrPref);
                mCategory.removePreference(asrPref);
                mCategory.removePreference(maghribPref);
                mCategory.removePreference(isyaaPref);
                hCategory.addPreference(switchHijriPref);

                Preference lblUpdateSettingh =  findPreference("alertKey");
                lblUpdateSettingh.setSummary(strAlertFinal);

                // Skipped with the switch on, because for this method the hijri block removed the
                // adjustment list and findPreference("hijriKey") would return null.
                if (switchBooleSettingListener) {
                } else {
                    Preference lblUpdateSettingi =  findPreference("hijriKey");
                    lblUpdateSettingi.setSummary(strHijriAdjFinal);
                }

                // strReminder Fajr
                Preference lblUpdateSettingReminderFajr =  findPreference("reminderfajrKey");
                lblUpdateSettingReminderFajr.setSummary(strStrReminderFajr);

                // strReminder Dhuhr
                Preference lblUpdateSettingReminderDhuhr =  findPreference("reminderdhuhrKey");
                lblUpdateSettingReminderDhuhr.setSummary(strStrReminderDhuhr);

                // strReminder asr
                Preference lblUpdateSettingReminderAsr =  findPreference("reminderasrKey");
                lblUpdateSettingReminderAsr.setSummary(strStrReminderAsr);

                // strReminder Maghrib
                Preference lblUpdateSettingReminderMaghrib =  findPreference("remindermaghribKey");
                lblUpdateSettingReminderMaghrib.setSummary(strStrReminderMaghrib);

                // strReminder Ishaa
                Preference lblUpdateSettingReminderIshaa =  findPreference("reminderisyaaKey");
                lblUpdateSettingReminderIshaa.setSummary(strStrReminderIshaa);

                key.equals("downloadTypeZona");

            }  else if (strCalc.equals("9")) {
                //remove category a
                mCategory.removePreference(mCheckBoxPref);
                mCategory.removePreference(londonCheckBoxPref);
                mCategory.removePreference(zonMalaysiaPref);
                mCategory.removePreference(kawasanMalaysia);
                mCategory.addPreference(clearData);
                mCategory.addPreference(indoPref);
                mCategory.addPreference(indoPrefKota);
                mCategory.removePreference(juristicPref);
                mCategory.removePreference(latitudePref);
                mCategory.removePreference(fajrPref);
                mCategory.removePreference(sunrisePref);
                mCategory.removePreference(dhuhrPref);
                mCategory.removePreference(asrPref);
                mCategory.removePreference(maghribPref);
                mCategory.removePreference(isyaaPref);
                hCategory.addPreference(switchHijriPref);

                Preference lblUpdateSettingh =  findPreference("alertKey");
                lblUpdateSettingh.setSummary(strAlertFinal);

                if (switchBooleSettingListener) {
                } else {
                    Preference lblUpdateSettingi =  findPreference("hijriKey");
                    lblUpdateSettingi.setSummary(strHijriAdjFinal);
                }

                // strReminder Fajr
                Preference lblUpdateSettingReminderFajr =  findPreference("reminderfajrKey");
                lblUpdateSettingReminderFajr.setSummary(strStrReminderFajr);

                // strReminder Dhuhr
                Preference lblUpdateSettingReminderDhuhr =  findPreference("reminderdhuhrKey");
                lblUpdateSettingReminderDhuhr.setSummary(strStrReminderDhuhr);

                // strReminder asr
                Preference lblUpdateSettingReminderAsr =  findPreference("reminderasrKey");
                lblUpdateSettingReminderAsr.setSummary(strStrReminderAsr);

                // strReminder Maghrib
                Preference lblUpdateSettingReminderMaghrib =  findPreference("remindermaghribKey");
                lblUpdateSettingReminderMaghrib.setSummary(strStrReminderMaghrib);

                // strReminder Ishaa
                Preference lblUpdateSettingReminderIshaa =  findPreference("reminderisyaaKey");
                lblUpdateSettingReminderIshaa.setSummary(strStrReminderIshaa);

                // Only a change to the province key enters this block. A city pick, or any other
                // key while method 9 is active, just refreshes visibility and summaries.
                if (key.equals("downloadTypeIndo")) {

                    // The editor collects a possible city reset together with nothing else, and
                    // the reset is written by the single commit below.
                    SharedPreferences mypref    = PreferenceManager.getDefaultSharedPreferences(SettingActivity.this.getApplicationContext());
                    SharedPreferences.Editor mEditor = mypref.edit();

                    // Item list
                    String[] itemKodIndo;

                    // Item Value
                    String[] subjectsKodIndo;

                    // Logs the new province next to the previous one, which is the pair the reset
                    // decision depends on.
                    Log.d("Location", "str kod Indo" + strKodIndo + " strKodIndo_asal " + strKodIndo_asal);

                    // when the province changes, reset the city to that province's default
                    if (strKodIndo.equals("PRO1")) {

                        // The city is reset only when the province differs from strKodIndo_asal,
                        // the province before this change.
                        if (!strKodIndo_asal.equals("PRO1")) {
                            // Example: with a previous province of "PRO6" and a new one of "PRO1",
                            // the city is reset to "IND10". If the previous province was already
                            // "PRO1", the stored city is left as it was.
                            mEditor.putString("downloadTypeIndoKota","IND10");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.AchehArray);

                      // Item value
                        subjectsKodIndo = getResources().getStringArray(AppResources.array.AchehValues);

                    } else if (strKodIndo.equals("PRO2")) {

                        if (!strKodIndo_asal.equals("PRO2")) {
                            // Same rule for each province. For example, a switch from "PRO1" to
                            // "PRO2" stores "IND24", and an unknown province code falls to the
                            // final else, where no reset is made.
                            mEditor.putString("downloadTypeIndoKota","IND24");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.BaliArray);

                      // Item value
                        subjectsKodIndo = getResources().getStringArray(AppResources.array.BaliValues);

                    } else if (strKodIndo.equals("PRO3")) {

                        if (!strKodIndo_asal.equals("PRO3")) {
                            mEditor.putString("downloadTypeIndoKota","IND33");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.BangkaBelitungArray);

                      // Item value
                        subjectsKodIndo = getResources().getStringArray(AppResources.array.BangkaBelitungValues);

                   } else if (strKodIndo.equals("PRO4")) {

                        if (!strKodIndo_asal.equals("PRO4")) {
                            mEditor.putString("downloadTypeIndoKota","IND40");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.BantenArray);

                      // Item value
                        subjectsKodIndo = getResources().getStringArray(AppResources.array.BantenValues);

                    } else if (strKodIndo.equals("PRO5")) {

                        if (!strKodIndo_asal.equals("PRO5")) {
                            mEditor.putString("downloadTypeIndoKota","IND48");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.BengkuluArray);

                      // Item value
                        subjectsKodIndo = getResources().getStringArray(AppResources.array.BengkuluValues);

                    } else if (strKodIndo.equals("PRO6")) {

                        if (!strKodIndo_asal.equals("PRO6")) {
                            mEditor.putString("downloadTypeIndoKota","IND58");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.DkiJakartaArray);

                      // Item value
                        subjectsKodIndo = getResources().getStringArray(AppResources.array.DkiJakartaValues);

                    } else if (strKodIndo.equals("PRO7")) {

                        if (!strKodIndo_asal.equals("PRO7")) {
                            mEditor.putString("downloadTypeIndoKota","IND63");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.GorontaloArray);

                      // Item value
                        subjectsKodIndo = getResources().getStringArray(AppResources.array.GorontaloValues);

                    } else if (strKodIndo.equals("PRO8")) {

                        if (!strKodIndo_asal.equals("PRO8")) {
                            mEditor.putString("downloadTypeIndoKota","IND69");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.JambiArray);

                      // Item value
                        subjectsKodIndo = getResources().getStringArray(AppResources.array.JambiValues);

                    } else if (strKodIndo.equals("PRO9")) {

                        if (!strKodIndo_asal.equals("PRO9")) {
                            mEditor.putString("downloadTypeIndoKota","IND80");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.JawaBaratArray);

                      // Item value
                        subjectsKodIndo = getResources().getStringArray(AppResources.array.JawaBaratValues);

                    } else if (strKodIndo.equals("PRO10")) {

                        if (!strKodIndo_asal.equals("PRO10")) {
                            mEditor.putString("downloadTypeIndoKota","IND107");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.JawaTengahArray);

                      // Item value
                        subjectsKodIndo = getResources().getStringArray(AppResources.array.JawaTengahValues);

                    } else if (strKodIndo.equals("PRO11")) {

                        if (!strKodIndo_asal.equals("PRO11")) {
                            mEditor.putString("downloadTypeIndoKota","IND142");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.JawaTimurArray);

                      // Item value
                        subjectsKodIndo = getResources().getStringArray(AppResources.array.JawaTimurValues);

                    } else if (strKodIndo.equals("PRO12")) {

                        if (!strKodIndo_asal.equals("PRO12")) {
                            mEditor.putString("downloadTypeIndoKota","IND180");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.KalimantanBaratArray);

                      // Item value
                        subjectsKodIndo = getResources().getStringArray(AppResources.array.KalimantanBaratValues);

                    } else if (strKodIndo.equals("PRO13")) {

                        if (!strKodIndo_asal.equals("PRO13")) {
                            mEditor.putString("downloadTypeIndoKota","IND194");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.KalimantanSelatanArray);

                      // Item value
                        subjectsKodIndo = getResources().getStringArray(AppResources.array.KalimantanSelatanValues);

                    } else if (strKodIndo.equals("PRO14")) {

                        if (!strKodIndo_asal.equals("PRO14")) {
                            mEditor.putString("downloadTypeIndoKota","IND207");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.KalimantanTengahArray);

                      // Item value
                         subjectsKodIndo = getResources().getStringArray(AppResources.array.KalimantanTengahValues);

                   } else if (strKodIndo.equals("PRO15")) {

                        if (!strKodIndo_asal.equals("PRO15")) {
                            mEditor.putString("downloadTypeIndoKota","IND221");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.KalimantanTimurArray);

                      // Item value
                         subjectsKodIndo = getResources().getStringArray(AppResources.array.KalimantanTimurValues);

                   } else if (strKodIndo.equals("PRO16")) {

                        if (!strKodIndo_asal.equals("PRO16")) {
                            mEditor.putString("downloadTypeIndoKota","IND233");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.KalimantanUtaraArray);

                      // Item value
                         subjectsKodIndo = getResources().getStringArray(AppResources.array.KalimantanUtaraValues);

                   } else if (strKodIndo.equals("PRO17")) {

                        if (!strKodIndo_asal.equals("PRO17")) {
                            mEditor.putString("downloadTypeIndoKota","IND236");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.KepulauanRiauArray);

                      // Item value
                         subjectsKodIndo = getResources().getStringArray(AppResources.array.KepulauanRiauValues);

                   } else if (strKodIndo.equals("PRO18")) {

                        if (!strKodIndo_asal.equals("PRO18")) {
                            mEditor.putString("downloadTypeIndoKota","IND248");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.LampungArray);

                      // Item value
                         subjectsKodIndo = getResources().getStringArray(AppResources.array.LampungValues);

                    } else if (strKodIndo.equals("PRO19")) {

                        if (!strKodIndo_asal.equals("PRO19")) {
                            mEditor.putString("downloadTypeIndoKota","IND263");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.MalukuArray);

                      // Item value
                         subjectsKodIndo = getResources().getStringArray(AppResources.array.MalukuValues);

                    } else if (strKodIndo.equals("PRO20")) {

                        if (!strKodIndo_asal.equals("PRO20")) {
                            mEditor.putString("downloadTypeIndoKota","IND274");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.MalukuUtaraArray);

                      // Item value
                         subjectsKodIndo = getResources().getStringArray(AppResources.array.MalukuUtaraValues);

                    } else if (strKodIndo.equals("PRO21")) {

                        if (!strKodIndo_asal.equals("PRO21")) {
                            mEditor.putString("downloadTypeIndoKota","IND284");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.NtbArray);

                      // Item value
                         subjectsKodIndo = getResources().getStringArray(AppResources.array.NtbValues);

                    } else if (strKodIndo.equals("PRO22")) {

                        if (!strKodIndo_asal.equals("PRO22")) {
                            mEditor.putString("downloadTypeIndoKota","IND294");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.NttArray);

                      // Item value
                         subjectsKodIndo = getResources().getStringArray(AppResources.array.NttValues);

                   } else if (strKodIndo.equals("PRO23")) {

                        if (!strKodIndo_asal.equals("PRO23")) {
                            mEditor.putString("downloadTypeIndoKota","IND316");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.PapuaArray);

                      // Item value
                         subjectsKodIndo = getResources().getStringArray(AppResources.array.PapuaValues);

                   } else if (strKodIndo.equals("PRO24")) {

                        if (!strKodIndo_asal.equals("PRO24")) {
                            mEditor.putString("downloadTypeIndoKota","IND346");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.PapuaBaratArray);

                      // Item value
                         subjectsKodIndo = getResources().getStringArray(AppResources.array.PapuaBaratValues);

                   } else if (strKodIndo.equals("PRO25")) {

                        if (!strKodIndo_asal.equals("PRO25")) {
                            mEditor.putString("downloadTypeIndoKota","IND359");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.RiauArray);

                      // Item value
                         subjectsKodIndo = getResources().getStringArray(AppResources.array.RiauValues);

                   } else if (strKodIndo.equals("PRO26")) {

                        if (!strKodIndo_asal.equals("PRO26")) {
                            mEditor.putString("downloadTypeIndoKota","IND371");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.SulawesiBaratArray);

                      // Item value
                         subjectsKodIndo = getResources().getStringArray(AppResources.array.SulawesiBaratValues);

                   } else if (strKodIndo.equals("PRO27")) {

                        if (!strKodIndo_asal.equals("PRO27")) {
                            mEditor.putString("downloadTypeIndoKota","IND377");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.SulawesiSelatanArray);

                      // Item value
                         subjectsKodIndo = getResources().getStringArray(AppResources.array.SulawesiSelatanValues);

                   } else if (strKodIndo.equals("PRO28")) {

                        if (!strKodIndo_asal.equals("PRO28")) {
                            mEditor.putString("downloadTypeIndoKota","IND401");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.SulawesiTengahArray);

                      // Item value
                         subjectsKodIndo = getResources().getStringArray(AppResources.array.SulawesiTengahValues);

                   } else if (strKodIndo.equals("PRO29")) {

                        if (!strKodIndo_asal.equals("PRO29")) {
                            mEditor.putString("downloadTypeIndoKota","IND414");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.SulawesiTenggaraArray);

                      // Item value
                         subjectsKodIndo = getResources().getStringArray(AppResources.array.SulawesiTenggaraValues);

                   } else if (strKodIndo.equals("PRO30")) {

                        if (!strKodIndo_asal.equals("PRO30")) {
                            mEditor.putString("downloadTypeIndoKota","IND428");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.SulawesiUtaraArray);

                      // Item value
                         subjectsKodIndo = getResources().getStringArray(AppResources.array.SulawesiUtaraValues);

                   } else if (strKodIndo.equals("PRO31")) {

                        if (!strKodIndo_asal.equals("PRO31")) {
                            mEditor.putString("downloadTypeIndoKota","IND443");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.SumateraBaratArray);

                      // Item value
                         subjectsKodIndo = getResources().getStringArray(AppResources.array.SumateraBaratValues);

                   } else if (strKodIndo.equals("PRO32")) {

                        if (!strKodIndo_asal.equals("PRO32")) {
                            mEditor.putString("downloadTypeIndoKota","IND462");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.SumateraSelatanArray);

                      // Item value
                         subjectsKodIndo = getResources().getStringArray(AppResources.array.SumateraSelatanValues);

                   } else if (strKodIndo.equals("PRO33")) {

                        if (!strKodIndo_asal.equals("PRO33")) {
                            mEditor.putString("downloadTypeIndoKota","IND478");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.SumateraUtaraArray);

                      // Item value
                         subjectsKodIndo = getResources().getStringArray(AppResources.array.SumateraUtaraValues);

                   } else if (strKodIndo.equals("PRO34")) {

                        if (!strKodIndo_asal.equals("PRO34")) {
                            mEditor.putString("downloadTypeIndoKota","IND511");
                        }
                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.YogyakartaArray);

                      // Item value
                         subjectsKodIndo = getResources().getStringArray(AppResources.array.YogyakartaValues);

                   } else {

                      // Item list
                         itemKodIndo = getResources().getStringArray(AppResources.array.YogyakartaArray);

                      // Item value
                         subjectsKodIndo = getResources().getStringArray(AppResources.array.YogyakartaValues);

                   }
                    // The baseline is updated before the commit, so the next province change is
                    // compared with the province just handled rather than the one read in
                    // updateUi.
                    strKodIndo_asal = strKodIndo;

                    // When a city reset changed the stored value, this commit fires the listener
                    // again for downloadTypeIndoKota. That run takes the method-9 branch but skips
                    // this block, because its key is not downloadTypeIndo, so the nesting stops
                    // after one level.
                    mEditor.commit();

                    //assign ListPreference object, you need to cast it because findPreference returns a parent interface
                    MyListPrefIndo zonPrefIndo    =  (MyListPrefIndo)findPreference("downloadTypeIndoKota");
                    zonPrefIndo.setEntries(itemKodIndo);
                    zonPrefIndo.setEntryValues(subjectsKodIndo);

                    // The summary is taken from LokasiIndoFile.lokasi after the commit, so it can
                    // reflect a city reset made above.
                    String lokasiFileZonIndo =  new LokasiIndoFile(SettingActivity.this).lokasi();
                    final ListPreference lokasiZonIndo =  zonPrefDiriIndo;
                    lokasiZonIndo.setSummary(lokasiFileZonIndo);
                    // Setting a handler replaces any handler set by an earlier province change, so
                    // only one handler is active at a time.
                    lokasiZonIndo.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                        @Override
                        public boolean onPreferenceChange(Preference preference, Object obj) {
                            // The value is applied before reading the entry, because getEntry
                            // returns the label of the current value. Reading it first would show
                            // the previous city's label.
                            lokasiZonIndo.setValue(obj.toString());
                            preference.setSummary(lokasiZonIndo.getEntry());
                            // Returning true accepts the change, so the preference also keeps the
                            // new value.
                            return true;
                        }
                    });

                    // Opens the city list right away for the new province. Any exception thrown by
                    // show is caught and discarded, in which case the reset city and the summary
                    // stay set but no list appears.
                    try {
                        zonPrefIndo.show();
                    }
                    catch(Exception e) {
                    }

                }

            }   else if (strCalc.equals("10")) {

                //remove category a
                mCategory.removePreference(mCheckBoxPref);
                // Method 10 in the listener matches updateUi: only the London list and the data
                // reset among the location preferences are attached.
                mCategory.addPreference(londonCheckBoxPref);
                mCategory.removePreference(zonMalaysiaPref);
                mCategory.removePreference(kawasanMalaysia);
                mCategory.addPreference(clearData);
                mCategory.removePreference(indoPref);
                mCategory.removePreference(indoPrefKota);
                mCategory.removePreference(juristicPref);
                mCategory.removePreference(latitudePref);
                mCategory.removePreference(fajrPref);
                mCategory.removePreference(sunrisePref);
                mCategory.removePreference(dhuhrPref);
                mCategory.removePreference(asrPref);
                mCategory.removePreference(maghribPref);
                mCategory.removePreference(isyaaPref);
                hCategory.addPreference(switchHijriPref);

                Preference lblUpdateSettingh =  findPreference("alertKey");
                lblUpdateSettingh.setSummary(strAlertFinal);

                // With the switch on, the adjustment list was removed above for this method, so
                // its summary is not touched.
                if (switchBooleSettingListener) {
                } else {
                    Preference lblUpdateSettingi =  findPreference("hijriKey");
                    lblUpdateSettingi.setSummary(strHijriAdjFinal);
                }

                // strReminder Fajr
                Preference lblUpdateSettingReminderFajr =  findPreference("reminderfajrKey");
                lblUpdateSettingReminderFajr.setSummary(strStrReminderFajr);

                // strReminder Dhuhr
                Preference lblUpdateSettingReminderDhuhr =  findPreference("reminderdhuhrKey");
                lblUpdateSettingReminderDhuhr.setSummary(strStrReminderDhuhr);

                // strReminder asr
                Preference lblUpdateSettingReminderAsr =  findPreference("reminderasrKey");
                lblUpdateSettingReminderAsr.setSummary(strStrReminderAsr);

                // strReminder Maghrib
                Preference lblUpdateSettingReminderMaghrib =  findPreference("remindermaghribKey");
                lblUpdateSettingReminderMaghrib.setSummary(strStrReminderMaghrib);

                // strReminder Ishaa
                Preference lblUpdateSettingReminderIshaa =  findPreference("reminderisyaaKey");
                lblUpdateSettingReminderIshaa.setSummary(strStrReminderIshaa);

            } else {
                //remove category a
                mCategory.removePreference(mCheckBoxPref);
                mCategory.removePreference(londonCheckBoxPref);
                mCategory.removePreference(zonMalaysiaPref);
                mCategory.removePreference(kawasanMalaysia);
                mCategory.removePreference(clearData);
                mCategory.removePreference(indoPref);
                mCategory.removePreference(indoPrefKota);


                //display category b
                mCategory.addPreference(juristicPref);
                mCategory.addPreference(latitudePref);
                mCategory.addPreference(fajrPref);
                mCategory.addPreference(sunrisePref);
                mCategory.addPreference(dhuhrPref);
                mCategory.addPreference(asrPref);
                mCategory.addPreference(maghribPref);
                mCategory.addPreference(isyaaPref);
                // This runs after the hijri block, which means the switch is hidden for these
                // methods even when its stored value is on.
                hCategory.removePreference(switchHijriPref);
                hCategory.addPreference(hijriPref);


                //setting dynamic
                Preference lblUpdateSetting =  findPreference("maghribKey");
                lblUpdateSetting.setSummary(magribFinal);

                Preference lblUpdateSettinga =  findPreference("ishaaKey");
                lblUpdateSettinga.setSummary(isyaaFinal);

                Preference lblUpdateSettingb =  findPreference("asrKey");
                lblUpdateSettingb.setSummary(asrFinal);

                Preference lblUpdateSettingc =  findPreference("fajrKey");
                lblUpdateSettingc.setSummary(fajrFinal);

                Preference lblUpdateSettingd =  findPreference("sunriseKey");
                lblUpdateSettingd.setSummary(sunriseFinal);

                Preference lblUpdateSettinge =  findPreference("dhuhrKey");
                lblUpdateSettinge.setSummary(dhuhrFinal);

                Preference lblUpdateSettingf =  findPreference("latitudeKey");
                // May be null for a latitude value outside "1" to "4", which clears the summary
                // line.
                lblUpdateSettingf.setSummary(highLat);

                Preference lblUpdateSettingg =  findPreference("juricticKey");
                lblUpdateSettingg.setSummary(juristicsFinal);

                Preference lblUpdateSettingh =  findPreference("alertKey");
                lblUpdateSettingh.setSummary(strAlertFinal);

                Preference lblUpdateSettingi =  findPreference("hijriKey");
                lblUpdateSettingi.setSummary(strHijriAdjFinal);

                // strReminder Fajr
                Preference lblUpdateSettingReminderFajr =  findPreference("reminderfajrKey");
                lblUpdateSettingReminderFajr.setSummary(strStrReminderFajr);

                // strReminder Dhuhr
                Preference lblUpdateSettingReminderDhuhr =  findPreference("reminderdhuhrKey");
                lblUpdateSettingReminderDhuhr.setSummary(strStrReminderDhuhr);

                // strReminder asr
                Preference lblUpdateSettingReminderAsr =  findPreference("reminderasrKey");
                lblUpdateSettingReminderAsr.setSummary(strStrReminderAsr);

                // strReminder Maghrib
                Preference lblUpdateSettingReminderMaghrib =  findPreference("remindermaghribKey");
                lblUpdateSettingReminderMaghrib.setSummary(strStrReminderMaghrib);

                // strReminder Ishaa
                Preference lblUpdateSettingReminderIshaa =  findPreference("reminderisyaaKey");
                lblUpdateSettingReminderIshaa.setSummary(strStrReminderIshaa);

            }

          }

        };

        // Registered on the same file that onDestroy unregisters from. The field reference above
        // keeps the listener reachable, since SharedPreferences holds registered listeners only
        // weakly.
        getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(listener);

    }

}
