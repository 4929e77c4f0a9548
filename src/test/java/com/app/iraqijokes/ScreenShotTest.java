/*
 * Exercises ScreenShot end to end with native graphics, so drawing and PNG output really happen.
 * The first test opens it from Start's menu, edits the text in a dialog, picks a colour and
 * shares. It checks the PNG matches the card's size and a sampled pixel, and that the chooser
 * carries a file provider URI. The second refuses a near-empty text, then pastes, aligns left,
 * picks the smallest size and resets everything. It also checks that recreating the fragment's
 * view keeps one spinner entry per size.
 */
package com.app.iraqijokes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenShotTest {
    /**
     * Walks the view tree depth first, so sliders are collected in layout order, which the index
     * used below relies on.
     */
    private static void sliders(View view, List<SeekBar> found) {
        if (view instanceof SeekBar) {
            found.add((SeekBar) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sliders(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void sharesTheEditedCardAsAnImage() throws Exception {
        Start start = Screens.start();
        shadowOf(start).clickMenuItem(R.id.goto_screenshot);
        ScreenShot screen = Screens.follow(start, ScreenShot.class);
        // Lets posted work on the main looper finish before the text view is read.
        Screens.idle();
        TextView text = screen.findViewById(R.id.main_text);

        text.performClick();
        AlertDialog edit = Screens.dialog();
        ((EditText) edit.findViewById(R.id.useraddtext)).setText("نكتة اليوم");
        Screens.ok(edit);
        assertEquals("نكتة اليوم", text.getText().toString());

        // The picker starts at white: hue, saturation, brightness and alpha sliders, in that order.
        screen.findViewById(R.id.text_color_but).performClick();
        AlertDialog picker = Screens.dialog();
        List<SeekBar> found = new ArrayList<>();
        sliders(picker.getWindow().getDecorView(), found);
        assertEquals(4, found.size());
        // With hue at 0 and brightness full, raising saturation from white to 100 gives pure red.
        found.get(1).setProgress(100);
        Screens.ok(picker);
        assertEquals(Color.RED, text.getCurrentTextColor());

        View card = screen.findViewById(R.id.screen_shoot_layout);
        screen.findViewById(R.id.share_button).performClick();
        // The share button must have written screenshot1.png into the app's files directory before
        // the chooser starts.
        byte[] file = Files.readAllBytes(new File(screen.getFilesDir(), "screenshot1.png").toPath());
        Bitmap png = BitmapFactory.decodeByteArray(file, 0, file.length);
        // The image is drawn from the card view itself, so its size equals the card's measured
        // size.
        assertEquals(card.getWidth(), png.getWidth());
        assertEquals(card.getHeight(), png.getHeight());
        // Samples one pixel near the corner, away from the text, against a fixed colour.
        assertEquals(Color.rgb(38, 50, 82), png.getPixel(1, 1));

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose stream extra is the image URI.
        Uri image = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        // The file goes out through the app's file provider as a content URI, not a file path.
        assertEquals("content://com.app.iraqijokes.fileprovider/files/screenshot1.png", image.toString());
    }

    @Test
    public void refusesEmptyTextPastesAlignsAndResets() {
        ScreenShot screen = Robolectric.buildActivity(ScreenShot.class).setup().get();
        Screens.idle();
        TextView text = screen.findViewById(R.id.main_text);
        String first = text.getText().toString();

        text.performClick();
        AlertDialog edit = Screens.dialog();
        ((EditText) edit.findViewById(R.id.useraddtext)).setText(" . ");
        Screens.ok(edit);
        assertEquals(first, text.getText().toString());
        assertEquals("لم تتم الاضافة", ShadowToast.getTextOfLatestToast());

        ((ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("label", "نص ملصوق"));
        screen.findViewById(R.id.but_paste).performClick();
        assertEquals("نص ملصوق", text.getText().toString());
        screen.findViewById(R.id.but_text_left).performClick();
        assertEquals(Gravity.LEFT | Gravity.CENTER_VERTICAL, text.getGravity());
        Spinner sizes = screen.findViewById(R.id.spinner);
        sizes.setSelection(0);
        Screens.idle();
        // getTextSize is in pixels; dividing by scaledDensity gives sp, and spinner position 0 is
        // 10 sp.
        assertEquals(10, text.getTextSize() / screen.getResources().getDisplayMetrics().scaledDensity, 0.01);

        screen.findViewById(R.id.but_reset).performClick();
        Screens.idle();
        assertEquals(first, text.getText().toString());
        assertEquals(Gravity.CENTER, text.getGravity());
        // Reset selects spinner position 4 again, along with centred white text and the first
        // text.
        assertEquals(4, sizes.getSelectedItemPosition());
        assertEquals(Color.WHITE, text.getCurrentTextColor());

        // The card's view made again for the same fragment keeps one entry a size, 10 to 38.
        Fragment card = screen.getSupportFragmentManager().getFragments().get(0);
        // Detaching and attaching rebuilds only the fragment's view, the case where sizes could be
        // added twice.
        screen.getSupportFragmentManager().beginTransaction().detach(card).commitNow();
        screen.getSupportFragmentManager().beginTransaction().attach(card).commitNow();
        // Sizes from 10 to 38 in steps of 2 give (38 - 10) / 2 + 1 = 15 entries.
        assertEquals(15, ((Spinner) card.getView().findViewById(R.id.spinner)).getAdapter().getCount());
    }
}
