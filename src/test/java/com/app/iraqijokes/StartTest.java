/*
 * Drives the Start activity under Robolectric: the eight-section grid's names, item counts and
 * like counts, a checkbox that lets a section reopen at a saved index, counts rebuilt on resume
 * from freshly written preferences, and the share, info and back actions. Each test seeds
 * SharedPreferences before Start is built or resumed, so the counts it reads already include that
 * data. Darmy.currentIndex and Start's count lists are static, so they are read after the screen
 * has acted.
 */
package com.app.iraqijokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Reads a row child's text as a String; if the id is not a TextView, the cast throws
     * ClassCastException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsEightSectionsWithCountsAndOpensARow() {
        // Stores joke.allItems[1] under key "0" before Start is built, so the first row's like
        // count below reads 1 and the second row, with no entry, reads 0.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFS_IRAQIJOKES", Context.MODE_PRIVATE)
                .edit().putString("0", joke.allItems[1]).commit();
        Start start = Screens.start();
        GridView grid = start.findViewById(R.id.gridstart);
        String[] names = {"النكت", "الدارميات", "الابوذيات", "امثال شعبية", "الرسائل", "الالغاز", "القصص", "المحفظة"};
        // Puzzles are counted by their answers and stories are fixed at 70. The notes section
        // starts at 0 because this test stores no notes.
        int[] counts = {joke.allItems.length, Darmy.allItems.length, Shaer.allItems.length,
                Amthal.allItems.length, Messejate.allItems.length, Puzzels.answers.length, 70, 0};
        assertEquals(8, grid.getAdapter().getCount());
        // The banner below the grid keeps to its own size and leaves the grid its room.
        assertTrue(grid.getHeight() > 0);
        for (int i = 0; i < 8; i++) {
            View row = Screens.row(grid, i);
            assertEquals(names[i], text(row, R.id.startcategory));
            assertEquals(String.valueOf(counts[i]), text(row, R.id.startnumall));
            // Only the first six sections show a heart. The last two keep theirs INVISIBLE rather
            // than GONE, so every row keeps the same layout space.
            assertEquals(i < 6 ? View.VISIBLE : View.INVISIBLE, row.findViewById(R.id.hearticon).getVisibility());
        }
        assertEquals("1", text(Screens.row(grid, 0), R.id.startnumlikes));
        assertEquals("0", text(Screens.row(grid, 1), R.id.startnumlikes));

        // Row 3 is the proverbs section, so Amthal is the screen expected to open.
        Screens.openRow(start, 3, Amthal.class);
    }

    @Test
    public void aCheckedBoxOpensASectionWhereItWasLeft() {
        Start start = Screens.start();
        ((CheckBox) start.findViewById(R.id.checkbox1)).setChecked(true);
        // Saves index 2 for Darmy, and with the box checked, opening row 1 must land on that
        // index.
        start.getSharedPreferences("IRAQIJOKES_R", 0).edit().putInt("IRAQIJOKES_DARMY", 2).commit();
        Screens.openRow(start, 1, Darmy.class);
        // The index is read from the static field, which the opened Darmy screen sets.
        assertEquals(2, Darmy.currentIndex);

        ((CheckBox) start.findViewById(R.id.checkbox1)).setChecked(false);
        // Unchecking writes 0 under IRAQIJOKES_START, and Darmy then opens at index 0 even though
        // 2 is still saved under its own key.
        assertEquals(0, start.getSharedPreferences("IRAQIJOKES_R", 0).getInt("IRAQIJOKES_START", -1));
        Screens.openRow(start, 1, Darmy.class);
        assertEquals(0, Darmy.currentIndex);
    }

    @Test
    public void countsAreRebuiltOnResume() {
        // setup runs create, start and resume. Pausing and resuming after the write shows that the
        // counts are read again in onResume and not kept from onCreate.
        ActivityController<Start> controller = Robolectric.buildActivity(Start.class).setup();
        controller.pause();
        // Writes one note entry whose three parts are joined by ",.,.,.", which must raise the
        // notes row to 1.
        controller.get().getSharedPreferences("PREFS_USERDATAL", 0).edit().putString("0", "a,.,.,.b,.,.,.c").commit();
        controller.resume();
        GridView grid = controller.get().findViewById(R.id.gridstart);
        assertEquals("1", text(Screens.row(grid, 7), R.id.startnumall));
        // Start's static count lists must hold exactly eight entries after the resume, so a
        // rebuild replaces them rather than appending.
        assertEquals(8, Start.sectionCounts.size());
        assertEquals(8, Start.prefsCounts.size());
    }

    @Test
    public void menuAndBack() {
        Start start = Screens.start();
        shadowOf(start).clickMenuItem(R.id.send);
        // The share item starts an intent that carries the actual share intent in EXTRA_INTENT,
        // and its text must hold the app's package id.
        Intent share = shadowOf(start).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.app.iraqijokes"));
        shadowOf(start).clickMenuItem(R.id.info_start);
        assertTrue(Screens.dialog().isShowing());
        // Back starts the home screen instead of finishing Start.
        start.onBackPressed();
        assertTrue(shadowOf(start).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(start.isFinishing());
    }
}
