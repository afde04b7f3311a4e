/*
 * Stand-in for the MobSDK core of ShareSDK (not served by any registry here): keeps the
 * application context and the privacy-policy answer for the ShareSDK stand-in.
 */
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;
    private static boolean policyGranted;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /**
     * The callback argument is accepted and not called: the answer is only recorded.
     */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }
}
