/*
 * Runs the app's main screen: it shows the prayer-times fragment, opens a grid bottom sheet of
 * feature screens, and launches those screens through one shared result launcher. That launcher's
 * callback steps a stored counter, reapplies the title from the language preference and reloads
 * the home fragment. The preference key "bahasaKey" picks titles, menus and screen variants
 * throughout: "1" and "3" select their own resources, and any other value selects English.
 * Interstitial ads are loaded on every resume, and iklan shows one when more than 30 seconds have
 * passed since the time it last stored. onCreate also starts a version check against a server
 * whose base URL comes from a native method. The toolbar offers the grid, settings, sharing a
 * rendered image of the times, and a home reload.
 */
package com.oblatra.addin.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.oblatra.addin.AppResources;
import com.oblatra.addin.db.KodDatabaseHandler;
import com.oblatra.addin.fragment.Kongsi;
import com.oblatra.addin.fragment.SplitWaktu;
import com.oblatra.addin.fragment.WaktuSolatFragment;
import com.oblatra.addin.retrofit.RegisterAPI;
import com.oblatra.addin.retrofit.ResultMenu;
import com.oblatra.addin.retrofit.Value;

import bottomsheet.BottomSheetGridDialog;
import bottomsheet.GridBottomSheetDialogBuilder;
import bottomsheetlistener.OnBottomSheetItemClickListener;
import bottomsheetstate.BottomSheetStateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Receives drawer events and bottom sheet item clicks. navItemIndex and CURRENT_TAG are static, so
 * every instance shares them, and a recreated activity sees the values the previous one wrote.
 */
