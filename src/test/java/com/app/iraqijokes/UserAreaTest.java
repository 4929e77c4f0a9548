/*
 * Opens the notes screen from Start's eighth row and adds notes through the add-menu dialog. It
 * then checks the toast result of each add, and each grid row's text, category name and date. It
 * also checks the entries stored in PREFS_USERDATAL and that a newly built Start counts them.
 */
package com.app.iraqijokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserAreaTest {
    /**
     * Fills the dialog's text and spinner position, then confirms. The category is an index into
     * R.array.user_categories.
     */
    private static void add(UserArea area, String text, int category) {
        shadowOf(area).clickMenuItem(R.id.useradd);
        AlertDialog dialog = Screens.dialog();
        ((EditText) dialog.findViewById(R.id.useraddtext)).setText(text);
        ((Spinner) dialog.findViewById(R.id.spinner)).setSelection(category);
        Screens.ok(dialog);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void savesNotesWithCategoryAndDateAndRefusesEmptyOnes() {
        UserArea area = Screens.openRow(Screens.start(), 7, UserArea.class);
        add(area, "اول ملاحظة", 0);
        // This text holds commas and a colon and must come back unchanged, so the stored field
        // separator must not break it.
        add(area, "ثانية: أ,ب,ج,د", 3);
        assertEquals("تمت الاضافة بنجاح", ShadowToast.getTextOfLatestToast());
        // A text of spaces and a dot is refused as empty, which leaves two notes in the grid.
        add(area, " . ", 1);
        assertEquals("لم تتم الاضافة", ShadowToast.getTextOfLatestToast());

        GridView grid = area.findViewById(R.id.userGrid);
        assertEquals(2, grid.getAdapter().getCount());
        String[] categories = area.getResources().getStringArray(R.array.user_categories);
        View second = Screens.row(grid, 1);
        assertEquals("ثانية: أ,ب,ج,د", text(second, R.id.user_text));
        assertEquals(categories[3], text(second, R.id.user_category));
        // The date depends on the clock, so only its shape is checked: four digits, then two and
        // two, separated by slashes.
        assertTrue(text(second, R.id.user_date).matches("\\d{4}/\\d{2}/\\d{2}"));
        assertEquals(categories[0], text(Screens.row(grid, 0), R.id.user_category));
        // Each saved note is one entry in PREFS_USERDATAL, the same file Start counts.
        assertEquals(2, area.getSharedPreferences("PREFS_USERDATAL", 0).getAll().size());

        // A newly built Start reads both saved notes into the notes row's count.
        Start start = Screens.start();
        assertEquals("2", text(Screens.row(start.findViewById(R.id.gridstart), 7), R.id.startnumall));
    }
}
