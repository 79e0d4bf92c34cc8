// Stand-in for ExoPlayer's ExtractorMediaSource (ExoPlayer is not served): the media at a uri.
// The stand-in player hands the uri on to android.media.MediaPlayer.
package unnamed;

import android.net.Uri;

public final class UriMediaSource {
    private final Uri uri;

    public UriMediaSource(Uri uri, HttpDataSourceFactory dataSourceFactory, MediaFlags flags,
            DefaultExtractors extractors, String customCacheKey, int continueLoadingCheckIntervalBytes,
            Object eventHandler, Object eventListener) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
