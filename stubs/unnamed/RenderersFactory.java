// Stand-in for ExoPlayer's DefaultRenderersFactory (ExoPlayer is not served). The stand-in player
// hands playback on to android.media.MediaPlayer, which picks its own decoders.
package unnamed;

import android.content.Context;

public class RenderersFactory {
    public RenderersFactory(Context context) {
    }
}
