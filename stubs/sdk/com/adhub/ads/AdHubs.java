/*
 * Stand-in for the AdHub ad SDK (not served by any registry here): no ad server is reached; once
 * initialised, every ad fills with a blank placeholder so the app's code after the ad runs.
 */
package com.adhub.ads;

import android.content.Context;

public class AdHubs {
    private static boolean initialized;

    /**
     * The permission answers of the controller are not asked: the placeholders read nothing.
     */
    public static void init(Context context, String appId, AdhubCustomController controller) {
        initialized = true;
    }

    static boolean isInitialized() {
        return initialized;
    }
}
