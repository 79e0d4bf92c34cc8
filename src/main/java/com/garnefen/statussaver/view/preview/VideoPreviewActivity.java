/*
 * Plays one status video from a local file path and offers share, download, delete and repost for
 * it. initViews reads the path and saved flag from the intent and finishes if the path is empty.
 * initPlayer builds a player, binds it to the PlayerView, turns the path into a content or file
 * URI and starts playback. onPause stops playback and stores the position; onResume releases the
 * current player and builds a new one seeked to that position; onDestroy releases it. Player
 * events rewind and pause the video when it ends.
 */
package com.garnefen.statussaver.view.preview;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.preference.PreferenceManager;

import com.garnefen.statussaver.R;
import com.garnefen.statussaver.view.activities.BaseActivity;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import unnamed.AnalyticsCollector;
import unnamed.DefaultExtractors;
import unnamed.DefaultSimplePlayer;
import unnamed.FileUtils;
import unnamed.HttpDataSourceFactory;
import unnamed.Intrinsics;
import unnamed.LoadControl;
import unnamed.MediaFlags;
import unnamed.PlaybackError;
import unnamed.PlaybackParams;
import unnamed.Player;
import unnamed.PlayerConfig;
import unnamed.PlayerUtils;
import unnamed.RenderersFactory;
import unnamed.SimplePlayer;
import unnamed.ActivityTracker;
import unnamed.StatusEvent;
import unnamed.TimeProvider;
import unnamed.Timeline;
import unnamed.TrackSelections;
import unnamed.UriMediaSource;
import unnamed.ViewIds;
import unnamed.VideoDeleteListener;

