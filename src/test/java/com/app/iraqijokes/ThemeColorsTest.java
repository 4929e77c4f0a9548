/*
 * Checks ThemeColors against the theme of a real Start activity. Attribute lookups must return
 * what Theme.resolveAttribute gives, and must fall back or throw when the theme lacks the
 * attribute. Blending must put the foreground over the background at the expected alpha.
 */
package com.app.iraqijokes;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import app.theme.color.ThemeColors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeColorsTest {
    @Test
    public void resolvesThemeAttributesWithTheirFallback() {
        Activity themed = Robolectric.buildActivity(Start.class).setup().get();
        TypedValue primary = new TypedValue();
        // The expected value comes from the theme itself, so the test holds whatever primary
        // colour the app sets.
        themed.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        View view = new View(themed);

        assertEquals(primary.data, ThemeColors.resolveIntAttr(themed, R.attr.colorPrimary, Color.MAGENTA));
        assertEquals(primary.data, ThemeColors.resolveColorAttr(view, R.attr.colorPrimary));
        assertEquals(primary.data, ThemeColors.resolveIntOrThrow(themed, R.attr.colorPrimary, "ThemeColorsTest"));
        // AppCompat's theme sets no Material colorSurface.
        assertEquals(Color.MAGENTA, ThemeColors.resolveIntAttr(themed, R.attr.colorSurface, Color.MAGENTA));
        assertEquals(Color.MAGENTA, ThemeColors.resolveColorAttrOrDefault(view, R.attr.colorSurface, Color.MAGENTA));
    }

    /**
     * resolveIntOrThrow has no fallback, so colorSurface, which this theme lacks, must raise
     * IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException.class)
    public void aMissingAttributeWithoutFallbackThrows() {
        ThemeColors.resolveIntOrThrow(Robolectric.buildActivity(Start.class).setup().get(),
                R.attr.colorSurface, "ThemeColorsTest");
    }

    @Test
    public void blendsTheForegroundAtItsScaledAlphaOverTheBackground() {
        // Alpha 200 at 0.5 gives 100: 100/255 of red over white.
        int blended = ThemeColors.blendColors(Color.WHITE, Color.argb(200, 255, 0, 0), 0.5f);
        // Green and blue are 255 × (1 − 100/255) = 155, and red stays 255 because both colours
        // have full red.
        assertEquals(Color.rgb(255, 155, 155), blended);
        // composite keeps the overlay's own alpha, and the overlay lies on top.
        assertEquals(Color.rgb(155, 155, 255), ThemeColors.composite(Color.WHITE, Color.argb(100, 0, 0, 255)));
        // An opaque overlay hides the background entirely.
        assertEquals(Color.BLUE, ThemeColors.composite(Color.WHITE, Color.BLUE));
    }
}
