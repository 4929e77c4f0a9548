/*
 * Shows the user's saved items in a grid and lets them add new ones through a dialog with a text
 * field and a category spinner. Items live in the static userItems list and are saved to the
 * PREFS_USERDATAL preferences file under keys 0, 1 and so on, one entry per item; Start counts the
 * entries in that same file for its last section. Adding an item appends it to the list, rewrites
 * the whole file with saveUserItems, reloads it with loadUserItems and then rebinds the grid. A
 * banner ad is created in onCreate and follows the activity lifecycle.
 */
package com.app.iraqijokes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class UserArea extends AppCompatActivity {
    @SuppressLint("StaticFieldLeak")
    static GridView userGrid;
    /**
     * Static, so its contents outlive the activity; loadUserItems refills it from preferences.
     */
    static ArrayList<String> userItems = new ArrayList<String>();
    @SuppressLint("StaticFieldLeak")
    static UserItemAdapter userAreaAdapter;

    String selectedCategory;
    Spinner categorySpinner;
    /**
     * Created in onCreate and reused by every saveUserItems call, so saving before onCreate has
     * run would fail.
     */
    SharedPreferences.Editor prefsEditor;

    private AdView bannerAd;
    private FrameLayout adContainer;

    private void showAddDialog() {
        // The date is formatted with en-US rather than the Arabic default set in onCreate.
        final Locale locale = new Locale("en", "US");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View promptsView = inflater.inflate(R.layout.useraddlayout, findViewById(android.R.id.content), false);
        final EditText input = promptsView.findViewById(R.id.useraddtext);
        categorySpinner = promptsView.findViewById(R.id.spinner);
        builder.setView(promptsView);
        builder.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Toast toast;
                dialog.dismiss();
                Calendar c = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd", locale);
                String formattedDate = df.format(c.getTime());

                String newItemText = input.getText().toString();
                // Input that is blank, or only a dot, after trimming is rejected; accepted text is
                // stored untrimmed.
                if (newItemText.trim().equals("") || newItemText.trim().equals(".")) {
                    toast = Toast.makeText(UserArea.this, "لم تتم الاضافة", Toast.LENGTH_SHORT);
                } else {
                    selectedCategory = categorySpinner.getSelectedItem().toString();
                    // text, category and date are stored in one string joined by ",.,.,."
                    userItems.add(newItemText + ",.,.,." + selectedCategory + ",.,.,." + formattedDate);
                    saveUserItems();
                    // Reloading rebuilds the list from the file just written, so the grid shows
                    // exactly what was saved.
                    loadUserItems();
                    userAreaAdapter.notifyDataSetChanged();
                    userGrid.setAdapter(userAreaAdapter);
                    // Passes the size, one past the last index, to move to the end where the new
                    // item was appended.
                    userGrid.setSelection(userItems.size());
                    toast = Toast.makeText(UserArea.this, "تمت الاضافة بنجاح", Toast.LENGTH_SHORT);
                }
                // Both the success and the rejection toast appear at the screen centre.
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
        builder.setNegativeButton("الغاء", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    private AdSize computeAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = computeAdSize();
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The action bar's up arrow behaves like the back button.
        onBackPressed();
        return true;
    }

    public void loadUserItems() {
        if (!userItems.isEmpty()) {
            userItems.clear();
        }
        SharedPreferences prefs = getSharedPreferences("PREFS_USERDATAL", Context.MODE_PRIVATE);

        // Reads keys 0 to n-1, where n is the number of entries in the file; a missing key yields
        // the string 0.
        for (int i = 0; i < prefs.getAll().size(); i++) {
            userItems.add(prefs.getString(String.valueOf(i), String.valueOf(0)));
        }
    }

    public void saveUserItems() {
        // Wipes the file first so that items removed from the list do not linger under old keys.
        prefsEditor.clear().apply();
        for (int i = 0; i < userItems.size(); i++) {
            // Writes the items in list order under consecutive keys starting at 0, which is the
            // layout loadUserItems expects.
            prefsEditor.putString(String.valueOf(i), userItems.get(i));
            prefsEditor.apply();
        }
    }

    @Override
    @SuppressLint("CommitPrefEdits")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Locale locale = new Locale("ar");
        Locale.setDefault(locale);

        setContentView(R.layout.activity_user_area);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
            this.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        adContainer = findViewById(R.id.ad_view_container);

        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_userarea));
        adContainer.addView(bannerAd);

        loadBannerAd();

        // The editor has to exist before any save, and loading here fills the list before the
        // adapter receives it.
        prefsEditor = getSharedPreferences("PREFS_USERDATAL", Context.MODE_PRIVATE).edit();
        loadUserItems();

        userGrid = findViewById(R.id.userGrid);
        // The adapter is given the static list itself, so later changes to it show once the
        // adapter is notified.
        userAreaAdapter = new UserItemAdapter(this, userItems);
        userGrid.setAdapter(userAreaAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.usermenu, menu);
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
        // The add dialog is opened only while the activity is not finishing.
        if (itemId == R.id.useradd && !isFinishing()) {
            showAddDialog();
        }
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
     * Only the banner is resumed here; the item list is not reloaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }
}
