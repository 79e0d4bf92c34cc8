// Stand-in for ExoPlayer's DefaultBandwidthMeter (ExoPlayer is not served), built from its
// arguments: initial bitrate estimates, the sliding window's weight, a clock and whether a network
// change resets it. The stand-in player plays local files through android.media.MediaPlayer and
// measures no bandwidth.
package unnamed;

import android.content.Context;
import android.util.SparseArray;

public final class PlayerConfig {
    public PlayerConfig(Context context, SparseArray<Long> initialBitrateEstimates, int maxWeight,
            TimeProvider clock, boolean resetOnNetworkTypeChange) {
    }
}
