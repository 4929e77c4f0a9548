/*
 * Opens Johha from Start's row 6, checks the 70-title grid and its 1-based row labels, then taps a
 * title. It follows the started JohhaText and checks that screen's title and story.
 */
package com.app.iraqijokes;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JohhaTest {
    @Test
    public void aTappedTitleOpensItsStory() {
        Johha johha = Screens.openRow(Screens.start(), 6, Johha.class);
        GridView grid = johha.findViewById(R.id.johha_gridview);
        assertEquals(70, grid.getAdapter().getCount());
        // Rows are numbered from 1, so row index 3 is labelled "4 -".
        assertEquals("4 -", ((TextView) Screens.row(grid, 3).findViewById(R.id.johha_list_number)).getText().toString());

        Screens.row(grid, 3).performClick();
        JohhaText story = Screens.follow(johha, JohhaText.class);
        assertEquals("جحا والخادم", ((TextView) story.findViewById(R.id.johha_title)).getText().toString());
        // The story shown for row 3 is stories[3], so titles and stories pair by index.
        assertEquals(JohhaText.stories[3], ((TextView) story.findViewById(R.id.johha_story)).getText().toString());
        // Equal lengths keep every title paired with a story.
        assertEquals(Johha.titles.length, JohhaText.stories.length);
    }
}
