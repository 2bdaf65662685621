// Stand-in for the ad service's banner view (no ad network here): an empty view in which no ad
// ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Skips the real size/ID check.
     */
    public void loadAd(AdRequest request) {
    }
}
