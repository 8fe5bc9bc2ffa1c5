// Stand-in for the Google Mobile Ads entry point, which is not served: it keeps the application
// id it is initialised with and contacts no ad server.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static String applicationId;

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
        MobileAds.applicationId = applicationId;
    }

    public static String getApplicationId() {
        return applicationId;
    }
}
