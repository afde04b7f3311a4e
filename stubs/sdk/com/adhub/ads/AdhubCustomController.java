/*
 * Stand-in for the AdHub ad SDK (not served by any registry here): the app's answers about which
 * device data the ad SDK may read.
 */
package com.adhub.ads;

public interface AdhubCustomController {
    boolean isCanUseLocation();

    boolean isCanUsePhoneState();

    boolean isCanUseWifiState();

    boolean isCanUseOaid();

    boolean isCanUseGaid();
}
