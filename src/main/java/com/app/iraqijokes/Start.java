/*
 * Runs the start screen: a grid of eight section labels, a checkbox whose state is saved, an
 * options menu, and banner and interstitial ads. onCreate sets the Arabic locale and right-to-left
 * layout, creates the banner, requests an interstitial, fills the counts and binds the grid to
 * StartAdapter. onResume repeats the interstitial request and the count refresh, then rebinds the
 * grid so counts changed on other screens show up. The counts come from the lengths of item arrays
 * in other section classes and from the number of entries in each section's SharedPreferences
 * file. They are kept in two static lists, in the same order as the grid labels.
 */
package com.app.iraqijokes;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Locale;

public class Start extends AppCompatActivity {

    /**
     * Created in onCreate and then paused, resumed and destroyed along with the activity
     * lifecycle.
     */
    private AdView bannerAd;
    private FrameLayout adContainer;
    /**
     * Null whenever no interstitial is ready to show; set by the load callback and cleared once an
     * ad shows or fails to show.
     */
    private InterstitialAd interstitialAd;

    GridView startGrid;
    CheckBox startCheckBox;

    SharedPreferences startPrefs;

    StartAdapter startAdapter;

    /**
     * Static, so these values outlive any single Start instance; only refreshCounts writes them.
     */
    static int jokeCount, darmyCount, shaerCount, amthalCount, userDataCount, messejateCount, puzzelsCount;
    static ArrayList<Integer> sectionCounts = new ArrayList<Integer>();
    /**
     * 1 when the checkbox is ticked and 0 otherwise, mirroring the IRAQIJOKES_START preference.
     */
    static int startChecked;

    static int jokesPrefsCount, darmyPrefsCount, shaerPrefsCount, amthalPrefsCount, messejatePrefsCount, userDataPrefsCount, puzzelsPrefsCount;
    static ArrayList<Integer> prefsCounts = new ArrayList<Integer>();

