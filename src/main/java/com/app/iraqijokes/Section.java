/*
 * Runs one Start row as a single-text reader, with next and previous arrows that wrap, a number
 * picker, a heart that toggles the favourite, and menu items to share, copy or open Liked. The
 * subclass supplies the texts and the favourites list, and stores the 0-based position in a static
 * field. onCreate loads favourites into the list and wires the buttons, and every change goes
 * through show, which saves the position and repaints the text, number and heart. Each heart tap
 * rewrites the favourites file, and onPause stores the position in IRAQIJOKES_R only when
 * Start.startChecked is 1.
 */
package com.app.iraqijokes;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A text section of Start (jokes, darmy, shaer, amthal, messejate), read one text at a time as
 * Puzzels reads its riddles. Each section keeps its texts, favourites and position in the static
 * members its callers use, and names its favourites file, its position key in IRAQIJOKES_R, its
 * Liked.section and the word its toasts use for one text.
 */
abstract class Section extends AppCompatActivity {
    /**
     * Shared with the subclass's static array, so every index here refers to the same texts.
     */
    private final String[] texts;
    private final ArrayList<String> likedTexts;
    private final String favoritesFile;
    private final String positionKey;
    /**
     * The value given to Liked.section before Liked opens, so Liked knows which section's
     * favourites to list.
     */
    private final int section;
    private final String word;

    TextView textView;
    Button numberButton;
    ImageButton favoriteButton;

    Section(String[] texts, ArrayList<String> likedTexts, String favoritesFile, String positionKey,
            int section, String word) {
        this.texts = texts;
        this.likedTexts = likedTexts;
        this.favoritesFile = favoritesFile;
        this.positionKey = positionKey;
        this.section = section;
        this.word = word;
    }

    /** The section's static currentIndex, 0-based, which Start and Liked set before opening it. */
    abstract int index();

    abstract void setIndex(int index);

    /** Shows the text at index with its number, 1-based, and its heart. */
    void show(int index) {
        // Stored first so the arrows, picker, heart and onPause all read the index just shown.
        setIndex(index);
        textView.setText(texts[index]);
        numberButton.setText(String.valueOf(index + 1));
        // Membership is by string equality, so the heart reflects whether this exact text is in
        // the favourites, wherever it sits in the list.
        favoriteButton.setBackgroundResource(likedTexts.contains(texts[index])
                ? R.drawable.ic_action_heart_liked : R.drawable.ic_action_like);
    }

    private void toast(String text) {
        Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private void share(String text, String subject, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, title));
    }

    /** Reads the favourites file's keys "0" to n-1 into the static list, as Puzzels does. */
    private void loadFavorites() {
        likedTexts.clear();
        SharedPreferences prefs = getSharedPreferences(favoritesFile, MODE_PRIVATE);
        // The loop assumes the file holds only keys "0" to n-1, which saveFavorites keeps. A
        // missing key would put the literal "0" into the list.
        for (int i = 0; i < prefs.getAll().size(); i++) {
            likedTexts.add(prefs.getString(String.valueOf(i), String.valueOf(0)));
        }
    }

    /** Rewrites the favourites file as keys "0" to n-1 in list order. */
    private void saveFavorites() {
        // Cleared before writing so that a removal renumbers the rest: removing b from [a, b, c]
        // leaves keys "0"=a and "1"=c, with no stale "2".
        SharedPreferences.Editor editor = getSharedPreferences(favoritesFile, MODE_PRIVATE).edit().clear();
        for (int i = 0; i < likedTexts.size(); i++) {
            editor.putString(String.valueOf(i), likedTexts.get(i));
        }
        editor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzels);
        // Forces right-to-left layout for the Arabic text, whatever the device locale.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ((TextView) findViewById(R.id.textViewp)).setText(word);
        textView = findViewById(R.id.textView2p);
        numberButton = findViewById(R.id.jokenumbp);
        favoriteButton = findViewById(R.id.share2p);
        loadFavorites();

        findViewById(R.id.right_nextp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps to the first text after the last: with 4 texts, index 3 goes to 0.
                show(index() + 1 < texts.length ? index() + 1 : 0);
            }
        });
        findViewById(R.id.left_prviosp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps to the last text before the first: with 4 texts, index 0 goes to 3.
                show(index() > 0 ? index() - 1 : texts.length - 1);
            }
        });
        numberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View root = View.inflate(Section.this, R.layout.number_picker_dialog, null);
                final NumberPicker numberPicker = root.findViewById(R.id.dialog_number_picker);
                // The picker counts from 1 so its numbers match the number button; 5 texts give 1
                // to 5.
                numberPicker.setMaxValue(texts.length);
                numberPicker.setMinValue(1);
                numberPicker.setValue(index() + 1);
                numberPicker.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        // Locale.US keeps ASCII digits, matching the number button's
                        // String.valueOf.
                        return String.format(Locale.US, "%d", value);
                    }
                });
                numberPicker.setWrapSelectorWheel(true);
                new AlertDialog.Builder(Section.this)
                        .setTitle("اختر رقم " + word)
                        .setView(root)
                        .setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Converts the 1-based pick back to the 0-based index that show
                                // expects.
                                show(numberPicker.getValue() - 1);
                            }
                        })
                        .setNegativeButton("الغاء", null)
                        .create().show();
            }
        });
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove returns true only when the text was present, so one tap either removes it
                // or, in the else branch, adds it at the end.
                if (likedTexts.remove(texts[index()])) {
                    toast("تم ازالة " + word + " من المفضلة");
                } else {
                    Animation bounce = AnimationUtils.loadAnimation(Section.this, R.anim.bounce);
                    bounce.setInterpolator(new ElasticInterpolator(0.2, 20.0));
                    favoriteButton.startAnimation(bounce);
                    likedTexts.add(texts[index()]);
                    toast("تم اضافة " + word + " للمفضلة");
                }
                // Saved after either branch so the file always mirrors the list, and Liked sees
                // the change.
                saveFavorites();
                // Redraws only to swap the heart icon; the text and number stay the same.
                show(index());
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.share_icon) {
            // Shares the text now shown, with a single space as the subject.
            share(texts[index()], " ", "مشاركة بواسطة...");
        } else if (itemId == R.id.favorate_jokes) {
            // Must be set before starting Liked, which reads this static field to choose the
            // section.
            Liked.section = section;
            startActivity(new Intent(this, Liked.class));
        } else if (itemId == R.id.send) {
            share("\nجرب تطبيق نكت عراقية \n\n"
                            + "https://play.google.com/store/apps/details?id=com.app.iraqijokes \n\n",
                    getString(R.string.app_name), "مشاركة التطبيق بواسطة");
        } else if (itemId == R.id.copt_text) {
            // Copying only happens, with its toast, when the clipboard service exists.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("label", texts[index()]));
                toast("تم نسخ " + word);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /** As in Puzzels, back opens Start on top instead of finishing. */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Start.class));
    }

    @Override
    public void onPause() {
        // Saves the position only when Start.startChecked is 1, so the next open starts where the
        // reader left off.
        if (Start.startChecked == 1) {
            getSharedPreferences("IRAQIJOKES_R", MODE_PRIVATE).edit().putInt(positionKey, index()).apply();
        }
        super.onPause();
    }

    /**
     * Shows the current text: first after onCreate, and again when Liked may have changed the
     * favourites meanwhile.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Calls show(index()) on every resume, so the heart reflects favourites Liked may have
        // removed.
        show(index());
    }
}