public final class VideoPreviewActivity extends BaseActivity implements Player.EventListener {
    /**
     * Read from the player in onPause and seeked to in onResume; 0 until the first pause.
     */
    public long playbackPosition;
    public HashMap viewCache;
    /**
     * Replaced on every initPlayer call; it stays at its previous value if construction throws
     * before the assignment.
     */
    public SimplePlayer player;
    /**
     * Taken from the intent's key_preview extra; the media URI and every file action use it.
     */
    public String filePath;
    /**
     * Chooses between the Delete and Download menu items in onPrepareOptionsMenu.
     */
    public boolean isSaved;
    /** Stamps "time_preview" while this screen lives; one at a time, dropped at destroy. */
    private ActivityTracker.Listener trackerListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_preview;
    }

    @Override
    public void initViews() {
        // The toolbar hosts the menu and the up arrow, and up is handled as finish.
        setSupportActionBar((Toolbar) this.findCachedView(ViewIds.toolbar));
        ActionBar bar = this.getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }

        bar = this.getSupportActionBar();
        if (bar != null) {
            bar.setDisplayShowTitleEnabled(false);
        }

        // An absent or empty key_preview finishes the screen without building a player.
        filePath = this.getIntent().getStringExtra("key_preview");
        isSaved = this.getIntent().getBooleanExtra("is_saved", false);
        if (!TextUtils.isEmpty(this.filePath)) {
            try {
                this.initPlayer();
            } catch (Exception e) {
                // initPlayer catches its own exceptions and logs them, so this catch only prints
                // what escapes it; the screen stays open either way.
                e.printStackTrace();
            }

        } else {
            this.finish();
        }
    }


    public final void initPlayer() {
        // Guards calls from onResume as well as from initViews.
        if (this.filePath == null) {
            this.finish();
            return;
        }

        try {
            DefaultTrackSelector trackSelector = new DefaultTrackSelector();
            RenderersFactory renderersFactory = new RenderersFactory(this);
            LoadControl loadControl = new LoadControl();
            Looper looper = PlayerUtils.getLooper();
            // The player is assembled from a track selector, a renderers factory, a load control
            // and a data source factory, and runs on the looper returned by PlayerUtils.
            player = new DefaultSimplePlayer(
                    this, renderersFactory, trackSelector, loadControl, null,
                    FileUtils.createDataSourceFactory(this), new AnalyticsCollector.Factory(), looper);

            ((PlayerView) this.findCachedView(ViewIds.video_preview)).requestFocus();
            // Binding gives the view this player to render.
            PlayerView video_preview = (PlayerView) findCachedView(ViewIds.video_preview);
            video_preview.setPlayer(player);
            if (player != null) {
                // This activity receives the player events handled at the end of the class.
                player.addListener(this);
            }

            Uri uri;
            // From Android N on, a FileProvider content URI is used; older versions use a plain
            // file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String path = this.filePath;
                if (path == null) {
                    Intrinsics.throwNpe();
                }

                uri = FileProvider.getUriForFile(this, "com.garnefen.statussaver.fileprovider", new File(path));
                Intrinsics.checkNotNullExpressionValue(uri, "FileProvider.getUriForFi…provider\", File(mPath!!))");
            } else {
                String path = this.filePath;
                if (path == null) {
                    Intrinsics.throwNpe();
                }

                uri = Uri.fromFile(new File(path));
                Intrinsics.checkNotNullExpressionValue(uri, "Uri.fromFile(File(mPath!!))");
            }


            // The media source reads the URI through a data source factory built with this user
            // agent and config.
            String userAgent = PlayerUtils.getUserAgent(this, getString(R.string.app_name));
            PlayerConfig playerConfig = new PlayerConfig(null, new SparseArray<Long>(), 2000, TimeProvider.DEFAULT_CLOCK, false);
            HttpDataSourceFactory httpDataSourceFactory = new HttpDataSourceFactory(this, userAgent, playerConfig);
            UriMediaSource mediaSource = new UriMediaSource(uri,
                    httpDataSourceFactory, new MediaFlags(), new DefaultExtractors(), null,
                    1048576, null, null);
            Intrinsics.checkNotNullExpressionValue(mediaSource, "ExtractorMediaSource.Fac…  .createMediaSource(uri)");

            if (player != null) {
                // prepare loads the source, and setPlayWhenReady(true) below starts playback once
                // enough is buffered.
                player.prepare(mediaSource);
            }

            if (player != null) {
                player.setPlayWhenReady(true);
            }

        } catch (Exception e) {

            // Setup failures are only logged under the VideoPlayer tag; the screen stays open with
            // no playback.
            Log.d("VideoPlayer", e.toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (menu != null) {
            MenuInflater menuInflater = this.getMenuInflater();
            Intrinsics.checkNotNullExpressionValue(menuInflater, "menuInflater");
            // Item visibility is set in onPrepareOptionsMenu, which runs each time the menu is
            // shown.
            menuInflater.inflate(R.menu.menu_video_preview, menu);
            return super.onCreateOptionsMenu(menu);
        } else {
            Intrinsics.throwParameterIsNullNPE("menu");
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        // Releasing frees the player's resources. The tracker listener is removed because the
        // anonymous listener holds this activity.
        if (player != null) {
            player.release();
        }
        ActivityTracker.getInstance().removeListener(trackerListener);

        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null) {
            Intrinsics.throwParameterIsNullNPE("item");
            throw null;
        } else {
            switch (item.getItemId()) {
                case android.R.id.home:
                    this.finish();
                    return true;
                case R.id.action_delete:
                    // With a path, Yes runs VideoDeleteListener and No only dismisses the dialog;
                    // without a path the screen closes.
                    if (filePath != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(R.string.action_confirm);
                        builder.setMessage(R.string.action_delete_file);
                        builder.setPositiveButton(R.string.action_yes, new VideoDeleteListener(this));
                        builder.setNegativeButton(R.string.action_no, null);
                        builder.show();
                    } else {
                        this.finish();
                    }

                    return true;
                case R.id.action_download:
                    // Removes any earlier listener before adding a new one, so repeated downloads
                    // leave a single listener from this activity. That listener stamps
                    // time_preview on both foreground and background.
                    ActivityTracker.getInstance().removeListener(trackerListener);
                    ActivityTracker.getInstance().addListener(trackerListener = new ActivityTracker.Listener() {
                        @Override
                        public void onClosed() {

                        }

                        @Override
                        public void onForeground() {
                            long time = System.currentTimeMillis();
                            PreferenceManager.getDefaultSharedPreferences(VideoPreviewActivity.this)
                                    .edit()
                                    .putLong("time_preview", time)
                                    .apply();

                        }

                        @Override
                        public void onBackground() {
                            long time = System.currentTimeMillis();
                            PreferenceManager.getDefaultSharedPreferences(VideoPreviewActivity.this)
                                    .edit()
                                    .putLong( "time_preview", time)
                                    .apply();
                        }

                        @Override
                        public void onIdle() {

                        }

                    });
                    // Saves the file, then posts a StatusEvent tagged video_preview_event on the
                    // default EventBus.
                    FileUtils.saveToGallery(this, filePath);
                    EventBus.getDefault().post(new StatusEvent("video_preview_event"));
                    return true;
                case R.id.action_repost:
                    // The video screen passes 0x01 where the photo screen passes 0x02.
                    FileUtils.repost(this, filePath, 0x01);
                    return true;

                case R.id.action_share:
                    try {
                        Intent intentShare = new Intent(Intent.ACTION_SEND);
                        Uri screenshotUri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intentShare.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            screenshotUri = FileProvider.getUriForFile(this, "com.garnefen.statussaver.fileprovider", new File(filePath));
                        } else {
                            screenshotUri = Uri.fromFile(new File(filePath));
                        }
                        intentShare.setType("video/*");
                        intentShare.putExtra(Intent.EXTRA_STREAM, screenshotUri);

                        // The chooser starts without a resolveActivity check, and failures are
                        // printed. This case has no break, so it falls into default and returns
                        // true.
                        startActivity(Intent.createChooser(intentShare, getResources().getString(R.string.share_with)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                default:
                    // Handled and unknown items alike report true without calling super.
                    return true;
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops playback and records the position for onResume to seek back to.
        if (player != null) {
            if (player != null) {
                player.setPlayWhenReady(false);
            }

            if (player == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            playbackPosition = player.getCurrentPosition();
        }

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs before each display of the menu; shows Delete only for saved videos and Download
        // only otherwise.
        if (menu == null) {
            Intrinsics.throwParameterIsNullNPE("menu");
            throw null;
        } else {
            MenuItem miDelete = menu.findItem(R.id.action_delete);
            MenuItem miDownload = menu.findItem(R.id.action_download);
            Intrinsics.checkNotNullExpressionValue(miDelete, "miDelete");
            miDelete.setVisible(isSaved);
            Intrinsics.checkNotNullExpressionValue(miDownload, "miDownload");
            miDownload.setVisible(!isSaved);
            return super.onPrepareOptionsMenu(menu);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The old player is released before initPlayer builds a new one, so only one player holds
        // resources at a time. The new player then jumps to the position saved in onPause.
        if (player != null) {
            player.release();
        }

        initPlayer();
        if (player != null) {
            player.seekTo(playbackPosition);
        }

    }


    /**
     * Each view is cached by id after the first lookup; a null result is stored but looked up
     * again on the next call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }


    @Override
    public void onPlaybackError(PlaybackError error) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParams playbackParameters) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // When playback ends, the player rewinds to the start and pauses instead of staying at
        // the end.
        if (playbackState == Player.STATE_ENDED) {
            if (player != null) {
                // Seeking to 0 and then clearing play-when-ready leaves the player paused at
                // position 0 until the user presses play.
                player.seekTo(0L);
            }

            if (player != null) {
                player.setPlayWhenReady(false);
            }
        }

    }

    @Override
    public void onPositionDiscontinuity() {
        // Both values are boxed and compared for equality. A jump that lands exactly at the
        // duration rewinds and pauses, the same as reaching the end.
        Long currentPosition = player != null ? Long.valueOf(player.getCurrentPosition()) : null;
        // For example, a jump to 15000 in a video whose duration is 15000 matches and rewinds,
        // while a jump to 14999 does not.
        if (Intrinsics.areEqual(currentPosition, player != null ? Long.valueOf(player.getDuration()) : null)) {
            if (player != null) {
                player.seekTo(0L);
            }

            if (player != null) {
                player.setPlayWhenReady(false);
            }
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    /**
     * Timeline, track, repeat, shuffle and suppression changes need no handling on this screen.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelections trackSelections) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

    }
}
