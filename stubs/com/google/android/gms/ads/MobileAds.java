// Stand-in for the ads SDK, which no registry here serves: only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Starts the SDK; the stand-in is ready at once. */
public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Runs at once; the SDK calls back asynchronously.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
