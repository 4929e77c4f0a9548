/*
 * Supplies Section with the proverb texts, plus the static favourites list and position that
 * Section reaches through index and setIndex. It also names the favourites file, the position key,
 * Liked.section 3 and the toast word.
 */
package com.app.iraqijokes;

import java.util.ArrayList;

/** The folk proverbs: row 3 of Start. */
public class Amthal extends Section {
    static String[] allItems = {
            "الجار قبل الدار",
            "اللي ايده بالماي مو مثل اللي ايده بالنار",
            "ابن الوز عوام",
            "اللي ما يعرف تدابيره حنطته تاكل شعيره",
            "الصبر مفتاح الفرج"
    };
    static ArrayList<String> favorites = new ArrayList<>();
    /**
     * Static, so a position set before the activity opens is the one onResume shows.
     */
    static int currentIndex = 0;

    public Amthal() {
        super(allItems, favorites, "PREFS_IRAQIAMTHAL", "IRAQIJOKES_AMTHAL", 3, "المثل");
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
