/*
 * Supplies Section with the message texts, the static favourites list and the position behind
 * index and setIndex, with the file, key, Liked.section 4 and word for this section.
 */
package com.app.iraqijokes;

import java.util.ArrayList;

/** The messages: row 4 of Start. */
public class Messejate extends Section {
    static String[] allItems = {
            "صباح الخير لاحلى ناس، ان شاء الله يومكم حلو ومليان ضحك.",
            "تصبحون على خير، نوم هني واحلام حلوة وباچر احسن من اليوم.",
            "عيدكم مبارك وايامكم سعيدة، وكل عام وانتم بخير.",
            "رمضان كريم، الله يتقبل منا ومنكم صالح الاعمال.",
            "الصديق الصدگ مثل الماي، ما تحس بقيمته الا من تعطش."
    };
    /**
     * One list shared by every Messejate instance; loadFavorites clears it before refilling, so
     * reopening the screen never duplicates entries.
     */
    static ArrayList<String> favorites = new ArrayList<>();
    static int currentIndex = 0;

    public Messejate() {
        super(allItems, favorites, "PREFS_IRAQIMESSEJATE", "IRAQIJOKES_MESSEJATE", 4, "الرسالة");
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
