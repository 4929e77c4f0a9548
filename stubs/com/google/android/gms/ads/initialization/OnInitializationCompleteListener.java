// Stand-in for the ads SDK, which no registry here serves: only the members the app calls.
package com.google.android.gms.ads.initialization;

/** Told when the SDK has started. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
