// Stand-in for ExoPlayer's DefaultExtractorsFactory (ExoPlayer is not served);
// android.media.MediaPlayer reads the container itself.
package unnamed;

public final class DefaultExtractors {
    public DefaultExtractors() {
    }
}
