/*
 * Robolectric tests that drive app screens against the test server and check the device-facing
 * results through shadows: the video URI and full-screen state, permission requests, started
 * intents, toasts, scanner broadcasts and tab text. Each test first sets up state (a login, edits
 * to the server store, granted permissions or a fake GPS fix) and then starts an activity.
 * Permission flows are completed by calling onRequestPermissionsResult directly with a granted or
 * denied result, after granting on the application shadow where a grant is meant.
 */
package com.Cysavik.leverage.jobs;

import static com.Cysavik.leverage.jobs.MessageJobsTest.fragmentView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import backend.Store;

import com.Cysavik.leverage.AppTest;
import com.Cysavik.leverage.R;
import com.Cysavik.leverage.businessUi.activity.ArtecleDetailActivity;
import com.Cysavik.leverage.businessUi.activity.MainActivity;
import com.Cysavik.leverage.businessUi.activity.PostDetailActivity;
import com.Cysavik.leverage.businessUi.fragment.HomePageFragment;
import com.Cysavik.leverage.businessUi.fragment.Homepage_local2Fragment;
import com.Cysavik.leverage.businessUi.fragment.ViderFragment;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Playing a post's video, calling a number and saving an image from a web page, and
 * finding the city of the current location.
 */
public class DeviceJobsTest extends AppTest {

    /**
     * Shorthand for the result arrays passed to onRequestPermissionsResult.
     */
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;

    /**
     * Scans only the activity's top-level fragments and returns null until a ViderFragment with a
     * created view exists, so the same call serves first as the wait condition and then as the
     * lookup.
     */
    private static ViderFragment video(PostDetailActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ViderFragment && f.getView() != null) return (ViderFragment) f;
        }
        return null;
    }

    @Test
    public void postVideoPlaysGoesFullScreenAndBackLeavesIt() throws Exception {
        login("13800000002");
        // Editing post 1 in the server's store before the activity starts gives it a video, whose
        // relative path is later expected to be prefixed with server.url().
        Store.Post p = server.store().post(1);
        p.video = "/uploads/v1.mp4";
        p.poster = "/img/post_1.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class);
        // The post id goes in as the string "1", not an int extra.
        intent.putExtra("fc_id", "1");
        PostDetailActivity a = start(PostDetailActivity.class, intent);
        waitFor(() -> video(a) != null);
        ViewGroup player = video(a).getView().findViewById(R.id.videoplay);
        // The VideoView is expected as the player's first child, and the child at index 5 is what
        // the click below uses to enter full screen.
        VideoView view = (VideoView) player.getChildAt(0);
        assertEquals(server.url() + "/uploads/v1.mp4", shadowOf(view).getVideoURIString());
        assertTrue(view.isPlaying());

        player.getChildAt(5).performClick();
        assertTrue(GSYVideoManager.isFullState(a));
        // The first back press must only leave full screen; the second finishes the activity.
        a.onBackPressed();
        assertFalse(GSYVideoManager.isFullState(a));
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void pageCallsTheNumberOnceCallingIsAllowed() throws Exception {
        // Following the "call" link must request CALL_PHONE with code 111 and start nothing until
        // the result arrives.
        ArtecleDetailActivity a = page("/h5/about");
        assertTrue(follow(a, "call"));
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        assertEquals(111, req.requestCode);
        assertEquals(Manifest.permission.CALL_PHONE, req.requestedPermissions[0]);
        assertEquals(null, nextStarted());

        // The grant is set on the application before the granted result is delivered, so the
        // permission state matches the callback.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        a.onRequestPermissionsResult(111, req.requestedPermissions, new int[]{GRANTED});
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:4008008800", call.getDataString());

        // A denied result for the same code 111 must show the failure toast instead.
        a.onRequestPermissionsResult(111, req.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("授权失败！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pageImageIsSavedToTheCameraFolder() throws Exception {
        login("13800000002");
        // The download link is followed while logged in, and it must request permission with code
        // 110.
        ArtecleDetailActivity a = page("/h5/homepage?member_id=1");
        assertTrue(follow(a, "download"));
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        assertEquals(110, req.requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.onRequestPermissionsResult(110, req.requestedPermissions, new int[]{GRANTED});
        // Expected location of the saved image: DCIM/Camera under the external storage root.
        File saved = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/t_qr_.jpg");
        // The toast and the media-scanner broadcast both come from the download thread.
        waitFor(() -> "保存成功".equals(lastToast())
                && !shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
        // A non-empty file proves the image bytes were written, not just the file created.
        assertTrue(saved.length() > 0);
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        // The scanner broadcast must point at exactly the saved file.
        assertEquals(saved.getAbsolutePath(), scan.getData().getPath());
    }

    @Test
    public void localTabTakesTheCityOfTheLastKnownLocation() throws Exception {
        // Both location permissions are granted up front, so no request dialog is expected in this
        // test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The coordinates lie in Hangzhou, the city name the tab is expected to show.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.28);
        here.setLongitude(120.16);
        here.setAccuracy(20);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        MainActivity main = start(MainActivity.class);
        View home = fragmentView(main, HomePageFragment.class);
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(4);
        waitFor(() -> "杭州".equals(String.valueOf(tabs.getTabAt(4).getText())));
    }

    @Test
    public void locationNeedsPermissionAndAFix() throws Exception {
        MainActivity main = start(MainActivity.class);
        Homepage_local2Fragment local = null;
        // Finds the local fragment among HomePageFragment's child fragments; if none exists, local
        // stays null and the callback below throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomePageFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof Homepage_local2Fragment) local = (Homepage_local2Fragment) c;
                }
            }
        }
        View home = fragmentView(main, HomePageFragment.class);
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(4);
        ShadowActivity.PermissionsRequest req = shadowOf(main).getLastRequestedPermission();
        // The low 16 bits hold the fragment's own code 2; the higher bits identify the requesting
        // fragment.
        assertEquals(2, req.requestCode & 0xffff);
        // The result goes straight to the fragment with its unmasked code 2.
        local.onRequestPermissionsResult(2, req.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("未同意获取定位权限", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // This test sets no last known location, so even with permission granted the fragment must
        // report that the location could not be obtained.
        local.onRequestPermissionsResult(2, req.requestedPermissions, new int[]{GRANTED});
        assertEquals("位置信息获取失败", ShadowToast.getTextOfLatestToast());
    }
}
