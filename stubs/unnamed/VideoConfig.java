// Stand-in for the Google Mobile Ads SDK's VideoOptions.
package unnamed;

public class VideoConfig {
    public final boolean startMuted;

    public VideoConfig(Builder builder, Object unused) {
        this.startMuted = builder.startMuted;
    }

    public static class Builder {
        public boolean startMuted = true;
    }
}
