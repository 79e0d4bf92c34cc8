// Stand-in for ExoPlayer's TrackSelectionArray (ExoPlayer is not served): the type that
// Player.EventListener.onTracksChanged names.
package unnamed;

public final class TrackSelections {
}
