/*
 * Boots the app under Robolectric and checks its startup: the application object Robolectric
 * created is the one MyApp.getInstance returns, the MobSDK privacy policy has been granted, and
 * JPush has handed out a non-empty registration ID.
 */
package com.Cysavik.leverage.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.jpush.android.api.JPushInterface;

import com.mob.MobSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {
    @Test
    public void appStartsFromManifestWithItsSdks() {
        assertSame(RuntimeEnvironment.getApplication(), MyApp.getInstance());
        assertTrue(MobSDK.isPolicyGranted());
        assertFalse(JPushInterface.getRegistrationID(MyApp.getInstance()).isEmpty());
    }
}