public class MainActivity extends AppCompatActivity
        implements DrawerLayout.DrawerListener, OnBottomSheetItemClickListener {


    /**
     * Last image URI returned by the picker; it is set in the picker callback just before
     * OverlayGambarActivity is started.
     */
    private Uri selectedImageUri;

    // index to identify current nav menu item
    public static int navItemIndex = 0;
    // tags used to attach the fragments
    private static final String TAG_NOTIFICATIONS = "notifications";
    private static final String TAG_SETTINGS = "settings";
    private static final String TAG_MOVIES = "movies";
    private static final String TAG_PHOTOS = "photos";
    private static final String TAG_HOME = "home";
    /**
     * Tag given to the fragment transaction in loadHomeFragment; TAG_HOME is the only value
     * assigned to it in this class.
     */
    public static String CURRENT_TAG = TAG_HOME;
    /**
     * Bottom sheet behavior that is collapsed when the activity's own item listener fires and is
     * restored from the saved bundle after recreation.
     */
    private BottomSheetBehavior mBehavior;
    private BottomSheetGridDialog mBottomSheetDialog;
    /**
     * True while the grid dialog is open. onShowDialogGridClick sets it, an item click or a cancel
     * clears it, and it is saved under STATE_GRID so a recreated activity reopens the grid.
     */
    private boolean mShowingGridDialog;
    public static final String STATE_GRID = "state_grid";
    /**
     * Created in onCreate and read again in onOptionsItemSelected, so that menu handler depends on
     * onCreate having run first.
     */
    SplitWaktu splitWaktu;
    /**
     * Results of the two availability checks, taken once in onCreate; the other methods compute
     * their own local copies.
     */
    boolean gmsAvailable,hmsAvailable;
    /**
     * Entries from the version-check response; versiTerkini's callback replaces the whole list.
     */
    private List<ResultMenu> resultsMenu = new ArrayList<>();
    /**
     * Main-thread handler created in onCreate. loadHomeFragment posts through it, so it must exist
     * before the first loadHomeFragment call; onCreate assigns it before that call.
     */
    private Handler mHandler;
    String mCurrentPhotoPath;
    protected static final int SELECT_FILE = 2;
    protected static final int REQUEST_CAMERA = 1;
    /**
     * Request code for the storage request in askForPermission; it has the same value, 1, as
     * REQUEST_CAMERA.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 1;
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";


    static {
        // Loads the native library when the class is initialised, which statusTerkini needs before
        // it can be called. A missing library makes class loading fail with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }
    /**
     * Implemented in native code; versiTerkini uses its return value as the Retrofit base URL.
     */
    public native String statusTerkini();

    /**
     * Ad from the most recent load started in onResume. It is null until a load succeeds and is
     * set back to null when a load fails; iklan shows it only when it is non-null.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Launcher for the image picker. It is registered in onCreate, before the activity starts,
     * because the Activity Result API requires registration by then.
     */
    private ActivityResultLauncher photoPickerLauncher;

    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Whole days, hours (0-23) and minutes (0-59) between the stored ad time and now, all written
     * by iklan. diffSeconds is declared alongside them, but iklan keeps its seconds in a local
     * variable.
     */
    long diffDays ;
    long diffHours ;
    long diffMinutes ;
    long diffSeconds ;


    /**
     * Adds the permission to permissionsList when it is not yet granted. It returns false only
     * when the permission is missing and the system would show no rationale for it. A granted
     * permission returns true, and so does a missing one that has a rationale available. Example:
     * READ not granted and no rationale gives false and adds one list entry.
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            // Check for Rationale Option
            if (!shouldShowRequestPermissionRationale(permission))
                return false;
        }
        return true;
    }
    /**
     * Collects whichever storage permissions are still missing. If any are missing, it requests
     * them with REQUEST_CODE_ASK_PERMISSIONS and returns; the rationale branch and the plain
     * branch make the same request. Only when both permissions are already granted does it go
     * straight on to the photo picker.
     */
    private void askForPermission() {
        List<String> permissionsList = new ArrayList<>();
        List<String> permissionsNeeded = new ArrayList<String>();


        if (!addPermission(permissionsList, Manifest.permission.READ_EXTERNAL_STORAGE))
            permissionsNeeded.add("Read External");
        if (!addPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            permissionsNeeded.add("Write External");


        if (permissionsList.size() > 0) {
            if (permissionsNeeded.size() > 0) {
                // Need Rationale
                String message = permissionsNeeded.get(0);
                for (int i = 1; i < permissionsNeeded.size(); i++)
                    message = message + ", " + permissionsNeeded.get(i);
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                        REQUEST_CODE_ASK_PERMISSIONS);
                return;
            }
            requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                    REQUEST_CODE_ASK_PERMISSIONS);
            return;
        }
        // Reached only when permissionsList is empty, that is, when both storage permissions are
        // already granted.
        startPhotoPicker();

    }


    /**
     * Request code for the notification permission; onRequestPermissionsResult matches it in its
     * PERMISSION_REQUEST_CODE case.
     */
    final int PERMISSION_REQUEST_CODE = 112;

    /**
     * Asks for POST_NOTIFICATIONS only above API 32 (S_V2), because that runtime permission exists
     * from API 33. Any exception from the request is swallowed, so the caller carries on.
     */
    public void getNotificationPermission() {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, PERMISSION_REQUEST_CODE);

            }
        } catch (Exception e) {
        }
    }

    /**
     * Shared launcher for the feature screens, registered in a field initialiser so it exists
     * before the activity starts. Every result, whatever its code, steps the stored interstitial
     * counter up by one within "1" to "11"; for example, "4" becomes "5". A value of "11", or
     * anything else, is left unchanged.
     */
    ActivityResultLauncher startActivityIntent = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    KodDatabaseHandler db = new KodDatabaseHandler(getApplicationContext());
                    String dataPresent = db.getInterstitial();
                    if(dataPresent.equals("1")) {
                        db.updateInterstitial("2");
                    }else if(dataPresent.equals("2")) {
                        db.updateInterstitial("3");
                    }else if(dataPresent.equals("3")) {
                        db.updateInterstitial("4");
                    }else if(dataPresent.equals("4")) {
                        db.updateInterstitial("5");
                    }else if(dataPresent.equals("5")) {
                        db.updateInterstitial("6");
                    }else if(dataPresent.equals("6")) {
                        db.updateInterstitial("7");
                    }else if(dataPresent.equals("7")) {
                        db.updateInterstitial("8");
                    }else if(dataPresent.equals("8")) {
                        db.updateInterstitial("9");
                    }
                    else if(dataPresent.equals("9")) {
                        db.updateInterstitial("10");
                    }
                    else if(dataPresent.equals("10")) {
                        db.updateInterstitial("11");
                    }
                    // The title is reapplied from the current "bahasaKey" value on each return, so
                    // a language saved while the other screen was open appears here straight away.
                    SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                    String language = preference.getString("bahasaKey", "2");
                    if(language.equals("1")) {
                        getSupportActionBar().setTitle(AppResources.string.app_name_malay);
                    }else if(language.equals("3")) {
                        getSupportActionBar().setTitle(AppResources.string.app_name_indo);
                    }   else {
                        getSupportActionBar().setTitle(AppResources.string.app_name_english);
                    }
                    // invalidateOptionsMenu makes onPrepareOptionsMenu run again, which rechecks
                    // the location item against calculationKey. Then navigation state is reset to
                    // home and the prayer-times fragment is rebuilt.
                    invalidateOptionsMenu();
                    navItemIndex = 0;
                    CURRENT_TAG = TAG_HOME;
                    loadHomeFragment();
                }
            });



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_main);
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        // setSupportActionBar must come before the getSupportActionBar calls below, which would
        // otherwise return null.
        setSupportActionBar(toolbar);
        // This is the same API check that getNotificationPermission makes internally. The request
        // is made on every creation, including recreation after rotation.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            getNotificationPermission();

        }
        toolbar.setNavigationIcon(AppResources.drawable.ic_menu_white_24dp);
        getSupportActionBar().setElevation(0);

        // Only RESULT_OK with a non-null data URI opens OverlayGambarActivity. The "uri" extra is
        // a file path String when the MediaStore lookup succeeds (realPath true) and the original
        // Uri otherwise (realPath false). The receiver must therefore read realPath to know which
        // type to fetch.
        photoPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // Process the result.
                            Intent data = result.getData();
                            if (data != null) {
                                selectedImageUri = data.getData();
                                if (null != selectedImageUri) {

                                    Intent i = new Intent(MainActivity.this, OverlayGambarActivity.class);

                                    try {
                                        i.putExtra("uri", getRealPathFromURI(selectedImageUri));
                                        i.putExtra("realPath", true);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // Fallback after any exception from getRealPathFromURI,
                                        // such as a URI whose query returns no row.
                                        i.putExtra("uri", selectedImageUri);
                                        i.putExtra("realPath", false);

                                    }
                                    startActivity(i);
                                }

                            }
                        }
                    }
                });


        splitWaktu = new SplitWaktu(MainActivity.this);


        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(this);
        String language = preference.getString("bahasaKey", "2");
        if(language.equals("1")) {
            getSupportActionBar().setTitle(AppResources.string.app_name_malay);
        }else if(language.equals("3")) {
            getSupportActionBar().setTitle(AppResources.string.app_name_indo);
        } else {
            getSupportActionBar().setTitle(AppResources.string.app_name_english);
        }

        // Handler used for running delayed function in the next frame.
        mHandler = new Handler();
        // Both checks are taken once per instance and kept in the fields.
        hmsAvailable = splitWaktu.isHmsAvailable(this);
        gmsAvailable = splitWaktu.isGmsAvailable(this);
        // Loads the fragment on first creation only. After recreation the FragmentManager restores
        // the fragment itself, and loading again here would replace it.
        if (savedInstanceState == null) {
            navItemIndex = 0;
            CURRENT_TAG = TAG_HOME;
            loadHomeFragment();
        }

        // The version check runs on every creation, including configuration changes.
        versiTerkini();
    }

    // Opens the screen that belongs to the current navItemIndex
    private void getHomeFragment() {
        Intent intent = new Intent();
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(this);
        String language = preference.getString("bahasaKey", "2");
        boolean hmsAvailable = SplitWaktu.isHmsAvailable(this);
        boolean gmsAvailable = SplitWaktu.isGmsAvailable(this);
        // Each handled index opens one screen through startActivityIntent, so returning from it
        // triggers the counter step and home reload in that launcher's callback. Indexes 0, 2 and
        // any value above 14 fall to default and open nothing.
        switch (navItemIndex) {
            case 1:
                // When isHmsAvailable is true, the Qibla screen opens only if isGmsAvailable is
                // also true. When isHmsAvailable is false, the screen opens without checking
                // isGmsAvailable. Case 12 follows the same rule for the mosque screen.
                if (hmsAvailable) {
                    if (gmsAvailable) {
                        intent.setClass(this, QiblaActivity.class);
                        startActivityIntent.launch(intent);
                    }
                } else {
                    intent.setClass(this, QiblaActivity.class);
                    startActivityIntent.launch(intent);
                }
                break;
            case 3:
                intent.setClass(this, RamadhanActivity.class);
                startActivityIntent.launch(intent);
                break;
            case 4:
                // Languages "1" and "3" share the non-English screen; every other value, including
                // the default "2", uses the English one.
                if (language.equals("1") || language.equals("3")) {
                    intent.setClass(getApplicationContext(), DoaActivity.class);
                } else {
                    intent.setClass(getApplicationContext(), DoaEnglishActivity.class);
                }
                startActivityIntent.launch(intent);
                break;
            case 5:
                intent.setClass(this, TasbihActivity.class);
                startActivityIntent.launch(intent);
                break;
            case 6:
                if (language.equals("1") || language.equals("3")) {
                    intent.setClass(getApplicationContext(), AsmaActivity.class);
                } else {
                    intent.setClass(getApplicationContext(), AsmaEnglishActivity.class);
                }
                startActivityIntent.launch(intent);
                break;
            case 7:
                intent.setClass(this, AngleActivity.class);
                startActivityIntent.launch(intent);
                break;
            case 8:
                intent.setClass(this, RasulActivity.class);
                startActivityIntent.launch(intent);
                break;
            case 9:
                intent.setClass(this, SolatSunatActivity.class);
                startActivityIntent.launch(intent);
                break;
            case 10:
                intent.setClass(this, TaqwimActivity.class);
                startActivityIntent.launch(intent);
                break;
            case 11:
                intent.setClass(this, TadabburActivity.class);
                startActivityIntent.launch(intent);
                break;
            case 12:
                if (hmsAvailable) {
                    if (gmsAvailable) {
                        intent.setClass(this, MasjidActivity.class);
                        startActivityIntent.launch(intent);
                    }
                } else {
                    intent.setClass(this, MasjidActivity.class);
                    startActivityIntent.launch(intent);
                }
                break;
            case 13:
                // Opens this package's store listing with plain startActivity instead of the
                // launcher, so returning neither steps the counter nor reloads the fragment.
                // NO_HISTORY keeps the store page off the back stack, and MULTIPLE_TASK with
                // NEW_DOCUMENT opens it in a separate task.
                String link = "market://details?id=" + getPackageName();
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                startActivity(marketIntent);
                break;
            case 14:
                intent.setClass(this, AlMathuratMainActivity.class);
                startActivityIntent.launch(intent);
                break;
            default:
                break;
        }
    }

    //Load the sideMenu fragments
    private void loadHomeFragment() {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
        String language = preference.getString("bahasaKey", "2");

        // Using a runnable, the fragment is loaded with cross fade effect
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                // update the main content by replacing fragments
                Fragment fragment = new WaktuSolatFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // Set custom animation for fragment transaction
                fragmentTransaction.setCustomAnimations(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out);
                // replace removes whatever fragment is in the frame container, so repeated calls
                // leave a single WaktuSolatFragment tagged with CURRENT_TAG.
                fragmentTransaction.replace(AppResources.id.frame, fragment, CURRENT_TAG);
                // This runs later from the handler queue, possibly after state has been saved,
                // when a plain commit would throw IllegalStateException. commitAllowingStateLoss
                // avoids that, at the cost that the change can be lost if the activity is then
                // recreated.
                fragmentTransaction.commitAllowingStateLoss();
            }
        };

        // Add the fragment transaction to the message queue
        mHandler.post(mPendingRunnable);
        // Runs immediately, before the posted transaction, so the options menu is rebuilt without
        // waiting for the fragment swap.
        invalidateOptionsMenu();

    }
    /**
     * Starts an asynchronous load using the ad unit id from resources. mInterstitialAd changes
     * only inside the callback, so an iklan call made before the load finishes uses the previous
     * ad or none.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(AppResources.string.fullscreen_admob_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                loadAdError.getMessage();
                mInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new load starts on each resume, so returning from a launched screen replaces the ad
        // object once that load completes.
        loadInterstitialAd();

    }

    @Override
    public void onBottomSheetItemClick(MenuItem item) {
        // Collapses the bottom sheet for clicks from sheets that use the activity as their
        // listener; the grid dialog uses its own listener below.
        mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save grid visibility
        outState.putBoolean(STATE_GRID, mShowingGridDialog);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Called only when there is saved state, after onStart. The bottom sheet state is restored
        // first, and the grid is then rebuilt if STATE_GRID was true.
        super.onRestoreInstanceState(savedInstanceState);
        // Restore state of bottom sheet behavior.
        BottomSheetStateUtils.restoreState(savedInstanceState, mBehavior);
        // Read grid state, if grid dialog was visible before rotation, launch
        // it via the onShowDialogGridClick() method.
        if (savedInstanceState.getBoolean(STATE_GRID)) {
            onShowDialogGridClick();
        }
    }




    /**
     * Builds and shows the grid of feature screens. The menu resource follows the language: "1"
     * gives the Malay grid, "3" the Indonesian grid, and anything else the English grid. Any
     * existing dialog is dismissed first, so at most one grid is on screen. mShowingGridDialog
     * stays true from here until an item is clicked or the sheet is cancelled.
     */
    public void onShowDialogGridClick() {


        SharedPreferences preference=PreferenceManager.getDefaultSharedPreferences(this);
        String language=preference.getString("bahasaKey", "2");
        // Both availability values are read when the dialog is built; the click listener uses
        // these captured values, not fresh checks.
        boolean hmsAvailable = SplitWaktu.isHmsAvailable(this);
        boolean gmsAvailable = SplitWaktu.isGmsAvailable(this);
        int menuResId = AppResources.menu.menu_bottom_grid_sheet_english;

        if (language.equals("1")) {
            menuResId = AppResources.menu.menu_bottom_grid_sheet;
        } else if (language.equals("3")) {
            menuResId = AppResources.menu.menu_bottom_grid_sheet_indo;
        }

        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
        }

        // build the bottom sheet with grid.
        mShowingGridDialog = true;
        mBottomSheetDialog = new GridBottomSheetDialogBuilder(this, AppResources.style.AppTheme_BottomSheetDialog)
                .setDisplayMode(0)
                .setMenu(menuResId)
                .expandOnStart(true)
                .setItemClickListener(new OnBottomSheetItemClickListener() {
                    @Override
                    public void onBottomSheetItemClick(@NonNull MenuItem item) {
                        // The item id selects the screen, and each id is tested with its own if
                        // rather than else-if. Every branch except the prayer-times one calls
                        // iklan right after launching its screen. All launches go through
                        // startActivityIntent, so returning triggers its callback.
                        int _id = item.getItemId();
                        SharedPreferences preference=PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                        String language=preference.getString("bahasaKey", "2");

                        if( _id == AppResources.id.menu_waktu_solat) {
                            Intent i = new Intent();
                            i.setClass(getApplicationContext(), WaktuSolatActivity.class);
                            startActivityIntent.launch(i);

                        }
                        if( _id == AppResources.id.menu_mathurat) {
                            Intent i = new Intent();
                            i.setClass(getApplicationContext(), AlMathuratMainActivity.class);
                            startActivityIntent.launch(i);
                            iklan();
                        }
                        if( _id == AppResources.id.menu_kalkulator) {
                            Intent i = new Intent();
                            i.setClass(getApplicationContext(), KalkulatorKhatamActivity.class);
                            startActivityIntent.launch(i);
                            iklan();
                        } if( _id == AppResources.id.menu_log_solat) {
                            Intent i = new Intent();
                            i.setClass(getApplicationContext(), TrakerSolatActivity.class);
                            startActivityIntent.launch(i);
                            iklan();
                        }  if( _id == AppResources.id.menu_log_puasa) {
                            Intent i = new Intent();
                            i.setClass(getApplicationContext(), CalendarTrakerPuasaActivity.class);
                            // The tracker screen receives "solat_apa" set to "2".
                            i.putExtra("solat_apa", "2");
                            startActivityIntent.launch(i);
                            iklan();
                        }
                        // On API 26 (O) and lower this item opens KalkulatorKhatamActivity; newer
                        // versions open UmurActivity.
                        if( _id == AppResources.id.menu_tarikh_lahir) {
                            if (Build.VERSION.SDK_INT <=  Build.VERSION_CODES.O) {
                                Intent i = new Intent();
                                i.setClass(getApplicationContext(), KalkulatorKhatamActivity.class);
                                startActivityIntent.launch(i);
                                iklan();
                            } else {
                                Intent i = new Intent();
                                i.setClass(getApplicationContext(), UmurActivity.class);
                                startActivityIntent.launch(i);
                                iklan();
                            }
                        }
                        if( _id == AppResources.id.menu_masjid) {
                            if (hmsAvailable) {
                                if (gmsAvailable) {
                                    Intent i = new Intent();
                                    i.setClass(getApplicationContext(), MasjidActivity.class);
                                    startActivityIntent.launch(i);
                                    iklan();
                                }
                            } else {
                                Intent i = new Intent();
                                i.setClass(getApplicationContext(), MasjidActivity.class);
                                startActivityIntent.launch(i);
                                iklan();
                            }
                        }if( _id == AppResources.id.menu_asma) {
                            Intent i = new Intent();
                            if (language.equals("1") || language.equals("3")) {
                                i.setClass(getApplicationContext(), AsmaActivity.class);
                            } else {
                                i.setClass(getApplicationContext(), AsmaEnglishActivity.class);
                            }
                            startActivityIntent.launch(i);
                            iklan();
                        } if( _id == AppResources.id.menu_solat_sunat) {
                            Intent i = new Intent();
                            i.setClass(getApplicationContext(), SolatSunatActivity.class);
                            startActivityIntent.launch(i);
                            iklan();
                        } if( _id == AppResources.id.menu_malaikat) {
                            Intent i = new Intent();
                            i.setClass(getApplicationContext(), AngleActivity.class);
                            startActivityIntent.launch(i);
                            iklan();
                        } if( _id == AppResources.id.menu_rasul) {
                            Intent i = new Intent();
                            i.setClass(getApplicationContext(), RasulActivity.class);
                            startActivityIntent.launch(i);
                            iklan();
                        } if( _id == AppResources.id.menu_ramadhan) {
                            Intent i = new Intent();
                            i.setClass(getApplicationContext(), RamadhanActivity.class);
                            startActivityIntent.launch(i);
                            iklan();
                        } if( _id == AppResources.id.menu_doa) {
                            Intent i = new Intent();
                            if (language.equals("1") || language.equals("3")) {
                                i.setClass(getApplicationContext(), DoaActivity.class);
                            } else {
                                i.setClass(getApplicationContext(), DoaEnglishActivity.class);
                            }
                            startActivityIntent.launch(i);
                            iklan();
                        } if( _id == AppResources.id.menu_taqwim) {
                            Intent i = new Intent();
                            i.setClass(getApplicationContext(), TaqwimActivity.class);
                            startActivityIntent.launch(i);
                            iklan();
                        } if( _id == AppResources.id.menu_tazkirah) {
                            Intent i = new Intent();
                            i.setClass(getApplicationContext(), TadabburActivity.class);
                            startActivityIntent.launch(i);
                            iklan();
                        } if( _id == AppResources.id.menu_tasbih) {
                            Intent i = new Intent();
                            i.setClass(getApplicationContext(), TasbihActivity.class);
                            startActivityIntent.launch(i);
                            iklan();
                        } if( _id == AppResources.id.menu_qibla) {
                            if (hmsAvailable) {
                                if (gmsAvailable) {
                                    Intent i = new Intent();
                                    i.setClass(getApplicationContext(), QiblaActivity.class);
                                    startActivityIntent.launch(i);
                                    iklan();
                                }
                            } else {
                                Intent i = new Intent();
                                i.setClass(getApplicationContext(), QiblaActivity.class);
                                startActivityIntent.launch(i);
                                iklan();
                            }
                        }
                        // Cleared after any click, including one that matched no branch, so a
                        // later state save does not reopen the grid.
                        mShowingGridDialog = false;
                    }
                })
                .createDialog();
        // Closing the sheet by back press or an outside tap also clears the flag, just as the
        // click path does.
        mBottomSheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mShowingGridDialog = false;
            }
        });
        mBottomSheetDialog.show();


    }

    // Shows the interstitial ad when more than 30 seconds passed since the stored time
    public void iklan() {
        KodDatabaseHandler db = new KodDatabaseHandler(getApplicationContext());

        String dataPresent = db.getInterstitial();
        String date_from_db =db.getInterstitialDate();
        // The stored value should match "dd-MM-yyyy HH:mm:ss". A value without a space has no time
        // part, so " 00:00:00" is appended and written back before parsing; the time pattern then
        // reads it as midnight.
        String[] arrOfStr = date_from_db.split(" ");

        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
        String currentDateandTime = sdf.format(new Date());
        if(arrOfStr.length < 2){
            date_from_db +=" 00:00:00";
            db.updateInterstitialDate(date_from_db);
        }
        try {
            Date d1 = simpleDateFormat.parse(date_from_db);
            Date d2 =  simpleDateFormat.parse(currentDateandTime);

            // The millisecond gap is divided down to whole seconds. Example: stored 10:00:00 and
            // now 10:00:45 on the same day give 45 seconds, which is above 30, so the ad branch
            // runs. Now at 10:00:20 gives 20 seconds, and nothing is shown.
            long difference_In_Seconds
                    = (d2.getTime() - d1.getTime())
                    / 1000;

            // These are components of the same gap. For 3,725,000 ms, minutes are 62 % 60 = 2,
            // hours are 1 % 24 = 1, and days are 0.
            diffMinutes
                    = (d2.getTime() - d1.getTime())
                    / (1000 * 60)
                    % 60;

            diffHours
                    = (d2.getTime() - d1.getTime())
                    / (1000 * 60 * 60)
                    % 24;

            diffDays
                    = (d2.getTime()
                    - d1.getTime())
                    / (1000 * 60 * 60 * 24);

            if(difference_In_Seconds >30) {
                db.updateInterstitial("2");
                db.updateInterstitialDate(currentDateandTime);
                // The ad is shown only if a load has completed. The stored time and counter are
                // reset either way once the threshold has been passed.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(MainActivity.this);
                }
                db.updateInterstitialDate(currentDateandTime);
                db.updateInterstitial("2");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Whenever execution reaches here, including after a parse failure, the time is set to now
        // and the counter to "2". The 30-second window therefore counts from when the previous
        // call passed this point.
        db.updateInterstitialDate(currentDateandTime);
        db.updateInterstitial("2");
        db.close();

    }


    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Broadcasts action "unique_name" with message "iklan" when the drawer opens. The close
        // handler sends "bukaiklan", so a receiver registered for that action can tell the two
        // events apart.
        Intent intent = new Intent("unique_name");
        intent.putExtra("message", "iklan");
        sendBroadcast(intent);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        Intent intent = new Intent("unique_name");
        intent.putExtra("message", "bukaiklan");
        sendBroadcast(intent);

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(AppResources.menu.main, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Dismissing the grid here avoids a leaked-window error when the activity is destroyed
        // while the grid is open.
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the toolbar navigation icon set in onCreate; here it opens the grid
        // instead of navigating up.
        if (id == android.R.id.home) {
            onShowDialogGridClick();
            return true;
        }
        if (id == AppResources.id.action_settings) {
            boolean hmsAvailable = splitWaktu.isHmsAvailable(this);
            boolean gmsAvailable = splitWaktu.isGmsAvailable(this);

            // Settings opens only when isGmsAvailable is true; otherwise the item is consumed and
            // nothing happens.
            if (gmsAvailable ) {
                Intent intent = new Intent();
                intent.setClass(getBaseContext(), SettingActivity.class);
                startActivityIntent.launch(intent);

            }
            return true;
        }
        if (id == AppResources.id.action_share) {
            sharePopupMenu();
            return true;
        }
        // Reloads the home fragment. This item is visible only when calculationKey is something
        // other than "1", "9" or "10".
        if (id == AppResources.id.action_location) {
            loadHomeFragment();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        SharedPreferences preference=PreferenceManager.getDefaultSharedPreferences(this);
        String calculationKey=preference.getString("calculationKey", "1");

        // Hidden for calculationKey "1", "9" and "10" and shown for any other value. With nothing
        // stored, the default "1" hides it.
        if( calculationKey.equals("1") || calculationKey.equals("10") || calculationKey.equals("9")) {
            menu.findItem(AppResources.id.action_location).setVisible(false);
        }else{
            menu.findItem(AppResources.id.action_location).setVisible(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // setCancelable(false) makes back presses and outside taps do nothing, so only the two
        // buttons close this dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Exit ?");

        builder.setMessage(Html.fromHtml("<font color='#212121'>Are you sure want to exit ? </b></font><br>"));


        builder.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Goes to the home screen and moves this task to the back instead of
                        // finishing, so the activity stays in memory and resumes as it was.
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        moveTaskToBack(true);
                    }
                });

        builder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builder.show();
    }


    private void versiTerkini() {
        SharedPreferences preference=PreferenceManager.getDefaultSharedPreferences(this);
        String language=preference.getString("bahasaKey", "2");

        // Installed version number that each server entry is compared against. An entry whose
        // flag_info_my parses to a larger number triggers the update dialog: 192 shows it, 191
        // does not.
        int versionCode = 191;
        // Retrofit requires this base URL to end with "/"; otherwise build throws
        // IllegalArgumentException.
        String url = statusTerkini();
        Retrofit adapter = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RegisterAPI api = adapter.create(RegisterAPI.class);
        Call<Value> checkupdate = api.versiTerkiniApp("a", "b");

        // enqueue runs the request off the main thread and delivers the callbacks on it, so the
        // dialogs below can be shown directly.
        checkupdate.enqueue(new Callback<Value>() {
            @Override
            public void onResponse(Call<Value> call, Response<Value> response) {
                // Response Success or Fail
                if(response.isSuccessful()) {
                    resultsMenu = response.body().getResultMenu();
                    // Every entry newer than versionCode shows its own dialog, so several matching
                    // entries stack several dialogs. flag_info_my must be decimal integer text, or
                    // parseInt throws NumberFormatException.
                    for (int i = 0; i < resultsMenu.size(); i++) {
                        ResultMenu m = resultsMenu.get(i);
                        if(versionCode < Integer.parseInt(m.getFlag_info_my())) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                            builder.setCancelable(false);
                            if(language.equals("1")) {
                                builder.setMessage(Html.fromHtml("<font color='#212121'>Versi baru tersedia, untuk memanfaatkan ciri-ciri terkini sila kemas kini sekarang </b></font><br>"));

                            }else if(language.equals("3")) {
                                builder.setMessage(Html.fromHtml("<font color='#212121'>Versi baru tersedia, untuk menggunakan fitur terbaru, perbarui sekarang </b></font><br>"));

                            } else {
                                builder.setMessage(Html.fromHtml("<font color='#212121'>A new version is available, to make use of the latest features please update now </b></font><br>"));
                            }
                            builder.setPositiveButton(
                                    "UPDATE",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            String link ="market://details?id="+getPackageName();
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                                            startActivity(intent);
                                        }
                                    });

                            // When flag_iklaneka_my equals "SEGERA", no CLOSE button is added.
                            // Together with setCancelable(false), UPDATE is then the only button.
                            if(!m.getFlag_iklaneka_my().equals("SEGERA")) {
                                builder.setNegativeButton(
                                        "CLOSE",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        });
                            }
                            builder.show();
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<Value> call, Throwable t) {
            }
        });
    }

    /**
     * Returns the DATA column of the first row for the given URI. A missing cursor or an empty
     * result surfaces as an exception, which the picker callback catches to fall back to the raw
     * Uri. The finally block closes the cursor on both success and failure.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        try {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(idx);
        } finally {
            cursor.close();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        // PERMISSION_REQUEST_CODE only reads the first grant result, and 99 handles a location
        // grant. Any other request code reaches default and does nothing.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0) {
                    boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                }
                break;

            case 99:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // On grant, the activity finishes and restarts with its own intent, so it is
                    // rebuilt with location access in place.
                    if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        finish();
                        startActivity(getIntent());
                    }

                } else {
                    // For a denied or empty result, a non-cancelable dialog appears whose single
                    // button opens this app's system details page, where the permission can be
                    // granted by hand.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(false);
                    builder.setTitle("Permission - Location");
                    builder.setMessage(Html.fromHtml("<font color='#212121'>Permission was denied, but is needed for core functionality. </b></font><br>"));
                    builder.setPositiveButton("Settings",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            });
                    builder.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * ACTION_PICK on external image content; the result arrives in the photoPickerLauncher
     * callback set up in onCreate.
     */
    private void startPhotoPicker() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        photoPickerLauncher.launch(photoPickerIntent);


    }




    /**
     * Opens an email chooser prefilled with a recipient, a subject and a device report. The report
     * carries the OS version, app versionName, brand, model and manufacturer. The stored
     * calculation and download settings are added only when calculationKey is "1", "9" or "10". If
     * the package lookup fails, body stays null and the mail has no text.
     */
    public void sendFeedback(Context context) {
        SharedPreferences preference= PreferenceManager.getDefaultSharedPreferences(this);
        String calculationKey=preference.getString("calculationKey", "1");

        String downloadType=preference.getString("downloadType", "NA");
        String downloadTypeIndo=preference.getString("downloadTypeIndo", "NA");
        String downloadTypeLondon=preference.getString("downloadTypeLondon", "NA");
        String downloadTypeIndoKota=preference.getString("downloadTypeIndoKota", "NA");
        String downloadTypeZon=preference.getString("downloadTypeZon", "NA");

        // Values are joined with commas, and any missing key shows "NA". With nothing stored, this
        // gives "1, NA, NA, NA, NA, NA, NA".
        String calc = calculationKey+", "+downloadType+", "+downloadTypeIndo+", "+downloadTypeIndoKota+", "+downloadTypeLondon+", "+downloadTypeIndoKota +", "+downloadTypeZon;
        String body = null;
        try {
            body = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (calculationKey.equals("1") || calculationKey.equals("9") || calculationKey.equals("10")) {
                body = "\n\n-----------------------------\nPlease don't remove this information\n Calculation : "+calc+"\n Device OS: Android \n Device OS version: " +
                        Build.VERSION.RELEASE + "\n App Version: " + body + "\n Device Brand: " + Build.BRAND + "\n Device Model: " + Build.MODEL
                        + "\n Device Manufacturer: " + Build.MANUFACTURER;
            } else {
                body = "\n\n-----------------------------\nPlease don't remove this information\n Device OS: Android \n Device OS version: " +
                        Build.VERSION.RELEASE + "\n App Version: " + body + "\n Device Brand: " + Build.BRAND + "\n Device Model: " + Build.MODEL
                        + "\n Device Manufacturer: " + Build.MANUFACTURER;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        String[] recipients = new String[]{"support@mail.example"};
        // The message/rfc822 type narrows the chooser to apps that handle email.
        sendIntent.setType("message/rfc822");
        sendIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Addin - Send from app");
        sendIntent.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(Intent.createChooser(sendIntent, context.getString(AppResources.string.choose_email_client)));
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. The view must already be
     * laid out, because a zero width or height makes createBitmap throw IllegalArgumentException.
     */
    public Bitmap viewToBitmap(View view) {
        Bitmap bmp= Bitmap.createBitmap(view.getWidth(),view.getHeight(),Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bmp));
        return bmp;
    }

    /**
     * Fills the share layout's text views with the current times, date and location from Kongsi,
     * then renders fr_frame to a PNG in the cache directory. The image is offered through a
     * chooser, with a store link and hashtags as the text.
     */
    private void sharePopupMenu() {
        Kongsi k = new Kongsi();
        String imsak  =k.getWaktuImsak();
        String subuh  =k.getWaktuSubuh();
        String syuruk  =k.getWaktuSyuruk();
        String zohor =k.getWaktuZohor();
        String asar =k.getWaktuAsar();
        String maghrib   =k.getWaktuMaghrib();
        String isyak  =k.getWaktuIsyak();
        String tarikh = k.getMasehiHijrah();
        String method = k.getMethodCalculation();
        String txtLocation = k.getMethodLokasi();
        ((TextView)findViewById(AppResources.id.txt_location)).setText(txtLocation);
        ((TextView)findViewById(AppResources.id.titleId)).setText(tarikh);
        ((TextView)findViewById(AppResources.id.imsak)).setText(imsak);
        ((TextView)findViewById(AppResources.id.subuh)).setText(subuh);
        ((TextView)findViewById(AppResources.id.syuruk)).setText(syuruk);
        ((TextView)findViewById(AppResources.id.zohor)).setText(zohor);
        ((TextView)findViewById(AppResources.id.asar)).setText(asar);
        ((TextView)findViewById(AppResources.id.maghrib)).setText(maghrib);
        ((TextView)findViewById(AppResources.id.isyak)).setText(isyak);

        // Rendering happens after the setText calls, so the bitmap shows the new values. These ids
        // are looked up in the activity layout, so fr_frame and the text views must be present
        // there.
        Bitmap bitmap = viewToBitmap((FrameLayout)findViewById(AppResources.id.fr_frame));
        String url = "https://play.google.com/store/apps/details?id=com.oblatra.addin";
        try {
            //Write file
            File mFolder = new File(getCacheDir(), "/");
            mFolder.mkdirs();
            // The file name is the same every time, so each share overwrites the previous image.
            String filename = "waktu_solat_addin.png";

            FileOutputStream stream = new FileOutputStream(mFolder + "/"+
                    filename);

            //Compress bitmap
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

            //Close stream
            stream.close();
        } catch (IOException e) {
            //catch the exception
            e.printStackTrace();
        }

        // This runs even if writing failed, in which case an earlier image, or a missing file, is
        // shared.
        File filePath = new File(getCacheDir(), "/");
        File newFile = new File(filePath, "waktu_solat_addin.png");
        Intent shareIntent = new Intent();

        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The authority must match the FileProvider declared in the manifest, and the cache path
        // must be covered by its path configuration; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri apkURI = FileProvider.getUriForFile(
                this,
                "com.oblatra.addin.provider", newFile);

        shareIntent.setDataAndType(
                apkURI, getContentResolver().getType(apkURI));
        shareIntent.setType("*/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The image goes to the receiving app as EXTRA_STREAM, and the read grant lets that app
        // open the content URI.
        shareIntent.putExtra(Intent.EXTRA_STREAM, apkURI);
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                "  "+url+" #waktusolat #prayertimes ");
        startActivity(Intent.createChooser(shareIntent, "Share using?"));

    }


}
