/*
 * Checks that ExtendableSavedState keeps its map of keys to bundles through a Parcel. It writes
 * and reads three keyed bundles, and writes and reads an empty state, each time through a fresh
 * parcel.
 */
package com.app.iraqijokes;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.view.AbsSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import savedstate.ExtendableSavedState;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {
    /**
     * Writes the state and rewinds the parcel to position 0 before reading, since reading starts
     * where writing stopped. It reads back through CREATOR, the path the system uses.
     */
    private static ExtendableSavedState roundTrip(ExtendableSavedState state) {
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ExtendableSavedState read = ExtendableSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void keepsEachKeyWithItsBundleThroughAParcel() {
        ExtendableSavedState state = new ExtendableSavedState(AbsSavedState.EMPTY_STATE);
        for (String key : new String[]{"first", "second", "third"}) {
            Bundle bundle = new Bundle();
            bundle.putString("value", key + " value");
            state.states.put(key, bundle);
        }
        ExtendableSavedState read = roundTrip(state);
        assertEquals(3, read.states.size());
        for (String key : new String[]{"first", "second", "third"}) {
            assertEquals(key + " value", read.states.get(key).getString("value"));
        }
        // An empty map must also come back empty, not null or missing.
        assertEquals(0, roundTrip(new ExtendableSavedState(AbsSavedState.EMPTY_STATE)).states.size());
    }
}
