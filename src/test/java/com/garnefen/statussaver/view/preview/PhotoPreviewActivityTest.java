/*
 * Checks the photo preview screen: paging, the menu for saved and unsaved photos, and the action
 * behind each menu item. open writes count small files into the statuses folder under external
 * storage. It passes them as a StatusItem list with one of them as the previewed path, registers
 * an EventBus collector and runs the screen to resumed. Delete and download are checked through
 * files on disk and the StatusEvent messages the collector receives. Share, wallpaper, repost and
 * edit are read from the shadow's queue of started activities. Leaving the screen is checked
 * through the time_preview preference.
 */
package com.garnefen.statussaver.view.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.garnefen.statussaver.R;
import com.garnefen.statussaver.model.StatusItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.StatusEvent;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class PhotoPreviewActivityTest {
    /**
     * Paths of the files open wrote, in list order, so tests can refer to a photo by its index.
     */
    private final List<String> paths = new ArrayList<>();
    private final Events events = new Events();
    /**
     * Kept so tests can drive later lifecycle steps and reuse the launching intent.
     */
    private ActivityController<PhotoPreviewActivity> controller;

    /** Opens the preview on the second of {@code count} photos from the statuses folder. */
    private PhotoPreviewActivity open(int count, boolean saved) throws IOException {
        // Real files are needed because delete and download act on them; the tests only check
        // whether the files exist.
        File folder = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        folder.mkdirs();
        ArrayList<StatusItem> photos = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = new File(folder, "photo" + i + ".jpg");
            Files.write(file.toPath(), new byte[] {1, 2, 3});
            photos.add(new StatusItem(i, file.getName(), file.getPath(), 1, 1, 0));
            paths.add(file.getPath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoPreviewActivity.class);
        intent.putParcelableArrayListExtra("photos_path", photos);
        // With three photos the preview starts on photo1.jpg at index 1; with a single photo it
        // falls back to index 0.
        intent.putExtra("key_preview", photos.get(count > 1 ? 1 : 0).path);
        intent.putExtra("is_saved", saved);
        // Registered before the screen starts so events posted during setup are caught too;
        // tearDown unregisters it.
        EventBus.getDefault().register(events);
        // FileProvider keeps the roots of the first test's storage folders.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        controller = Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup();
        // Runs any work the screen posted during setup before the test inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void opensOnPreviewedPhotoAndFollowsPaging() throws IOException {
        PhotoPreviewActivity activity = open(3, false);
        ViewPager pager = activity.findViewById(ViewIds.pager_preview);
        // The pager opens on the page of the previewed path, and currentPath matches that photo.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(paths.get(1), activity.currentPath);

        // Paging without smooth scroll fires the page change at once, which updates currentIndex
        // and currentPath before the next line.
        pager.setCurrentItem(2, false);
        assertEquals(2, activity.currentIndex);
        assertEquals(paths.get(2), activity.currentPath);
    }

    @Test
    public void menuOfUnsavedPhotoOffersDownloadOnly() throws IOException {
        // An unsaved photo can be downloaded but not deleted.
        Menu menu = ((Toolbar) open(3, false).findViewById(ViewIds.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.action_download).isVisible());
        assertFalse(menu.findItem(R.id.action_delete).isVisible());
    }

    @Test
    public void menuOfSavedPhotoOffersDeleteOnly() throws IOException {
        // A saved photo can be deleted but not downloaded again.
        Menu menu = ((Toolbar) open(3, true).findViewById(ViewIds.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.action_delete).isVisible());
        assertFalse(menu.findItem(R.id.action_download).isVisible());
    }

    @Test
    public void editOpensEditorAndStampsLeavingTheApp() throws IOException {
        PhotoPreviewActivity activity = open(3, false);
        shadowOf(activity).clickMenuItem(R.id.actionEdit);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.garnefen.statussaver.view.activities.EditPhotoActivity",
                started.getComponent().getClassName());
        // The editor receives the file path of the current photo, not a content URI.
        assertEquals(paths.get(1), started.getStringExtra("edit_path"));

        // After leaving for the editor, stopping the screen writes a time_preview entry.
        controller.pause().stop();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).contains("time_preview"));
    }

    @Test
    public void closedScreenStampsNoMore() throws IOException {
        PhotoPreviewActivity activity = open(3, false);
        shadowOf(activity).clickMenuItem(R.id.actionEdit);
        shadowOf(activity).clickMenuItem(R.id.action_download);
        // Edit and download were both used on this first screen before it was destroyed.
        controller.pause().stop().destroy();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // commit clears the preferences synchronously, so the check below sees only what the
        // second screen writes.
        preferences.edit().clear().commit();

        // A new screen on the same intent that is paused and stopped with no menu action must not
        // write time_preview.
        Robolectric.buildActivity(PhotoPreviewActivity.class, controller.getIntent()).setup().pause().stop();
        assertFalse(preferences.contains("time_preview"));
    }

    @Test
    public void shareSendsCurrentPhotoThroughChooser() throws Exception {
        PhotoPreviewActivity activity = open(3, false);
        // The system's chooser, which the screen looks for before starting it.
        ComponentName chooserActivity = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        packageManager.addActivityIfNotPresent(chooserActivity);
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        packageManager.addIntentFilterForActivity(chooserActivity, filter);
        shadowOf(activity).clickMenuItem(R.id.actionShare);
        // The chooser wraps the actual send intent in its EXTRA_INTENT extra.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertSharedUri(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void confirmedDeleteRemovesCurrentPhoto() throws IOException {
        PhotoPreviewActivity activity = open(3, true);
        confirmDelete(activity);
        assertFalse(new File(paths.get(1)).exists());
        // Deleting index 1 of three photos leaves two. The pager then shows the photo that was at
        // index 2, so currentPath moves to photo2.jpg.
        assertEquals(2, activity.photos.size());
        assertEquals(2, ((ViewPager) activity.findViewById(ViewIds.pager_preview)).getAdapter().getCount());
        assertEquals(paths.get(2), activity.currentPath);
        // The first event the collector saw is delete_item.
        assertEquals("delete_item", events.received.get(0).message);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void confirmedDeleteOfLastPhotoClosesScreen() throws IOException {
        PhotoPreviewActivity activity = open(1, true);
        confirmDelete(activity);
        assertFalse(new File(paths.get(0)).exists());
        // With no photo left to show, the screen finishes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadCopiesPhotoIntoSaveFolder() throws IOException {
        PhotoPreviewActivity activity = open(3, false);
        shadowOf(activity).clickMenuItem(R.id.action_download);
        // The copy keeps its file name inside the folder that AppPreferences.getSaveDirectory
        // returns.
        assertTrue(new File(AppPreferences.getSaveDirectory(activity), "photo1.jpg").exists());
        assertEquals(activity.getString(R.string.download_success), ShadowToast.getTextOfLatestToast());
        // Download posts photo_preview_event as its first event.
        assertEquals("photo_preview_event", events.received.get(0).message);
    }

    @Test
    public void wallpaperOffersPhotoAsJpeg() throws IOException {
        PhotoPreviewActivity activity = open(3, false);
        shadowOf(activity).clickMenuItem(R.id.action_set_wallpaper);
        // The attach intent arrives wrapped in EXTRA_INTENT of the started intent, with the photo
        // as its data URI.
        Intent attach = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("image/jpeg", attach.getType());
        assertSharedUri(attach.getData());
    }

    @Test
    public void repostHandsPhotoToMessenger() throws IOException {
        PhotoPreviewActivity activity = open(3, false);
        shadowOf(activity).clickMenuItem(R.id.action_repost);
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Repost targets one fixed package directly instead of going through a chooser.
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("image/*", send.getType());
        assertSharedUri(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private void confirmDelete(PhotoPreviewActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirms with the positive button, then idles so work posted by the delete runs before
        // the assertions.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertSharedUri(Uri uri) {
        // Every shared URI uses the app's FileProvider authority and points at photo1.jpg, the
        // photo at index 1 that open previews.
        assertEquals("com.garnefen.statussaver.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/photo1.jpg"));
    }

    /** Collects the events posted to the lists. */
    public static class Events {
        final List<StatusEvent> received = new ArrayList<>();

        /**
         * EventBus's default thread mode delivers on the posting thread, so an event is in the
         * list as soon as its post returns.
         */
        @Subscribe
        public void onEvent(StatusEvent event) {
            received.add(event);
        }
    }
}
