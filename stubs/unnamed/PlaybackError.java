// Stand-in for ExoPlayer's ExoPlaybackException (ExoPlayer is not served): why playback failed.
package unnamed;

public class PlaybackError extends Exception {
    public PlaybackError(String message, Throwable cause) {
        super(message, cause);
    }
}
