/*
 * Supplies Section with the two-line darmy texts, the static favourites and position it edits
 * through index and setIndex, and the names it needs for storage and toasts.
 */
package com.app.iraqijokes;

import java.util.ArrayList;

/** The darmy poems: row 1 of Start. */
public class Darmy extends Section {
    /**
     * Each text keeps its two halves apart with a newline, so the text view shows them on two
     * lines.
     */
    static String[] allItems = {
            "گلبي عليك يحن لو طال الغياب\nوعيني تظل تنطر على عتبة الباب",
            "يا ريح مري عليه وسلميلي\nگوليله بعده الولف سهران الليلي",
            "شمعة وذابت بالليل من طول الانتظار\nوانت ابعيد ولا تدري بحالي شصار",
            "ضحكتك تسوه الدنيا وكل ما بيها\nوعيونك اثنينهن گمرة وضواويها"
    };
    static ArrayList<String> favorites = new ArrayList<>();
    static int currentIndex = 0;

    public Darmy() {
        super(allItems, favorites, "PREFS_IRAQIDARMY", "IRAQIJOKES_DARMY", 1, "الدارمي");
    }

    @Override
    int index() {
        return currentIndex;
    }

    @Override
    void setIndex(int index) {
        currentIndex = index;
    }
}
