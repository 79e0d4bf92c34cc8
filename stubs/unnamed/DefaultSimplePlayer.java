// Stand-in for ExoPlayer's SimpleExoPlayer (ExoPlayer is not served): hands playback on to
// android.media.MediaPlayer and reports its progress to the listeners with ExoPlayer's states.
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DefaultSimplePlayer implements SimplePlayer {
    /** What getDuration returns while the duration is unknown. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final Context context;
    private final List<Player.EventListener> listeners = new ArrayList<>();
    /** Null once released. */
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    /** The position asked for before the media is prepared, and the last one after release. */
    private long position;

    /**
     * The renderers, track selector, load control, data sources and analytics are MediaPlayer's
     * own; its events arrive on the looper of the thread that builds this player.
     */
    public DefaultSimplePlayer(Context context, RenderersFactory renderersFactory,
            DefaultTrackSelector trackSelector, LoadControl loadControl, Object drmSessionManager,
            HttpDataSourceFactory dataSourceFactory, AnalyticsCollector.Factory analyticsFactory,
            Looper looper) {
        this.context = context;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(player -> onPrepared());
        mediaPlayer.setOnCompletionListener(player -> setPlaybackState(STATE_ENDED));
        mediaPlayer.setOnSeekCompleteListener(player -> {
            for (Player.EventListener listener : listeners) {
                listener.onPositionDiscontinuity();
            }
        });
        mediaPlayer.setOnErrorListener((player, what, extra) -> {
            prepared = false;
            reportError(new PlaybackError("MediaPlayer error " + what + ", " + extra, null));
            return true;
        });
    }

    @Override
    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void prepare(UriMediaSource mediaSource) {
        try {
            mediaPlayer.setDataSource(context, mediaSource.getUri());
            mediaPlayer.prepareAsync();
            setPlaybackState(STATE_BUFFERING);
        } catch (IOException | RuntimeException e) {
            reportError(new PlaybackError("Cannot open " + mediaSource.getUri(), e));
        }
    }

    private void onPrepared() {
        prepared = true;
        if (position > 0) {
            mediaPlayer.seekTo((int) position);
        }
        setPlaybackState(STATE_READY);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            updatePlayback();
            notifyStateChanged();
        }
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : position;
    }

    @Override
    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : TIME_UNSET;
    }

    @Override
    public void seekTo(long positionMs) {
        position = positionMs;
        if (prepared) {
            mediaPlayer.seekTo((int) positionMs);
            // Seeking back from the end makes the media ready to play again.
            if (playbackState == STATE_ENDED) {
                setPlaybackState(STATE_READY);
            }
        }
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            position = getCurrentPosition();
            prepared = false;
            mediaPlayer.release();
            mediaPlayer = null;
            playbackState = STATE_IDLE;
        }
    }

    @Override
    public void setVideoSurface(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    private void setPlaybackState(int playbackState) {
        if (this.playbackState != playbackState) {
            this.playbackState = playbackState;
            updatePlayback();
            notifyStateChanged();
        }
    }

    /** Plays while play-when-ready is set and the media is ready; pauses otherwise. */
    private void updatePlayback() {
        if (!prepared) {
            return;
        }
        boolean play = playWhenReady && playbackState == STATE_READY;
        if (play && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        } else if (!play && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    private void notifyStateChanged() {
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    private void reportError(PlaybackError error) {
        playbackState = STATE_IDLE;
        for (Player.EventListener listener : listeners) {
            listener.onPlaybackError(error);
        }
    }
}
