// Stand-in for ExoPlayer's PlaybackParameters (ExoPlayer is not served): the type that
// Player.EventListener.onPlaybackParametersChanged names; MediaPlayer plays at normal speed.
package unnamed;

public final class PlaybackParams {
}
