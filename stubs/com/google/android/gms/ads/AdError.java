// Stand-in for the ads SDK, which no registry here serves: only the members the app calls.
package com.google.android.gms.ads;

/** Why an ad failed; the stand-in never fails. */
public class AdError {
}
