/*
 * Prints the home screen as text, from the screen the manifest marks as launcher, so the app can
 * be seen without a device.
 */
package com.app.iraqijokes;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * README's start command (not a test: surefire runs it only when named): Robolectric, the app's
 * host here, opens the activity that the manifest names as launcher and prints the home screen's
 * rows, each section's name, its count and, where it has one, its favourites.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.app.iraqijokes");
        // Asks the package manager for MAIN/LAUNCHER activities in this package only, as a home
        // screen would.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // Takes the first match and loads it by class name, so the printout follows the manifest
        // rather than a fixed class.
        Class<? extends Activity> launcher =
                Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume, so the grid is filled before
        // it is read.
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        System.out.println(launcher.getSimpleName() + ": " + activity.getTitle());
        GridView grid = activity.findViewById(R.id.gridstart);
        ListAdapter rows = grid.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            // Builds a fresh row for each position, the way the grid would, without needing a
            // layout pass.
            View row = rows.getView(i, null, grid);
            TextView likes = row.findViewById(R.id.startnumlikes);
            // The favourites count is appended only when the row shows it, so rows without
            // favourites print just name and count.
            System.out.println(((TextView) row.findViewById(R.id.startcategory)).getText() + "  "
                    + ((TextView) row.findViewById(R.id.startnumall)).getText()
                    + (likes.getVisibility() == View.VISIBLE ? "  ♥ " + likes.getText() : ""));
        }
    }
}
