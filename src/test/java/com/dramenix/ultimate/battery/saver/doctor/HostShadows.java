package com.dramenix.ultimate.battery.saver.doctor;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric fakes TabHost, its TabSpec, TabActivity and ActivityGroup, so that no tab and no child
 * activity exists. These empty shadows, registered in robolectric.properties, replace those fakes
 * and let the framework's own code run.
 */
public class HostShadows {

    /**
     * Extending the view-group shadow keeps its handling while TabHost's own code runs.
     */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /**
     * Extending ShadowActivity keeps the usual activity handling; only the tab-specific faking
     * goes.
     */
    @Implements(TabActivity.class)
    public static class RealTabActivity extends ShadowActivity {
    }

    @Implements(ActivityGroup.class)
    public static class RealActivityGroup extends ShadowActivity {
    }

    /** SDK 35's performLaunchActivity asks this for every activity, child ones included. */
    @Implements(value = SdkSandboxActivityAuthority.class, isInAndroidSdk = false)
    public static class NoSdkSandbox {
        /**
         * Returning false keeps every launch, the tab's child activities included, on the ordinary
         * activity path.
         */
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            return false;
        }
    }
}
