// Stand-in for ExoPlayer's DefaultDataSourceFactory (ExoPlayer is not served): the data sources
// of a media source. The stand-in player hands the uri on to android.media.MediaPlayer, which
// opens files and content uris through the given context.
package unnamed;

import android.content.Context;

public final class HttpDataSourceFactory {
    public HttpDataSourceFactory(Context context, String userAgent, PlayerConfig listener) {
    }
}
