// Stand-in for the ads SDK, which no registry here serves: only the members the app calls.
package com.google.android.gms.ads.initialization;

/** The SDK's state once started. */
public interface InitializationStatus {
}
