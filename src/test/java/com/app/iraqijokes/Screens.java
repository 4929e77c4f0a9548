/*
 * Moves tests through the app the way a person would: building Start, tapping grid rows, answering
 * the latest dialog and following the intent a screen started. Robolectric shadows supply the
 * started intents and dialogs, and idle drains the main looper so posted work has run before
 * assertions.
 */
package com.app.iraqijokes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Moves through the app as a person does: rows tapped, dialogs answered, screens followed. */
final class Screens {
    private Screens() {
    }

    /** Opens the screen that the given one started last, as the system would. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // getNextStartedActivity takes the intent off the queue, so each started screen can be
        // followed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Builds the screen with that intent, so its extras reach the new activity's onCreate.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static Start start() {
        return Robolectric.buildActivity(Start.class).setup().get();
    }

    /** Taps row i of Start and opens what it starts. */
    static <T extends Activity> T openRow(Start start, int i, Class<T> screen) {
        row(start.findViewById(R.id.gridstart), i).performClick();
        return follow(start, screen);
    }

    static View row(GridView grid, int i) {
        // A row built fresh from the adapter carries the adapter's click listeners, so it can be
        // tapped without a layout pass.
        return grid.getAdapter().getView(i, null, grid);
    }

    static AlertDialog dialog() {
        // Assumes the latest dialog is an androidx AlertDialog, as every dialog these tests open
        // is.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles after the tap so work posted by the button has run before the caller asserts.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
