/*
 * Drives the launch path step by step. It copies the sample files into the status folder, starts
 * SplashActivity and grants the permission prompt the splash opens, then advances the main looper
 * so the splash moves on. It finds the MainActivity intent among the splash's started activities
 * and builds that activity. It then waits for the first tab's list to fill and prints the title,
 * the drawer rows and the listed files.
 */
package com.garnefen.statussaver;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnefen.statussaver.model.StatusItem;
import com.garnefen.statussaver.view.activities.MainActivity;
import com.garnefen.statussaver.view.activities.SplashActivity;
import com.gun0912.tedpermission.TedPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.BaseFragment;
import unnamed.FileHelper;
import unnamed.ViewIds;

/**
 * The start command (README), not a test: runs the app in Robolectric as a phone would, from the
 * launcher activity, with the statuses folder given by -Dstatuses (default stubs/sample), and prints
 * what the main screen shows. Run: mvn -B -q test -Dtest=StartApp -Dstatuses=DIR
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        File source = new File(System.getProperty("statuses", "stubs/sample"));
        File statuses = new File(FileHelper.getWhatsappStatusDirPath());
        statuses.mkdirs();
        // listFiles returns null for a missing source folder. Files.copy without options throws if
        // a file of the same name is already in the status folder.
        for (File file : source.listFiles()) {
            Files.copy(file.toPath(), new File(statuses, file.getName()).toPath());
        }

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent prompt = shadowOf(splash).getNextStartedActivity();
        TedPermissionActivity permission = Robolectric.buildActivity(TedPermissionActivity.class, prompt).setup().get();
        // The user allows the storage permission at the prompt.
        String[] asked = shadowOf(permission).getLastRequestedPermission().requestedPermissions;
        // The grant is given to the shadow application before the result callback runs, so later
        // permission checks also see the permission as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        permission.onRequestPermissionsResult(TedPermissionActivity.REQ_CODE_PERMISSION_REQUEST, asked,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Advances the main looper's clock by 2.5 s, so any work the splash posted with a delay up
        // to that long runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Other started activities are skipped. A null means the queue ran out before any
        // MainActivity intent turned up.
        while (next != null && !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            throw new IllegalStateException("The main screen did not open");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BaseFragment tab = (BaseFragment) main.getSupportFragmentManager().findFragmentById(R.id.root_view);
        List<StatusItem> items = tab.getMWAAdapter().getItems();
        // Polls every 50 ms, idling the main looper so background results get delivered, until the
        // list is non-empty or 10 s pass. The same list object is re-read each time, so the loop
        // ends early only if the adapter fills that list in place. An empty folder prints 0 after
        // the full wait.
        for (long end = System.currentTimeMillis() + 10000; items.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        System.out.println("Title: " + ((TextView) main.findViewById(ViewIds.txt_title)).getText());
        System.out.println("Drawer:");
        RecyclerView drawer = main.findViewById(ViewIds.rv_nav);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            System.out.println("  " + ((TextView) drawer.getChildAt(i).findViewById(R.id.txt_nav)).getText());
        }
        System.out.println("Statuses listed: " + items.size());
        for (StatusItem item : items) {
            System.out.println("  " + item.title + (AppPreferences.isVideo(item.path) ? "  (video)" : "  (image)"));
        }
    }
}
