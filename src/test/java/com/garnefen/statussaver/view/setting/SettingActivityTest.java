/*
 * Robolectric tests for the settings screen. Each test builds SettingActivity through setup and
 * takes its SettingFragment from the R.id.root container. It then clicks preferences or the up
 * button and reads back what the shadow activity or shadow application recorded: a finish, a
 * started or stopped service, or a started activity. One test also builds the started service from
 * its recorded intent to check the notification it runs in the foreground with.
 */
package com.garnefen.statussaver.view.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.ActionBar;
import androidx.preference.PreferenceManager;

import com.garnefen.statussaver.R;
import com.garnefen.statussaver.service.WAService;
import com.garnefen.statussaver.service.WAServiceTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private Application app;
    private SettingActivity activity;
    private SettingActivity.SettingFragment fragment;

    @Before
    public void open() {
        app = RuntimeEnvironment.getApplication();
        // setup() drives the activity through create, start and resume, so the fragment is
        // attached and its preference list exists before findFragmentById runs.
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The cast throws ClassCastException if any other fragment sits in R.id.root.
        fragment = (SettingActivity.SettingFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.root);
    }

    @Test
    public void showsPreferencesUnderToolbarAndUpCloses() {
        // The preference list's adapter holds exactly three rows, so adding or removing a
        // preference in the fragment changes this number.
        assertEquals(3, fragment.getListView().getAdapter().getItemCount());
        assertTrue((activity.getSupportActionBar().getDisplayOptions()
                & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // clickMenuItem sends the home item through the activity's options-item handling, and the
        // test expects that handling to finish the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tickingStartsServiceInForeground() {
        fragment.checkBoxPreference.performClick();
        // Robolectric only records startService calls and runs nothing, so the intent is taken
        // from the application's queue of started services.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(WAService.class.getName(), started.getComponent().getClassName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("key_service", false));
        WAServiceTest.makeStatusFolders();
        // The service is built by hand from the recorded intent with flags 0 and startId 1,
        // because nothing else would create it.
        WAService service = Robolectric.buildService(WAService.class, started)
                .create().startCommand(0, 1).get();
        // 101 is the id the service must pass to startForeground.
        assertEquals(101, shadowOf(service).getLastForegroundNotificationId());
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }

    @Test
    public void untickingStopsService() {
        fragment.checkBoxPreference.performClick();
        // The second click unticks the box. The stop is read from the stopped-services queue, and
        // the start intent from the first click stays unread.
        fragment.checkBoxPreference.performClick();
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(WAService.class.getName(), stopped.getComponent().getClassName());
        assertEquals(false, fragment.checkBoxPreference.isChecked());
    }

    @Test
    public void privacyEntryOpensItsLink() {
        fragment.policyPreference.performClick();
        // Clicking the policy preference starts an ACTION_VIEW activity, which the shadow activity
        // records rather than opens.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://privacy-policy.example/", opened.getDataString());
    }
}
