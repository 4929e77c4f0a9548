// Stand-in for the ads SDK, which no registry here serves: only the members the app calls.
package com.google.android.gms.ads;

/** A request for an ad. */
public class AdRequest {

    /** Builds a request. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
