/*
 * Drives Liked from both ends: liking three darmy texts from their section, then removing, jumping
 * and copying in Liked. It checks the favourites file, toasts, clipboard and the static index. The
 * second test plants a favourite that no section text matches, to see copy still work and goto
 * start nothing.
 */
package com.app.iraqijokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LikedTest {
    @Test
    public void removesAFavouriteAndGoesToAnother() {
        Darmy section = Screens.openRow(Screens.start(), 1, Darmy.class);
        // Hearts each text and moves on, so texts 0, 1 and 2 are liked in that order.
        for (int i = 0; i < 3; i++) {
            section.findViewById(R.id.share2p).performClick();
            section.findViewById(R.id.right_nextp).performClick();
        }
        shadowOf(section).clickMenuItem(R.id.favorate_jokes);
        Liked liked = Screens.follow(section, Liked.class);
        GridView grid = liked.findViewById(R.id.gridView1);
        assertEquals(3, grid.getAdapter().getCount());

        // Removing row 1 drops allItems[1], and allItems[2] moves up into row 1.
        Screens.row(grid, 1).findViewById(R.id.liked_removelike).performClick();
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(Darmy.allItems[2], ((TextView) Screens.row(grid, 1).findViewById(R.id.textView1)).getText().toString());
        SharedPreferences file = liked.getSharedPreferences("PREFS_IRAQIDARMY", 0);
        // The file is rewritten with keys renumbered: "0" and "1", no gap where the removed text
        // was.
        assertEquals(2, file.getAll().size());
        assertEquals(Darmy.allItems[0], file.getString("0", null));
        assertEquals(Darmy.allItems[2], file.getString("1", null));
        assertEquals("تم ازالة الدارمي من المفضلة", ShadowToast.getTextOfLatestToast());

        // Going to row 1 must open Darmy at allItems[2], its index in the section, not its row in
        // Liked.
        Screens.row(grid, 1).findViewById(R.id.liked_goto).performClick();
        Darmy opened = Screens.follow(liked, Darmy.class);
        // Liked sets the static index before starting Darmy, and onResume shows that index.
        assertEquals(2, Darmy.currentIndex);
        assertEquals(Darmy.allItems[2], ((TextView) opened.findViewById(R.id.textView2p)).getText().toString());
    }

    @Test
    public void copiesAndLeavesATextThatIsNoLongerInItsSection() {
        // Writes key "0" directly, with a text absent from Amthal.allItems, before Liked loads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFS_IRAQIAMTHAL", 0).edit().putString("0", "مثل قديم").commit();
        // Set by hand because Liked is built directly, not opened from a section's menu.
        Liked.section = 3;
        Liked liked = Robolectric.buildActivity(Liked.class).setup().get();
        GridView grid = liked.findViewById(R.id.gridView1);

        Screens.row(grid, 0).findViewById(R.id.liked_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) liked.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("مثل قديم", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("تم نسخ المثل", ShadowToast.getTextOfLatestToast());
        Screens.row(grid, 0).findViewById(R.id.liked_goto).performClick();
        // Goto finds no matching text in the section, so nothing is started.
        assertNull(shadowOf(liked).getNextStartedActivity());
    }
}
