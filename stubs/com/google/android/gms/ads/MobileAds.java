// A plain stand-in for the mobile ads service: no network, no real ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** The stand-in has no service to reach, so there is nothing to set up. */
    public static void initialize(Context context, String applicationId) {
    }
}
