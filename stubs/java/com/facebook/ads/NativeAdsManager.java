/*
 * Stand-in for the Audience Network ad SDK (see Ad): native ads that never load.
 */
package com.facebook.ads;

import android.content.Context;

public class NativeAdsManager {

    public NativeAdsManager(Context context, String placementId, int numAdsRequested) {
    }

    public void loadAds() {
    }
}