    /**
     * Converts the screen width from pixels to density-independent units for the adaptive banner,
     * for example 1080 px at density 3.0 gives 360; the int cast drops any fraction.
     */
    private AdSize computeAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Shows a fixed text message with a single button that only dismisses the dialog.
     */
    private void showInfoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("الاضافات:\n\n- اصلاحات برمجية.\n\n\n- نكت جديدة\n\n" + "نسخة التطبيق : 9.3");
        builder.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = computeAdSize();
        // The banner size has to be set before loadAd is called.
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
    }

    /**
     * Sends a plain-text share message with the app name as subject through the system chooser, so
     * the user picks the target app.
     */
    private void shareApp() {

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, this.getString(R.string.app_name));
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\n" + "جرب تطبيق نكت عراقية " + "\n\n" + "https://play.google.com/store/apps/details?id=com.app.iraqijokes" + " \n\n");
        startActivity(Intent.createChooser(sharingIntent, "مشاركة التطبيق بواسطة"));
    }

    /**
     * Rebuilds both static count lists from scratch, with eight entries each at matching indices.
     */
    public void refreshCounts() {

        // Both lists are always filled together, so checking one is enough; clearing them stops
        // repeated calls from onCreate and onResume growing them past eight entries.
        if (!sectionCounts.isEmpty()) {
            sectionCounts.clear();
            prefsCounts.clear();
        }

        SharedPreferences prefsUserData = getSharedPreferences("PREFS_USERDATAL", Context.MODE_PRIVATE);
        SharedPreferences prefsJokes = getSharedPreferences("PREFS_IRAQIJOKES", Context.MODE_PRIVATE);
        SharedPreferences prefsDarmy = getSharedPreferences("PREFS_IRAQIDARMY", Context.MODE_PRIVATE);
        SharedPreferences prefsShaer = getSharedPreferences("PREFS_IRAQISHAER", Context.MODE_PRIVATE);
        SharedPreferences prefsAmthal = getSharedPreferences("PREFS_IRAQIAMTHAL", Context.MODE_PRIVATE);
        SharedPreferences prefsMessejate = getSharedPreferences("PREFS_IRAQIMESSEJATE", Context.MODE_PRIVATE);
        SharedPreferences prefsPuzzels = getSharedPreferences("PREFS_IRAQIPUZZELS", Context.MODE_PRIVATE);
        // Section sizes come from the lengths of arrays held by other classes; the puzzle count
        // uses the length of its answers array.
        jokeCount = joke.allItems.length;
        darmyCount = Darmy.allItems.length;
        shaerCount = Shaer.allItems.length;
        amthalCount = Amthal.allItems.length;
        messejateCount = Messejate.allItems.length;
        puzzelsCount = Puzzels.answers.length;

        // UserArea stores one entry per saved item in this file, so the entry count equals the
        // number of saved items.
        userDataCount = prefsUserData.getAll().size();
        jokesPrefsCount = prefsJokes.getAll().size();
        darmyPrefsCount = prefsDarmy.getAll().size();
        shaerPrefsCount = prefsShaer.getAll().size();
        amthalPrefsCount = prefsAmthal.getAll().size();
        messejatePrefsCount = prefsMessejate.getAll().size();
        puzzelsPrefsCount = prefsPuzzels.getAll().size();
        // Reads the same file again, so this always equals userDataCount.
        userDataPrefsCount = prefsUserData.getAll().size();

        // The order here must match the label order built in onCreate: jokes, darmy, shaer,
        // amthal, messages, puzzles, stories, then the user's saved items.
        sectionCounts.add(jokeCount);
        sectionCounts.add(darmyCount);
        sectionCounts.add(shaerCount);
        sectionCounts.add(amthalCount);
        sectionCounts.add(messejateCount);
        sectionCounts.add(puzzelsCount);
        // the stories section has a fixed count
        sectionCounts.add(70);
        sectionCounts.add(userDataCount);

        prefsCounts.add(jokesPrefsCount);
        prefsCounts.add(darmyPrefsCount);
        prefsCounts.add(shaerPrefsCount);
        prefsCounts.add(amthalPrefsCount);
        prefsCounts.add(messejatePrefsCount);
        prefsCounts.add(puzzelsPrefsCount);
        // The stories slot gets the same fixed 70 here, so both lists keep eight entries at
        // matching indices.
        prefsCounts.add(70);
        prefsCounts.add(userDataPrefsCount);
    }

    /**
     * Loading is asynchronous; on failure the field stays null and the menu opens ScreenShot
     * directly. When calls overlap, the last ad to arrive overwrites the field.
     */
    public void loadInterstitialAd() {
        InterstitialAd.load(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // With an ad ready, the menu tap shows the ad, and ScreenShot
                                // opens only after the ad is closed.
                                Intent nIntent = new Intent(Start.this, ScreenShot.class);
                                startActivity(nIntent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // The tap still opens ScreenShot, as on dismissal.
                                interstitialAd = null;
                                onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Cleared so the same ad is not shown twice; onResume requests a
                                // new one when the user comes back.
                                interstitialAd = null;
                            }
                        });
                    }
                });
    }


    /**
     * Because super is not called, the back button never finishes this screen.
     */
    @Override
    public void onBackPressed() {
        // go to the home screen instead of closing the activity
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(homeIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the default locale for the whole process, not just this activity.
        Locale locale = new Locale("ar");
        Locale.setDefault(locale);

        setContentView(R.layout.activity_start);
        // Layout direction can only be set from API 17 onward, so older devices keep the default
        // direction.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
            this.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);


        // The completion listener is empty, and the ad loads below start without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainer = findViewById(R.id.ad_view_container);

        // The banner is built in code with its unit id and placed in the layout container before
        // any load.
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainer.addView(bannerAd);

        loadBannerAd();
        loadInterstitialAd();

        // Fills the static lists before the grid adapter is created below.
        refreshCounts();

        startCheckBox = findViewById(R.id.checkbox1);

        Resources system = Resources.getSystem();
        int id = system.getIdentifier("btn_check_holo_light", "drawable", "android");
        startCheckBox.setButtonDrawable(id);


        startPrefs = getSharedPreferences("IRAQIJOKES_R", Context.MODE_PRIVATE);
        // Defaults to 0, so the box starts unticked on first launch.
        startChecked = startPrefs.getInt("IRAQIJOKES_START", 0);
        if (startChecked == 1) {
            startCheckBox.setChecked(true);
        } else {
            startCheckBox.setChecked(false);
        }

        startCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SharedPreferences.Editor prefsEditor;
                if (compoundButton.isChecked()) {
                    prefsEditor = startPrefs.edit();
                    prefsEditor.putInt("IRAQIJOKES_START", 1);
                } else {
                    prefsEditor = startPrefs.edit();
                    prefsEditor.putInt("IRAQIJOKES_START", 0);
                }
                prefsEditor.apply();
                // apply updates the in-memory preferences at once, so this read already returns
                // the value just written.
                startChecked = startPrefs.getInt("IRAQIJOKES_START", 0);
            }
        });

        // These eight labels line up index by index with sectionCounts and prefsCounts.
        ArrayList<String> startItems = new ArrayList<String>();
        startItems.add("النكت");
        startItems.add("الدارميات");
        startItems.add("الابوذيات");
        startItems.add("امثال شعبية");
        startItems.add("الرسائل");
        startItems.add("الالغاز");
        startItems.add("القصص");
        startItems.add("المحفظة");

        startGrid = findViewById(R.id.gridstart);
        startAdapter = new StartAdapter(this, startItems);
        startGrid.setAdapter(startAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.start_menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.send) {
            shareApp();
        } else if (itemId == R.id.info_start) {
            showInfoDialog();
        }
        else if (itemId == R.id.goto_screenshot) {
            // Falls back to opening ScreenShot directly when no interstitial has loaded.
            if (interstitialAd != null) {
                interstitialAd.show(Start.this);
            } else {
                Intent intent = new Intent(Start.this, ScreenShot.class);
                startActivity(intent);
            }
        }
        // Every item, including the handled ones, returns the result from super.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {

        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    /**
     * Also runs right after onCreate, so at launch the interstitial is requested twice and the
     * counts are built twice; refreshCounts clears the lists first.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }

        loadInterstitialAd();
        refreshCounts();
        // Notifying the adapter, invalidating the views and setting the adapter again forces the
        // grid to redraw with the fresh counts.
        startAdapter.notifyDataSetChanged();
        startGrid.invalidateViews();
        startGrid.setAdapter(startAdapter);
    }
}
