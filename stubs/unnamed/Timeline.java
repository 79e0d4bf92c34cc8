// Stand-in for ExoPlayer's Timeline (ExoPlayer is not served): the type that
// Player.EventListener.onTimelineChanged names.
package unnamed;

public final class Timeline {
}
