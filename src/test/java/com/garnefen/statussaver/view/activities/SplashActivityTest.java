/*
 * Checks the ad setup done at app start and the splash screen's storage permission flow.
 * answerPermission starts the splash and follows it into the TedPermission screen it launches. It
 * checks that storage is the permission asked for, then feeds a grant or denial straight into
 * onRequestPermissionsResult. On a grant the main screen opens only after a delay, which the tests
 * cover by advancing the main looper 2.5 seconds. On a denial the splash shows a toast and
 * finishes without opening anything.
 */
package com.garnefen.statussaver.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.garnefen.statussaver.R;
import com.gun0912.tedpermission.TedPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.AdsHelper;
import unnamed.AdsRegistry;
import unnamed.PreviewAdsHelper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    @Test
    public void appStartRegistersAdClientAndLoadsInterstitials() {
        // No activity is built in this test; the application start alone must register the ad
        // client and load both kinds of interstitial in both helpers.
        assertNotNull(AdsRegistry.INSTANCE.clientFactory);
        assertTrue(AdsHelper.getInstance().interstitial.isLoaded());
        assertTrue(AdsHelper.getInstance().facebookInterstitial.isAdLoaded());
        assertTrue(PreviewAdsHelper.getInstance().interstitial.isLoaded());
        assertTrue(PreviewAdsHelper.getInstance().facebookInterstitial.isAdLoaded());
    }

    @Test
    public void grantedPermissionOpensMainAfterDelay() {
        SplashActivity splash = answerPermission(PackageManager.PERMISSION_GRANTED);
        // Nothing is started right after the grant, because the main screen is opened by delayed
        // work on the main looper.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void deniedPermissionShowsToastAndCloses() {
        SplashActivity splash = answerPermission(PackageManager.PERMISSION_DENIED);
        assertEquals(splash.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        // Advancing past the delay shows that a denial leaves no launch pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** Starts the splash, lets the permission screen ask and answers it with the given result. */
    private SplashActivity answerPermission(int result) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent request = shadowOf(splash).getNextStartedActivity();
        assertEquals(TedPermissionActivity.class.getName(), request.getComponent().getClassName());
        ActivityController<TedPermissionActivity> controller =
                Robolectric.buildActivity(TedPermissionActivity.class, request).setup();
        TedPermissionActivity permissionActivity = controller.get();
        // Robolectric records the runtime permission request made by the permission screen; its
        // first entry must be write storage.
        String[] asked = shadowOf(permissionActivity).getLastRequestedPermission().requestedPermissions;
        assertEquals(STORAGE, asked[0]);
        // Takes the system request off the permission screen's queue; its contents are not
        // checked.
        shadowOf(permissionActivity).getNextStartedActivity(); // the system's permission request
        // Calls the callback directly with one result per requested permission, in place of an
        // answer from the system dialog.
        permissionActivity.onRequestPermissionsResult(TedPermissionActivity.REQ_CODE_PERMISSION_REQUEST,
                asked, new int[]{result});
        assertTrue(permissionActivity.isFinishing());
        return splash;
    }
}
