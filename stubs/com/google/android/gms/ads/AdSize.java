// Stand-in for the ad service's banner size (no ad network here).
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Carries no 320x50 dimensions.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
