// Stand-in for ExoPlayer's DefaultTrackSelector (ExoPlayer is not served). The stand-in player
// hands playback on to android.media.MediaPlayer, which picks the file's tracks itself.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
    public DefaultTrackSelector() {
    }
}
