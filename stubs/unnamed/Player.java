// Stand-in for ExoPlayer's Player (ExoPlayer is not served): its playback states and the
// listener of a player's events.
package unnamed;

import com.google.android.exoplayer2.source.TrackGroupArray;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    /** Hears a player's events. */
    interface EventListener {
        void onPlaybackError(PlaybackError error);

        void onLoadingChanged(boolean isLoading);

        void onPlaybackParametersChanged(PlaybackParams playbackParameters);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPositionDiscontinuity();

        void onRepeatModeChanged(int repeatMode);

        void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

        void onTimelineChanged(Timeline timeline, Object manifest, int reason);

        void onTracksChanged(TrackGroupArray trackGroups, TrackSelections trackSelections);

        void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason);
    }
}
