// Stand-in for ExoPlayer's DefaultLoadControl (ExoPlayer is not served). The stand-in player
// hands playback on to android.media.MediaPlayer, which buffers by itself.
package unnamed;

public class LoadControl {
    public LoadControl() {
    }
}
