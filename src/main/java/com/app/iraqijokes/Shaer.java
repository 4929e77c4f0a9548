/*
 * Supplies Section with the four-line abudhiya texts and the static favourites and position that
 * Section edits through index and setIndex, plus its file, key, Liked.section 2 and word.
 */
package com.app.iraqijokes;

import java.util.ArrayList;

/** The abudhiya poems: row 2 of Start. */
public class Shaer extends Section {
    /**
     * Newlines split each text into its four lines for display.
     */
    static String[] allItems = {
            "دمعي من فراگك سال بيه\nونار الشوگ بالضلع سالبيه\nيا هاجر على جرحي سالبيه\nترد وتطفي نار الگلب ليه",
            "گضيت العمر وياك بهواي\nوبعدك ظل گلبي بلا هواي\nيا ساكن بالعيون وبالضمير هواي\nتعال وشوف حال الصار بيه",
            "على الشاطي گعدت انطر حبيبي\nومر العمر وما مر حبيبي\nالناس نامت وانا ساهر يا حبيبي\nوعيني ما تغمض ليله عليه"
    };
    /**
     * loadFavorites clears and refills this one static list each time a Shaer screen is created.
     */
    static ArrayList<String> favorites = new ArrayList<>();
    static int currentIndex = 0;

    public Shaer() {
        super(allItems, favorites, "PREFS_IRAQISHAER", "IRAQIJOKES_SHAER", 2, "الابوذية");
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
