/*
 * Opens Puzzels and the joke section from Start's rows with position 1 stored. It walks next,
 * previous and the picker across both wraps, then toggles the heart against the favourites file.
 * It pauses and checks the saved position, and for jokes checks that the menu opens Liked and that
 * back starts Start.
 */
package com.app.iraqijokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Puzzels and the text sections, each opened from Start's row as a person opens it. */
@RunWith(RobolectricTestRunner.class)
public class SectionTest {
    private static String shown(Activity section) {
        return ((TextView) section.findViewById(R.id.textView2p)).getText().toString();
    }

    private static String number(Activity section) {
        return ((Button) section.findViewById(R.id.jokenumbp)).getText().toString();
    }

    /** Next, previous and the picker's jump, with the wrap at both ends. */
    private static void navigates(Activity section, String[] texts) {
        // The stored position 1 makes the section open on its second text.
        assertEquals(texts[1], shown(section));
        section.findViewById(R.id.right_nextp).performClick();
        assertEquals(texts[2], shown(section));
        assertEquals("3", number(section));
        section.findViewById(R.id.jokenumbp).performClick();
        AlertDialog picker = Screens.dialog();
        ((NumberPicker) picker.findViewById(R.id.dialog_number_picker)).setValue(texts.length);
        Screens.ok(picker);
        assertEquals(texts[texts.length - 1], shown(section));
        // Next from the last text wraps to the first, numbered "1".
        section.findViewById(R.id.right_nextp).performClick();
        assertEquals(texts[0], shown(section));
        assertEquals("1", number(section));
        // Previous from the first text wraps to the last, and once more to the one before it.
        section.findViewById(R.id.left_prviosp).performClick();
        assertEquals(texts[texts.length - 1], shown(section));
        section.findViewById(R.id.left_prviosp).performClick();
        assertEquals(texts[texts.length - 2], shown(section));
    }

    /** The heart saves the shown text under key "0" and takes it out again. */
    private static void likes(Activity section, String file, String word) {
        SharedPreferences favorites = section.getSharedPreferences(file, 0);
        section.findViewById(R.id.share2p).performClick();
        // The first like is stored under key "0" with the exact shown text.
        assertEquals(shown(section), favorites.getString("0", null));
        assertEquals(1, favorites.getAll().size());
        assertEquals(R.drawable.ic_action_heart_liked,
                shadowOf(section.findViewById(R.id.share2p).getBackground()).getCreatedFromResId());
        section.findViewById(R.id.share2p).performClick();
        assertEquals(0, favorites.getAll().size());
        assertEquals("تم ازالة " + word + " من المفضلة", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the section from Start's row with its position remembered at 1, reads and likes, and
     * sees the position saved on pause.
     */
    private static <T extends Activity> T reads(int row, Class<T> screen, String[] texts,
                                                String file, String key, String word) {
        Start start = Screens.start();
        ((CheckBox) start.findViewById(R.id.checkbox1)).setChecked(true);
        // commit writes at once, so the value is there before the section reads it.
        start.getSharedPreferences("IRAQIJOKES_R", 0).edit().putInt(key, 1).commit();
        T section = Screens.openRow(start, row, screen);
        navigates(section, texts);
        likes(section, file, word);
        // Pausing through the instrumentation runs Section.onPause, which writes the position.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(section);
        // Navigation ended on the second-to-last text, index texts.length - 2.
        assertEquals(texts.length - 2, section.getSharedPreferences("IRAQIJOKES_R", 0).getInt(key, -1));
        return section;
    }

    @Test
    public void puzzels() {
        // Puzzels sits at Start's row 5 and answers in its own texts.
        reads(5, Puzzels.class, Puzzels.answers, "PREFS_IRAQIPUZZELS", "IRAQIJOKES_PUZZELS", "الحزورة");
    }

    @Test
    public void aTextSection() {
        joke jokes = reads(0, joke.class, joke.allItems, "PREFS_IRAQIJOKES", "IRAQIJOKES_JOKE", "النكتة");
        shadowOf(jokes).clickMenuItem(R.id.favorate_jokes);
        // The menu sets Liked.section to the joke section's 0 before starting Liked.
        assertEquals(0, Liked.section);
        Screens.follow(jokes, Liked.class);
        jokes.onBackPressed();
        // Back starts Start instead of finishing the section.
        assertTrue(shadowOf(jokes).getNextStartedActivity().getComponent().getClassName().endsWith(".Start"));
    }
}
