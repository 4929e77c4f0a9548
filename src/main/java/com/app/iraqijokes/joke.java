/*
 * Supplies Section with the joke texts, plus the static favourites and position that Section
 * reaches through index and setIndex. It also gives the favourites file, the position key,
 * Liked.section 0 and the word used in toasts and the picker title.
 */
package com.app.iraqijokes;

import java.util.ArrayList;

/** The jokes: row 0 of Start. */
public class joke extends Section {
    static String[] allItems = {
            "سألوا واحد بخيل: ليش ما تشغل المبردة بالصيف؟ گال: اخاف الغرفة تتعود عليها.",
            "واحد بامتحان الجغرافية انسأل: وين تقع بغداد؟ كتب: بالصفحة عشرين من الكتاب.",
            "محشش اشترى ساعة جديدة وكل دقيقة يباوع عليها، سألوه ليش؟ گال: دا اتأكد انها بعدها صاحية.",
            "ام گالت لابنها: ليش جبت صفر بالرياضيات؟ گال: الاستاذ يگول المهم الطريقة مو الجواب.",
            "واحد خابر المطعم وگال: عدكم توصيل؟ گالوا: اي. گال: زين تعالوا وصلوني للبيت، سيارتي عاطلة."
    };
    /**
     * Static, so Start and Liked read the same favourites that the heart edits here.
     */
    static ArrayList<String> favorites = new ArrayList<>();
    /**
     * Start and Liked set this before opening the screen; Section's onPause saves it under
     * IRAQIJOKES_JOKE when Start.startChecked is 1.
     */
    static int currentIndex = 0;

    public joke() {
        super(allItems, favorites, "PREFS_IRAQIJOKES", "IRAQIJOKES_JOKE", 0, "النكتة");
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
