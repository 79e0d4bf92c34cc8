/*
 * Checks the video preview screen's playback under Robolectric's shadow MediaPlayer, plus its menu
 * and file actions. open writes a small video file and registers media info of DURATION_MS for
 * that file's FileProvider URI. It then records every shadow player created, registers the event
 * collector and runs the screen to resumed. Playback time moves forward by idling the main looper,
 * because the shadow player's position follows that clock. Delete, download, share and repost are
 * checked through files on disk, collected StatusEvent messages and the shadow's queue of started
 * activities.
 */
package com.garnefen.statussaver.view.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.preference.PreferenceManager;

import com.garnefen.statussaver.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;

import unnamed.AppPreferences;
import unnamed.StatusEvent;

@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest {
    /**
     * Ten seconds, so play steps of 2 and 3 seconds stay inside the video while 10.5 seconds runs
     * past its end.
     */
    private static final int DURATION_MS = 10_000;

    /**
     * One entry per shadow player created, in creation order, so a player rebuilt on resume shows
     * up as a new entry.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private final Events events = new Events();
    private ActivityController<VideoPreviewActivity> controller;
    /**
     * Null unless open(boolean) wrote the file; the media info registration and the delete check
     * both rely on it.
     */
    private File video;

    /** Opens the preview on a video in the statuses folder, whose duration the decoder knows. */
    private VideoPreviewActivity open(boolean saved) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        folder.mkdirs();
        video = new File(folder, "video.mp4");
        Files.write(video.toPath(), new byte[] {1, 2, 3});
        return open(video.getPath(), saved);
    }

    /**
     * The path is passed unchanged, so an empty string can be tested; media info is only
     * registered when a real file was written.
     */
    private VideoPreviewActivity open(String path, boolean saved) {
        Context context = RuntimeEnvironment.getApplication();
        if (video != null) {
            // The media info is keyed by this content URI, so it only applies when the player is
            // given that same URI.
            Uri uri = FileProvider.getUriForFile(context, "com.garnefen.statussaver.fileprovider", video);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri),
                    new ShadowMediaPlayer.MediaInfo(DURATION_MS, 0));
        }
        // Installed before setup so the player built while the screen starts is captured.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra("key_preview", path);
        intent.putExtra("is_saved", saved);
        EventBus.getDefault().register(events);
        controller = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** FileProvider caches its roots statically, and each test has its own storage folder. */
    @Before
    public void forgetEarlierRoots() {
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
    }

    private ShadowMediaPlayer playing() {
        // The most recently created player is the one in use; this throws if no player was built.
        return players.get(players.size() - 1);
    }

    private static void play(long millis) {
        // Moves the main looper clock forward, which advances the shadow player's position by the
        // same amount.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void playsVideoOnceReady() throws IOException {
        VideoPreviewActivity activity = open(false);
        // The player is started once prepared, with no user action.
        assertEquals(ShadowMediaPlayer.State.STARTED, playing().getState());
        assertEquals(DURATION_MS, activity.player.getDuration());
        long start = activity.player.getCurrentPosition();
        play(2000);
        // Position moves by exactly the idled time; for example, a start at 0 reaches 2000 ms.
        assertEquals(start + 2000, activity.player.getCurrentPosition());
    }

    @Test
    public void endOfPlaybackRewindsAndPauses() throws IOException {
        VideoPreviewActivity activity = open(false);
        // Running 500 ms past the 10 000 ms end triggers completion, after which the player is
        // paused and back at position 0.
        play(DURATION_MS + 500);
        assertEquals(ShadowMediaPlayer.State.PAUSED, playing().getState());
        assertEquals(0, activity.player.getCurrentPosition());
    }

    @Test
    public void resumeRebuildsPlayerAtPausedPosition() throws IOException {
        VideoPreviewActivity activity = open(false);
        play(3000);
        // Pausing the screen pauses the player and stores its position in playbackPosition, at
        // least the 3000 ms played.
        controller.pause();
        assertEquals(ShadowMediaPlayer.State.PAUSED, playing().getState());
        long paused = activity.playbackPosition;
        assertTrue(paused >= 3000);

        int built = players.size();
        // Resume builds a new player instead of reusing the old one and starts it where the paused
        // one stopped.
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(built + 1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, playing().getState());
        assertEquals(paused, activity.player.getCurrentPosition());
    }

    @Test
    public void emptyPathClosesScreen() {
        // An empty path gives nothing to play, so the screen finishes.
        VideoPreviewActivity activity = open("", false);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuOfSavedVideoOffersDeleteOnly() throws IOException {
        Menu menu = ((Toolbar) open(true).findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.action_delete).isVisible());
        assertFalse(menu.findItem(R.id.action_download).isVisible());
    }

    @Test
    public void menuOfUnsavedVideoOffersDownloadOnly() throws IOException {
        Menu menu = ((Toolbar) open(false).findViewById(R.id.toolbar)).getMenu();
        assertFalse(menu.findItem(R.id.action_delete).isVisible());
        assertTrue(menu.findItem(R.id.action_download).isVisible());
    }

    @Test
    public void confirmedDeleteRemovesVideoAndCloses() throws IOException {
        VideoPreviewActivity activity = open(true);
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the delete and the event it posts are processed before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(video.exists());
        // The first event the collector saw is delete_item.
        assertEquals("delete_item", events.received.get(0).message);
        // With its only video deleted, the screen finishes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadCopiesVideoIntoSaveFolder() throws IOException {
        VideoPreviewActivity activity = open(false);
        shadowOf(activity).clickMenuItem(R.id.action_download);
        assertTrue(new File(AppPreferences.getSaveDirectory(activity), "video.mp4").exists());
        // Download posts video_preview_event as its first event.
        assertEquals("video_preview_event", events.received.get(0).message);
    }

    @Test
    public void closedScreenStampsNoMore() throws IOException {
        VideoPreviewActivity activity = open(false);
        shadowOf(activity).clickMenuItem(R.id.action_download);
        controller.pause().stop().destroy();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        preferences.edit().clear().commit();

        // A new screen on the same intent that only pauses and stops after the preferences were
        // cleared must not write time_preview.
        Robolectric.buildActivity(VideoPreviewActivity.class, controller.getIntent()).setup().pause().stop();
        assertFalse(preferences.contains("time_preview"));
    }

    @Test
    public void repostHandsVideoToMessenger() throws IOException {
        VideoPreviewActivity activity = open(false);
        shadowOf(activity).clickMenuItem(R.id.action_repost);
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("video/*", send.getType());
    }

    @Test
    public void shareSendsVideoThroughChooser() throws IOException {
        VideoPreviewActivity activity = open(false);
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.garnefen.statussaver.fileprovider", uri.getAuthority());
        // The stream is a FileProvider URI ending in the video's file name.
        assertTrue(uri.getPath().endsWith("/video.mp4"));
    }

    /** Collects the events posted to the lists. */
    public static class Events {
        final List<StatusEvent> received = new ArrayList<>();

        @Subscribe
        public void onEvent(StatusEvent event) {
            received.add(event);
        }
    }
}
