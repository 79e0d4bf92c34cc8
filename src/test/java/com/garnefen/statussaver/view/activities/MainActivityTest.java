/*
 * Checks the main screen's drawer, overflow menu and back-press flow, each test starting from a
 * fresh screen built in setUp. Back press goes through one of two dialogs held on the activity.
 * While the default preference key_exit is false it shows exitDialog; once it is true it shows
 * adExitDialog. Drawer entries are clicked by adapter position, and their effect is read from the
 * fragment manager or from the shadow's queue of started activities. One test swaps the ad client
 * factory in AdsRegistry for a failing one and restores it afterwards.
 */
package com.garnefen.statussaver.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnefen.statussaver.R;
import com.garnefen.statussaver.view.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.AdClientFactory;
import unnamed.AdapterFactory;
import unnamed.AdsRegistry;
import unnamed.BusinessStatusFragment;
import unnamed.RemoteAdLoaderBuilder;
import unnamed.SavedStatusFragment;
import unnamed.StatusFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // setup runs create, start and resume and makes the screen visible, so the drawer list is
        // laid out and its view holders can be clicked.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void drawerEntriesDoWhatTheirPositionSays() {
        // Position 0, the status list, is shown at launch under the downloader title.
        assertEquals(activity.getString(R.string.action_downloader), text(R.id.txt_title));
        assertTrue(shownFragment() instanceof StatusFragment);
        RecyclerView nav = activity.findViewById(R.id.rv_nav);
        // There are six entries: three fragments, then settings, share and rate.
        assertEquals(6, nav.getAdapter().getItemCount());
        clickEntry(nav, 1);
        assertTrue(shownFragment() instanceof BusinessStatusFragment);
        clickEntry(nav, 2);
        assertTrue(shownFragment() instanceof SavedStatusFragment);
        clickEntry(nav, 3);
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        clickEntry(nav, 4);
        // The share entry starts a chooser. The real share intent sits in its EXTRA_INTENT extra
        // and its text ends with a store link to this package.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));
        clickEntry(nav, 5);
        // The rate entry opens the store page through a market URI for this package.
        assertEquals("market://details?id=" + activity.getPackageName(), nextStarted().getDataString());
    }

    @Test
    public void menuShowsHowToUseAndRateDialogs() {
        shadowOf(activity).clickMenuItem(R.id.action_how);
        Dialog howTo = ShadowDialog.getLatestDialog();
        assertTrue(howTo.isShowing());
        howTo.findViewById(R.id.iv_close).performClick();
        assertFalse(howTo.isShowing());
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        // The rate menu item reuses exitDialog. Its exit button only dismisses the dialog here and
        // leaves the activity running.
        assertTrue(activity.exitDialog.isShowing());
        activity.exitDialog.findViewById(R.id.tv_exit).performClick();
        assertFalse(activity.exitDialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backRateOpensStoreStoresKeyExitAndFinishes() {
        // key_exit starts false in a fresh test, so back press shows exitDialog rather than the ad
        // dialog.
        activity.onBackPressed();
        activity.exitDialog.findViewById(R.id.rl_rate).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(), nextStarted().getDataString());
        // Choosing rate records key_exit, so any later back press goes to the ad dialog instead.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("key_exit", false));
        assertFalse(activity.exitDialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLaterAsksFeedbackAndRejectsEmptyText() {
        activity.onBackPressed();
        Dialog dialog = activity.exitDialog;
        // Later also records key_exit, and it swaps the rate panel for the feedback form inside
        // the same dialog.
        dialog.findViewById(R.id.tv_later).performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("key_exit", false));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_feedback).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_rate).getVisibility());
        // Empty feedback is rejected with a prompt toast, and the dialog stays open.
        dialog.findViewById(R.id.submit_feedback).performClick();
        assertEquals(activity.getString(R.string.feedback_write), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edt_feedback)).setText("Nice");
        // With text present, submit shows a thank-you toast, closes the dialog and finishes the
        // activity.
        dialog.findViewById(R.id.submit_feedback).performClick();
        assertEquals(activity.getString(R.string.feedback_toast), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithDrawerOpenOnlyClosesIt() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opening without animation puts the drawer fully open before back is pressed.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        // The close is animated, so a second of looper time lets its queued steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll(); // the close slide settles as the drawer is drawn
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Back with an open drawer never builds exitDialog, so the field stays null.
        assertNull(activity.exitDialog);
    }

    @Test
    public void backAfterKeyExitShowsNativeAdDialog() {
        // apply updates the in-memory preferences at once, so the back press on the next line
        // already sees key_exit as true.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("key_exit", true).apply();
        activity.onBackPressed();
        assertNull(activity.exitDialog);
        assertTrue(activity.adExitDialog.isShowing());
        FrameLayout ads = activity.adExitDialog.findViewById(R.id.native_ads);
        // One child in native_ads means an ad view was placed into the dialog.
        assertEquals(1, ads.getChildCount());
        activity.adExitDialog.findViewById(R.id.tv_yes).performClick();
        assertFalse(activity.adExitDialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedAdLoaderStillStartsAndOffersExit() {
        // Keeps the factory registered at app start so the finally block can put it back for later
        // tests in the same process.
        AdClientFactory served = AdsRegistry.INSTANCE.clientFactory;
        AdsRegistry.INSTANCE.clientFactory = new AdClientFactory() {
            @Override
            public RemoteAdLoaderBuilder createAdLoaderBuilder(Context context, String adUnitId, AdapterFactory adapterFactory) {
                return new RemoteAdLoaderBuilder(context, adUnitId) {
                    @Override
                    public Loader buildLoader() throws RemoteException {
                        // Every loader this factory builds fails with RemoteException.
                        throw new RemoteException("ad service gone");
                    }
                };
            }
        };
        try {
            // The screen must still be built even though its ad loader cannot be.
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        } finally {
            AdsRegistry.INSTANCE.clientFactory = served;
        }
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("key_exit", true).apply();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.adExitDialog.isShowing());
        // The ad dialog still shows, with an empty ad container, so the user can still leave.
        assertEquals(0, ((FrameLayout) activity.adExitDialog.findViewById(R.id.native_ads)).getChildCount());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Object shownFragment() {
        // Idles first so fragment transactions left pending by a drawer click are committed before
        // the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.root_view);
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void clickEntry(RecyclerView nav, int position) {
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, and
        // then this click would throw NullPointerException.
        nav.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
