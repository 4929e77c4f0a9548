/*
 * Lists the saved favorites of one of six content sections, chosen by the static section value,
 * under an adaptive banner ad. onCreate sets up the right-to-left window and the banner, then
 * loadSavedJokes rebuilds that section's favorites list from its own preferences file and stores a
 * new LikedAdapter in the static adapter field, which the grid then shows. Last, the title is
 * picked from section. adapter and gridView are static, so code outside an instance can reach the
 * current list and view.
 */
package com.app.iraqijokes;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Liked extends AppCompatActivity {

    @SuppressLint("StaticFieldLeak")
    static LikedAdapter adapter;
    /**
     * Selects the section: 0 to 5 map to the six preference files in loadSavedJokes and the six
     * titles in onCreate. This class only reads it, so it must be set before the activity is
     * created; any other value leaves adapter holding whatever it held before, or null on first
     * use.
     */
    static int section = 0;
    static int openedIndex =0;
    @SuppressLint("StaticFieldLeak")
    static GridView gridView;

    private FrameLayout adContainer;
    private AdView adView;

    private AdSize getAdSize() {
// Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp, truncated: for example 720 px at density 2.0 gives 360 dp.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadBanner() {
        AdRequest adRequest =
                new AdRequest.Builder().build();

        AdSize adSize = getAdSize();

        // The size must be set before loadAd, or the AdView cannot load.
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return  true;
    }

    /**
     * Each section's preferences are read as keys "0", "1" and so on up to the entry count minus
     * one, so favorites must be stored under consecutive numeric string keys from 0. For a file
     * with three entries the loop reads "0", "1" and "2"; a key that is absent yields the string
     * "0". The section's shared favorites list is refilled in place and wrapped in a new
     * LikedAdapter.
     */
    public  void loadSavedJokes() {
        if (section == 0) {
            SharedPreferences getlikedjokes = getSharedPreferences("PREFS_IRAQIJOKES", MODE_PRIVATE);
            // The list is a static field, so it still holds the entries from the last load;
            // clearing it first keeps a reload from appending duplicates.
            if(!joke.favorites.isEmpty()) {
                joke.favorites.clear();
            }
            for (int i = 0; i < getlikedjokes.getAll().size(); i++) {
                joke.favorites.add(getlikedjokes.getString(String.valueOf(i), String.valueOf(0)));
            }
            adapter = new LikedAdapter(this, joke.favorites);
        }

        // Sections 1 to 5 repeat the same pattern, each with its own preferences file and
        // favorites list.
        if (section == 1) {
            SharedPreferences getlikeddarmy = getSharedPreferences("PREFS_IRAQIDARMY", MODE_PRIVATE);
            if(!Darmy.favorites.isEmpty()) {
                Darmy.favorites.clear();
            }
            for (int j = 0; j < getlikeddarmy.getAll().size(); j++) {
                Darmy.favorites.add(getlikeddarmy.getString(String.valueOf(j), String.valueOf(0)));
            }
            adapter = new LikedAdapter(this, Darmy.favorites);
        }


        if (section == 2) {
            SharedPreferences getlikedshaer = getSharedPreferences("PREFS_IRAQISHAER", MODE_PRIVATE);
            if(!Shaer.favorites.isEmpty()) {
                Shaer.favorites.clear();
            }
            for (int k = 0; k < getlikedshaer.getAll().size(); k++) {
                Shaer.favorites.add(getlikedshaer.getString(String.valueOf(k), String.valueOf(0)));
            }
            adapter = new LikedAdapter(this, Shaer.favorites);
        }


        if (section == 3) {
            SharedPreferences getlikedamthal = getSharedPreferences("PREFS_IRAQIAMTHAL", MODE_PRIVATE);
            if(!Amthal.favorites.isEmpty()) {
                Amthal.favorites.clear();
            }
            for (int t = 0; t < getlikedamthal.getAll().size(); t++) {
                Amthal.favorites.add(getlikedamthal.getString(String.valueOf(t), String.valueOf(0)));
            }
            adapter = new LikedAdapter(this, Amthal.favorites);
        }

        if (section == 4) {
            SharedPreferences getlikedmessejate = getSharedPreferences("PREFS_IRAQIMESSEJATE", MODE_PRIVATE);
            if(!Messejate.favorites.isEmpty()) {
                Messejate.favorites.clear();
            }
            for (int p = 0; p < getlikedmessejate.getAll().size(); p++) {
                Messejate.favorites.add(getlikedmessejate.getString(String.valueOf(p), String.valueOf(0)));
            }
            adapter = new LikedAdapter(this, Messejate.favorites);
        }

        if (section == 5) {
            SharedPreferences getlikedpuzzels = getSharedPreferences("PREFS_IRAQIPUZZELS", MODE_PRIVATE);
            if(!Puzzels.favorites.isEmpty()) {
                Puzzels.favorites.clear();
            }
            for (int p = 0; p < getlikedpuzzels.getAll().size(); p++) {
                Puzzels.favorites.add(getlikedpuzzels.getString(String.valueOf(p), String.valueOf(0)));
            }
            adapter = new LikedAdapter(this, Puzzels.favorites);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liked);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_like));
        adContainer.addView(adView);

        loadBanner();
        // Must run before setAdapter, since it is what assigns the static adapter the grid
        // receives.
        loadSavedJokes();
        gridView = findViewById(R.id.gridView1);
        gridView.setAdapter(adapter);

        // The title follows the same section numbering as loadSavedJokes; any other value keeps
        // the default title.
        if (section == 0) {
            setTitle("مفضلة النكت");
        }

        if (section == 1) {
            setTitle("مفضلة الدارميات");
        }

        if (section == 2) {
            setTitle("مفضلة الابوذيات");
        }

        if (section == 3) {
            setTitle("مفضلة الامثال");
        }

        if (section == 4) {
            setTitle("مفضلة الرسائل");
        }

        if (section == 5) {
            setTitle("مفضلة الحزورات");
        }
    }

    @Override
    public void onDestroy() {
        // Released before super so the ad is torn down while the activity is still alive.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
