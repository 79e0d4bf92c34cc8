/*
 * Robolectric tests of MainActivity's three status tabs. Each test writes tiny files with chosen
 * modification times into the status, business or save folder, shows a tab by index and lays out
 * its grid. It then taps, long-presses, picks action-mode menu items or posts EventBus events, and
 * checks the adapter's paths, the started intents, the toasts and the files left on disk. show and
 * menu idle the main looper after acting, so the queued fragment commits and list loads have
 * finished before anything is asserted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.garnefen.statussaver.R;
import com.garnefen.statussaver.model.StatusItem;
import com.garnefen.statussaver.view.activities.MainActivity;
import com.garnefen.statussaver.view.preview.PhotoPreviewActivity;
import com.garnefen.statussaver.view.preview.VideoPreviewActivity;
import com.google.android.gms.ads.AdView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatusListTest {
    /**
     * The folder listed by tab 0.
     */
    private File statuses;
    private MainActivity activity;
    /**
     * The folder listed by tab 2, which is also where saving copies files to; it is read from the
     * activity's preferences once setup has run.
     */
    private File saved;

    /**
     * Collects the message of each StatusEvent posted while it is registered on the default bus.
     */
    public static class Events {
        final List<String> messages = new ArrayList<>();

        @Subscribe
        public void onEvent(StatusEvent event) {
            messages.add(event.message);
        }
    }

    @Before
    public void setUp() {
        // AsyncTask background work runs inline on the calling thread. Results it posts to the
        // main looper still need an idle() before they land.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // FileProvider keeps the roots of the first test's storage folders.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        statuses = new File(FileHelper.getWhatsappStatusDirPath());
        // Gives the external storage root 100000 total, free and available blocks, so StatFs
        // queries on that path report space.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        saved = AppPreferences.getSaveDirectory(activity);
    }

    /**
     * Creates the folder if needed, writes three bytes and stamps the given time in milliseconds.
     * The tests use whole seconds (1000, 2000, 3000), so newest-first order holds even on file
     * systems that keep only seconds.
     */
    private static File file(File folder, String name, long time) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        file.setLastModified(time);
        return file;
    }

    /**
     * Idling lets the fragment transaction commit and the tab's first load finish. The cast fails
     * if root_view holds anything but a BaseFragment.
     */
    private BaseFragment show(int tab) {
        activity.showFragment(tab);
        shadowOf(Looper.getMainLooper()).idle();
        return (BaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.root_view);
    }

    /** The tab's grid, laid out so that its items exist. */
    private static RecyclerView grid(BaseFragment tab) {
        RecyclerView grid = tab.requireView().findViewById(ViewIds.rv_common);
        // Without a measure and layout pass the RecyclerView creates no child views, so getChildAt
        // would return null. The fixed size must leave room for every item that a test reads by
        // index.
        grid.measure(MeasureSpec.makeMeasureSpec(900, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1600, MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 1600);
        return grid;
    }

    /**
     * Paths in adapter order, which is display order, so tests can compare against an ordered
     * list.
     */
    private static List<String> paths(BaseFragment tab) {
        List<String> paths = new ArrayList<>();
        for (StatusItem item : tab.getMWAAdapter().getItems()) {
            paths.add(item.path);
        }
        return paths;
    }

    private void menu(BaseFragment tab, int id) {
        // The menu item carries only its id. It goes to the action mode that the preceding long
        // press opened.
        tab.onActionItemClicked(activity.actionMode, new RoboMenuItem(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachTabListsItsFolderNewestFirstWithVideosMarked() throws Exception {
        File photo = file(statuses, "a.jpg", 1000);
        File video = file(statuses, "b.mp4", 2000);
        file(statuses, ".nomedia", 3000);
        File business = file(new File(FileHelper.getBussinessStatusDirPath()), "c.jpg", 1000);
        File kept = file(saved, "d.jpg", 1000);
        BaseFragment tab = show(0);
        // Newest first: b.mp4 at 2000 comes before a.jpg at 1000.
        assertEquals(List.of(video.getPath(), photo.getPath()), paths(tab));
        RecyclerView grid = grid(tab);
        // Child 0 is the video, so its play icon shows; child 1 is the photo, so its icon is gone.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.iv_play_thumb).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.iv_play_thumb).getVisibility());
        FrameLayout ads = tab.requireView().findViewById(ViewIds.adContainerView);
        assertTrue(ads.getChildAt(0) instanceof AdView);
        // Written after the tab loaded, so it appears only once onRefresh reloads the folder and
        // the looper runs.
        File newer = file(statuses, "e.jpg", 3000);
        tab.onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(newer.getPath(), paths(tab).get(0));
        // Tab 1 lists only the business folder and tab 2 only the save folder, each with a single
        // file here.
        assertEquals(List.of(business.getPath()), paths(show(1)));
        assertEquals(List.of(kept.getPath()), paths(show(2)));
    }

    @Test
    public void emptyFolderShowsEmptyText() {
        BaseFragment tab = show(0);
        assertEquals(View.VISIBLE, tab.requireView().findViewById(ViewIds.txt_empty).getVisibility());
        // With no files the empty text shows and the grid is hidden.
        assertEquals(View.GONE, tab.requireView().findViewById(ViewIds.rv_common).getVisibility());
    }

    @Test
    public void tapPreviewsVideoOrPhotos() throws Exception {
        File photo = file(statuses, "a.jpg", 1000);
        File video = file(statuses, "b.mp4", 2000);
        // c.jpg at 3000 moves to the top, giving the order c.jpg, b.mp4, a.jpg. Child 1 is
        // therefore the video and child 2 the older photo.
        file(statuses, "c.jpg", 3000);
        RecyclerView grid = grid(show(0));
        grid.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(video.getPath(), intent.getStringExtra("key_preview"));
        grid.getChildAt(2).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(photo.getPath(), intent.getStringExtra("key_preview"));
        // photos_path carries both photos, c.jpg and a.jpg, but not the video, so the count is 2.
        assertEquals(2, intent.getParcelableArrayListExtra("photos_path").size());
        assertFalse(intent.getBooleanExtra("is_saved", true));
        file(saved, "d.jpg", 1000);
        grid(show(2)).getChildAt(0).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("is_saved", false));
    }

    @Test
    public void longPressSelectsThenSharesAndSaves() throws Exception {
        file(statuses, "a.jpg", 1000);
        file(statuses, "b.mp4", 2000);
        BaseFragment tab = show(0);
        // The long press starts the action mode with one item selected, titled with the count.
        // After that, a plain tap adds to the selection instead of opening a preview.
        grid(tab).getChildAt(0).performLongClick();
        assertEquals("1", activity.actionMode.getTitle());
        grid(tab).getChildAt(1).performClick();
        assertEquals("2", activity.actionMode.getTitle());
        menu(tab, R.id.action_share);
        // The started intent wraps the real send intent in EXTRA_INTENT, as a chooser intent does.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        menu(tab, R.id.action_save);
        // Saving copies each selected file into the save folder under its own name.
        assertTrue(new File(saved, "a.jpg").exists() && new File(saved, "b.mp4").exists());
        assertEquals(activity.getString(R.string.download_success), ShadowToast.getTextOfLatestToast());
        // A finished save ends the action mode, which nulls the activity's field, and clears the
        // adapter's selection.
        assertNull(activity.actionMode);
        assertTrue(tab.getMWAAdapter().getSelectedItems().isEmpty());
    }

    @Test
    public void selectAllTogglesOffWhenAllAreSelected() throws Exception {
        file(statuses, "a.jpg", 1000);
        file(statuses, "b.jpg", 2000);
        BaseFragment tab = show(0);
        grid(tab).getChildAt(0).performLongClick();
        // One item is selected, so select all raises the count to 2. A second select all, with
        // everything selected, clears the selection while the mode stays open with title "0".
        menu(tab, R.id.action_select_all);
        assertEquals("2", activity.actionMode.getTitle());
        menu(tab, R.id.action_select_all);
        assertEquals("0", activity.actionMode.getTitle());
    }

    @Test
    public void saveOfAnAlreadySavedFileSaysSo() throws Exception {
        file(statuses, "a.jpg", 1000);
        // A file of the same name already in the save folder makes the save show file_downloaded
        // instead of download_success.
        file(saved, "a.jpg", 1000);
        BaseFragment tab = show(0);
        grid(tab).getChildAt(0).performLongClick();
        menu(tab, R.id.action_save);
        assertEquals(activity.getString(R.string.file_downloaded), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmedDeleteRemovesFilesAndTellsTheLists() throws Exception {
        File photo = file(statuses, "a.jpg", 1000);
        File video = file(statuses, "b.mp4", 2000);
        Events subscriber = new Events();
        EventBus.getDefault().register(subscriber);
        BaseFragment tab = show(0);
        // Child 1 is a.jpg at 1000, so only the photo is selected.
        grid(tab).getChildAt(1).performLongClick();
        menu(tab, R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Unregistered before the assertions, so a failing assert still leaves the default bus,
        // shared by every test in the process, without this subscriber.
        EventBus.getDefault().unregister(subscriber);
        assertFalse(photo.exists());
        assertEquals(List.of(video.getPath()), paths(tab));
        // Exactly one event, with message "delete_item", is posted for the deletion.
        assertEquals(List.of("delete_item"), subscriber.messages);
        assertNull(activity.actionMode);
    }

    @Test
    public void eventsReloadTheListsTheyConcern() throws Exception {
        File photo = file(statuses, "a.jpg", 1000);
        BaseFragment tab = show(2);
        // Saving alone does not refresh tab 2. The list changes only after the photo_preview_event
        // post below and an idle.
        FileUtils.saveToGallery(activity, photo.getPath());
        EventBus.getDefault().post(new StatusEvent("photo_preview_event"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(new File(saved, "a.jpg").getPath()), paths(tab));
        tab = show(0);
        photo.delete();
        // After the file is deleted, posting delete_item makes the status tab reload its folder,
        // which is now empty.
        EventBus.getDefault().post(new StatusEvent("delete_item"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(paths(tab).isEmpty());
    }
}
