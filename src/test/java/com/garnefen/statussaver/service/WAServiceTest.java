/*
 * Runs WAService under Robolectric and checks what it posts: a foreground notification when it is
 * restarted with no intent, and the notifications a new file in a watched folder produces. The
 * folder events are not real ones; newFile reaches the private observer fields by reflection and
 * calls onEvent itself. Each test builds its own service and reads the notifications through the
 * shadow NotificationManager.
 */
package com.garnefen.statussaver.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.FileObserver;

import com.garnefen.statussaver.R;
import com.garnefen.statussaver.view.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.lang.reflect.Field;

import unnamed.FileHelper;

@RunWith(RobolectricTestRunner.class)
public class WAServiceTest {
    private WAService service;

    /** The messengers' status folders exist, as on a phone that has them installed. */
    public static void makeStatusFolders() {
        // mkdirs returns false without failing when a folder already exists, so this can run
        // before every service is created.
        new File(FileHelper.getWhatsappStatusDirPath()).mkdirs();
        new File(FileHelper.getBussinessStatusDirPath()).mkdirs();
        new File(FileHelper.getGBStatusDirPath()).mkdirs();
    }

    /** Delivers new files in the folder of the named observer, as the system would. */
    private ShadowNotificationManager newFile(String observer, String... names) throws Exception {
        makeStatusFolders();
        service = Robolectric.buildService(WAService.class).create().get();
        // The observer name must match a declared field of WAService, or getDeclaredField throws
        // NoSuchFieldException. setAccessible opens the private field for reading.
        Field field = WAService.class.getDeclaredField(observer);
        field.setAccessible(true);
        // Only the file name is delivered with CREATE; no file with that name is written to disk.
        for (String name : names) {
            ((FileObserver) field.get(service)).onEvent(FileObserver.CREATE, name);
        }
        return shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void restartWithoutIntentGoesForeground() {
        makeStatusFolders();
        service = Robolectric.buildService(WAService.class).create().get();
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));
        assertEquals(101, shadowOf(service).getLastForegroundNotificationId());
    }

    @Test
    public void newStatusPostsNotificationOpeningMainScreen() throws Exception {
        // newFile assigns service, so it has to run before the service.getString call on the next
        // line.
        Notification notification = newFile("normalObserver", "a.mp4").getNotification(4);
        assertEquals(service.getString(R.string.noti_title_normal),
                String.valueOf(shadowOf(notification).getContentTitle()));
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void videoAndImageGiveTheirTwoNotifications() throws Exception {
        // A .gif and a .jpg are delivered. The test expects two notifications: the gif's under id
        // 6 with the new-video text and the jpg's under id 3 with the new-image text.
        ShadowNotificationManager manager = newFile("gbObserver", "b.gif", "c.jpg");
        assertEquals(2, manager.size());
        assertEquals("11111", manager.getNotification(6).getChannelId());
        assertEquals(service.getString(R.string.refresh_new_video),
                String.valueOf(shadowOf(manager.getNotification(6)).getContentText()));
        assertEquals("22222", manager.getNotification(3).getChannelId());
        assertEquals(service.getString(R.string.refresh_new_image),
                String.valueOf(shadowOf(manager.getNotification(3)).getContentText()));
    }
}
