// Stand-in for ExoPlayer's SimpleExoPlayer (ExoPlayer is not served): the player that the video
// preview drives; DefaultSimplePlayer hands its playback on to android.media.MediaPlayer.
package unnamed;

import android.view.Surface;

public interface SimplePlayer extends Player {
    void addListener(Player.EventListener listener);

    /** Opens the source; playback starts once it is ready if play-when-ready is set. */
    void prepare(UriMediaSource mediaSource);

    void setPlayWhenReady(boolean playWhenReady);

    long getCurrentPosition();

    long getDuration();

    void seekTo(long positionMs);

    void release();

    /** The surface that the video is drawn into, or null to draw nowhere. */
    void setVideoSurface(Surface surface);
}
