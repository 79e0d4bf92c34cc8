// Stand-in for ExoPlayer's TrackGroupArray (ExoPlayer is not served): the type of the tracks that
// Player.EventListener.onTracksChanged names; android.media.MediaPlayer reports no track changes.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
