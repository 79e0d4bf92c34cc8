// Stand-in for ExoPlayer's extractor flags (ExoPlayer is not served); android.media.MediaPlayer
// reads the container itself.
package unnamed;

public final class MediaFlags {
    public MediaFlags() {
    }
}
